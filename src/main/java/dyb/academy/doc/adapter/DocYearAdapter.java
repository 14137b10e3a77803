/*
 * Lists document years as numbered rows and passes the tapped year to the host through
 * DocYearAdapterListener. The label beside each name is its place in the list, not a value from
 * the model. The host owns the list and decides its order.
 */
package dyb.academy.doc.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dyb.academy.databinding.DocAdapterYearBinding;
import dyb.academy.network.model.DocYearModel;

import java.util.List;

public class DocYearAdapter extends RecyclerView.Adapter<DocYearAdapter.DocYearViewHolder> {

    private final DocYearAdapterListener listener;
    private final List<DocYearModel> docYearList;

    public DocYearAdapter(List<DocYearModel> docYearList, DocYearAdapterListener listener) {
        this.listener = listener;
        this.docYearList = docYearList;
    }

    @NonNull
    @Override
    public DocYearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DocYearViewHolder(
                DocAdapterYearBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(@NonNull DocYearViewHolder holder, final int position) {
        DocYearModel docYear = docYearList.get(position);

        holder.binding.tvDocYear.setText(docYear.getName());
        // Positions start at zero, so one is added before display: position 0 shows "1" and
        // position 2 shows "3".
        holder.binding.tvDocYearNo.setText(String.valueOf(position + 1));

        // The year sent to the listener is read again from the list at the position captured when
        // this row was bound.
        holder.binding.cvDocYear.setOnClickListener(view -> listener.onDocYearSelected(docYearList.get(position)));
    }

    @Override
    public int getItemCount() {
        return docYearList.size();
    }

    /**
     * Holds the binding so the year name, number and card are reached as fields.
     */
    public static class DocYearViewHolder extends RecyclerView.ViewHolder {
        private final DocAdapterYearBinding binding;

        public DocYearViewHolder(DocAdapterYearBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface DocYearAdapterListener {
        void onDocYearSelected(DocYearModel docYear);
    }
}
