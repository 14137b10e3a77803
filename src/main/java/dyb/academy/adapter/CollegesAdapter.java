/*
 * Shows a list of colleges in a RecyclerView, each row giving a name and a joined address, and
 * narrows that list by a text query. Rows are always read from collegeListFiltered, which starts
 * as the same list object as collegeList. The Filter builds a new selection from collegeList, and
 * publishResults swaps that selection in and refreshes every row. Taps are passed to the listener
 * with the item at the row's current position in the filtered list.
 */
package dyb.academy.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import dyb.academy.databinding.AdapterCollegesBinding;
import dyb.academy.network.model.CollegesModel;

import java.util.ArrayList;
import java.util.List;

public class CollegesAdapter extends RecyclerView.Adapter<CollegesAdapter.MyViewHolder> implements Filterable {

    /**
     * Receives row taps from each holder's click listener, so it must be non-null by the time a
     * row can be tapped.
     */
    private final CollegesAdapterListener listener;
    /**
     * The full set that every query is matched against; it is never replaced here, so a new query
     * searches all colleges rather than the previous result.
     */
    private final List<CollegesModel> collegeList;
    /**
     * What is displayed, counted and tapped; onBindViewHolder, getItemCount and the click handler
     * read it, and only publishResults replaces it.
     */
    private List<CollegesModel> collegeListFiltered;

    public CollegesAdapter(List<CollegesModel> collegeList, CollegesAdapterListener listener) {

        this.listener = listener;
        this.collegeList = collegeList;
        // Both fields start as the same list object, so until a filter runs the adapter shows
        // every college.
        this.collegeListFiltered = collegeList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(AdapterCollegesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        CollegesModel item = collegeListFiltered.get(position);
        holder.B.tvCollegeName.setText(item.getName());

        // Joins three fields with commas: address "12 Main Rd", city "Pune" and state "MH" give
        // "12 Main Rd, Pune, MH", and a null field prints as "null".
        String address = String.format("%s, %s, %s", item.getAddress(), item.getCity(), item.getState());
        holder.B.tvCollegeAddress.setText(address);
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so a query that matches nothing leaves the RecyclerView with
        // no rows.
        return collegeListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();

                // This runs off the main thread, so the result goes only into the FilterResults for
                // publishResults. An empty query restores the full list rather than building a copy.
                List<CollegesModel> results;
                if (charString.isEmpty()) {
                    results = collegeList;
                } else {
                    List<CollegesModel> filteredList = new ArrayList<>();

                    for (CollegesModel item : collegeList) {
                        // A college is kept if the query appears, ignoring case, anywhere in its
                        // name, address, city or state; the query "pun" keeps a college whose city
                        // is "Pune" even when its name lacks it. Kept items stay in collegeList
                        // order.
                        if (item.getName().toLowerCase().contains(charString.toLowerCase()) ||
                                item.getAddress().toLowerCase().contains(charString.toLowerCase()) ||
                                item.getCity().toLowerCase().contains(charString.toLowerCase()) ||
                                item.getState().toLowerCase().contains(charString.toLowerCase()))
                            filteredList.add(item);
                    }
                    results = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The displayed list is replaced whole; notifyDataSetChanged then rebinds every
                // row because no per-item change is worked out.
                collegeListFiltered = (ArrayList<CollegesModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface CollegesAdapterListener {

        void onCollegeSelected(CollegesModel college);
    }

    /**
     * Declared non-static so its click listener can read the adapter's listener and
     * collegeListFiltered.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Row binding whose tvCollegeName and tvCollegeAddress are filled in onBindViewHolder and
         * whose cvCollege takes the tap.
         */
        private final AdapterCollegesBinding B;

        public MyViewHolder(AdapterCollegesBinding B) {

            super(B.getRoot());
            this.B = B;

            // The item is looked up by the holder's current adapter position in the filtered list,
            // so a tap selects the row shown after filtering; a tap while the list is refreshed,
            // with no position, selects nothing.
            B.cvCollege.setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION)
                    listener.onCollegeSelected(collegeListFiltered.get(getAdapterPosition()));
            });
        }
    }
}
