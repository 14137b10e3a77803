/*
 * Lists document topics as numbered rows and hands the tapped topic to the host through
 * DocTopicAdapterListener. The number shown is the row's place in the host's list, so it follows
 * that list's order. The adapter reads the list but never changes it.
 */
package dyb.academy.doc.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dyb.academy.databinding.DocAdapterTopicBinding;
import dyb.academy.network.model.DocTopicModel;

import java.util.List;

public class DocTopicAdapter extends RecyclerView.Adapter<DocTopicAdapter.DocTopicViewHolder> {

    private final DocTopicAdapterListener listener;
    private final List<DocTopicModel> docTopicList;

    public DocTopicAdapter(List<DocTopicModel> docTopicList, DocTopicAdapterListener listener) {
        this.listener = listener;
        this.docTopicList = docTopicList;
    }

    @NonNull
    @Override
    public DocTopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DocTopicViewHolder(
                DocAdapterTopicBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(@NonNull DocTopicViewHolder holder, final int position) {
        DocTopicModel docTopic = docTopicList.get(position);

        holder.binding.tvDocTopic.setText(docTopic.getName());
        // Shifts the zero-based position up by one for display, so the first topic is labelled "1"
        // and the tenth "10".
        holder.binding.tvDocTopicNo.setText(String.valueOf(position + 1));

        // At click time the topic is read back from the list at the bound position and sent to the
        // listener.
        holder.binding.cvDocTopic.setOnClickListener(view -> listener.onDocTopicSelected(docTopicList.get(position)));
    }

    @Override
    public int getItemCount() {
        return docTopicList.size();
    }

    /**
     * Keeps the binding so the name, number and card views can be set directly.
     */
    public static class DocTopicViewHolder extends RecyclerView.ViewHolder {
        private final DocAdapterTopicBinding binding;

        public DocTopicViewHolder(DocAdapterTopicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface DocTopicAdapterListener {
        void onDocTopicSelected(DocTopicModel topicModel);
    }
}
