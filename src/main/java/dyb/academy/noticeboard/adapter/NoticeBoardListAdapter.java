/*
 * Shows notice board entries in a RecyclerView and narrows them by a text query. The adapter keeps
 * the full list it was given and a second reference, noticeboardListFiltered, which every bind,
 * count and click reads. The Filter from getFilter builds a subset from the full list, and
 * publishResults swaps that reference in and redraws. Taps on a card go to the listener passed to
 * the constructor, with the entry at that row.
 */
package dyb.academy.noticeboard.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import dyb.academy.databinding.NoticeboardAdapterListBinding;
import dyb.academy.network.model.NoticeBoardModel;

import java.util.ArrayList;
import java.util.List;

public class NoticeBoardListAdapter extends RecyclerView.Adapter<NoticeBoardListAdapter.NoticeBoardListViewHolder> implements Filterable {

    private final NoticeBoardListAdapterListener listener;
    /**
     * Full set handed in by the caller; filtering only reads it, so clearing the query brings back
     * every entry.
     */
    private final List<NoticeBoardModel> noticeboardList;
    /**
     * What the RecyclerView shows. It starts as the same list object as noticeboardList and is
     * replaced by each published filter result.
     */
    private List<NoticeBoardModel> noticeboardListFiltered;

    public NoticeBoardListAdapter(List<NoticeBoardModel> noticeboardList, NoticeBoardListAdapterListener listener) {
        this.listener = listener;
        this.noticeboardList = noticeboardList;
        this.noticeboardListFiltered = noticeboardList;
    }

    @Override
    public NoticeBoardListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new NoticeBoardListViewHolder(NoticeboardAdapterListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(NoticeBoardListViewHolder holder, final int position) {
        // Positions index the filtered list, not the full one, so they stay in step with
        // getItemCount.
        final NoticeBoardModel noticeboardModel = noticeboardListFiltered.get(position);
        holder.B.tvNoticeboardTitle.setText(noticeboardModel.getTitle());
        holder.B.tvNoticeboardContent.setText(noticeboardModel.getContent());

        holder.B.cvNoticeboardList.setOnClickListener(view -> {
            listener.onNoticeBoardSelected(noticeboardListFiltered.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return noticeboardListFiltered.size();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // This runs off the main thread, so the result goes only into the FilterResults;
                // publishResults hands it to the list. An empty query gives the full list itself
                // rather than a copy.
                List<NoticeBoardModel> results;
                if (charString.isEmpty()) {
                    results = noticeboardList;
                } else {
                    List<NoticeBoardModel> filteredList = new ArrayList<>();
                    for (NoticeBoardModel noticeboard : noticeboardList) {
                        // Matching is a case-insensitive substring test on title or content, since
                        // both sides are lowercased first: the query "Exam" keeps an entry titled
                        // "Final exam dates".
                        if (noticeboard.getTitle().toLowerCase().contains(charString.toLowerCase()) || noticeboard.getContent().toLowerCase().contains(charString.toLowerCase()))
                            filteredList.add(noticeboard);
                    }
                    results = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread after performFiltering; swapping the reference and then
                // calling notifyDataSetChanged makes every row rebind against the new list.
                noticeboardListFiltered = (ArrayList<NoticeBoardModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    public interface NoticeBoardListAdapterListener {
        void onNoticeBoardSelected(NoticeBoardModel noticeboardModel);
    }

    public static class NoticeBoardListViewHolder extends RecyclerView.ViewHolder {
        private final NoticeboardAdapterListBinding B;

        /**
         * Keeps the binding so onBindViewHolder reaches the row's views directly.
         */
        public NoticeBoardListViewHolder(NoticeboardAdapterListBinding mListBinding) {
            super(mListBinding.getRoot());
            this.B = mListBinding;
        }
    }
}
