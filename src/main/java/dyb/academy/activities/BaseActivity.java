/*
 * Holds helpers shared by the app's screens: a lazily created, non-cancellable progress dialog, a
 * banner container filler, a bottom sheet menu that jumps to the main sections, and the stored
 * user id. Subclasses call showLoading and hideLoading around network calls. onDestroy dismisses
 * the dialog so it does not outlive the activity.
 */
package dyb.academy.activities;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import dyb.academy.databinding.LayoutBottomSheetBinding;
import dyb.academy.doc.activity.DocYearActivity;
import dyb.academy.ebook.activity.EbookHomeActivity;
import dyb.academy.noticeboard.activity.NoticeBoardListActivity;
import dyb.academy.quiz.activity.QuizCategoryActivity;
import dyb.academy.terminology.TerminologyActivity;
import dyb.academy.utils.SP;
import dyb.academy.view.DYBProgressDialog;

/**
 * What every screen but the splash shares: the loader, the banner, the bottom sheet menu and the
 * stored user id.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Created on the first showLoading and reused afterwards, so repeated calls show the same
     * dialog instead of stacking new ones.
     */
    private DYBProgressDialog progressDialog;

    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = DYBProgressDialog.create(this).setLabel("Please wait").setCancellable(false);
        }
        // A finishing activity has no usable window for the dialog, so the show is skipped then.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showBannerAd(FrameLayout adViewContainer) {
        // Clearing first keeps a single ad view in the container when this is called again.
        adViewContainer.removeAllViews();
        adViewContainer.addView(new AdView(this));
    }

    /**
     * The same eight choices as the dashboard tiles; each one closes this screen.
     */
    public void showBottomSheetDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        LayoutBottomSheetBinding B = LayoutBottomSheetBinding.inflate(getLayoutInflater());
        dialog.setContentView(B.getRoot());

        B.bsEbook.setOnClickListener(v -> openFromSheet(dialog, EbookHomeActivity.class));
        B.bsDocs.setOnClickListener(v -> openFromSheet(dialog, DocYearActivity.class));
        B.bsQuiz.setOnClickListener(v -> openFromSheet(dialog, QuizCategoryActivity.class));
        B.bsTerminology.setOnClickListener(v -> openFromSheet(dialog, TerminologyActivity.class));
        B.bsNoticeboard.setOnClickListener(v -> openFromSheet(dialog, NoticeBoardListActivity.class));
        B.bsProfile.setOnClickListener(v -> openFromSheet(dialog, ProfileActivity.class));
        B.bsAbout.setOnClickListener(v -> openFromSheet(dialog, AboutUsActivity.class));
        // Logout clears every stored preference, including the user id, before opening the login
        // screen.
        B.bsLogout.setOnClickListener(v -> {
            SP.clear();
            openFromSheet(dialog, LoginActivity.class);
        });
        dialog.show();
    }

    /**
     * Dismisses the sheet before leaving, then finishes this activity so the chosen screen
     * replaces it rather than stacking on top of it.
     */
    private void openFromSheet(BottomSheetDialog dialog, Class<?> target) {
        dialog.dismiss();
        startActivity(new Intent(this, target));
        finish();
    }

    public int getUserId() {
        // Returns 0 when no id is stored, for example after logout has cleared the preferences.
        return SP.getInt("PrefUserId", 0);
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
