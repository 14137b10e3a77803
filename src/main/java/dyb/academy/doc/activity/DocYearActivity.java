/*
 * Lists document years fetched from the server with Retrofit and opens the subject screen for the
 * chosen year. onCreate calls getDocYear only when the network is available. A good response goes
 * through updateList into a RecyclerView, whose adapter reports taps to onDocYearSelected. No
 * network, a null or false-status body, and a failed request each hide the list and show the state
 * view.
 */
package dyb.academy.doc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dyb.academy.R;
import dyb.academy.activities.BaseActivity;
import dyb.academy.activities.DashboardActivity;
import dyb.academy.databinding.DocActivityYearBinding;
import dyb.academy.doc.adapter.DocYearAdapter;
import dyb.academy.network.APIClient;
import dyb.academy.network.APIInterface;
import dyb.academy.network.model.DocYearModel;
import dyb.academy.network.response.GetDocYearResponse;
import dyb.academy.utils.Network;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DocYearActivity extends BaseActivity implements DocYearAdapter.DocYearAdapterListener {

    DocActivityYearBinding B;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        B = DocActivityYearBinding.inflate(getLayoutInflater());
        setContentView(B.getRoot());

        setSupportActionBar(B.toolbar);
        // The toolbar's navigation icon opens the bottom sheet dialog rather than going back.
        B.toolbar.setNavigationOnClickListener(view -> showBottomSheetDialog());

        if (Network.isNetworkAvailable(DocYearActivity.this)) {
            getDocYear();
        } else {
            B.rvDocYear.setVisibility(View.GONE);
            B.docStateView.stateContainer.setVisibility(View.VISIBLE);
            Toast.makeText(this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
        }

    }

    public void getDocYear() {
        runOnUiThread(() -> showLoading());

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<GetDocYearResponse> call = apiInterface.getDocYear();
        call.enqueue(new Callback<GetDocYearResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetDocYearResponse> call, Response<GetDocYearResponse> response) {
                // A null body or a false status counts as no data, so the list is hidden and the
                // state view shown instead.
                if (response.body() != null && response.body().getStatus()) {
                    List<DocYearModel> docYears = response.body().getDocYear();
                    updateList(docYears);
                } else {
                    B.rvDocYear.setVisibility(View.GONE);
                    B.docStateView.stateContainer.setVisibility(View.VISIBLE);
                }
                runOnUiThread(() -> hideLoading());
            }

            @Override
            public void onFailure(@NonNull Call<GetDocYearResponse> call, @NonNull Throwable t) {
                B.rvDocYear.setVisibility(View.GONE);
                B.docStateView.stateContainer.setVisibility(View.VISIBLE);
                runOnUiThread(() -> hideLoading());
            }
        });
    }

    public void updateList(List<DocYearModel> docYears) {
        // The adapter gets this activity as its listener, so a tapped year arrives in
        // onDocYearSelected.
        DocYearAdapter docYearAdapter = new DocYearAdapter(docYears, this);
        RecyclerView.LayoutManager gridLayoutManager = new LinearLayoutManager(getApplicationContext());
        B.rvDocYear.setLayoutManager(gridLayoutManager);
        B.rvDocYear.setItemAnimator(new DefaultItemAnimator());
        B.rvDocYear.setAdapter(docYearAdapter);

        // The banner ad is shown only after a successful response fills the list.
        runOnUiThread(() -> showBannerAd(B.layoutAdView.adViewContainer));
    }

    @Override
    public void onBackPressed() {
        // Back always goes to the dashboard and closes this screen, whatever screen opened it.
        startActivity(new Intent(DocYearActivity.this, DashboardActivity.class));
        finish();
    }

    @Override
    public void onDocYearSelected(DocYearModel docYearModel) {
        Intent intent = new Intent(DocYearActivity.this, DocSubjectActivity.class);
        // The subject screen receives the year's id and name under these extra keys.
        intent.putExtra("EXTRA_DOC_YEAR_ID", docYearModel.getId());
        intent.putExtra("EXTRA_DOC_YEAR_NAME", docYearModel.getName());
        startActivity(intent);
        // Finishing removes this screen from the back stack once the subject screen starts.
        finish();
    }

}
