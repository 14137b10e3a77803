/*
 * Wraps a platform Dialog whose content is the inflated progress layout, with a transparent window
 * background so only the layout itself is drawn. The constructor is private, so callers go through
 * create, chain the label, details and cancellable setters, then call show and dismiss. Both of
 * those check isShowing first, so repeated calls do nothing.
 */
package dyb.academy.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import dyb.academy.databinding.LayoutProgressDialogBinding;

/**
 * A small modal loader on layout_progress_dialog: a spinner with a label and a details label.
 */
public class DYBProgressDialog {

    private final Dialog dialog;
    private final LayoutProgressDialogBinding B;

    private DYBProgressDialog(Context context) {
        B = LayoutProgressDialogBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context);
        dialog.setContentView(B.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Both labels start hidden, because a null text sets them to GONE and an unset label takes
        // no space.
        setLabel(null);
        setDetailsLabel(null);
    }

    public static DYBProgressDialog create(Context context) {
        return new DYBProgressDialog(context);
    }

    public DYBProgressDialog setLabel(String label) {
        B.labelLoading.setText(label);
        // An empty string still counts as set and keeps the view VISIBLE; only null hides it.
        B.labelLoading.setVisibility(label == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public DYBProgressDialog setDetailsLabel(String detailsLabel) {
        B.detailLoading.setText(detailsLabel);
        B.detailLoading.setVisibility(detailsLabel == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public DYBProgressDialog setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
