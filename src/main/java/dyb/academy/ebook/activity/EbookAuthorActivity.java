/*
 * Fetches the ebook author list from the server with Retrofit and shows it in a RecyclerView. An
 * empty-state view takes the list's place when the device is offline, the request fails, or the
 * reply has no body or a false status. onCreate checks connectivity before calling getEbookAuthor,
 * whose callback builds the list through updateList. Tapping an author opens EbookListActivity
 * filtered by that author. The bottom navigation marks this screen and switches to the home or
 * subject screens, finishing this one so they replace it instead of stacking.
 */
package dyb.academy.ebook.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dyb.academy.R;
import dyb.academy.activities.BaseActivity;
import dyb.academy.databinding.EbookActivityAuthorBinding;
import dyb.academy.ebook.adapter.EbookAuthorAdapter;
import dyb.academy.network.APIClient;
import dyb.academy.network.APIInterface;
import dyb.academy.network.model.EbookAuthorModel;
import dyb.academy.network.response.GetEbookAuthorResponse;
import dyb.academy.utils.Network;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EbookAuthorActivity extends BaseActivity implements EbookAuthorAdapter.EbookAuthorAdapterListener {

    EbookActivityAuthorBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EbookActivityAuthorBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        // The toolbar's navigation button opens a bottom sheet dialog instead of going back.
        binding.toolbar.setNavigationOnClickListener(view -> showBottomSheetDialog());

        // With no connection no request is made: the list is hidden, the state container is shown,
        // and a toast explains why.
        if (Network.isNetworkAvailable(this)) {
            getEbookAuthor();
        } else {
            binding.rvEbookAuthor.setVisibility(View.GONE);
            binding.stateView.stateContainer.setVisibility(View.VISIBLE);
            Toast.makeText(this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
        }

        // The author item is selected before the listener is attached, so marking this screen does
        // not trigger any navigation.
        binding.bottomNavigationView.setSelectedItemId(R.id.ebook_menu_author);
        binding.bottomNavigationView.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.ebook_menu_home) {
                startActivity(new Intent(EbookAuthorActivity.this, EbookHomeActivity.class));
                finish();
            } else if (id == R.id.ebook_menu_subject) {
                startActivity(new Intent(EbookAuthorActivity.this, EbookSubjectActivity.class));
                finish();
            }
            // Returning false leaves the tapped item unselected. The screen is replaced instead,
            // so the author item stays highlighted until this activity finishes.
            return false;
        });
    }

    /**
     * Shows the loading indicator, then queues the author request. Retrofit on Android delivers
     * the callbacks on the main thread, so the view changes inside them run on the UI thread.
     */
    public void getEbookAuthor() {
        runOnUiThread(this::showLoading);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<GetEbookAuthorResponse> call = apiInterface.getEbookAuthor();
        call.enqueue(new Callback<GetEbookAuthorResponse>() {
            @Override
            public void onResponse(Call<GetEbookAuthorResponse> call, Response<GetEbookAuthorResponse> response) {
                // The reply needs both a body and a true status. Anything else hides the list and
                // shows the empty state.
                if (response.body() != null && response.body().getStatus()) {
                    List<EbookAuthorModel> ebookAuthorModelList = response.body().getEbookAuthor();
                    updateList(ebookAuthorModelList);
                } else {
                    binding.rvEbookAuthor.setVisibility(View.GONE);
                    binding.stateView.stateContainer.setVisibility(View.VISIBLE);
                }

                // The loading indicator is hidden after both the success path and the error-status
                // path.
                runOnUiThread(() -> hideLoading());
            }

            @Override
            public void onFailure(Call<GetEbookAuthorResponse> call, Throwable t) {
                binding.rvEbookAuthor.setVisibility(View.GONE);
                binding.stateView.stateContainer.setVisibility(View.VISIBLE);
                // A network or parsing failure also ends in the empty state, and loading is
                // cleared here too.
                runOnUiThread(() -> hideLoading());
            }
        });
    }

    /**
     * Builds a new adapter and layout manager on every call, so a later call replaces the whole
     * list instead of merging into it. The banner ad is only shown once author data has arrived.
     */
    public void updateList(List<EbookAuthorModel> itemData) {
        EbookAuthorAdapter itemListAdapter = new EbookAuthorAdapter(itemData, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.rvEbookAuthor.setLayoutManager(layoutManager);
        binding.rvEbookAuthor.setItemAnimator(new DefaultItemAnimator());
        binding.rvEbookAuthor.setAdapter(itemListAdapter);
        runOnUiThread(() -> showBannerAd(binding.layoutAdView.adViewContainer));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Passes the author's id and name and the "author" view mode, which tell EbookListActivity
     * which filter to apply and what title to show.
     */
    @Override
    public void onEbookAuthorSelected(EbookAuthorModel ebookAuthor) {
        Intent intent = new Intent(this, EbookListActivity.class);
        intent.putExtra("EBOOK_ID", ebookAuthor.getId());
        intent.putExtra("EBOOK_TOOLBAR_TITLE", ebookAuthor.getName());
        intent.putExtra("EBOOK_VIEW_BY", "author");
        startActivity(intent);
    }
}
