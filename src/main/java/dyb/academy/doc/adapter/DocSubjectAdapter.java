/*
 * Lists document subjects as numbered rows and passes the tapped subject to the host through
 * DocSubjectAdapterListener. The shown number is the row's place in the host's list, not a field
 * of the subject. The host owns the list; the adapter only reads it.
 */
package dyb.academy.doc.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dyb.academy.databinding.DocAdapterSubjectBinding;
import dyb.academy.network.model.DocSubjectModel;

import java.util.List;

public class DocSubjectAdapter extends RecyclerView.Adapter<DocSubjectAdapter.DocSubjectViewHolder> {

    private final DocSubjectAdapterListener listener;
    private final List<DocSubjectModel> docSubjectList;

    public DocSubjectAdapter(List<DocSubjectModel> docSubjectList, DocSubjectAdapterListener listener) {
        this.listener = listener;
        this.docSubjectList = docSubjectList;
    }

    @NonNull
    @Override
    public DocSubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DocSubjectViewHolder(
                DocAdapterSubjectBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(@NonNull DocSubjectViewHolder holder, final int position) {
        DocSubjectModel docSubject = docSubjectList.get(position);

        // Positions start at zero, so one is added: position 0 is labelled "1" and position 3 is
        // labelled "4".
        holder.binding.tvDocSubjectNo.setText(String.valueOf(position + 1));
        holder.binding.tvDocSubject.setText(docSubject.getName());

        // The subject handed on is fetched by the position captured at bind time, not taken from
        // the local variable.
        holder.binding.cvDocSubject.setOnClickListener(view -> listener.onDocSubjectSelected(docSubjectList.get(position)));
    }

    @Override
    public int getItemCount() {
        return docSubjectList.size();
    }

    /**
     * Holds the binding so the number, name and card views are reached as fields.
     */
    public static class DocSubjectViewHolder extends RecyclerView.ViewHolder {
        private final DocAdapterSubjectBinding binding;

        public DocSubjectViewHolder(DocAdapterSubjectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface DocSubjectAdapterListener {
        void onDocSubjectSelected(DocSubjectModel docSubject);
    }
}
