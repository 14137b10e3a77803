/*
 * Shows the terminology list fetched from the server, with a toolbar search that filters it as the
 * user types. onCreate checks connectivity and either starts the request or shows the empty-state
 * view. The Retrofit callback then either builds a TerminologyAdapter through updateList or falls
 * back to that same state view. The search view created in onCreateOptionsMenu filters whatever
 * adapter exists at the time, and onBackPressed uses it to decide between collapsing the search
 * and returning to the dashboard.
 */
package dyb.academy.terminology;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import dyb.academy.R;
import dyb.academy.activities.BaseActivity;
import dyb.academy.activities.DashboardActivity;
import dyb.academy.databinding.ActivityTerminologyBinding;
import dyb.academy.network.APIClient;
import dyb.academy.network.APIInterface;
import dyb.academy.network.model.TerminologyModel;
import dyb.academy.network.response.GetTerminologyResponse;
import dyb.academy.utils.Network;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TerminologyActivity extends BaseActivity {

    ActivityTerminologyBinding B;

    /**
     * Null until the first successful response, which is why the search listeners check it before
     * filtering.
     */
    private TerminologyAdapter terminologyAdapter;
    private SearchView searchView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B = ActivityTerminologyBinding.inflate(getLayoutInflater());
        setContentView(B.getRoot());

        setSupportActionBar(B.toolbar);

        // The navigation icon opens a bottom sheet rather than going back.
        B.toolbar.setNavigationOnClickListener(v -> showBottomSheetDialog());

        if (Network.isNetworkAvailable(TerminologyActivity.this)) {
            getAllTerminology();
        } else {
            // Offline: no request is made, and nothing in this class retries it later, so the list
            // stays empty.
            B.rvTerminology.setVisibility(View.GONE);
            B.stateView.stateContainer.setVisibility(View.VISIBLE);

            Toast.makeText(this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    public void getAllTerminology() {
        runOnUiThread(this::showLoading);
        APIInterface dybAPI = APIClient.getClient().create(APIInterface.class);
        Call<GetTerminologyResponse> getTerminologyResponseCall = dybAPI.getAllTerminology();

        getTerminologyResponseCall.enqueue(new Callback<GetTerminologyResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetTerminologyResponse> call, @NonNull Response<GetTerminologyResponse> response) {
                // Both a body and a true status are needed; an HTTP error response (null body) or
                // a false status ends in the empty-state view.
                if (response.body() != null && response.body().getStatus()) {
                    List<TerminologyModel> terminologyList = response.body().getTerminologyList();
                    updateList(terminologyList);
                } else {
                    B.rvTerminology.setVisibility(View.GONE);
                    B.stateView.stateContainer.setVisibility(View.VISIBLE);
                }

                // Loading is hidden on this path and in onFailure alike, whether or not data
                // arrived.
                runOnUiThread(() -> hideLoading());
            }

            @Override
            public void onFailure(@NonNull Call<GetTerminologyResponse> call, @NonNull Throwable t) {
                B.rvTerminology.setVisibility(View.GONE);
                B.stateView.stateContainer.setVisibility(View.VISIBLE);
                runOnUiThread(() -> hideLoading());
            }
        });
    }

    public void updateList(List<TerminologyModel> terminologyList) {

        // A new adapter replaces any earlier one on each call, which also drops any filter the
        // user had applied.
        terminologyAdapter = new TerminologyAdapter(terminologyList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        B.rvTerminology.setLayoutManager(layoutManager);
        B.rvTerminology.setItemAnimator(new DefaultItemAnimator());
        B.rvTerminology.setAdapter(terminologyAdapter);

        // The banner is shown only here, after data has loaded, and not on the offline or error
        // paths.
        runOnUiThread(() -> showBannerAd(B.layoutAdView.adViewContainer));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        MenuItem menuItem = menu.findItem(R.id.ic_searchView);
        searchView = (SearchView) menuItem.getActionView();

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Without this the expanded search view keeps its default width limit instead of filling
        // the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);


        SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // this is your adapter that will be filtered
                if (terminologyAdapter != null) {
                    terminologyAdapter.getFilter().filter(query);
                }
                // Returning false leaves the SearchView's default submit action in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The list may not be loaded yet (offline or request pending)
                if (terminologyAdapter != null) {
                    terminologyAdapter.getFilter().filter(newText);
                }
                return false;
            }
        };
        searchView.setOnQueryTextListener(queryTextListener);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.ic_searchView) {
            // The search item expands its own action view, so the click is consumed here and not
            // passed to the base class.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // A first back press collapses an open search; only a back press with search closed leaves
        // the screen.
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
        } else {
            // Goes to the dashboard explicitly and finishes this activity so it is not left on the
            // back stack.
            startActivity(new Intent(this, DashboardActivity.class));
            finish();
        }
    }
}
