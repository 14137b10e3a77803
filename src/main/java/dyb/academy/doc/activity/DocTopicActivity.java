/*
 * Shows the topics of one paper, loaded by paper id, and remembers how far the list was scrolled
 * for each year, subject and paper combination in SP. onCreate reads the three ids and names from
 * the intent, builds the preference key, loads the saved position, and then either requests topics
 * or shows the state view when offline. updateList installs the adapter, scrolls back to the saved
 * row, and stores the first visible row each time scrolling stops. The filter buttons and back
 * lead to earlier steps, passing only the ids those screens read. Picking a topic forwards all
 * eight values to DocContentActivity.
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
import androidx.recyclerview.widget.RecyclerView;

import dyb.academy.R;
import dyb.academy.activities.BaseActivity;
import dyb.academy.databinding.DocActivityTopicBinding;
import dyb.academy.doc.adapter.DocTopicAdapter;
import dyb.academy.network.APIClient;
import dyb.academy.network.APIInterface;
import dyb.academy.network.model.DocTopicModel;
import dyb.academy.network.response.GetDocTopicResponse;
import dyb.academy.utils.Network;
import dyb.academy.utils.SP;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DocTopicActivity extends BaseActivity implements DocTopicAdapter.DocTopicAdapterListener {

    DocActivityTopicBinding B;

    int DOC_YEAR_ID;
    String DOC_YEAR_NAME;
    int DOC_SUBJECT_ID;
    String DOC_SUBJECT_NAME;
    int DOC_PAPER_ID;
    String DOC_PAPER_NAME;

    /**
     * Key such as "3_7_12" for year 3, subject 7 and paper 12; launches without these extras all
     * share the key "0_0_0".
     */
    String PREF_RV_POSITION_NAME;
    /**
     * Read once in onCreate; positions saved while scrolling do not update this field, so it only
     * drives the restore when the list is first shown.
     */
    int PREF_RV_POSITION;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B = DocActivityTopicBinding.inflate(getLayoutInflater());
        setContentView(B.getRoot());

        setSupportActionBar(B.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_doc_topic);
        }

        B.toolbar.setNavigationOnClickListener(view -> showBottomSheetDialog());

        DOC_YEAR_ID = getIntent().getIntExtra("EXTRA_DOC_YEAR_ID", 0);
        DOC_YEAR_NAME = getIntent().getStringExtra("EXTRA_DOC_YEAR_NAME");
        DOC_SUBJECT_ID = getIntent().getIntExtra("EXTRA_DOC_SUBJECT_ID", 0);
        DOC_SUBJECT_NAME = getIntent().getStringExtra("EXTRA_DOC_SUBJECT_NAME");
        DOC_PAPER_ID = getIntent().getIntExtra("EXTRA_DOC_PAPER_ID", 0);
        DOC_PAPER_NAME = getIntent().getStringExtra("EXTRA_DOC_PAPER_NAME");

        PREF_RV_POSITION_NAME = DOC_YEAR_ID + "_" + DOC_SUBJECT_ID + "_" + DOC_PAPER_ID;
        PREF_RV_POSITION = SP.getInt(PREF_RV_POSITION_NAME, 0);

        boolean isConnected = Network.isNetworkAvailable(DocTopicActivity.this);
        if (isConnected) {
            getDocTopic();
        } else {
            B.rvDocTopic.setVisibility(View.GONE);
            B.docStateView.stateContainer.setVisibility(View.VISIBLE);
            Toast.makeText(DocTopicActivity.this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
        }

        B.docFilterView.tvYear.setText(DOC_YEAR_NAME);
        B.docFilterView.btnChangeYear.setOnClickListener(view -> goToDocYear());

        B.docFilterView.tvSubject.setText(DOC_SUBJECT_NAME);
        B.docFilterView.btnChangeSubject.setOnClickListener(view -> goToDocSubject());

        B.docFilterView.tvPaper.setText(DOC_PAPER_NAME);
        B.docFilterView.btnChangePaper.setOnClickListener(view -> goToDocPaper());

        B.docFilterView.btnChangeTopic.setVisibility(View.GONE);
    }

    public void getDocTopic() {
        runOnUiThread(this::showLoading);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        // Only the paper id is sent; the year and subject serve display, the preference key and
        // forwarding.
        apiInterface.getDocTopic(DOC_PAPER_ID).enqueue(new Callback<GetDocTopicResponse>() {
            @Override
            public void onResponse(Call<GetDocTopicResponse> call, Response<GetDocTopicResponse> response) {
                if (response.body() != null && response.body().getStatus()) {
                    List<DocTopicModel> docTopicList = response.body().getDocTopic();
                    updateList(docTopicList);
                } else {
                    B.rvDocTopic.setVisibility(View.GONE);
                    B.docStateView.stateContainer.setVisibility(View.VISIBLE);
                }
                runOnUiThread(() -> hideLoading());
            }

            @Override
            public void onFailure(Call<GetDocTopicResponse> call, Throwable t) {
                Log.e("onFailure", t.toString());
                B.rvDocTopic.setVisibility(View.GONE);
                B.docStateView.stateContainer.setVisibility(View.VISIBLE);
                runOnUiThread(() -> hideLoading());
            }
        });
    }

    public void updateList(List<DocTopicModel> docTopicList) {
        DocTopicAdapter mAdapter = new DocTopicAdapter(docTopicList, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        B.rvDocTopic.setLayoutManager(mLayoutManager);
        B.rvDocTopic.setItemAnimator(new DefaultItemAnimator());
        B.rvDocTopic.setAdapter(mAdapter);
        // Position 0 is already the top, so the scroll happens only for a saved row above 0.
        if (PREF_RV_POSITION > 0) {
            B.rvDocTopic.scrollToPosition(PREF_RV_POSITION);
        }
        // The position is written only when a scroll settles to idle, not on every scrolled frame.
        B.rvDocTopic.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = ((LinearLayoutManager) B.rvDocTopic.getLayoutManager());
                    // On an empty list this returns RecyclerView.NO_POSITION (-1); the -1 is saved
                    // and later ignored by the greater-than-zero check.
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    SP.putInt(PREF_RV_POSITION_NAME, firstVisibleItem);
                }
            }
        });
        runOnUiThread(() -> showBannerAd(B.layoutAdView.adViewContainer));
    }

    /**
     * Closes this screen, so going back to the year picker clears the whole chain of choices.
     */
    public void goToDocYear() {
        startActivity(new Intent(DocTopicActivity.this, DocYearActivity.class));
        finish();
    }

    /**
     * The subject picker needs only the year; the subject and paper chosen here are dropped.
     */
    public void goToDocSubject() {
        Intent intent = new Intent(DocTopicActivity.this, DocSubjectActivity.class);
        intent.putExtra("EXTRA_DOC_YEAR_ID", DOC_YEAR_ID);
        intent.putExtra("EXTRA_DOC_YEAR_NAME", DOC_YEAR_NAME);
        startActivity(intent);
        finish();
    }

    /**
     * The paper picker reads the year and subject, so both are passed while the current paper is
     * dropped.
     */
    public void goToDocPaper() {
        Intent intent = new Intent(DocTopicActivity.this, DocPaperActivity.class);
        intent.putExtra("EXTRA_DOC_YEAR_ID", DOC_YEAR_ID);
        intent.putExtra("EXTRA_DOC_YEAR_NAME", DOC_YEAR_NAME);
        intent.putExtra("EXTRA_DOC_SUBJECT_ID", DOC_SUBJECT_ID);
        intent.putExtra("EXTRA_DOC_SUBJECT_NAME", DOC_SUBJECT_NAME);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        goToDocPaper();
    }

    @Override
    public void onDocTopicSelected(DocTopicModel docTopic) {
        Intent intent = new Intent(DocTopicActivity.this, DocContentActivity.class);
        intent.putExtra("EXTRA_DOC_YEAR_ID", DOC_YEAR_ID);
        intent.putExtra("EXTRA_DOC_YEAR_NAME", DOC_YEAR_NAME);
        intent.putExtra("EXTRA_DOC_SUBJECT_ID", DOC_SUBJECT_ID);
        intent.putExtra("EXTRA_DOC_SUBJECT_NAME", DOC_SUBJECT_NAME);
        intent.putExtra("EXTRA_DOC_PAPER_ID", DOC_PAPER_ID);
        intent.putExtra("EXTRA_DOC_PAPER_NAME", DOC_PAPER_NAME);
        intent.putExtra("EXTRA_DOC_TOPIC_ID", docTopic.getId());
        intent.putExtra("EXTRA_DOC_TOPIC_NAME", docTopic.getName());

        startActivity(intent);
        finish();

    }

}
