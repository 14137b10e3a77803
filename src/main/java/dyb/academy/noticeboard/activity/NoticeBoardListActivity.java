/*
 * Lists all notice board entries from the server, filters them from a search box and opens the
 * detail screen for a tapped row. onCreate checks the network and, if it is up, calls
 * getAllNoticeBoard. That method enqueues the Retrofit call and later either builds the adapter
 * through updateList or shows the empty state view. The adapter stays null until a successful
 * response, so the search callbacks check it before filtering. Back first collapses an open search
 * view, and otherwise opens DashboardActivity and finishes this screen.
 */
package dyb.academy.noticeboard.activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import dyb.academy.R;
import dyb.academy.activities.BaseActivity;
import dyb.academy.activities.DashboardActivity;
import dyb.academy.databinding.NoticeboardActivityListBinding;
import dyb.academy.network.APIClient;
import dyb.academy.network.APIInterface;
import dyb.academy.network.model.NoticeBoardModel;
import dyb.academy.network.response.GetNoticeBoardResponse;
import dyb.academy.noticeboard.adapter.NoticeBoardListAdapter;
import dyb.academy.utils.Network;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing the adapter's listener sends row taps back to onNoticeBoardSelected.
 */
public class NoticeBoardListActivity extends BaseActivity implements NoticeBoardListAdapter.NoticeBoardListAdapterListener {

    NoticeboardActivityListBinding B;

    private SearchView searchView;
    /**
     * Replaced by a new instance on each updateList, so any filter typed before that is lost.
     */
    private NoticeBoardListAdapter noticeboardAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B=NoticeboardActivityListBinding.inflate(getLayoutInflater());
        setContentView(B.getRoot());

        setSupportActionBar(B.toolbar);
        // The toolbar's navigation icon opens a bottom sheet instead of going back.
        B.toolbar.setNavigationOnClickListener(view -> showBottomSheetDialog());


        if (Network.isNetworkAvailable(this)) {
            getAllNoticeBoard();
        } else {
            B.rvNoticeboard.setVisibility(View.GONE);
            B.stateView.stateContainer.setVisibility(View.VISIBLE);
            Toast.makeText(this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
        }

    }

    public void getAllNoticeBoard() {
        // Every outcome below ends with hideLoading, so the loading indicator never stays up after
        // a response or failure.
        runOnUiThread(this::showLoading);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<GetNoticeBoardResponse> call = apiInterface.getAllNoticeBoard();
        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so views are changed directly.
        call.enqueue(new Callback<GetNoticeBoardResponse>() {
            @Override
            public void onResponse(Call<GetNoticeBoardResponse> call, Response<GetNoticeBoardResponse> response) {
                // body() is null for a non-2xx reply or an unparseable one. That case, a false
                // status and onFailure all end in the same hidden list and visible state view.
                if (response.body()!=null) {
                    boolean status= response.body().getStatus();
                    if (status) {
                        List<NoticeBoardModel> noticeboardList= response.body().getNoticeBoardList();
                        updateList(noticeboardList);
                    } else {
                        B.rvNoticeboard.setVisibility(View.GONE);
                        B.stateView.stateContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    B.rvNoticeboard.setVisibility(View.GONE);
                    B.stateView.stateContainer.setVisibility(View.VISIBLE);
                }
                runOnUiThread(() -> hideLoading());
            }

            @Override
            public void onFailure(Call<GetNoticeBoardResponse> call, Throwable t) {
                // A network error or conversion failure lands here without a message to the user.
                B.rvNoticeboard.setVisibility(View.GONE);
                B.stateView.stateContainer.setVisibility(View.VISIBLE);
                runOnUiThread(() -> hideLoading());
            }
        });
    }


    public void updateList(List<NoticeBoardModel> noticeboardList) {
        // The adapter gets this activity as its listener, so its taps reach onNoticeBoardSelected.
        noticeboardAdapter = new NoticeBoardListAdapter(noticeboardList, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        B.rvNoticeboard.setLayoutManager(mLayoutManager);
        B.rvNoticeboard.setItemAnimator(new DefaultItemAnimator());
        B.rvNoticeboard.setAdapter(noticeboardAdapter);


        // The banner is shown only after a successful load, unlike the detail screen, which shows
        // it on any online start.
        runOnUiThread(() -> showBannerAd(B.layoutAdView.adViewContainer));
    }

    @Override
    public void onNoticeBoardSelected(NoticeBoardModel noticeboardModel) {
        // These six extras, under these exact keys, are what NoticeBoardDetailActivity reads.
        Intent intent = new Intent(this, NoticeBoardDetailActivity.class);

        intent.putExtra("EXTRA_NOTICEBOARD_ID", noticeboardModel.getId());
        intent.putExtra("EXTRA_NOTICEBOARD_TITLE", noticeboardModel.getTitle());
        intent.putExtra("EXTRA_NOTICEBOARD_CONTENT", noticeboardModel.getContent());
        intent.putExtra("EXTRA_NOTICEBOARD_IMG", noticeboardModel.getImg());
        intent.putExtra("EXTRA_NOTICEBOARD_VIDEO", noticeboardModel.getVideo());
        intent.putExtra("EXTRA_NOTICEBOARD_LINK", noticeboardModel.getLink());

        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.ic_searchView);
        searchView = (SearchView) searchItem.getActionView();
        // Links the search view to this activity's searchable configuration from SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Integer.MAX_VALUE removes the width cap so the expanded search view can fill the
        // toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // The adapter only exists once the list has been loaded
                if (noticeboardAdapter != null) {
                    Filter filter = noticeboardAdapter.getFilter();
                    filter.filter(s);
                }
                // Returning false leaves SearchView free to run its default submit action after
                // the filter is applied.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filters on every keystroke, so the list narrows as the user types.
                if (noticeboardAdapter != null) {
                    Filter filter = noticeboardAdapter.getFilter();
                    filter.filter(s);
                }
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The search item expands its own action view, so the selection is consumed here without
        // further action.
        if (id == R.id.ic_searchView) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // searchView is assigned in onCreateOptionsMenu, and an expanded search collapses on the
        // first back press instead of leaving.
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
        } else {
            // Back leads to the dashboard, started explicitly, and finish removes this screen.
            Intent i = new Intent(this, DashboardActivity.class);
            startActivity(i);
            finish();
        }
    }
}
