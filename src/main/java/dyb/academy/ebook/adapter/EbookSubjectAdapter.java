/*
 * Shows a numbered list of ebook subjects in a RecyclerView and reports a tapped subject back to
 * the caller. The adapter keeps the list and listener it is given and inflates one binding per
 * row. Each bind writes a 1-based row number and the subject's name, then sets a click handler
 * that passes the subject at that position to the listener.
 */
package dyb.academy.ebook.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dyb.academy.databinding.EbookAdapterSubjectBinding;
import dyb.academy.network.model.EbookSubjectModel;

import java.util.List;

public class EbookSubjectAdapter extends RecyclerView.Adapter<EbookSubjectAdapter.EbookSubjectViewHolder> {

    /**
     * Kept as the caller's own list reference; every bind and getItemCount read it directly.
     */
    private final List<EbookSubjectModel> ebookSubjectList;
    private final EbookSubjectAdapterListener listener;

    /**
     * Initialize a list and listener
     *
     * @param ebookSubjectList List<EbookSubjectModel> - EbookSubjectModel list
     * @param listener         EbookSubjectAdapterListener - Subject selected listener
     */
    public EbookSubjectAdapter(List<EbookSubjectModel> ebookSubjectList, EbookSubjectAdapterListener listener) {
        this.listener = listener;
        this.ebookSubjectList = ebookSubjectList;
    }

    @NonNull
    @Override
    public EbookSubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches row views itself.
        return new EbookSubjectViewHolder(EbookAdapterSubjectBinding.inflate(LayoutInflater.from(
                parent.getContext()), parent, false));
    }

    /**
     * Position is 0-based, so the third subject shows as 3. The click lambda captures position and
     * rereads the list when tapped rather than reusing model.
     */
    @Override
    public void onBindViewHolder(@NonNull EbookSubjectViewHolder holder, final int position) {

        // Ebook subject
        final EbookSubjectModel model = ebookSubjectList.get(position);

        // Subject number, name
        holder.B.tvEbookSubjectNo.setText(String.valueOf(position + 1));
        holder.B.tvEbookSubjectName.setText(model.getName());

        // When user selected this layout
        holder.B.cvEbookSubject.setOnClickListener(view -> listener.onEbookSubjectSelected(ebookSubjectList.get(position)));
    }

    @Override
    public int getItemCount() {
        return ebookSubjectList.size();
    }

    // Ebook Subject Adapter View Holder class
    public static class EbookSubjectViewHolder extends RecyclerView.ViewHolder {
        /**
         * Named B; exposes the row's number, name and card views to onBindViewHolder.
         */
        private final EbookAdapterSubjectBinding B;

        public EbookSubjectViewHolder(EbookAdapterSubjectBinding binding) {
            super(binding.getRoot());

            // Initialize binding
            this.B = binding;
        }

    }

    // Ebook Subject Adapter Listener
    public interface EbookSubjectAdapterListener {
        /**
         * Called from the row's click handler with the subject at the bound position.
         */
        void onEbookSubjectSelected(EbookSubjectModel ebookSubject);
    }

}
