/*
 * Fills list rows with document content items, showing each item's title, description and a
 * thumbnail loaded through Picasso. A tap on a row is passed to the host through
 * DocContentAdapterListener. The host owns the list; the adapter reads it by position, and
 * getItemCount mirrors its size.
 */
package dyb.academy.doc.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import dyb.academy.R;
import dyb.academy.databinding.DocAdapterContentBinding;
import dyb.academy.network.model.DocContentModel;

import java.util.List;

public class DocContentAdapter extends RecyclerView.Adapter<DocContentAdapter.DocContentViewHolder> {

    private final DocContentAdapterListener listener;
    private final List<DocContentModel> docContentList;

    public DocContentAdapter(List<DocContentModel> docContentList, DocContentAdapterListener listener) {
        this.listener = listener;
        this.docContentList = docContentList;
    }

    @NonNull
    @Override
    public DocContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DocContentViewHolder(
                DocAdapterContentBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(@NonNull DocContentViewHolder holder, final int position) {
        DocContentModel docContent = docContentList.get(position);

        holder.binding.tvDocContentTitle.setText(docContent.getTitle());
        holder.binding.tvDocContentDescription.setText(docContent.getDescription());

        // Picasso shows the placeholder drawable until the thumbnail arrives. Loading into the
        // same ImageView on every bind cancels any earlier request for it, so a recycled row does
        // not keep the previous item's image.
        Picasso.get().load(docContent.getThumbnail())
                .placeholder(R.drawable.placeholder_portable)
                .into(holder.binding.ivDocContentThumbnail);

        // The whole row layout is the tap target. The item handed on is looked up by the position
        // captured when this row was bound.
        holder.binding.llDocContentItem.setOnClickListener(view -> listener.onDocContentSelected(docContentList.get(position)));
    }

    @Override
    public int getItemCount() {
        return docContentList.size();
    }

    /**
     * Holds the row binding so the title, description, thumbnail and row layout are reached
     * without view lookups.
     */
    public static class DocContentViewHolder extends RecyclerView.ViewHolder {
        private final DocAdapterContentBinding binding;

        public DocContentViewHolder(DocAdapterContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface DocContentAdapterListener {
        void onDocContentSelected(DocContentModel docContent);
    }
}
