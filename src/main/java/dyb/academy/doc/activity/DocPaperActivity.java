/*
 * Lets the user pick a paper for the year and subject passed in as intent extras; it is the step
 * between subject and topic selection. When online, it requests the subject's papers through
 * Retrofit and fills the list. A missing network, a null body, a false status or a failed call
 * each show the empty-state view instead. The filter bar shows year and subject with a change
 * button for each, and hides the paper and topic buttons. Choosing a paper forwards year, subject
 * and the paper's id and name to DocTopicActivity, and every navigation away, back included,
 * finishes this screen.
 */
package dyb.academy.doc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import dyb.academy.R;
import dyb.academy.activities.BaseActivity;
import dyb.academy.databinding.DocActivityPaperBinding;
import dyb.academy.doc.adapter.DocPaperAdapter;
import dyb.academy.network.APIClient;
import dyb.academy.network.APIInterface;
import dyb.academy.network.model.DocPaperModel;
import dyb.academy.network.response.GetDocPaperResponse;
import dyb.academy.utils.Network;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DocPaperActivity extends BaseActivity implements DocPaperAdapter.DocPaperAdapterListener {

    DocActivityPaperBinding B;

    int DOC_YEAR_ID;
    String DOC_YEAR_NAME;

    int DOC_SUBJECT_ID;
    String DOC_SUBJECT_NAME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        B = DocActivityPaperBinding.inflate(getLayoutInflater());
        setContentView(B.getRoot());

        setSupportActionBar(B.toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.title_activity_doc_paper);
        }

        B.toolbar.setNavigationOnClickListener(view -> showBottomSheetDialog());

        // Ids default to 0 and names to null when their extras are missing; the subject id drives
        // the request.
        DOC_YEAR_ID = getIntent().getIntExtra("EXTRA_DOC_YEAR_ID", 0);
        DOC_YEAR_NAME = getIntent().getStringExtra("EXTRA_DOC_YEAR_NAME");

        DOC_SUBJECT_ID = getIntent().getIntExtra("EXTRA_DOC_SUBJECT_ID", 0);
        DOC_SUBJECT_NAME = getIntent().getStringExtra("EXTRA_DOC_SUBJECT_NAME");

        if (Network.isNetworkAvailable(this)) {
            getDocPaper();
        } else {
            B.rvDocPaper.setVisibility(View.GONE);
            B.docStateView.stateContainer.setVisibility(View.VISIBLE);
            Toast.makeText(this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
        }

        B.docFilterView.tvYear.setText(DOC_YEAR_NAME);
        B.docFilterView.btnChangeYear.setOnClickListener((v) -> goToDocYear());

        B.docFilterView.tvSubject.setText(DOC_SUBJECT_NAME);
        B.docFilterView.btnChangeSubject.setOnClickListener((v) -> goToDocSubject());

        // Paper and topic are not yet chosen at this step, so their change buttons are hidden and
        // tvPaper and tvTopic stay unset.
        B.docFilterView.btnChangePaper.setVisibility(View.GONE);
        B.docFilterView.btnChangeTopic.setVisibility(View.GONE);
    }

    public void getDocPaper() {
        runOnUiThread(this::showLoading);

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // Papers are requested by subject id alone; the year is kept only to pass forward and
        // back.
        Call<GetDocPaperResponse> call = apiInterface.getDocPaper(DOC_SUBJECT_ID);
        call.enqueue(new Callback<GetDocPaperResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetDocPaperResponse> call, @NonNull Response<GetDocPaperResponse> response) {
                // A null body, as Retrofit gives for non-2xx responses, and a false status lead to
                // the same empty-state view as a failed call.
                if (response.body() != null) {
                    if (response.body().getStatus()) {
                        List<DocPaperModel> docPaper = response.body().getDocPaper();

                        updateList(docPaper);
                    } else {
                        B.rvDocPaper.setVisibility(View.GONE);
                        B.docStateView.stateContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    B.rvDocPaper.setVisibility(View.GONE);
                    B.docStateView.stateContainer.setVisibility(View.VISIBLE);
                }
                // The loading indicator is hidden on every response path as well as in onFailure.
                runOnUiThread(() -> hideLoading());
            }
            @Override
            public void onFailure(@NonNull Call<GetDocPaperResponse> call, @NonNull Throwable t) {
                Log.e("onFailure", t.toString());
                B.rvDocPaper.setVisibility(View.GONE);
                B.docStateView.stateContainer.setVisibility(View.VISIBLE);
                runOnUiThread(() -> hideLoading());
            }
        });
    }

    public void updateList(List<DocPaperModel> docPaper) {
        // The adapter is built once per successful response, with this activity as its selection
        // listener.
        DocPaperAdapter adapter = new DocPaperAdapter(docPaper, this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        B.rvDocPaper.setLayoutManager(mLayoutManager);
        B.rvDocPaper.setItemAnimator(new DefaultItemAnimator());
        B.rvDocPaper.setAdapter(adapter);

        // The banner ad is shown only after a successful load.
        runOnUiThread(() -> showBannerAd(B.layoutAdView.adViewContainer));
    }

    public void goToDocYear() {
        // Starts over at the first step, so no extras are needed.
        startActivity(new Intent(this, DocYearActivity.class));
        finish();
    }

    public void goToDocSubject() {
        Intent intent = new Intent(this, DocSubjectActivity.class);
        // Only the year is passed back, so the subject is chosen anew.
        intent.putExtra("EXTRA_DOC_YEAR_ID", DOC_YEAR_ID);
        intent.putExtra("EXTRA_DOC_YEAR_NAME", DOC_YEAR_NAME);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back is redirected to the subject step, rebuilt from the year extras, instead of the
        // default back handling.
        goToDocSubject();
    }

    @Override
    public void onDocPaperSelected(DocPaperModel docPaper) {
        Intent intent = new Intent(this, DocTopicActivity.class);
        intent.putExtra("EXTRA_DOC_YEAR_ID", DOC_YEAR_ID);
        intent.putExtra("EXTRA_DOC_YEAR_NAME", DOC_YEAR_NAME);
        intent.putExtra("EXTRA_DOC_SUBJECT_ID", DOC_SUBJECT_ID);
        intent.putExtra("EXTRA_DOC_SUBJECT_NAME", DOC_SUBJECT_NAME);
        // Adds the chosen paper to the year and subject already held, so DocTopicActivity receives
        // three levels of the selection.
        intent.putExtra("EXTRA_DOC_PAPER_ID", docPaper.getId());
        intent.putExtra("EXTRA_DOC_PAPER_NAME", docPaper.getName());
        startActivity(intent);
        finish();
    }
}
