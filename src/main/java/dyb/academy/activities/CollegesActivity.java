/*
 * Fetches the list of colleges from the server into a searchable list and starts registration with
 * the chosen college passed as extras. With no network, a failed call or a false status, the
 * no-data text is shown instead and the list stays empty. The search box filters through the
 * adapter, which exists only after a successful response, so searching before then does nothing. A
 * separate button opens the screen for requesting a college that is not listed.
 */
package dyb.academy.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import dyb.academy.R;
import dyb.academy.adapter.CollegesAdapter;
import dyb.academy.databinding.ActivityCollegesBinding;
import dyb.academy.network.APIClient;
import dyb.academy.network.APIInterface;
import dyb.academy.network.model.CollegesModel;
import dyb.academy.network.response.GetCollegesResponse;
import dyb.academy.utils.Network;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The first step of registration: pick a college from the server's list, or request a new one.
 */
public class CollegesActivity extends BaseActivity implements CollegesAdapter.CollegesAdapterListener {

    ActivityCollegesBinding B;

    /**
     * Null until updateList runs; the search listener checks it before filtering.
     */
    private CollegesAdapter collegesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B = ActivityCollegesBinding.inflate(getLayoutInflater());
        setContentView(B.getRoot());

        setSupportActionBar(B.toolbar);
        B.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        B.btnRequestCollege.setOnClickListener(view ->
                startActivity(new Intent(CollegesActivity.this, RequestCollegeActivity.class)));

        if (Network.isNetworkAvailable(this)) {
            getColleges();
        } else {
            B.tvNodata.setVisibility(View.VISIBLE);
            Toast.makeText(this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the loader, then enqueues the request; both the response and the failure callbacks
     * hide it, so each path ends with the loader dismissed.
     */
    public void getColleges() {
        runOnUiThread(this::showLoading);

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.getColleges().enqueue(new Callback<GetCollegesResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetCollegesResponse> call, @NonNull Response<GetCollegesResponse> response) {
                // A null body and a false status are treated alike: no-data is shown and the list
                // is left as it was.
                if (response.body() != null && response.body().getStatus()) {
                    updateList(response.body().getData());
                } else {
                    B.tvNodata.setVisibility(View.VISIBLE);
                }
                runOnUiThread(() -> hideLoading());
            }

            @Override
            public void onFailure(@NonNull Call<GetCollegesResponse> call, @NonNull Throwable t) {
                Log.e("onFailure", t.toString());
                B.tvNodata.setVisibility(View.VISIBLE);
                runOnUiThread(() -> hideLoading());
            }
        });
    }

    public void updateList(List<CollegesModel> collegeList) {
        // A new adapter, and with it a new filter, is built for each list, replacing any earlier
        // one.
        collegesAdapter = new CollegesAdapter(collegeList, this);
        B.rvColleges.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        B.rvColleges.setItemAnimator(new DefaultItemAnimator());
        B.rvColleges.setAdapter(collegesAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.ic_searchView).getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting runs the same filter as typing, so pressing search changes nothing
                // beyond what the typed text already did.
                return onQueryTextChange(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (collegesAdapter != null) {
                    collegesAdapter.getFilter().filter(newText);
                }
                // Returning false leaves the search view's own handling of the query in place.
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.ic_searchView) {
            // The search item's tap is consumed here; filtering is driven only by the query
            // listener.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCollegeSelected(CollegesModel college) {
        Intent intent = new Intent(CollegesActivity.this, RegistrationActivity.class);
        // The id travels as a string, and the requested flag is 0 for a college picked from this
        // list.
        intent.putExtra("EXTRA_COLLEGE_ID", String.valueOf(college.getId()));
        intent.putExtra("EXTRA_COLLEGE_NAME", college.getName());
        intent.putExtra("EXTRA_IS_COLLEGE_REQUESTED", 0);
        startActivity(intent);
    }
}
