/*
 * Shows the list of e-book subjects fetched from the server and routes the user onward from it.
 * onCreate builds the view, starts the fetch when a network is available and wires the bottom
 * navigation. getEbookSubject runs the request asynchronously and hands a successful list to
 * updateList, which binds it to the RecyclerView through an adapter that reports taps back to
 * onEbookSubjectSelected. A failure, empty body or false status leaves the list hidden and shows
 * the state container instead.
 */
package dyb.academy.ebook.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import dyb.academy.R;
import dyb.academy.activities.BaseActivity;
import dyb.academy.databinding.EbookActivitySubjectBinding;
import dyb.academy.ebook.adapter.EbookSubjectAdapter;
import dyb.academy.network.APIClient;
import dyb.academy.network.APIInterface;
import dyb.academy.network.model.EbookSubjectModel;
import dyb.academy.network.response.GetEbookSubjectResponse;
import dyb.academy.utils.Network;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EbookSubjectActivity extends BaseActivity implements EbookSubjectAdapter.EbookSubjectAdapterListener {


    /**
     * View binding set in onCreate; every other method reaches its views through it, so none of
     * them may run before onCreate assigns it.
     */
    EbookActivitySubjectBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = EbookActivitySubjectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        // Tapping the toolbar's navigation icon opens a bottom sheet rather than going back.
        binding.toolbar.setNavigationOnClickListener(view -> showBottomSheetDialog());


        // With no connection the request is skipped entirely, so the loading indicator never
        // appears and only the empty state and a toast are shown.
        if (Network.isNetworkAvailable(EbookSubjectActivity.this)) {
            getEbookSubject();
        } else {

            binding.rvEbookSubject.setVisibility(View.GONE);
            binding.stateView.stateContainer.setVisibility(View.VISIBLE);
            Toast.makeText(EbookSubjectActivity.this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
        }

        // The tab is marked before the listener below is attached, so selecting it here does not
        // trigger any navigation.
        binding.bottomNavigationView.setSelectedItemId(R.id.ebook_menu_subject);

        binding.bottomNavigationView.setOnItemSelectedListener(item -> {

            int itemId = item.getItemId();
            // The home and author tabs each replace this screen: the new activity starts and this
            // one finishes, so back does not return here.
            if (itemId == R.id.ebook_menu_home ) {

                Intent intent = new Intent(EbookSubjectActivity.this, EbookHomeActivity.class);

                startActivity(intent);

                finish();

            }

            else if (itemId == R.id.ebook_menu_author) {
                Intent intent = new Intent(EbookSubjectActivity.this, EbookAuthorActivity.class);

                startActivity(intent);

                finish();

            }

            // Returning false leaves the highlighted tab unchanged; picking the subject tab again
            // matches neither branch and does nothing.
            return false;
        });
    }


    public void getEbookSubject() {

        runOnUiThread(this::showLoading);

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<GetEbookSubjectResponse> call = apiInterface.getEbookSubject();
        call.enqueue(new Callback<GetEbookSubjectResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetEbookSubjectResponse> call, @NonNull Response<GetEbookSubjectResponse> response) {
                // A response counts as success only when it has a body and its status flag is
                // true; a null body or a false status both fall to the empty state.
                if (response.body() != null && response.body().getStatus()) {

                    List<EbookSubjectModel> ebookSubjectModelList = response.body().getEbookSubject();
                    updateList(ebookSubjectModelList);

                } else {
                    binding.rvEbookSubject.setVisibility(View.GONE);
                    binding.stateView.stateContainer.setVisibility(View.VISIBLE);

                }
                // Loading is hidden on both paths, after the list or the empty state has been
                // chosen.
                EbookSubjectActivity.this.runOnUiThread(() -> EbookSubjectActivity.this.hideLoading());
            }

            @Override
            public void onFailure(@NonNull Call<GetEbookSubjectResponse> call, @NonNull Throwable t) {
                Log.e("onFailure", t.toString());

                binding.rvEbookSubject.setVisibility(View.GONE);
                binding.stateView.stateContainer.setVisibility(View.VISIBLE);

                EbookSubjectActivity.this.runOnUiThread(() -> EbookSubjectActivity.this.hideLoading());
            }
        });
    }



    public void updateList(List<EbookSubjectModel> ebookSubjectModelList) {

        // A fresh adapter and layout manager are built on each call, replacing whatever the list
        // showed before; the activity itself is passed as the tap listener.
        EbookSubjectAdapter eBookSubjectAdapter = new EbookSubjectAdapter(ebookSubjectModelList, EbookSubjectActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.rvEbookSubject.setLayoutManager(layoutManager);
        binding.rvEbookSubject.setItemAnimator(new DefaultItemAnimator());
        binding.rvEbookSubject.setAdapter(eBookSubjectAdapter);
        // The banner ad is shown only after a successful load, never alongside the empty state.
        runOnUiThread(() -> showBannerAd(binding.layoutAdView.adViewContainer));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onEbookSubjectSelected(EbookSubjectModel subjectModel) {
        Intent intent = new Intent(EbookSubjectActivity.this, EbookListActivity.class);
        // The id, title and fixed view-by value "subject" travel as extras; this activity is not
        // finished, so back returns to the subject list.
        intent.putExtra("EBOOK_ID", subjectModel.getId());
        intent.putExtra("EBOOK_TOOLBAR_TITLE", subjectModel.getName());
        intent.putExtra("EBOOK_VIEW_BY", "subject");
        startActivity(intent);
    }
}
