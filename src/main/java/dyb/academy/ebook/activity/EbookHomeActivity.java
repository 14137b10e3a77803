/*
 * Lists the latest ebooks fetched from the server and links to the subject and author screens
 * through a bottom navigation bar. onCreate sets up the toolbar and the navigation, then requests
 * the list when online. The callback passes a successful result to updateList, which builds the
 * RecyclerView adapter and shows the banner ad. A failure, a null body or a false status hides the
 * list and shows the state view instead.
 */
package dyb.academy.ebook.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import dyb.academy.R;
import dyb.academy.activities.BaseActivity;
import dyb.academy.activities.DashboardActivity;
import dyb.academy.databinding.EbookActivityHomeBinding;
import dyb.academy.ebook.adapter.EbookHomeAdapter;
import dyb.academy.network.APIClient;
import dyb.academy.network.APIInterface;
import dyb.academy.network.model.EbooksModel;
import dyb.academy.network.response.GetEbooksResponse;
import dyb.academy.utils.Network;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EbookHomeActivity extends BaseActivity{

    EbookActivityHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = EbookActivityHomeBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setSupportActionBar(binding.toolbar);

        binding.toolbar.setNavigationOnClickListener(v -> {
            showBottomSheetDialog();
        });

        // Selected before the listener is attached, so this call cannot trigger navigation.
        binding.bottomNavigationView.setSelectedItemId(R.id.ebook_menu_home);
        binding.bottomNavigationView.setOnItemSelectedListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.ebook_menu_subject) {
                startActivity(new Intent(this, EbookSubjectActivity.class));
                // Each tab switch replaces this screen instead of stacking on top of it.
                finish();
            } else if (itemId == R.id.ebook_menu_author) {
                startActivity(new Intent(this, EbookAuthorActivity.class));
                finish();
            }
            // Returning false keeps the home item shown as selected; tapping the home item itself
            // matches no branch and does nothing.
            return false;
        });


        // When offline, the state view replaces the list and no request is made.
        if (Network.isNetworkAvailable(this)) {
            getEbooks();
        } else {
            binding.rvEbookHome.setVisibility(View.GONE);
            binding.stateView.stateContainer.setVisibility(View.VISIBLE);
            Toast.makeText(this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
        }

    }

    public void getEbooks() {
        runOnUiThread(this::showLoading);

        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        apiService.getEbookLatestAll().enqueue(new Callback<GetEbooksResponse>() {
            @Override
            public void onResponse(Call<GetEbooksResponse> call, Response<GetEbooksResponse> response) {
                // The body is checked for null first, as Retrofit gives null for a non-2xx
                // response, so getStatus is never called on null.
                if (response.body() != null && response.body().getStatus()) {
                    List<EbooksModel> ebooksModelArrayList = response.body().getEbooks();
                    updateList(ebooksModelArrayList);
                } else {
                    binding.rvEbookHome.setVisibility(View.GONE);
                    binding.stateView.stateContainer.setVisibility(View.VISIBLE);
                }
                runOnUiThread(() -> hideLoading());
            }

            @Override
            public void onFailure(Call<GetEbooksResponse> call, Throwable t) {
                binding.rvEbookHome.setVisibility(View.GONE);
                binding.stateView.stateContainer.setVisibility(View.VISIBLE);
                runOnUiThread(() -> hideLoading());
            }
        });
    }

    /**
     * Builds a new adapter and layout manager on each call. An empty list still shows the
     * RecyclerView, not the state view, since no visibility is changed here.
     */
    public void updateList(List<EbooksModel> ebooksModelList) {
        EbookHomeAdapter ebooksHomeAdapter = new EbookHomeAdapter(this, ebooksModelList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.rvEbookHome.setLayoutManager(layoutManager);
        binding.rvEbookHome.setItemAnimator(new DefaultItemAnimator());
        binding.rvEbookHome.setAdapter(ebooksHomeAdapter);

        // The banner is requested only here, so it appears only after a successful load.
        runOnUiThread(() -> showBannerAd(binding.layoutAdView.adViewContainer));
    }

    /**
     * Back opens DashboardActivity and finishes this screen, instead of returning to whatever
     * screen started it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }
}
