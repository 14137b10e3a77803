/*
 * Builds the home grid of eight labelled tiles in two columns and hands them to DashboardAdapter,
 * which handles the taps. The toolbar's navigation icon opens the shared bottom sheet menu, and
 * the banner ad is added only when a network is available.
 */
package dyb.academy.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import dyb.academy.R;
import dyb.academy.adapter.DashboardAdapter;
import dyb.academy.databinding.ActivityDashboardBinding;
import dyb.academy.model.DashboardModel;
import dyb.academy.utils.Network;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: eight tiles in the order DashboardAdapter maps to its screens.
 */
public class DashboardActivity extends BaseActivity {

    ActivityDashboardBinding B;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B = ActivityDashboardBinding.inflate(getLayoutInflater());
        setContentView(B.getRoot());

        setSupportActionBar(B.toolbar);
        B.toolbar.setNavigationOnClickListener(view -> showBottomSheetDialog());

        // Reordering or inserting entries changes which screen each tile opens, because the
        // adapter's mapping follows this list's positions.
        List<DashboardModel> dashboardList = new ArrayList<>();
        dashboardList.add(new DashboardModel("E-Books", R.drawable.ic_ebook));
        dashboardList.add(new DashboardModel("Documents", R.drawable.ic_docs));
        dashboardList.add(new DashboardModel("Quiz", R.drawable.ic_quiz));
        dashboardList.add(new DashboardModel("Terminology", R.drawable.ic_terminology));
        dashboardList.add(new DashboardModel("Noticeboard", R.drawable.ic_noticeboard));
        dashboardList.add(new DashboardModel("Profile", R.drawable.ic_profile));
        dashboardList.add(new DashboardModel("About Us", R.drawable.ic_about));
        dashboardList.add(new DashboardModel("Logout", R.drawable.ic_logout));

        // Two columns lay the eight tiles out as four rows.
        B.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        B.recyclerView.setAdapter(new DashboardAdapter(this, dashboardList));

        if (Network.isNetworkAvailable(this)) {
            runOnUiThread(() -> showBannerAd(B.layoutAdView.adViewContainer));
        }
    }
}
