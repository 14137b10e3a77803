/*
 * Fills a RecyclerView with ebook cards, each showing title, author, an HTML description rendered
 * as styled text and a thumbnail loaded through Picasso with a placeholder. Tapping a card starts
 * EbookDetailActivity from the stored activity, passing the ebook's id under the extra key
 * EBOOK_DETAIL_ID. No listener is involved; navigation happens inside the adapter.
 */
package dyb.academy.ebook.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import dyb.academy.R;
import dyb.academy.databinding.EbookAdapterListviewBinding;
import dyb.academy.ebook.activity.EbookDetailActivity;
import dyb.academy.network.model.EbooksModel;

import java.util.List;

public class EbookHomeAdapter extends RecyclerView.Adapter<EbookHomeAdapter.EbookHomeHolder> {

    /**
     * Used as the Intent's context and to call startActivity when a card is tapped.
     */
    private final Activity activity;
    private final List<EbooksModel> ebooksModel;

    public EbookHomeAdapter(Activity activity, List<EbooksModel> ebooksModel) {
        this.activity = activity;
        this.ebooksModel = ebooksModel;
    }

    @Override
    public EbookHomeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EbookHomeHolder(EbookAdapterListviewBinding.inflate(LayoutInflater.from(
                parent.getContext()), parent, false));
    }

    /**
     * Each bind sets a fresh click listener that captures this row's model, so a recycled row
     * opens the ebook it currently shows.
     */
    @Override
    public void onBindViewHolder(final EbookHomeHolder holder, final int position) {

        // E-Book
        final EbooksModel model = ebooksModel.get(position);

        // E-Book details
        holder.B.tvListviewTitle.setText(model.getTitle());
        holder.B.tvListviewAuthor.setText(model.getAuthorName());
        // Html.fromHtml turns the description's markup into styled text instead of showing raw
        // tags.
        holder.B.tvListviewDescription.setText(Html.fromHtml(model.getDescription()));

        // Loading E-Book thumbnail
        Picasso.get()
                .load(model.getThumbnail())
                .placeholder(R.drawable.placeholder_portable)
                .into(holder.B.ivListview);

        // Select the E-Book item
        holder.B.llEbookItem.setOnClickListener(view -> activity.startActivity(new Intent(activity, EbookDetailActivity.class)
                .putExtra("EBOOK_DETAIL_ID", model.getId())));
    }

    /**
     * Row count follows the list size; an empty list shows no cards.
     */
    @Override
    public int getItemCount() {
        return ebooksModel.size();
    }

    public static class EbookHomeHolder extends RecyclerView.ViewHolder {
        /**
         * Named B; holds the card's title, author, description, image and item-layout views.
         */
        private final EbookAdapterListviewBinding B;

        public EbookHomeHolder(EbookAdapterListviewBinding binding) {
            super(binding.getRoot());

            // Initialize binding
            this.B = binding;
        }
    }
}
