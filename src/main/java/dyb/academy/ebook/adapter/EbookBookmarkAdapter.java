/*
 * Lists saved ebook bookmarks in a RecyclerView, each row showing a title and page with a tap
 * target and a delete button. Both taps hand the bookmark at the bound position to one of two
 * caller-supplied listeners. The adapter never changes the list itself, so removing a row after a
 * delete is left to whoever owns the list. Page numbers are read as 0-based and shown 1-based.
 */
package dyb.academy.ebook.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dyb.academy.databinding.EbookAdapterBookmarkBinding;
import dyb.academy.ebook.db.EbookBookmark;

import java.util.List;
import java.util.Locale;

public class EbookBookmarkAdapter extends RecyclerView.Adapter<EbookBookmarkAdapter.EbookBookmarkViewHolder> {

    /**
     * Held by reference; the adapter reads it on every bind and count but never adds or removes
     * items.
     */
    private final List<EbookBookmark> ebookBookmarkList;
    private final EbookBookmarkAdapterListener listener;
    /**
     * Kept apart from listener so that opening a bookmark and deleting one reach different
     * callbacks.
     */
    private final EbookBookmarkDeleteListener deleteListener;

    /**
     * Initialize a list and listener
     *
     * @param ebookBookmarks        List<EbookBookmark> - Ebook bookmarks list
     * @param listener              EbookBookmarkAdapterListener - Bookmark selected listener
     * @param ebookBookmarkDeleteListener EbookBookmarkDeleteListener - Bookmark delete listener
     */
    public EbookBookmarkAdapter(List<EbookBookmark> ebookBookmarks, EbookBookmarkAdapterListener listener,
                                EbookBookmarkDeleteListener ebookBookmarkDeleteListener) {
        this.listener = listener;
        this.deleteListener = ebookBookmarkDeleteListener;
        this.ebookBookmarkList = ebookBookmarks;
    }

    @NonNull
    @Override
    public EbookBookmarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EbookBookmarkViewHolder(EbookAdapterBookmarkBinding.inflate(LayoutInflater.from(
                parent.getContext()), parent, false));
    }

    /**
     * Both click lambdas capture position and reread the list at click time rather than using the
     * bookmark local, so they act on whatever item is at that index then.
     */
    @Override
    public void onBindViewHolder(@NonNull EbookBookmarkViewHolder holder, final int position) {

        // Ebook bookmark
        final EbookBookmark bookmark = ebookBookmarkList.get(position);

        // Bookmark title, page no
        holder.B.tvBookmarkTitle.setText(bookmark.getEtitle());
        // The stored page index is 0-based, so an epageno of 4 shows as "Page No : 5"; the default
        // locale decides how the digits are written.
        holder.B.tvBookmarkPageno.setText(String.format(Locale.getDefault(), "Page No : %d", (bookmark.getEpageno() + 1)));

        // When user selected this layout
        holder.B.cvEbookBookmark.setOnClickListener(view -> listener.onEbookBookmarkSelected(ebookBookmarkList.get(position)));

        // When user selected delete
        holder.B.btnBookmarkDelete.setOnClickListener(view -> deleteListener.onEbookBookmarkDeleted(ebookBookmarkList.get(position)));
    }

    @Override
    public int getItemCount() {
        return ebookBookmarkList.size();
    }

    // Ebook Bookmark Adapter View Holder class
    public static class EbookBookmarkViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row binding, giving bind access to the title, page, card and delete button views.
         */
        private final EbookAdapterBookmarkBinding B;

        public EbookBookmarkViewHolder(EbookAdapterBookmarkBinding binding) {
            super(binding.getRoot());

            // Initialize binding
            this.B = binding;
        }
    }

    // Ebook Bookmark Adapter Listener
    public interface EbookBookmarkAdapterListener {
        void onEbookBookmarkSelected(EbookBookmark ebookBookmark);
    }

    // Ebook Bookmark Adapter Delete Listener
    public interface EbookBookmarkDeleteListener {
        /**
         * Receives the bookmark to delete; this adapter neither removes it from its list nor
         * notifies the RecyclerView.
         */
        void onEbookBookmarkDeleted(EbookBookmark ebookBookmark);
    }
}
