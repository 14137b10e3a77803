/*
 * Shows a bundled HTML page in a web view, with buttons to rate and share the app and a banner ad
 * added only when a network is available. The toolbar's navigation icon opens the bottom sheet
 * menu inherited from BaseActivity. Back always opens the dashboard and finishes this screen, so
 * it does not return to whatever screen came before.
 */
package dyb.academy.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import dyb.academy.R;
import dyb.academy.databinding.ActivityAboutUsBinding;
import dyb.academy.utils.Network;

/**
 * The about page shipped in the app's assets, with rate and share buttons.
 */
public class AboutUsActivity extends BaseActivity {

    ActivityAboutUsBinding B;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(B.getRoot());

        setSupportActionBar(B.toolbar);
        B.toolbar.setNavigationOnClickListener(view -> showBottomSheetDialog());

        B.wvAbout.loadUrl("file:///android_asset/about.html");

        B.rateApp.setOnClickListener(view -> rateClicked());
        B.shareApp.setOnClickListener(view -> shareClicked());

        if (Network.isNetworkAvailable(this)) {
            runOnUiThread(() -> showBannerAd(B.layoutAdView.adViewContainer));
        }
    }

    /**
     * Builds a plain-text send intent whose body names the app and links to its store page by
     * package name. The chooser lets the user pick the receiving app each time.
     */
    public void shareClicked() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Learn with " + getString(R.string.app_name) + "  https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(shareIntent, "Share " + getString(R.string.app_name) + "!"));
    }

    /**
     * Tries the store app's market scheme first; if no activity can handle it, the catch opens the
     * same page over the web.
     */
    private void rateClicked() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(AboutUsActivity.this, DashboardActivity.class));
        finish();
    }
}
