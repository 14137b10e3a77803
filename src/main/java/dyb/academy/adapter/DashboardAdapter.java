/*
 * Fills a RecyclerView with dashboard cards, each showing a title and an image from a
 * DashboardModel, and turns a tap on a card into starting a screen chosen only by the card's
 * position. The order of dashboardList must therefore match the fixed position-to-screen mapping
 * in onBindViewHolder. After any tap the hosting DashboardActivity is finished, so the dashboard
 * leaves the back stack.
 */
package dyb.academy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dyb.academy.activities.AboutUsActivity;
import dyb.academy.activities.DashboardActivity;
import dyb.academy.activities.LoginActivity;
import dyb.academy.activities.ProfileActivity;
import dyb.academy.databinding.ItemDashboardBinding;
import dyb.academy.doc.activity.DocYearActivity;
import dyb.academy.ebook.activity.EbookHomeActivity;
import dyb.academy.model.DashboardModel;
import dyb.academy.noticeboard.activity.NoticeBoardListActivity;
import dyb.academy.quiz.activity.QuizCategoryActivity;
import dyb.academy.terminology.TerminologyActivity;
import dyb.academy.utils.SP;

import java.util.List;

public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.MyViewHolder> {

    /**
     * Used both to start activities and, cast to DashboardActivity, to finish the host, so it must
     * be that activity or a tap throws ClassCastException.
     */
    private final Context mContext;
    private final List<DashboardModel> dashboardList;

    public DashboardAdapter(Context mContext, List<DashboardModel> dashboardList) {
        this.mContext = mContext;
        this.dashboardList = dashboardList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(ItemDashboardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        DashboardModel item = dashboardList.get(position);
        holder.B.tvmenutitle.setText(item.getTitle());
        // getImg is passed as a drawable resource id, so each model must carry a valid one.
        holder.B.imgmenu.setImageResource(item.getImg());

        holder.B.cardView.setOnClickListener(v -> {

            // The screen is chosen by position, not by the item's title: 0 opens
            // EbookHomeActivity, 1 DocYearActivity, 2 QuizCategoryActivity, 3 TerminologyActivity,
            // 4 NoticeBoardListActivity, 5 ProfileActivity, 6 AboutUsActivity and 7 LoginActivity.
            // A position above 7 starts nothing, yet the dashboard is still finished after the
            // switch.
            switch (position) {

                case 0:
                    mContext.startActivity(new Intent(mContext, EbookHomeActivity.class));
                    break;
                case 1:
                    mContext.startActivity(new Intent(mContext, DocYearActivity.class));
                    break;
                case 2:
                    mContext.startActivity(new Intent(mContext, QuizCategoryActivity.class));
                    break;
                case 3:
                    mContext.startActivity(new Intent(mContext, TerminologyActivity.class));
                    break;
                case 4:
                    mContext.startActivity(new Intent(mContext, NoticeBoardListActivity.class));
                    break;
                case 5:
                    mContext.startActivity(new Intent(mContext, ProfileActivity.class));
                    break;
                case 6:
                    mContext.startActivity(new Intent(mContext, AboutUsActivity.class));
                    break;
                case 7:
                    // SP is cleared before LoginActivity starts, so that screen begins with SP
                    // already emptied.
                    SP.clear();
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    break;
            }

            ((DashboardActivity) mContext).finish();
        });
    }

    @Override
    public int getItemCount() {
        return dashboardList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Card binding of which only tvmenutitle, imgmenu and cardView are used.
         */
        private final ItemDashboardBinding B;

        public MyViewHolder(ItemDashboardBinding B) {
            super(B.getRoot());
            this.B = B;
        }
    }
}
