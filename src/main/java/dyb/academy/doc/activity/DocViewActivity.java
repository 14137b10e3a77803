/*
 * Shows a PDF document in a secure window, downloading it once into app-private storage and
 * reading it from there on later launches. onCreate checks the intent extras and derives the local
 * file name. It then either loads the cached file or starts DownloadFileAsyncTask, whose
 * onPostExecute loads the downloaded file. The viewer calls back onPageChanged and loadComplete,
 * which keep the previous, current and next page numbers and the current page's bookmark state in
 * fields. The bookmark code reads bookmarkMenu, so onCreateOptionsMenu must have run before any
 * page or bookmark callback. Tapping the page toggles a full-screen mode that slides the toolbar
 * and navigation bar away.
 */
package dyb.academy.doc.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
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
import dyb.academy.databinding.DocsActivityViewBinding;
import dyb.academy.db.Bookmark;
import dyb.academy.db.BookmarkViewModel;
import dyb.academy.utils.Network;
import dyb.academy.view.DYBProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class DocViewActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    DocsActivityViewBinding B;

    /**
     * Local name of the cached PDF, set once in onCreate and reused by the download task, so both
     * use the same file.
     */
    String DOWNLOAD_FILE_NAME = "";
    String DOC_TITLE, DOC_FILE_URL;
    /**
     * BOOKMARK_ID holds the id of the bookmark on the current page, or -1 when it has none; the
     * page fields are zero-based and refreshed on every page change, and the fields without an
     * initializer default to 0.
     */
    int DOC_ID, BOOKMARK_ID = -1, DOC_PAGE_NO, prev_page_no, next_page_no, current_page_no = 0;

    private BookmarkViewModel bookmarkViewModel;

    private DYBProgressDialog mProgressDialog;

    /**
     * True while the toolbar and navigation bar are hidden; toggleFullScreen flips it on each tap.
     */
    private boolean isFullScreeen = false;

    private Menu bookmarkMenu = null;

    /**
     * Parallel lists from the bookmark store: the page at an index in bookmarkedPages belongs to
     * the bookmark id at the same index in bookmarkedIds, and both are kept as strings.
     */
    ArrayList<String> bookmarkedPages = new ArrayList<>();
    ArrayList<String> bookmarkedIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window's content out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        B = DocsActivityViewBinding.inflate(getLayoutInflater());
        setContentView(B.getRoot());

        // Created here but shown only by the download task, and not cancellable, so the user waits
        // for the file.
        mProgressDialog = DYBProgressDialog.create(this)
                .setLabel("Please wait")
                .setDetailsLabel("Downloading file..")
                .setCancellable(false);

        DOC_ID = getIntent().getIntExtra("EXTRA_DOC_ID", 0);
        DOC_TITLE = getIntent().getStringExtra("EXTRA_DOC_TITLE");
        DOC_FILE_URL = getIntent().getStringExtra("EXTRA_DOC_FILE_URL");
        DOC_PAGE_NO = getIntent().getIntExtra("EXTRA_DOC_PAGE_NO", 0);

        // A missing id falls back to 0 and ends the screen, as does an empty file URL, before any
        // view or download work starts.
        if (DOC_ID == 0 || DOC_FILE_URL.equals("")) {
            Toast.makeText(this, "Content Not Available", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        B.toolbarPdfView.setTitle(DOC_TITLE);
        setSupportActionBar(B.toolbarPdfView);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        bookmarkViewModel = new ViewModelProvider(this).get(BookmarkViewModel.class);

        B.pdfViewContainer.setBackgroundColor(Color.LTGRAY);

        // The name is the URL's last path segment with its leading slash kept and the doc id
        // inserted after that slash: a URL ending "/files/notes.pdf" with id 12 gives
        // "/DOC_12_notes.pdf", so two documents whose files share a name get separate cache files.
        String file_name = DOC_FILE_URL.substring(DOC_FILE_URL.lastIndexOf('/'), DOC_FILE_URL.length());
        DOWNLOAD_FILE_NAME = file_name.substring(0, 1)+"DOC_"+DOC_ID+"_"+file_name.substring(1);

        File destinationFile = new File(getFilesDir(), DOWNLOAD_FILE_NAME);
        // An existing file is loaded without network access and is not checked for completeness,
        // which is why the download task deletes its file on failure or cancellation.
        if (destinationFile.exists()) {
            displayFromFile(destinationFile);
        } else {
            if (Network.isNetworkAvailable(DocViewActivity.this)) {
                // Download the file to local storage, then show it
                new DownloadFileAsyncTask().execute(DOC_FILE_URL);
            } else {
                // With no cached file and no network there is nothing to show, so the screen
                // closes.
                Toast.makeText(DocViewActivity.this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
                finish();
            }
        }

        B.btnNextPage.setOnClickListener(view -> goToNextPage());
        B.btnPreviousPage.setOnClickListener(view -> goToPreviousPage());

        // Hides the status and navigation bars and lets them reappear only briefly after an edge
        // swipe.
        B.rlDocPdfView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    }

    public void goToPreviousPage() {
        // prev_page_no is 0 until the first onPageChanged, and on the first page it is -1.
        B.pdfViewContainer.jumpTo(prev_page_no);
    }

    public void goToNextPage() {
        B.pdfViewContainer.jumpTo(next_page_no);
    }

    public void displayFromFile(File destinationFile) {
        // Opens at current_page_no, which is 0 on the first load. Swipe gestures are off, so
        // paging comes from the two buttons, the scroll handle and jumpTo calls, and the viewer
        // reports page changes, load completion and page errors back to this activity.
        B.pdfViewContainer.fromFile(destinationFile)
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
                .onTap(motionEvent -> {
                    toggleFullScreen();
                    // Returning false leaves the tap unconsumed, so the viewer still applies its
                    // own tap handling.
                    return false;
                })
                .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // page is zero-based: at index 4 of 10 the label reads "5 / 10", prev and next become 3
        // and 5, and the progress bar shows 5 of 10.
        B.pageNumber.setText(String.format("%d / %d", page + 1, pageCount));
        prev_page_no = page - 1;
        current_page_no = page;
        next_page_no = page + 1;

        B.pageProgressBar.setMax(pageCount);
        B.pageProgressBar.setProgress(page + 1);

        // Bookmarks are matched by the page index as a string, and the id at the same index
        // becomes BOOKMARK_ID so that removeBookmark can target it.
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

    /**
     * Order matters here. The remove item is hidden first, then the bookmark lists are requested.
     * They fill asynchronously, and the menu follows them as they arrive.
     */
    @Override
    public void loadComplete(int nbPages) {
        // Hides the loading view on the UI thread, whichever thread the viewer calls back on.
        runOnUiThread(() -> hideLoading());
        // After loading, the viewer makes an animated jump to the page passed in the intent (0 by
        // default), because defaultPage only used current_page_no.
        B.pdfViewContainer.jumpTo(DOC_PAGE_NO, true);

        bookmarkMenu.findItem(R.id.remove_bookmark).setVisible(false);
        getBookmarks();
    }

    @Override
    public void onPageError(int page, Throwable t) {
        // A page that fails to render only clears the loading view; the document stays open.
        runOnUiThread(() -> hideLoading());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like the back key.
        onBackPressed();
        return true;
    }

    /**
     * Showing makes a bar visible when its slide-in starts, so the movement is seen. Hiding sets
     * each bar GONE only when its slide-out ends. Bar heights are read at the moment of the
     * toggle.
     */
    private void toggleFullScreen() {
        if (isFullScreeen) {
            // The flag flips before the animations start, so a second tap during the 200 ms slide
            // already reverses direction.
            isFullScreeen = false;

            // Slides the toolbar from one toolbar height above its place back down into it.
            Animation toolAnim = new TranslateAnimation(0, 0, -B.toolbarPdfView.getHeight(), 0);
            toolAnim.setDuration(200);
            toolAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    B.toolbarPdfView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) { }
                @Override
                public void onAnimationRepeat(Animation animation) { }
            });
            B.toolbarPdfView.startAnimation(toolAnim);

            // The navigation bar slides up from one bar height below, and is set VISIBLE again
            // when the slide ends.
            Animation navAnim = new TranslateAnimation(0, 0, B.rlNav.getHeight(), 0);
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
                public void onAnimationRepeat(Animation animation) { }
            });
            B.rlNav.startAnimation(navAnim);
        } else {
            isFullScreeen = true;

            // Slides the toolbar up by its own height; it becomes GONE in onAnimationEnd.
            Animation toolAnim = new TranslateAnimation(0, 0, 0, -B.toolbarPdfView.getHeight());
            toolAnim.setDuration(200);
            toolAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) { }

                @Override
                public void onAnimationEnd(Animation animation) {
                    B.toolbarPdfView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) { }
            });
            B.toolbarPdfView.startAnimation(toolAnim);

            // Slides the navigation bar down by its height and keeps it visible while it moves.
            Animation navAnim = new TranslateAnimation(0, 0, 0, B.rlNav.getHeight());
            navAnim.setDuration(200);
            navAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    B.rlNav.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    B.rlNav.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) { }
            });
            B.rlNav.startAnimation(navAnim);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pdf_view, menu);
        // Keeps the inflated menu so that the page and bookmark code can switch the add and remove
        // items later.
        bookmarkMenu = menu;
        return true;
    }

    public void getBookmarks() {
        // The observer is bound to this activity's lifecycle and runs each time the bookmarks of
        // DOC_ID change, rebuilding both lists from scratch.
        bookmarkViewModel.getBookmarkByDoc(DOC_ID).observe(this, bookmarks -> {
            bookmarkedPages.clear();
            bookmarkedIds.clear();
            for (int i=0; i<bookmarks.size(); i++) {
                bookmarkedPages.add(String.valueOf(bookmarks.get(i).getDpageno()));
                bookmarkedIds.add(String.valueOf(bookmarks.get(i).getId()));
            }
            // The id of a bookmark just added on this page is known only now, so remove can find it.
            // When this page's bookmark changes, as on the first load on a bookmarked page, the
            // menu follows.
            int index = bookmarkedPages.indexOf(String.valueOf(current_page_no));
            int bookmarkId = index < 0 ? -1 : Integer.parseInt(bookmarkedIds.get(index));
            if (bookmarkId != BOOKMARK_ID) {
                // Example: after a bookmark is added on page 3, the menu already shows remove and
                // BOOKMARK_ID is -1. When the new row arrives with id 17, which differs from -1,
                // the items are set to that same state again and BOOKMARK_ID becomes 17.
                bookmarkMenu.findItem(R.id.add_bookmark).setVisible(bookmarkId < 0);
                bookmarkMenu.findItem(R.id.remove_bookmark).setVisible(bookmarkId >= 0);
            }
            BOOKMARK_ID = bookmarkId;
        });
    }

    public void addBookmark() {
        // Takes the page from the viewer itself rather than from current_page_no.
        int currentPageNumber = B.pdfViewContainer.getCurrentPage();

        Bookmark bookmark = new Bookmark();
        bookmark.setDid(DOC_ID);
        bookmark.setDtitle(DOC_TITLE);
        bookmark.setDfileurl(DOC_FILE_URL);
        bookmark.setDpageno(currentPageNumber);
        bookmarkViewModel.insertBookmark(bookmark);

        // The menu switches at once, before the stored bookmark appears in the lists; getBookmarks
        // then supplies its id.
        bookmarkMenu.findItem(R.id.add_bookmark).setVisible(false);
        bookmarkMenu.findItem(R.id.remove_bookmark).setVisible(true);

        Toast.makeText(this, "Bookmark Added", Toast.LENGTH_LONG).show();

        getBookmarks();
    }

    public void removeBookmark() {
        Bookmark bookmark = new Bookmark();
        // The id comes from onPageChanged or from the latest bookmark refresh; the other fields
        // describe the current document and page.
        bookmark.setId(BOOKMARK_ID);
        bookmark.setDid(DOC_ID);
        bookmark.setDtitle(DOC_TITLE);
        bookmark.setDfileurl(DOC_FILE_URL);
        bookmark.setDpageno(current_page_no);
        bookmarkViewModel.deleteBookmark(bookmark);

        bookmarkMenu.findItem(R.id.add_bookmark).setVisible(true);
        bookmarkMenu.findItem(R.id.remove_bookmark).setVisible(false);

        Toast.makeText(this, "Bookmark Removed", Toast.LENGTH_LONG).show();

        getBookmarks();
    }

    public void showBookmarks() {
        // Opens the bookmark list screen without passing this document's id.
        startActivity(new Intent(this, DocBookmarkActivity.class));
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

        // Items other than the three bookmark actions, such as the home arrow, go to the default
        // handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs the download off the UI thread and hands the file back to the activity; as an inner
     * class it uses the activity's file name, files directory and progress dialog.
     */
    public class DownloadFileAsyncTask extends AsyncTask<String, Integer, String> {

        /**
         * Non-null after doInBackground only when the copy finished with no exception and no
         * cancellation.
         */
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
                // The single argument is DOC_FILE_URL, passed to execute in onCreate.
                URL url = new URL(sUrl[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.connect();

                // a non-200 response fails the download, so its body is not saved as the document
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Log.e("Server", connection.getResponseCode() + " " + connection.getResponseMessage());
                    throw new IOException("Server returned " + connection.getResponseCode());
                }

                // used for the download percentage
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();

                // Writes straight to the name that onCreate checks, so a completed download is
                // found there on the next launch.
                outputFile = new File(getFilesDir(), DOWNLOAD_FILE_NAME);
                if (!outputFile.exists()) {
                    outputFile.createNewFile();
                }

                // download the file
                input = connection.getInputStream();

                output = new FileOutputStream(outputFile);

                // Copies in 4096-byte chunks; total counts the bytes read so far.
                byte[] data = new byte[4096];
                long total = 0;

                int count;

                while ((count = input.read(data)) != -1) {
                    // stop if the task was cancelled
                    if (isCancelled()) {
                        // On cancellation AsyncTask calls onCancelled instead of onPostExecute, so
                        // the partly written file is not displayed; it is deleted, so the next
                        // launch downloads again.
                        input.close();
                        outputFile.delete();
                        return null;
                    }
                    total += count;

                    // publishing the progress....
                    if (fileLength > 0) { // only if total length is known
                        // total is a long, so total * 100 cannot overflow for large files; for
                        // example, 2048 of 8192 bytes gives 25 percent.
                        publishProgress((int) (total * 100 / fileLength));
                    }

                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failed download leaves no file, so the next launch downloads again. Clearing
                // outputFile is how onPostExecute tells a failed download from a good one.
                if (outputFile != null) {
                    outputFile.delete();
                }
                outputFile = null;
            } finally {
                // Output is closed before input, and close errors are ignored so that the
                // connection is still released.
                try {
                    if (output != null) {
                        output.close();
                    }
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException ignored) {
                }

                if (connection != null) {
                    connection.disconnect();
                }
            }
            // Success and failure both return null; the outcome is carried by outputFile.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            // The dialog closes before either outcome is handled.
            mProgressDialog.dismiss();

            if (result != null) {
                Log.e("Download error", result);
            } else {
                try {
                    if (outputFile != null) {
                        // current_page_no is still 0 here, and loadComplete then moves to the
                        // intent's page.
                        displayFromFile(outputFile);
                        Log.e("onPostExecute", "Document Downloaded Successfully");
                    } else {
                        Log.e("onPostExecute", "Download Failed");
                        Toast.makeText(DocViewActivity.this, "Download Failed", Toast.LENGTH_LONG).show();
                        // A failed download closes the screen, since there is no file to show.
                        finish();
                    }
                } catch (Exception e) {
                    Log.e("onPostExecute", e.getLocalizedMessage());
                }
            }
            super.onPostExecute(result);
        }
    }
}
