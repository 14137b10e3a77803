/*
 * Loads an EPUB file with epublib into two parallel lists, chapter titles and chapter HTML,
 * indexed by spine position. It then shows one chapter at a time through loadDataWithBaseURL.
 * Paging scrolls the WebView vertically by whole view heights, and GotoPosition is the one place
 * that changes chapter or page and reports both to the listener. Link clicks and single taps are
 * forwarded to the listener, which may be null. OpenEpubFile must run before any navigation, since
 * GotoPosition ignores chapters outside the lists.
 */
package dyb.academy.ebook.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.siegmann.epublib.domain.Book;
import nl.siegmann.epublib.domain.Resource;
import nl.siegmann.epublib.domain.SpineReference;
import nl.siegmann.epublib.domain.TOCReference;
import nl.siegmann.epublib.epub.EpubReader;

/**
 * Shows an EPUB book chapter by chapter in a WebView. A chapter is paged by the view's height;
 * next and previous page move on to the neighbouring chapter at a chapter's end.
 */
public class EpubReaderView extends WebView {

    /**
     * chapterTitles and chapterContents are filled together in OpenEpubFile, so index i in both
     * refers to spine item i.
     */
    private final List<String> chapterTitles = new ArrayList<>();
    private final List<String> chapterContents = new ArrayList<>();
    /**
     * -1 means no chapter is loaded yet, so the first valid GotoPosition always loads content.
     */
    private int chapterNumber = -1;
    /**
     * Zero-based page within the current chapter, clamped by GotoPosition to 0 through
     * getPageCount() - 1.
     */
    private int pageNumber;
    private EpubReaderListener listener;
    private final GestureDetector gestureDetector;

    public EpubReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (listener != null) {
                    listener.OnLinkClicked(url);
                }
                // Returning true keeps the WebView from navigating, so a link never replaces the
                // chapter, even with no listener set.
                return true;
            }
        });
        // onSingleTapConfirmed fires only after the detector has ruled out a double tap.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) {
                    listener.OnSingleTap();
                }
                return true;
            }
        });
    }

    /**
     * Reads the book's spine: each spine item is a chapter, titled from the table of contents.
     */
    public void OpenEpubFile(String path) {
        chapterTitles.clear();
        chapterContents.clear();
        // On IOException the error is logged and the lists keep whatever chapters were added
        // before the failure, possibly none.
        try (InputStream in = new FileInputStream(path)) {
            Book book = new EpubReader().readEpub(in);
            Map<String, String> titles = new HashMap<>();
            collectTitles(book.getTableOfContents().getTocReferences(), titles);
            for (SpineReference reference : book.getSpine().getSpineReferences()) {
                Resource resource = reference.getResource();
                // A table-of-contents title wins, then the resource's own title, then a numbered
                // fallback. For example, the third spine item with neither becomes "Chapter 3".
                String title = titles.get(resource.getHref());
                if (title == null) {
                    title = resource.getTitle() != null ? resource.getTitle() : "Chapter " + (chapterTitles.size() + 1);
                }
                chapterTitles.add(title);
                // Every chapter is decoded as UTF-8, whatever encoding the chapter declares.
                chapterContents.add(new String(resource.getData(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            Log.e("EpubReaderView", "Cannot open " + path, e);
        }
    }

    /**
     * Walks the table of contents depth first and keeps the first title seen for each href, so a
     * parent entry outranks children that point at the same file.
     */
    private void collectTitles(List<TOCReference> references, Map<String, String> titles) {
        for (TOCReference reference : references) {
            if (reference.getResource() != null && !titles.containsKey(reference.getResource().getHref())) {
                titles.put(reference.getResource().getHref(), reference.getTitle());
            }
            collectTitles(reference.getChildren(), titles);
        }
    }

    public void GotoPosition(int chapter, int page) {
        if (chapter < 0 || chapter >= chapterContents.size()) {
            return;
        }
        // The chapter is reloaded only when it changes; staying in the same chapter only scrolls.
        if (chapter != chapterNumber) {
            chapterNumber = chapter;
            loadDataWithBaseURL(null, chapterContents.get(chapter), "text/html", "UTF-8", null);
            if (listener != null) {
                listener.OnChapterChangeListener(chapter);
            }
        }
        // Clamps the requested page. With 3 pages, a request for page 5 lands on page 2, and a
        // request for -1 lands on page 0.
        pageNumber = Math.max(0, Math.min(page, getPageCount() - 1));
        scrollTo(0, pageNumber * getHeight());
        if (listener != null) {
            float pages = getPageCount();
            // Progress is the fraction of the chapter before and after this page: page 1 of 4
            // reports 0.25 and 0.5.
            listener.OnPageChangeListener(chapterNumber, pageNumber, pageNumber / pages, (pageNumber + 1) / pages);
        }
    }

    private int getPageCount() {
        int height = getHeight();
        // The content height is multiplied by display density to put it in the same units as
        // getHeight().
        int content = (int) (getContentHeight() * getResources().getDisplayMetrics().density);
        // Ceiling division: 2500 content pixels in a 1000-pixel view gives (2500 + 999) / 1000 = 3
        // pages. A view not yet measured, with height 0, counts as one page.
        return height <= 0 ? 1 : Math.max(1, (content + height - 1) / height);
    }

    public void NextPage() {
        if (pageNumber < getPageCount() - 1) {
            GotoPosition(chapterNumber, pageNumber + 1);
        } else if (chapterNumber < chapterContents.size() - 1) {
            // Moving forward past a chapter's last page opens the next chapter at page 0.
            GotoPosition(chapterNumber + 1, 0);
        } else if (listener != null) {
            listener.OnBookEndReached();
        }
    }

    public void PreviousPage() {
        if (pageNumber > 0) {
            GotoPosition(chapterNumber, pageNumber - 1);
        } else if (chapterNumber > 0) {
            // Moving back from a chapter's first page also opens the previous chapter at page 0,
            // not at its last page.
            GotoPosition(chapterNumber - 1, 0);
        } else if (listener != null) {
            listener.OnBookStartReached();
        }
    }

    public void ListChaptersDialog() {
        // Each item's position in the dialog equals its chapter index, so a pick jumps to that
        // chapter's first page.
        new AlertDialog.Builder(getContext())
                .setTitle("Chapters")
                .setItems(chapterTitles.toArray(new String[0]), (dialog, which) -> GotoPosition(which, 0))
                .show();
    }

    public void setEpubReaderListener(EpubReaderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector only observes the event; the WebView still handles it in full.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    public interface EpubReaderListener {
        /**
         * ProgressStart and ProgressEnd are fractions of the current chapter, between 0 and 1.
         */
        void OnPageChangeListener(int ChapterNumber, int PageNumber, float ProgressStart, float ProgressEnd);

        void OnChapterChangeListener(int ChapterNumber);

        void OnLinkClicked(String URL);

        void OnBookStartReached();

        void OnBookEndReached();

        void OnSingleTap();
    }
}
