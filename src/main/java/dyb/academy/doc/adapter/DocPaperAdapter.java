/*
 * Lists document papers as numbered rows and hands the tapped paper to the host through
 * DocPaperAdapterListener. The number comes from the row's place in the list, not from the model.
 * The numbering therefore follows whatever order the host's list has.
 */
package dyb.academy.doc.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dyb.academy.databinding.DocAdapterPaperBinding;
import dyb.academy.network.model.DocPaperModel;

import java.util.List;

public class DocPaperAdapter extends RecyclerView.Adapter<DocPaperAdapter.DocPaperViewHolder> {

    private final DocPaperAdapterListener listener;
    private final List<DocPaperModel> docPaperList;

    public DocPaperAdapter(List<DocPaperModel> docPaperList, DocPaperAdapterListener listener) {
        this.listener = listener;
        this.docPaperList = docPaperList;
    }

    @NonNull
    @Override
    public DocPaperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DocPaperViewHolder(
                DocAdapterPaperBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(@NonNull DocPaperViewHolder holder, final int position) {
        DocPaperModel docPaper = docPaperList.get(position);

        holder.binding.tvDocPaper.setText(docPaper.getName());
        // Adapter positions start at zero, so the first row reads "1" and the fifth reads "5".
        holder.binding.tvDocPaperNo.setText(String.valueOf(position + 1));

        // A tap on the card looks up the paper at the bound position and passes it to the
        // listener.
        holder.binding.cvDocPaper.setOnClickListener(view -> listener.onDocPaperSelected(docPaperList.get(position)));
    }

    @Override
    public int getItemCount() {
        return docPaperList.size();
    }

    /**
     * Keeps the binding so onBindViewHolder sets the name, number and card listener directly.
     */
    public static class DocPaperViewHolder extends RecyclerView.ViewHolder {
        private final DocAdapterPaperBinding binding;

        public DocPaperViewHolder(DocAdapterPaperBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface DocPaperAdapterListener {
        void onDocPaperSelected(DocPaperModel docPaper);
    }
}
