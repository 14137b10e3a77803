/*
 * Lists every saved bookmark and lets the user open one in DocViewActivity or delete it. The
 * ViewModel's all-bookmarks LiveData is observed only when a network is available. Offline, the
 * list is hidden and the no-data view is shown with a toast. Each emission of that LiveData builds
 * a new adapter, so a delete made through the ViewModel shows up once the database change is
 * observed. Selecting a bookmark sends its document id, title, file URL and page number as extras
 * and finishes this screen.
 */
package dyb.academy.doc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import dyb.academy.R;
import dyb.academy.activities.BaseActivity;
import dyb.academy.databinding.DocActivityBookmarkBinding;
import dyb.academy.db.Bookmark;
import dyb.academy.db.BookmarkViewModel;
import dyb.academy.doc.adapter.DocBookmarkAdapter;
import dyb.academy.utils.Network;

public class DocBookmarkActivity extends BaseActivity implements DocBookmarkAdapter.DocBookmarkAdapterListener, DocBookmarkAdapter.DocBookmarkDeleteListener {

    /**
     * View binding for this screen; it is set in onCreate before any other member reads it.
     */
    DocActivityBookmarkBinding B;

    private BookmarkViewModel bookmarkViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        B = DocActivityBookmarkBinding.inflate(getLayoutInflater());
        setContentView(B.getRoot());

        setSupportActionBar(B.toolbar);

        // Obtained through ViewModelProvider scoped to this activity, so the same ViewModel and
        // its cached LiveData outlive configuration changes.
        bookmarkViewModel = new ViewModelProvider(this).get(BookmarkViewModel.class);

        if (Network.isNetworkAvailable(this)) {
            getDocBookmarks();
        } else {
            B.rvDocBookmark.setVisibility(View.GONE);
            B.tvNodata.setVisibility(View.VISIBLE);
            Toast.makeText(this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
        }

        // The network is checked a second time, and the banner ad is shown only when connected.
        if (Network.isNetworkAvailable(this)) {
            runOnUiThread(() -> showBannerAd(B.layoutAdView.adViewContainer));
        }
    }

    public void getDocBookmarks() {
        bookmarkViewModel.getBookmarks().observe(this, bookmarks -> {
            // A fresh adapter is built on every list change, with this activity acting as both the
            // selection and the delete listener.
            DocBookmarkAdapter docBookmarkAdapter = new DocBookmarkAdapter(bookmarks, this, this);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            B.rvDocBookmark.setLayoutManager(mLayoutManager);
            B.rvDocBookmark.setItemAnimator(new DefaultItemAnimator());
            B.rvDocBookmark.setAdapter(docBookmarkAdapter);
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDocBookmarkSelected(Bookmark docBookmark) {
        Intent intent = new Intent(this, DocViewActivity.class);
        intent.putExtra("EXTRA_DOC_ID", docBookmark.getDid());
        intent.putExtra("EXTRA_DOC_TITLE", docBookmark.getDtitle());
        intent.putExtra("EXTRA_DOC_FILE_URL", docBookmark.getDfileurl());
        // The saved page number goes with the document, so the viewer can open where the bookmark
        // was made.
        intent.putExtra("EXTRA_DOC_PAGE_NO", docBookmark.getDpageno());
        startActivity(intent);
        // This list is finished after the viewer starts rather than kept beneath it.
        finish();
    }

    @Override
    public void onDocBookmarkDeleted(Bookmark docBookmark) {
        // Removal runs in the background, and the observer in getDocBookmarks then rebuilds the
        // list.
        bookmarkViewModel.deleteBookmark(docBookmark);
    }
}
