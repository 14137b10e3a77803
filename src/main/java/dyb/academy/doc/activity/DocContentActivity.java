/*
 * Shows the documents for one topic, reached after choosing year, subject, paper and topic, whose
 * ids and names arrive as intent extras. When online, it fetches that topic's documents through
 * Retrofit and builds the list. It then restores the last saved scroll position for this exact
 * selection and saves the first visible row whenever scrolling stops. A filter bar shows the four
 * chosen names, and each change button starts the matching earlier step with only the extras that
 * step needs, then finishes this screen; back goes to the topic step. Tapping a document opens
 * DocViewActivity at page 0 while this screen stays open.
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
import androidx.recyclerview.widget.RecyclerView;

import dyb.academy.R;
import dyb.academy.activities.BaseActivity;
import dyb.academy.databinding.DocActivityContentBinding;
import dyb.academy.doc.adapter.DocContentAdapter;
import dyb.academy.network.APIClient;
import dyb.academy.network.APIInterface;
import dyb.academy.network.model.DocContentModel;
import dyb.academy.network.response.GetDocContentResponse;
import dyb.academy.utils.Network;
import dyb.academy.utils.SP;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DocContentActivity extends BaseActivity implements DocContentAdapter.DocContentAdapterListener {

    DocActivityContentBinding B;

    /**
     * Key under which the scroll position is stored; it is built in onCreate from the four ids.
     */
    String PREF_RV_POSITION_NAME;

    /**
     * Ids default to 0 and names to null when their extras are missing.
     */
    int DOC_YEAR_ID;
    String DOC_YEAR_NAME;

    int DOC_SUBJECT_ID;
    String DOC_SUBJECT_NAME;

    int DOC_PAPER_ID;
    String DOC_PAPER_NAME;

    int DOC_TOPIC_ID;
    String DOC_TOPIC_NAME;

    /**
     * Position read at startup and applied once, when the list is first built.
     */
    int PREF_RV_POSITION;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        B = DocActivityContentBinding.inflate(getLayoutInflater());
        setContentView(B.getRoot());

        setSupportActionBar(B.toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.title_activity_doc_content);
        }

        B.toolbar.setNavigationOnClickListener(view -> showBottomSheetDialog());

        DOC_YEAR_ID = getIntent().getIntExtra("EXTRA_DOC_YEAR_ID", 0);
        DOC_YEAR_NAME = getIntent().getStringExtra("EXTRA_DOC_YEAR_NAME");

        DOC_SUBJECT_ID = getIntent().getIntExtra("EXTRA_DOC_SUBJECT_ID", 0);
        DOC_SUBJECT_NAME = getIntent().getStringExtra("EXTRA_DOC_SUBJECT_NAME");

        DOC_PAPER_ID = getIntent().getIntExtra("EXTRA_DOC_PAPER_ID", 0);
        DOC_PAPER_NAME = getIntent().getStringExtra("EXTRA_DOC_PAPER_NAME");

        DOC_TOPIC_ID = getIntent().getIntExtra("EXTRA_DOC_TOPIC_ID", 0);
        DOC_TOPIC_NAME = getIntent().getStringExtra("EXTRA_DOC_TOPIC_NAME");

        // The saved scroll position is kept per year/subject/paper/topic combination
        PREF_RV_POSITION_NAME = DOC_YEAR_ID + "_" + DOC_SUBJECT_ID + "_" + DOC_PAPER_ID + "_" + DOC_TOPIC_ID;
        // For example, year 3, subject 12, paper 4 and topic 9 give the key 3_12_4_9; 0 is used
        // when nothing was saved under it.
        PREF_RV_POSITION = SP.getInt(PREF_RV_POSITION_NAME, 0);

        // Offline, no request is made, and the empty-state view replaces the list.
        if (Network.isNetworkAvailable(this)) {
            getDocs();
        } else {
            B.rvDocContent.setVisibility(View.GONE);
            B.docStateView.stateContainer.setVisibility(View.VISIBLE);
            Toast.makeText(this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
        }

        B.docFilterView.tvYear.setText(DOC_YEAR_NAME);
        B.docFilterView.btnChangeYear.setOnClickListener((v) -> goToDocYear());

        B.docFilterView.tvSubject.setText(DOC_SUBJECT_NAME);
        B.docFilterView.btnChangeSubject.setOnClickListener((v) -> goToDocSubject());

        B.docFilterView.tvPaper.setText(DOC_PAPER_NAME);
        B.docFilterView.btnChangePaper.setOnClickListener((v) -> goToDocPaper());

        B.docFilterView.tvTopic.setText(DOC_TOPIC_NAME);
        B.docFilterView.btnChangeTopic.setOnClickListener((v) -> goToDocTopic());
    }

    public void getDocs() {
        runOnUiThread(this::showLoading);

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // Only the topic id is sent; the other ids serve navigation and the position key.
        Call<GetDocContentResponse> call = apiInterface.getDocs(DOC_TOPIC_ID);
        call.enqueue(new Callback<GetDocContentResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetDocContentResponse> call, @NonNull Response<GetDocContentResponse> response) {
                // A null body, as Retrofit gives for non-2xx responses, and a false status both
                // swap the list for the empty-state view.
                if (response.body() != null) {
                    if (response.body().getStatus()) {
                        List<DocContentModel> docContent = response.body().getDocContent();

                        updateList(docContent);
                    } else {
                        B.rvDocContent.setVisibility(View.GONE);
                        B.docStateView.stateContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    B.rvDocContent.setVisibility(View.GONE);
                    B.docStateView.stateContainer.setVisibility(View.VISIBLE);
                }
                // The loading indicator is hidden on every response path and on failure.
                runOnUiThread(() -> hideLoading());
            }
            @Override
            public void onFailure(@NonNull Call<GetDocContentResponse> call, @NonNull Throwable t) {
                Log.e("onFailure", t.toString());
                B.rvDocContent.setVisibility(View.GONE);
                B.docStateView.stateContainer.setVisibility(View.VISIBLE);
                runOnUiThread(() -> hideLoading());
            }
        });
    }

    public void updateList(List<DocContentModel> docContent) {
        // A new adapter and layout manager are attached each time; the old list is not diffed.
        DocContentAdapter adapter = new DocContentAdapter(docContent,  this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        B.rvDocContent.setLayoutManager(mLayoutManager);
        B.rvDocContent.setItemAnimator(new DefaultItemAnimator());
        B.rvDocContent.setAdapter(adapter);

        // Position 0 is already the top, so it is skipped.
        if (PREF_RV_POSITION > 0) {
            B.rvDocContent.scrollToPosition(PREF_RV_POSITION);
        }

        // Saves only when scrolling settles, giving one write per fling rather than one per frame.
        // For example, stopping with row 14 at the top stores 14. If no row is visible, the call
        // returns RecyclerView.NO_POSITION (-1), which the > 0 check ignores on the next start.
        B.rvDocContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int visibleItemPosition = ((LinearLayoutManager) B.rvDocContent.getLayoutManager()).findFirstVisibleItemPosition();
                    SP.putInt(PREF_RV_POSITION_NAME, visibleItemPosition);
                }
            }
        });

        // The banner ad is shown only after a successful load.
        runOnUiThread(() -> showBannerAd(B.layoutAdView.adViewContainer));
    }

    public void goToDocYear() {
        // The year step gets no extras, since the year is the first choice.
        startActivity(new Intent(this, DocYearActivity.class));
        finish();
    }

    public void goToDocSubject() {
        Intent intent = new Intent(this, DocSubjectActivity.class);
        intent.putExtra("EXTRA_DOC_YEAR_ID", DOC_YEAR_ID);
        intent.putExtra("EXTRA_DOC_YEAR_NAME", DOC_YEAR_NAME);
        startActivity(intent);
        finish();
    }

    public void goToDocPaper() {
        Intent intent = new Intent(this, DocPaperActivity.class);
        intent.putExtra("EXTRA_DOC_YEAR_ID", DOC_YEAR_ID);
        intent.putExtra("EXTRA_DOC_YEAR_NAME", DOC_YEAR_NAME);
        intent.putExtra("EXTRA_DOC_SUBJECT_ID", DOC_SUBJECT_ID);
        intent.putExtra("EXTRA_DOC_SUBJECT_NAME", DOC_SUBJECT_NAME);
        startActivity(intent);
        finish();
    }

    public void goToDocTopic() {
        Intent intent = new Intent(this, DocTopicActivity.class);
        intent.putExtra("EXTRA_DOC_YEAR_ID", DOC_YEAR_ID);
        intent.putExtra("EXTRA_DOC_YEAR_NAME", DOC_YEAR_NAME);
        intent.putExtra("EXTRA_DOC_SUBJECT_ID", DOC_SUBJECT_ID);
        intent.putExtra("EXTRA_DOC_SUBJECT_NAME", DOC_SUBJECT_NAME);
        intent.putExtra("EXTRA_DOC_PAPER_ID", DOC_PAPER_ID);
        intent.putExtra("EXTRA_DOC_PAPER_NAME", DOC_PAPER_NAME);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back is redirected to topic selection, keeping year, subject and paper, instead of the
        // default back handling.
        goToDocTopic();
    }

    @Override
    public void onDocContentSelected(DocContentModel docContent) {
        Intent intent = new Intent(this, DocViewActivity.class);
        intent.putExtra("EXTRA_DOC_ID", docContent.getId());
        intent.putExtra("EXTRA_DOC_TITLE", docContent.getTitle());
        intent.putExtra("EXTRA_DOC_FILE_URL", docContent.getFileUrl());
        // Always opens at the first page, whereas bookmarks open at their saved page.
        intent.putExtra("EXTRA_DOC_PAGE_NO", 0);
        // Unlike the navigation methods, this does not finish the activity, so the list stays
        // beneath the viewer.
        startActivity(intent);
    }
}
