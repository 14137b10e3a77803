/*
 * Shows saved Bookmark rows in a RecyclerView, each with its title and a one-based page label, and
 * reports taps to the host through two callbacks: one for opening a row and one for its delete
 * button. The adapter keeps the list it was given and only reads it by position. It never edits
 * that list, so the host must change it and tell the adapter.
 */
package dyb.academy.doc.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dyb.academy.databinding.DocAdapterBookmarkBinding;
import dyb.academy.db.Bookmark;

import java.util.List;
import java.util.Locale;

public class DocBookmarkAdapter extends RecyclerView.Adapter<DocBookmarkAdapter.DocBookmarkViewHolder> {

    /**
     * Receives the bookmark when its card is tapped. It is kept apart from deleteListener so the
     * host can handle opening and removing differently.
     */
    private final DocBookmarkAdapterListener listener;
    private final DocBookmarkDeleteListener deleteListener;
    private final List<Bookmark> bookmarkList;

    public DocBookmarkAdapter(List<Bookmark> bookmarkList, DocBookmarkAdapterListener listener, DocBookmarkDeleteListener deleteListener) {
        this.listener = listener;
        this.deleteListener = deleteListener;
        this.bookmarkList = bookmarkList;
    }

    @NonNull
    @Override
    public DocBookmarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DocBookmarkViewHolder(
                DocAdapterBookmarkBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(@NonNull DocBookmarkViewHolder holder, final int position) {
        Bookmark bookmark = bookmarkList.get(position);

        holder.binding.tvBookmarkTitle.setText(bookmark.getDtitle());
        // Stored page numbers start at zero, so one is added for display: a stored 0 shows as
        // "Page No : 1" and a stored 9 as "Page No : 10". Digits follow the default locale.
        holder.binding.tvBookmarkPageno.setText(String.format(Locale.getDefault(), "Page No : %d", bookmark.getDpageno() + 1));

        // At click time the item is read again from the list, using the position captured when
        // this row was bound.
        holder.binding.cvDocBookmark.setOnClickListener(view -> listener.onDocBookmarkSelected(bookmarkList.get(position)));
        holder.binding.btnBookmarkDelete.setOnClickListener(view -> deleteListener.onDocBookmarkDeleted(bookmarkList.get(position)));
    }

    @Override
    public int getItemCount() {
        return bookmarkList.size();
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the title, page label, card and
     * delete button as fields.
     */
    public static class DocBookmarkViewHolder extends RecyclerView.ViewHolder {
        private final DocAdapterBookmarkBinding binding;

        public DocBookmarkViewHolder(DocAdapterBookmarkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface DocBookmarkAdapterListener {
        void onDocBookmarkSelected(Bookmark bookmark);
    }

    public interface DocBookmarkDeleteListener {
        void onDocBookmarkDeleted(Bookmark bookmark);
    }
}
