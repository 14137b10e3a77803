/*
 * Shows saved ebook bookmarks from EbookBookmarkViewModel in a list, so the user can reopen a
 * bookmarked page or delete a bookmark. The bookmarks are observed instead of read once: each time
 * the observed data emits, the adapter is rebuilt around the new list. The bookmarks show without
 * a connection, and the banner ad is requested only when a network is available.
 */
package dyb.academy.ebook.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dyb.academy.activities.BaseActivity;
import dyb.academy.databinding.EbookActivityBookmarkBinding;
import dyb.academy.ebook.adapter.EbookBookmarkAdapter;
import dyb.academy.ebook.db.EbookBookmark;
import dyb.academy.ebook.db.EbookBookmarkViewModel;
import dyb.academy.utils.Network;

public class EbookBookmarkActivity extends BaseActivity implements EbookBookmarkAdapter.EbookBookmarkAdapterListener, EbookBookmarkAdapter.EbookBookmarkDeleteListener {

    EbookActivityBookmarkBinding binding;
    private EbookBookmarkViewModel ebookBookmarkViewModel;
    private EbookBookmarkAdapter ebookBookmarkAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EbookActivityBookmarkBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        // The view model is scoped to this activity, so it outlives configuration changes such as
        // rotation.
        ebookBookmarkViewModel = new ViewModelProvider(this).get(EbookBookmarkViewModel.class);
        getEbookBookmarks();

        if (Network.isNetworkAvailable(this)) {
            runOnUiThread(() -> showBannerAd(binding.layoutAdView.adViewContainer));
        }
    }

    public void getEbookBookmarks() {
        // The observer is tied to this activity's lifecycle. Each emission builds a fresh adapter
        // and layout manager around the emitted list, replacing what was shown.
        ebookBookmarkViewModel.getEbookBookmarks().observe(this, ebookBookmarks -> {
            ebookBookmarkAdapter = new EbookBookmarkAdapter(ebookBookmarks, this, this);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            binding.rvEbookBookmark.setLayoutManager(layoutManager);
            binding.rvEbookBookmark.setItemAnimator(new DefaultItemAnimator());
            binding.rvEbookBookmark.setAdapter(ebookBookmarkAdapter);
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Opens the viewer at the saved page, passing the file id, title and URL it needs. This screen
     * then finishes, so pressing back from the viewer does not return to the bookmark list.
     */
    @Override
    public void onEbookBookmarkSelected(EbookBookmark bookmark) {
        Intent intent = new Intent(this, EbookPDFViewActivity.class);
        intent.putExtra("EXTRA_EBOOK_FILE_ID", bookmark.getEid());
        intent.putExtra("EXTRA_EBOOK_FILE_TITLE", bookmark.getEtitle());
        intent.putExtra("EXTRA_EBOOK_FILE_URL", bookmark.getEfileurl());
        intent.putExtra("EXTRA_EBOOK_PAGE_NO", bookmark.getEpageno());

        startActivity(intent);
        finish();
    }

    @Override
    public void onEbookBookmarkDeleted(EbookBookmark bookmark) {
        // Only asks the view model to delete the bookmark. The list on screen changes when the
        // observed data emits again.
        ebookBookmarkViewModel.deleteEbookBookmark(bookmark);
    }
}
