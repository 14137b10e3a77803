/*
 * Displays an EPUB ebook whose id, URL and title arrive as intent extras, keeping a local copy in
 * the app's files directory. onCreate derives the copy's name into DOWNLOAD_FILE_NAME. It then
 * opens an existing copy at once or, when online, starts DownloadFileAsyncTask. That task writes
 * the file under the same name in the background, then either opens it or reports failure and
 * closes the screen. displayFromFile hands the file to the EpubReaderView in the layout and
 * installs a listener whose single-tap callback toggles full screen, while the page and chapter
 * buttons call straight into that reader.
 */
package dyb.academy.ebook.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import dyb.academy.R;
import dyb.academy.activities.BaseActivity;
import dyb.academy.databinding.EbookActivityEpubviewBinding;
import dyb.academy.utils.Network;
import dyb.academy.view.DYBProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class EbookEpubViewActivity extends BaseActivity {

    Context mContext;
    /**
     * Set in onCreate before the download task starts; the task reads it to name its output file,
     * so the two must match for a later launch to find the cached copy.
     */
    String DOWNLOAD_FILE_NAME = "";
    String EBOOK_FILE_URL;
    String EBOOK_FILE_TITLE;

    /**
     * Both default to 0 when the extras are missing; an id of 0 makes onCreate close the screen.
     */
    int EBOOK_FILE_ID, EBOOK_PAGE_NO;

    /**
     * Not cancellable, so the user cannot dismiss it while the download runs; onPostExecute
     * dismisses it.
     */
    private DYBProgressDialog mProgressDialog;
    EbookActivityEpubviewBinding binding;
    /**
     * True while the toolbar and nav bar are hidden; false means the bars are treated as shown.
     */
    private boolean isFullScreeen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = EbookActivityEpubviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;

        mProgressDialog = DYBProgressDialog.create(this)
                .setLabel("Please wait")
                .setDetailsLabel("Downloading file..")
                .setCancellable(false);

        EBOOK_FILE_ID = getIntent().getIntExtra("EXTRA_EBOOK_FILE_ID",0);
        EBOOK_FILE_URL = getIntent().getStringExtra("EXTRA_EBOOK_FILE_URL");
        EBOOK_FILE_TITLE = getIntent().getStringExtra("EXTRA_EBOOK_FILE_TITLE");
        EBOOK_PAGE_NO = getIntent().getIntExtra("EXTRA_EBOOK_PAGE_NO",0);

        // Zero is the default for a missing id extra, and an empty URL leaves nothing to download,
        // so either case ends the screen before the toolbar is set up or any file is opened.
        if (EBOOK_FILE_ID == 0 || EBOOK_FILE_URL.equals("")) {
            Toast.makeText(this, "Content Not Available", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        binding.toolbarEpubView.setTitle(EBOOK_FILE_TITLE);
        setSupportActionBar(binding.toolbarEpubView);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Local copy is named "/EBOOK_<id>_<original name>" so each ebook is cached separately
        String filename = EBOOK_FILE_URL.substring(EBOOK_FILE_URL.lastIndexOf('/'), EBOOK_FILE_URL.length());
        // The leading slash stays in front. For a URL ending in "/intro.epub" with id 42 this
        // gives "/EBOOK_42_intro.epub", and new File(getFilesDir(), ...) places it inside the
        // files directory.
        DOWNLOAD_FILE_NAME = filename.substring(0, 1) + "EBOOK_" + EBOOK_FILE_ID + "_" + filename.substring(1);
        File file = new File(getFilesDir(), DOWNLOAD_FILE_NAME);

        // An existing copy is opened without any network check or new download.
        if (file.exists()) {
            displayFromFile(file);
        } else {
            if (Network.isNetworkAvailable(this)) {
                new DownloadFileAsyncTask().execute(EBOOK_FILE_URL);
            } else {
                Toast.makeText(this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
                // When offline with no cached copy there is nothing to show, so the screen closes.
                finish();
            }
        }

        binding.btnNextPage.setOnClickListener(v -> {
            goToNextPage();
        });

        binding.btnPreviousPage.setOnClickListener(v -> {
            goToPreviousPage();
        });

        binding.btnTopics.setOnClickListener(v -> {
            binding.epubReader.ListChaptersDialog();
        });

    }

    public void displayFromFile(File file) {
        // The reader gets the file's path as a string and is sent to GotoPosition(0, 0); only then
        // is its listener installed.
        binding.epubReader.OpenEpubFile(file.toString());
        binding.epubReader.GotoPosition(0, 0);

        // Every callback except OnSingleTap only logs. A single tap is the only way the reading UI
        // reacts, by hiding or showing the bars.
        binding.epubReader.setEpubReaderListener(new EpubReaderView.EpubReaderListener() {
            @Override
            public void OnPageChangeListener(int ChapterNumber, int PageNumber, float ProgressStart, float ProgressEnd) {
                Log.d("EpubReader", "PageChange: Chapter:" + ChapterNumber + " PageNumber:" + PageNumber);
            }

            @Override
            public void OnChapterChangeListener(int ChapterNumber) {
                Log.d("EpubReader", "ChapterChange" + ChapterNumber + " ");
            }

            @Override
            public void OnLinkClicked(String URL) {
                Log.d("EpubReader", "LinkClicked:" + URL + " ");
            }

            @Override
            public void OnBookStartReached() {
                Log.d("EpubReader", "StartReached");
            }

            @Override
            public void OnBookEndReached() {
                Log.d("EpubReader", "EndReached");
            }

            @Override
            public void OnSingleTap() {
                toggleFullScreen();
            }
        });
    }

    public void goToPreviousPage() {
        binding.epubReader.PreviousPage();
    }

    public void goToNextPage() {
        binding.epubReader.NextPage();
    }

    /**
     * Runs the download off the main thread, taking the URL as its one parameter. doInBackground
     * returns null, so onPostExecute judges the outcome by outputFile, which stays non-null only
     * when the copy loop ends without an exception.
     */
    public class DownloadFileAsyncTask extends AsyncTask<String, Integer, String> {

        /**
         * Written in doInBackground and read in onPostExecute; AsyncTask runs those calls in that
         * order, so the main thread sees the final value.
         */
        File outputFile = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... Url) {
            FileOutputStream outputStream = null;
            InputStream inputStream = null;
            HttpURLConnection urlConnection = null;

            try {
                // Only the first argument is used.
                URL url = new URL(Url[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");

                urlConnection.connect();

                // A non-200 status fails the download in the catch below, so its body is not saved
                // as the book.
                if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Log.e("Server", urlConnection.getResponseCode() + " " + urlConnection.getResponseMessage());
                    throw new IOException("Server returned " + urlConnection.getResponseCode());
                }

                int contentLength = urlConnection.getContentLength();

                // Uses the same name that onCreate checked, so a finished download is found as the
                // cached copy on the next launch.
                outputFile = new File(getFilesDir(), DOWNLOAD_FILE_NAME);

                if (!outputFile.exists()) {

                    outputFile.createNewFile();
                }

                inputStream = urlConnection.getInputStream();
                // FileOutputStream truncates any existing file, so a leftover copy is overwritten
                // rather than appended to.
                outputStream = new FileOutputStream(outputFile);

                // Copies in 4096-byte chunks and writes only bytesRead bytes of each chunk, so a
                // short final read adds no stale bytes from the buffer.
                byte[] buffer = new byte[4096];
                long totalRead = 0;
                int bytesRead;

                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    if (isCancelled()) {
                        inputStream.close();
                        outputFile.delete();
                        break;
                    }

                    totalRead += bytesRead;

                    // getContentLength returns -1 when the server sends no length, so progress is
                    // published only for a known size. For 2048 of 8192 bytes it reports 2048 *
                    // 100 / 8192 = 25, computed in long because totalRead is long.
                    if (contentLength > 0) {
                        publishProgress((int) (totalRead * 100 / contentLength));
                    }

                    outputStream.write(buffer, 0, bytesRead);
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, including one thrown part-way through the write, deletes the file,
                // so the next launch downloads again, and marks the download as failed for
                // onPostExecute.
                if (outputFile != null) outputFile.delete();
                outputFile = null;
            } finally {
                // Errors on close are ignored, so the connection is still disconnected below.
                try {
                    if (outputStream != null) outputStream.close();
                    if (inputStream != null) inputStream.close();
                } catch (IOException e) {

                }

                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String error) {
            // Dismissed first, so the dialog goes away whichever branch follows.
            mProgressDialog.dismiss();
            if (error != null) {
                Log.e("Download error", error);
            } else {
                try {
                    // Null here means doInBackground hit an exception and already deleted the
                    // partial file, so the screen closes instead of opening the reader.
                    if (outputFile != null) {
                        displayFromFile(outputFile);
                        Log.e("onPostExecute", "Document " + "Downloaded Successfully");
                    } else {
                        Log.e("onPostExecute", "Download Failed");
                        Toast.makeText(EbookEpubViewActivity.this, "Download Failed", Toast.LENGTH_LONG).show();
                        finish();
                    }
                } catch (Exception e) {
                    Log.e("onPostExecute", e.getLocalizedMessage());
                }
            }
            super.onPostExecute(error);
        }
    }

    /**
     * Slides the toolbar up and the nav bar down by their current heights over 200 ms, or back
     * again. Each bar turns VISIBLE at the start of showing and GONE only at the end of hiding,
     * so it stays visible while it slides out.
     */
    private void toggleFullScreen() {
        // The flag changes before the animations start, so the next tap takes the opposite branch
        // even if the slide has not finished.
        if (isFullScreeen) {
            isFullScreeen = false;
            // Starts one toolbar height above its resting place and ends at 0, sliding the toolbar
            // down into view.
            TranslateAnimation toolAnim = new TranslateAnimation(0,0, -binding.toolbarEpubView.getHeight(),0);
            toolAnim.setDuration(200);
            toolAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    binding.toolbarEpubView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.toolbarEpubView.startAnimation(toolAnim);

            TranslateAnimation navAnim = new TranslateAnimation(0,0,binding.llNav.getHeight(),0);
            navAnim.setDuration(200);
            navAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    binding.llNav.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.llNav.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.llNav.startAnimation(navAnim);

        } else {
            isFullScreeen = true;
            TranslateAnimation toolAnim = new TranslateAnimation(0,0, 0, -binding.toolbarEpubView.getHeight());
            toolAnim.setDuration(200);
            toolAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.toolbarEpubView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.toolbarEpubView.startAnimation(toolAnim);

            // Ends one nav-bar height below its resting place, moving the bar off the bottom edge
            // before onAnimationEnd sets it to GONE.
            TranslateAnimation navAnim = new TranslateAnimation(0,0,0,binding.llNav.getHeight());
            navAnim.setDuration(200);
            navAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    binding.llNav.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.llNav.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.llNav.startAnimation(navAnim);
        }
    }

}
