/*
 * Opens a PDF ebook from app storage, downloading it first when no local copy exists, and lets the
 * reader page through it and bookmark pages. onCreate checks the intent extras and derives a file
 * name from the URL and ebook id. It then either displays the file at once or runs
 * DownloadFileAsyncTask, whose onPostExecute displays it. After the PDF loads, loadComplete jumps
 * to the requested page and starts observing bookmarks. onPageChanged keeps the previous, current
 * and next page numbers and the add/remove menu items in step with the visible page.
 */
package dyb.academy.ebook.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import dyb.academy.R;
import dyb.academy.activities.BaseActivity;
import dyb.academy.databinding.EbookActivityPdfviewBinding;
import dyb.academy.ebook.db.EbookBookmark;
import dyb.academy.ebook.db.EbookBookmarkViewModel;
import dyb.academy.utils.Network;
import dyb.academy.view.DYBProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class EbookPDFViewActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    EbookActivityPdfviewBinding B;
    /**
     * Set in onCreate before any download starts; the existence check and the download task both
     * use it.
     */
    String DOWNLOAD_FILE_NAME = "";
    /**
     * BOOKMARK_ID is -1 when the current page has no bookmark; otherwise it holds the stored row
     * id that removeBookmark deletes. EBOOK_PAGE_NO is the page jumped to once loading completes.
     */
    int EBOOK_FILE_ID, EBOOK_PAGE_NO, BOOKMARK_ID = -1;
    /**
     * prev and next are derived in onPageChanged. On the first page prev is -1, and on the last
     * page next equals the page count.
     */
    int current_page_no = 0, prev_page_no, next_page_no;
    String EBOOK_FILE_URL, EBOOK_FILE_TITLE;
    private DYBProgressDialog mProgressDialog;
    private boolean isFullScreeen = false;
    private InputStream is;
    /**
     * Null until onCreateOptionsMenu runs. onPageChanged, loadComplete and getBookmarks
     * dereference it, so the menu must exist before the PDF view reports pages.
     */
    private Menu bookmarkMenu = null;

    private EbookBookmarkViewModel ebookBookmarkViewModel;
    /**
     * Parallel lists: index i in both refers to the same bookmark. Pages are stored as strings, so
     * every lookup converts the page number with String.valueOf.
     */
    ArrayList<String> bookmarkedPages = new ArrayList<>();
    ArrayList<String> bookmarkedIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        B = EbookActivityPdfviewBinding.inflate(getLayoutInflater());
        setContentView(B.getRoot());

        // Not cancellable, so the user can't dismiss it during a download; onPostExecute dismisses
        // it.
        mProgressDialog = DYBProgressDialog.create(this)
                .setLabel("Please wait")
                .setDetailsLabel("Downloading file..")
                .setCancellable(false);

        EBOOK_FILE_ID = getIntent().getIntExtra("EXTRA_EBOOK_FILE_ID", 0);
        EBOOK_FILE_URL = getIntent().getStringExtra("EXTRA_EBOOK_FILE_URL");
        EBOOK_FILE_TITLE = getIntent().getStringExtra("EXTRA_EBOOK_FILE_TITLE");
        EBOOK_PAGE_NO = getIntent().getIntExtra("EXTRA_EBOOK_PAGE_NO", 0);

        // A missing file id (0) or an empty URL closes the screen before any UI or storage work.
        if (EBOOK_FILE_ID == 0 || EBOOK_FILE_URL.equals("")) {
            Toast.makeText(EbookPDFViewActivity.this, "Content Not Available", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        B.toolbarPdfView.setTitle(EBOOK_FILE_TITLE);
        setSupportActionBar(B.toolbarPdfView);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        ebookBookmarkViewModel = new ViewModelProvider(this).get(EbookBookmarkViewModel.class);

        B.pdfViewContainer.setBackgroundColor(Color.LTGRAY);
        B.btnNextPage.setOnClickListener(view -> goToNextPage());
        B.btnPreviousPage.setOnClickListener(view -> goToPreviousPage());
        // The immersive sticky flags hide both the status bar and the navigation bar.
        B.rlEbookPdfView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        String downloadfilename = EBOOK_FILE_URL.substring(EBOOK_FILE_URL.lastIndexOf('/'), EBOOK_FILE_URL.length());
        // Example: URL ".../files/book.pdf" with id 42 gives "/book.pdf", then
        // "/EBOOK_42_book.pdf". Relative to the files directory that is EBOOK_42_book.pdf, so two
        // ebooks with the same file name don't share a cache file.
        DOWNLOAD_FILE_NAME = downloadfilename.substring(0, 1) + "EBOOK_" + EBOOK_FILE_ID + "_" + downloadfilename.substring(1);
        File file = new File(getFilesDir(), DOWNLOAD_FILE_NAME);
        // A copy saved by an earlier launch opens without a network check, so downloaded books
        // work offline.
        if (file.exists()) {
            displayFromFile(file);
        } else {
            if (Network.isNetworkAvailable(this)) {
                new DownloadFileAsyncTask().execute(EBOOK_FILE_URL);
            } else {
                Toast.makeText(EbookPDFViewActivity.this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * On the first page prev_page_no is -1, and it is passed to jumpTo unchanged.
     */
    public void goToPreviousPage() {
        B.pdfViewContainer.jumpTo(prev_page_no);
    }

    public void goToNextPage() {
        B.pdfViewContainer.jumpTo(next_page_no);
    }

    /**
     * defaultPage is current_page_no, which is 0 on a first open. Swiping is disabled, so paging
     * happens through the buttons and jumpTo. This activity receives the page change, load and
     * error callbacks. A tap only toggles full-screen and returns false.
     */
    public void displayFromFile(File file) {
        B.pdfViewContainer
                .fromFile(file)
                .defaultPage(current_page_no)
                .onPageChange(this)
                .onLoad(this)
                .spacing(10)
                .onPageError(this)
                .autoSpacing(true)
                .fitEachPage(true)
                .pageFitPolicy(FitPolicy.BOTH)
                .scrollHandle(new DefaultScrollHandle(this))
                .swipeHorizontal(true)
                .pageSnap(true)
                .pageFling(true)
                .enableSwipe(false)
                .onTap(e -> {
                    toggleFullScreen();
                    return false;
                })
                .load();
    }

    /**
     * page is zero-based. Example: page 4 of 10 shows "5 / 10", sets prev 3, current 4 and next 5,
     * and sets progress 5 of max 10. The menu then shows remove if this page is in
     * bookmarkedPages, otherwise add.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        B.pageNumber.setText(String.format("%d / %d", page + 1, pageCount));
        prev_page_no = (page - 1);
        current_page_no = page;
        next_page_no = (page + 1);

        B.pageProgressBar.setMax(pageCount);
        B.pageProgressBar.setProgress(page + 1);

        if (bookmarkedPages.contains(String.valueOf(current_page_no))) {
            int index = bookmarkedPages.indexOf(String.valueOf(current_page_no));
            BOOKMARK_ID = Integer.parseInt(bookmarkedIds.get(index));
            bookmarkMenu.findItem(R.id.add_bookmark).setVisible(false);
            bookmarkMenu.findItem(R.id.remove_bookmark).setVisible(true);
        } else {
            BOOKMARK_ID = -1;
            bookmarkMenu.findItem(R.id.add_bookmark).setVisible(true);
            bookmarkMenu.findItem(R.id.remove_bookmark).setVisible(false);
        }
    }

    @Override
    public void loadComplete(int nbPages) {
        runOnUiThread(() -> hideLoading());
        B.pdfViewContainer.jumpTo(EBOOK_PAGE_NO, true);
        // Remove stays hidden until the bookmarks have loaded, and their arrival sets the correct
        // pair.
        bookmarkMenu.findItem(R.id.remove_bookmark).setVisible(false);
        // Bookmark observation starts only after the document has loaded, so the first emission
        // can set the menu for the page just jumped to.
        getBookmarks();
    }

    @Override
    public void onPageError(int page, Throwable t) {
        runOnUiThread(() -> hideLoading());
        Toast.makeText(EbookPDFViewActivity.this, "error", Toast.LENGTH_SHORT).show();
    }

    /**
     * doInBackground always returns null, so success or failure is carried by outputFile: a file
     * means display it, null means the download failed.
     */
    public class DownloadFileAsyncTask extends AsyncTask<String, Integer, String> {
        File outputFile = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... sUrl) {
            InputStream input = null;
            FileOutputStream output = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL(sUrl[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.connect();
                // a non-200 response fails the download, so its body is not saved as the book
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Log.e("Server returned ", connection.getResponseCode() + " " + connection.getResponseMessage());
                    throw new IOException("Server returned " + connection.getResponseCode());
                }
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();
                outputFile = new File(getFilesDir(), DOWNLOAD_FILE_NAME);
                if (!outputFile.exists()) {
                    outputFile.createNewFile();
                }

                // download the file
                input = connection.getInputStream();
                output = new FileOutputStream(outputFile);

                // The body is copied in 4096-byte chunks straight into the cache file.
                byte[] data = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // stop if the task was cancelled
                    if (isCancelled()) {
                        input.close();
                        outputFile.delete();
                        break;
                    }
                    // total is a long, so total * 100 can't overflow for large files. Example:
                    // 50,000 of 200,000 bytes publishes 25.
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception deletes the file, so the next launch downloads again, and clears
                // outputFile, so onPostExecute reports the failure and displays nothing.
                if (outputFile != null) outputFile.delete();
                outputFile = null;
            } finally {
                // Runs on success, failure and cancellation alike. It closes both streams and the
                // connection, and ignores errors from closing.
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }
                if (connection != null)
                    connection.disconnect();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            mProgressDialog.dismiss();
            if (result != null) {
                Log.e("Download error: ", result);
            } else {
                try {
                    if (outputFile != null) {
                        displayFromFile(outputFile);
                        Log.e("onPostExecute", "Document Downloaded Successfully");
                    } else {
                        Log.e("onPostExecute", "Download Failed");
                        Toast.makeText(EbookPDFViewActivity.this, "Download Failed", Toast.LENGTH_LONG).show();
                        finish();
                    }
                } catch (Exception e) {
                    Log.e("onPostExecute", e.getLocalizedMessage());
                }
            }
            super.onPostExecute(result);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Hiding slides the toolbar up and the nav bar down by their own heights over 200 ms, then
     * sets both to GONE. Showing makes them VISIBLE as the slide starts and moves them back to
     * offset 0. For example, a 56-pixel toolbar moves from 0 to -56 when hiding.
     */
    private void toggleFullScreen() {
        if (isFullScreeen) {
            isFullScreeen = false;
            final Animation toolAnim = new TranslateAnimation(0, 0, -B.toolbarPdfView.getHeight(), 0);
            toolAnim.setDuration(200);
            toolAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    B.toolbarPdfView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            B.toolbarPdfView.startAnimation(toolAnim);

            final Animation navAnim = new TranslateAnimation(0, 0, B.rlNav.getHeight(), 0);
            navAnim.setDuration(200);
            navAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    B.rlNav.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    B.rlNav.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            B.rlNav.startAnimation(navAnim);
        } else {
            isFullScreeen = true;
            final Animation toolAnim = new TranslateAnimation(0, 0, 0, -B.toolbarPdfView.getHeight());
            toolAnim.setDuration(200);
            toolAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    B.toolbarPdfView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            B.toolbarPdfView.startAnimation(toolAnim);

            final Animation navAnim = new TranslateAnimation(0, 0, 0, B.rlNav.getHeight());
            navAnim.setDuration(200);
            navAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Like the toolbar, the nav bar stays visible while it slides out and goes
                    // GONE when its animation ends.
                    B.rlNav.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    B.rlNav.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            B.rlNav.startAnimation(navAnim);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_pdf_view, menu);
        // Kept so the page, load and bookmark callbacks can switch the add and remove items.
        bookmarkMenu = menu;
        return true;
    }

    /**
     * Each emission from the ViewModel rebuilds both lists from the stored rows for this ebook.
     */
    public void getBookmarks() {
        ebookBookmarkViewModel.getEbookBookmarkByEbook(EBOOK_FILE_ID).observe(this, ebookBookmarks -> {
            bookmarkedPages.clear();
            bookmarkedIds.clear();
            for (int i = 0; i < ebookBookmarks.size(); i++) {
                bookmarkedPages.add(String.valueOf(ebookBookmarks.get(i).getEpageno()));
                bookmarkedIds.add(String.valueOf(ebookBookmarks.get(i).getId()));
            }
            // The id of a bookmark just added on this page is known only now, so remove can find it.
            // When this page's bookmark changes, as on the first load on a bookmarked page, the
            // menu follows.
            int index = bookmarkedPages.indexOf(String.valueOf(current_page_no));
            int bookmarkId = index < 0 ? -1 : Integer.parseInt(bookmarkedIds.get(index));
            if (bookmarkId != BOOKMARK_ID) {
                bookmarkMenu.findItem(R.id.add_bookmark).setVisible(bookmarkId < 0);
                bookmarkMenu.findItem(R.id.remove_bookmark).setVisible(bookmarkId >= 0);
            }
            BOOKMARK_ID = bookmarkId;
        });
    }

    public void addBookmark() {
        // The page comes from the PDF view. The new row's id is unknown until the observer fires
        // again, which is why getBookmarks follows the insert.
        int page_num = B.pdfViewContainer.getCurrentPage();
        EbookBookmark ebookBookmark = new EbookBookmark();
        ebookBookmark.setEid(EBOOK_FILE_ID);
        ebookBookmark.setEtitle(EBOOK_FILE_TITLE);
        ebookBookmark.setEfileurl(EBOOK_FILE_URL);
        ebookBookmark.setEpageno(page_num);
        ebookBookmarkViewModel.insertEbookBookmark(ebookBookmark);
        // The menu switches at once for feedback, while BOOKMARK_ID stays -1 until the observer
        // delivers the stored row.
        bookmarkMenu.findItem(R.id.add_bookmark).setVisible(false);
        bookmarkMenu.findItem(R.id.remove_bookmark).setVisible(true);
        Toast.makeText(EbookPDFViewActivity.this, "Bookmark Added", Toast.LENGTH_LONG).show();
        getBookmarks();
    }

    public void removeBookmark() {
        // The entity carries BOOKMARK_ID, the id found for current_page_no, along with the same
        // fields that addBookmark stored.
        EbookBookmark ebookBookmark = new EbookBookmark();
        ebookBookmark.setId(BOOKMARK_ID);
        ebookBookmark.setEid(EBOOK_FILE_ID);
        ebookBookmark.setEtitle(EBOOK_FILE_TITLE);
        ebookBookmark.setEfileurl(EBOOK_FILE_URL);
        ebookBookmark.setEpageno(current_page_no);
        ebookBookmarkViewModel.deleteEbookBookmark(ebookBookmark);
        bookmarkMenu.findItem(R.id.add_bookmark).setVisible(true);
        bookmarkMenu.findItem(R.id.remove_bookmark).setVisible(false);
        Toast.makeText(EbookPDFViewActivity.this, "Bookmark Removed", Toast.LENGTH_LONG).show();
        getBookmarks();
    }

    public void showBookmarks() {
        Intent intent = new Intent(this, EbookBookmarkActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.add_bookmark) {
            addBookmark();
            return true;
        } else if (id == R.id.remove_bookmark) {
            removeBookmark();
            return true;
        } else if (id == R.id.show_bookmarks) {
            showBookmarks();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
