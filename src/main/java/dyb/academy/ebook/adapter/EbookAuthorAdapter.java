/*
 * Shows a numbered list of ebook authors in a RecyclerView and reports a tapped author back to the
 * caller. The adapter keeps the list and listener it is given and inflates one binding per row.
 * Each bind writes a 1-based row number and the author's name, then attaches a click handler that
 * hands the author at that position to the listener.
 */
package dyb.academy.ebook.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dyb.academy.databinding.EbookAdapterAuthorBinding;
import dyb.academy.network.model.EbookAuthorModel;

import java.util.List;

public class EbookAuthorAdapter extends RecyclerView.Adapter<EbookAuthorAdapter.EbookAuthorViewHolder> {

    /**
     * Kept as the caller's own list reference; getItemCount and every bind read it directly.
     */
    private final List<EbookAuthorModel> ebookAuthorList;
    private final EbookAuthorAdapterListener listener;

    /**
     * Initialize a list and listener
     *
     * @param ebookAuthorList List<EbookAuthorModel> - EbookAuthorModel list
     * @param listener        EbookAuthorAdapterListener - Author selected listener
     */
    public EbookAuthorAdapter(List<EbookAuthorModel> ebookAuthorList, EbookAuthorAdapterListener listener) {
        this.listener = listener;
        this.ebookAuthorList = ebookAuthorList;
    }

    @NonNull
    @Override
    public EbookAuthorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches row views itself; the holder keeps
        // the binding for later binds.
        return new EbookAuthorViewHolder(EbookAdapterAuthorBinding.inflate(LayoutInflater.from(
                parent.getContext()), parent, false));
    }

    /**
     * Position is 0-based, so the first row shows 1. The click lambda captures this bind's
     * position and rereads the list when tapped, so it passes whatever author sits at that index
     * at click time.
     */
    @Override
    public void onBindViewHolder(@NonNull EbookAuthorViewHolder holder, final int position) {

        // Ebook author
        final EbookAuthorModel model = ebookAuthorList.get(position);

        // Author number, name
        holder.B.tvEbookAuthorNo.setText(String.valueOf(position + 1));
        holder.B.tvEbookAuthorName.setText(model.getName());

        // When user clicked this layout
        holder.B.cvEbookAuthor.setOnClickListener(view ->
                listener.onEbookAuthorSelected(ebookAuthorList.get(position)));
    }

    @Override
    public int getItemCount() {
        return ebookAuthorList.size();
    }

    // Ebook Author Adapter View Holder class
    public static class EbookAuthorViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives onBindViewHolder access to the row's number, name and card views.
         */
        private final EbookAdapterAuthorBinding B;

        public EbookAuthorViewHolder(EbookAdapterAuthorBinding binding) {
            super(binding.getRoot());

            // Initialize binding
            this.B = binding;
        }
    }

    // Ebook Author Adapter Listener
    public interface EbookAuthorAdapterListener {
        /**
         * Called from the row's click handler with the author at the bound position.
         */
        void onEbookAuthorSelected(EbookAuthorModel ebookAuthor);
    }
}
