/*
 * Shows the subjects for one chosen year, loaded from the server by year id, and lets the user
 * pick one to move on to the paper screen. onCreate reads the year id and name from the launching
 * intent, then either requests the subjects or, when offline, hides the list and shows the state
 * view. A response with a body and a true status fills the list through updateList. A null body, a
 * false status or a failed call shows the state view instead. Picking a subject forwards the year
 * and subject to DocPaperActivity and closes this screen, while back and the change-year button
 * return to DocYearActivity.
 */
package dyb.academy.doc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import dyb.academy.R;
import dyb.academy.activities.BaseActivity;
import dyb.academy.databinding.DocActivitySubjectBinding;
import dyb.academy.doc.adapter.DocSubjectAdapter;
import dyb.academy.network.APIClient;
import dyb.academy.network.APIInterface;
import dyb.academy.network.model.DocSubjectModel;
import dyb.academy.network.response.GetDocSubjectResponse;
import dyb.academy.utils.Network;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DocSubjectActivity extends BaseActivity implements DocSubjectAdapter.DocSubjectAdapterListener {

    /**
     * View binding inflated in onCreate; every method here reaches its views through it, so none
     * of them may run before inflation.
     */
    DocActivitySubjectBinding B;

    /**
     * Year id from the intent, 0 when the extra is absent; that 0 is still sent as-is to
     * getDocSubject.
     */
    int DOC_YEAR_ID;
    String DOC_YEAR_NAME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B = DocActivitySubjectBinding.inflate(getLayoutInflater());
        setContentView(B.getRoot());

        setSupportActionBar(B.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_doc_subject);
        }

        // The navigation icon opens the bottom sheet instead of navigating up.
        B.toolbar.setNavigationOnClickListener(view -> showBottomSheetDialog());

        DOC_YEAR_ID = getIntent().getIntExtra("EXTRA_DOC_YEAR_ID", 0);
        DOC_YEAR_NAME = getIntent().getStringExtra("EXTRA_DOC_YEAR_NAME");

        // Connectivity is checked once at creation; when offline no request is made and nothing
        // here retries it later.
        boolean isConnected = Network.isNetworkAvailable(DocSubjectActivity.this);
        if (isConnected) {
            getDocSubject();
        } else {
            B.rvDocSubject.setVisibility(View.GONE);
            B.docStateView.stateContainer.setVisibility(View.VISIBLE);
            Toast.makeText(DocSubjectActivity.this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
        }

        // DOC_YEAR_NAME is null if the launching intent carried no name extra.
        B.docFilterView.tvYear.setText(DOC_YEAR_NAME);
        B.docFilterView.btnChangeYear.setOnClickListener(view -> goToDocYear());

        // Only the year filter applies at this step, so the later filter buttons are hidden.
        B.docFilterView.btnChangeSubject.setVisibility(View.GONE);
        B.docFilterView.btnChangePaper.setVisibility(View.GONE);
        B.docFilterView.btnChangeTopic.setVisibility(View.GONE);
    }

    public void getDocSubject() {
        // The loading view is shown before the call is queued, and both callbacks end with
        // hideLoading, so it is cleared on every outcome.
        runOnUiThread(this::showLoading);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        apiInterface.getDocSubject(DOC_YEAR_ID).enqueue(new Callback<GetDocSubjectResponse>() {
            @Override
            public void onResponse(Call<GetDocSubjectResponse> call, Response<GetDocSubjectResponse> response) {
                // A null body (for example on an HTTP error) and a false status both fall through
                // to the empty state view.
                if (response.body() != null && response.body().getStatus()) {
                    List<DocSubjectModel> docSubjectList = response.body().getDocSubject();
                    updateList(docSubjectList);
                } else {
                    B.rvDocSubject.setVisibility(View.GONE);
                    B.docStateView.stateContainer.setVisibility(View.VISIBLE);
                }
                runOnUiThread(() -> hideLoading());
            }

            @Override
            public void onFailure(Call<GetDocSubjectResponse> call, Throwable t) {
                Log.e("onFailure", t.toString());
                B.rvDocSubject.setVisibility(View.GONE);
                B.docStateView.stateContainer.setVisibility(View.VISIBLE);
                runOnUiThread(() -> hideLoading());
            }
        });
    }

    /**
     * Runs on each successful response and builds a new adapter and layout manager, replacing any
     * earlier ones; passing this as the listener routes row taps to onDocSubjectSelected.
     */
    public void updateList(List<DocSubjectModel> docSubjectList) {
        DocSubjectAdapter mAdapter = new DocSubjectAdapter(docSubjectList, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        B.rvDocSubject.setLayoutManager(mLayoutManager);
        B.rvDocSubject.setItemAnimator(new DefaultItemAnimator());
        B.rvDocSubject.setAdapter(mAdapter);
        // The banner ad is shown only after the list is filled, never on the error paths.
        runOnUiThread(() -> showBannerAd(B.layoutAdView.adViewContainer));
    }

    /**
     * finish removes this screen, so the year picker replaces it instead of stacking above it.
     */
    public void goToDocYear() {
        startActivity(new Intent(DocSubjectActivity.this, DocYearActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        goToDocYear();
    }

    @Override
    public void onDocSubjectSelected(DocSubjectModel docSubject) {
        Intent intent = new Intent(DocSubjectActivity.this, DocPaperActivity.class);
        intent.putExtra("EXTRA_DOC_YEAR_ID", DOC_YEAR_ID);
        intent.putExtra("EXTRA_DOC_YEAR_NAME", DOC_YEAR_NAME);
        intent.putExtra("EXTRA_DOC_SUBJECT_ID", docSubject.getId());
        intent.putExtra("EXTRA_DOC_SUBJECT_NAME", docSubject.getName());

        startActivity(intent);
        finish();
    }

}
