/*
 * Loads quiz categories from the server, lists them, and opens the chosen category's detail
 * screen. onCreate checks connectivity first and calls getQuizCategory only when a network is
 * available. getQuizCategory shows a loading indicator and enqueues the request. On a reply it
 * either passes the categories to updateList or shows the no-data text, and it hides the loader on
 * every outcome. Row taps come back through onQuizCategorySelected, and Back goes to the dashboard
 * rather than the previous screen.
 */
package dyb.academy.quiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dyb.academy.R;
import dyb.academy.activities.BaseActivity;
import dyb.academy.activities.DashboardActivity;
import dyb.academy.databinding.QuizActivityCategoryBinding;
import dyb.academy.network.APIClient;
import dyb.academy.network.APIInterface;
import dyb.academy.network.model.QuizCategoryModel;
import dyb.academy.network.response.GetQuizCategoryResponse;
import dyb.academy.quiz.adapter.QuizCategoryAdapter;
import dyb.academy.utils.Network;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizCategoryActivity extends BaseActivity implements QuizCategoryAdapter.QuizCategoryAdapterListener {

    QuizActivityCategoryBinding B;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B = QuizActivityCategoryBinding.inflate(getLayoutInflater());
        setContentView(B.getRoot());
        setSupportActionBar(B.toolbar);
        // The toolbar navigation icon opens the inherited bottom sheet instead of going back.
        B.toolbar.setNavigationOnClickListener((View.OnClickListener) v -> showBottomSheetDialog());
        if (Network.isNetworkAvailable(QuizCategoryActivity.this)) {
            getQuizCategory();
        } else {
            // When offline, no request is made; the list is hidden and the no-data text takes its
            // place.
            B.rvQuizCategory.setVisibility(View.GONE);
            B.tvNodata.setVisibility(View.VISIBLE);
            Toast.makeText(QuizCategoryActivity.this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    public void getQuizCategory() {
        runOnUiThread(() -> showLoading());
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<GetQuizCategoryResponse> call = apiService.getQuizCategory();
        call.enqueue(new Callback<GetQuizCategoryResponse>() {
            @Override
            public void onResponse(Call<GetQuizCategoryResponse> call, Response<GetQuizCategoryResponse> response) {
                // A missing body and a false status flag are both handled as no data.
                if (response.body() != null && response.body().getStatus()) {
                    List<QuizCategoryModel> quizCategoryList = response.body().getQuizCategory();
                    // Each successful load builds a new adapter and layout manager, replacing
                    // whatever the list held.
                    updateList(quizCategoryList);
                } else {
                    B.rvQuizCategory.setVisibility(View.GONE);
                    B.tvNodata.setVisibility(View.VISIBLE);
                }
                // Placed after both branches so the loader is hidden whether or not data arrived.
                runOnUiThread(() -> hideLoading());
            }

            @Override
            public void onFailure(Call<GetQuizCategoryResponse> call, Throwable t) {
                Log.e("onFailure", t.toString());
                B.rvQuizCategory.setVisibility(View.GONE);
                B.tvNodata.setVisibility(View.VISIBLE);
                runOnUiThread(() -> hideLoading());
            }
        });
    }

    public void updateList(List<QuizCategoryModel> quizCategoryList) {
        // The activity itself is the row listener, so taps arrive in onQuizCategorySelected.
        QuizCategoryAdapter quizCatadapter = new QuizCategoryAdapter(quizCategoryList, QuizCategoryActivity.this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        B.rvQuizCategory.setLayoutManager(layoutManager);
        B.rvQuizCategory.setItemAnimator(new DefaultItemAnimator());
        B.rvQuizCategory.setAdapter(quizCatadapter);
    }

    @Override
    public void onQuizCategorySelected(QuizCategoryModel quizCategoryModel) {
        Intent quizdetIntent = new Intent(this, QuizDetailActivity.class);
        // Id and name travel under the same keys that QuizDetailActivity reads back; a missing id
        // falls back to 0 there.
        quizdetIntent.putExtra("EXTRA_QUIZ_CATEGORY_ID", quizCategoryModel.getId());
        quizdetIntent.putExtra("EXTRA_QUIZ_CATEGORY_NAME", quizCategoryModel.getName());
        startActivity(quizdetIntent);
    }

    @Override
    public void onBackPressed() {
        Intent dash = new Intent(this, DashboardActivity.class);
        startActivity(dash);
        finish();
    }
}
