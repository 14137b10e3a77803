/*
 * Lists terminology entries in a RecyclerView and filters them by a text query. Two list
 * references are kept: the full list passed in, which this adapter only reads, and the list
 * currently shown, which starts as the same object. getFilter's worker builds a match list from
 * the full list. publishResults then swaps that list in as the shown list and redraws, so binding
 * and counting follow the latest filter.
 */
package dyb.academy.terminology;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import dyb.academy.databinding.AdapterTerminologyBinding;
import dyb.academy.network.model.TerminologyModel;

import java.util.ArrayList;
import java.util.List;

public class TerminologyAdapter extends RecyclerView.Adapter<TerminologyAdapter.TerminologyListViewHolder> implements Filterable {

    private final List<TerminologyModel> terminologyList;
    /**
     * Rows are bound and counted from this list, so positions refer to filtered order, not to the
     * full list.
     */
    private List<TerminologyModel> terminologyListFiltered;

    public TerminologyAdapter(List<TerminologyModel> terminologyList) {
        this.terminologyList = terminologyList;
        this.terminologyListFiltered = terminologyList;
    }

    @Override
    public TerminologyListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TerminologyListViewHolder(AdapterTerminologyBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(TerminologyListViewHolder holder, final int position) {
        TerminologyModel term = terminologyListFiltered.get(position);
        holder.B.tvTerminologyTopic.setText(term.getTopic());
        holder.B.tvTerminologyExplanation.setText(term.getExplanation());
    }

    @Override
    public int getItemCount() {
        return terminologyListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new Filter; performFiltering runs on the Filter's worker thread and
        // publishResults on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // The result goes only into the FilterResults, for publishResults to show on the
                // main thread. An empty query restores the full list.
                List<TerminologyModel> results;
                if (charString.isEmpty()) {
                    results = terminologyList;
                } else {
                    List<TerminologyModel> filteredList = new ArrayList<>();
                    for (TerminologyModel row : terminologyList) {
                        // Case-insensitive substring match on topic or explanation: the query
                        // "rate" matches the topic "Interest Rate" and also any entry whose
                        // explanation contains "rate", such as "accelerate".
                        if (row.getTopic().toLowerCase().contains(charString.toLowerCase())
                                || row.getExplanation().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    results = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                terminologyListFiltered = (ArrayList<TerminologyModel>) filterResults.values;
                // The whole list may change, so every row is rebound rather than reporting
                // item-level changes.
                notifyDataSetChanged();
            }
        };
    }

    public static class TerminologyListViewHolder extends RecyclerView.ViewHolder {
        private final AdapterTerminologyBinding B;

        public TerminologyListViewHolder(AdapterTerminologyBinding B) {
            super(B.getRoot());
            this.B = B;
        }
    }
}
