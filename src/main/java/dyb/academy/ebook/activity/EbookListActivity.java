/*
 * Shows a list of ebooks for one subject or one author, chosen by the intent extras. onCreate
 * reads the id, the view mode and the toolbar title. When the network is available, loadView
 * starts one of two Retrofit calls. Each callback either hands the returned list to updateList,
 * which builds the RecyclerView, or hides the list and shows the state view. With no network the
 * state view and a toast appear at once. The banner ad is requested only when the network is
 * available.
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
import dyb.academy.databinding.EbookActivityListBinding;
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

public class EbookListActivity extends BaseActivity {

    EbookActivityListBinding B;
    /**
     * Defaults to 0 when the extra is absent and is passed unchanged to whichever endpoint runs.
     */
    private int EBOOK_ID;
    /**
     * loadView calls equals on this value, so it must be non-null whenever the network is
     * available. Only the exact string "subject" selects the subject query.
     */
    String EBOOK_VIEW_BY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        B = EbookActivityListBinding.inflate(getLayoutInflater());
        View view = B.getRoot();
        setContentView(view);

        Intent intent = getIntent();
        EBOOK_ID = intent.getIntExtra("EBOOK_ID", 0);
        EBOOK_VIEW_BY = intent.getStringExtra("EBOOK_VIEW_BY");
        String EBOOK_TOOLBAR_TITLE = intent.getStringExtra("EBOOK_TOOLBAR_TITLE");

        setSupportActionBar(B.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(EBOOK_TOOLBAR_TITLE);
        }
        // The navigation icon opens showBottomSheetDialog instead of finishing the activity.
        B.toolbar.setNavigationOnClickListener(v -> showBottomSheetDialog());

        // With no connection the list is never requested, so the state container replaces it for
        // the life of this activity instance.
        if (Network.isNetworkAvailable(this)) {
            loadView();
        } else {
            B.rvEbook.setVisibility(View.GONE);
            B.stateView.stateContainer.setVisibility(View.VISIBLE);
            Toast.makeText(EbookListActivity.this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
        }

        if (Network.isNetworkAvailable(this)) {
            runOnUiThread(() -> showBannerAd(B.layoutAdView.adViewContainer));
        }
    }

    /**
     * "subject" leads to getEbookBySubject; "author", or any other string, leads to
     * getEbookByAuthor.
     */
    public void loadView() {
        if (EBOOK_VIEW_BY.equals("subject")) {
            getEbookBySubject();
        } else {
            getEbookByAuthor();
        }
    }

    public void getEbookByAuthor() {
        // The loading indicator is shown before the call is enqueued. Every callback path ends in
        // hideLoading, so it never stays on screen.
        runOnUiThread(this::showLoading);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<GetEbooksResponse> call = apiInterface.getEbookByAuthor(EBOOK_ID);
        call.enqueue(new Callback<GetEbooksResponse>() {
            @Override
            public void onResponse(Call<GetEbooksResponse> call, Response<GetEbooksResponse> response) {
                // Retrofit leaves the body null for an unsuccessful HTTP status. Both that case
                // and a false status fall back to the state view.
                if (response.body() != null) {
                    if (response.body().getStatus()) {
                        List<EbooksModel> ebookList = response.body().getEbooks();
                        updateList(ebookList);
                    } else {
                        B.rvEbook.setVisibility(View.GONE);
                        B.stateView.stateContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    B.rvEbook.setVisibility(View.GONE);
                    B.stateView.stateContainer.setVisibility(View.VISIBLE);
                }
                runOnUiThread(() -> hideLoading());
            }

            @Override
            public void onFailure(Call<GetEbooksResponse> call, Throwable t) {
                B.rvEbook.setVisibility(View.GONE);
                B.stateView.stateContainer.setVisibility(View.VISIBLE);
                runOnUiThread(() -> hideLoading());
            }
        });
    }

    /**
     * Same flow as getEbookByAuthor, with only the endpoint differing.
     */
    public void getEbookBySubject() {
        runOnUiThread(this::showLoading);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<GetEbooksResponse> call = apiInterface.getEbookBySubject(EBOOK_ID);
        call.enqueue(new Callback<GetEbooksResponse>() {
            @Override
            public void onResponse(Call<GetEbooksResponse> call, Response<GetEbooksResponse> response) {
                if (response.body() != null) {
                    if (response.body().getStatus()) {
                        List<EbooksModel> ebookList = response.body().getEbooks();
                        updateList(ebookList);
                    } else {
                        B.rvEbook.setVisibility(View.GONE);
                        B.stateView.stateContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    B.rvEbook.setVisibility(View.GONE);
                    B.stateView.stateContainer.setVisibility(View.VISIBLE);
                }
                runOnUiThread(() -> hideLoading());
            }

            @Override
            public void onFailure(Call<GetEbooksResponse> call, Throwable t) {
                B.rvEbook.setVisibility(View.GONE);
                B.stateView.stateContainer.setVisibility(View.VISIBLE);
                runOnUiThread(() -> hideLoading());
            }
        });
    }

    /**
     * A new adapter, layout manager and animator are set on every call rather than updating an
     * existing adapter. Visibility is not touched here, so the list shows in whatever state the
     * layout gives it.
     */
    public void updateList(List<EbooksModel> itemList) {
        EbookHomeAdapter ebookAdapter = new EbookHomeAdapter(this, itemList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        B.rvEbook.setLayoutManager(layoutManager);
        B.rvEbook.setItemAnimator(new DefaultItemAnimator());
        B.rvEbook.setAdapter(ebookAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
