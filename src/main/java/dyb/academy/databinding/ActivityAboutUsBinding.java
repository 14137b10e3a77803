/*
 * Binds the activity_about_us layout by inflating it, or taking an already inflated root, and
 * looking up each required child view by id once. The views are kept in public final fields so
 * callers reach them without findViewById. Callers go through inflate, which calls bind, and bind
 * either returns a binding with every field set or throws, naming the first id it could not find.
 */
package dyb.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dyb.academy.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included ad container, made by LayoutAdContainerBinding.bind from the
   * view found under R.id.layoutAdView.
   */
  @NonNull
  public final LayoutAdContainerBinding layoutAdView;

  @NonNull
  public final Button rateApp;

  @NonNull
  public final Button shareApp;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView wvAbout;

  /**
   * Private, so instances come only from bind, which has checked every view before calling it.
   */
  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAdContainerBinding layoutAdView, @NonNull Button rateApp,
      @NonNull Button shareApp, @NonNull Toolbar toolbar, @NonNull WebView wvAbout) {
    this.rootView = rootView;
    this.layoutAdView = layoutAdView;
    this.rateApp = rateApp;
    this.shareApp = shareApp;
    this.toolbar = toolbar;
    this.wvAbout = wvAbout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root instead of
    // the parent, which bind needs for its RelativeLayout cast; attaching is then done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int viewId;
    // Each lookup sets viewId first, so a break from this labeled block leaves viewId at the view
    // that was not found; views are checked in this order and only the first missing one is
    // reported.
    missingId: {
      viewId = R.id.layoutAdView;
      View layoutAdView1 = ViewBindings.findChildViewById(rootView, viewId);
      if (layoutAdView1 == null) {
        break missingId;
      }
      LayoutAdContainerBinding binding_layoutAdView = LayoutAdContainerBinding.bind(layoutAdView1);

      viewId = R.id.rate_app;
      Button rateApp = ViewBindings.findChildViewById(rootView, viewId);
      if (rateApp == null) {
        break missingId;
      }

      viewId = R.id.share_app;
      Button shareApp = ViewBindings.findChildViewById(rootView, viewId);
      if (shareApp == null) {
        break missingId;
      }

      viewId = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbar == null) {
        break missingId;
      }

      viewId = R.id.wv_about;
      WebView wvAbout = ViewBindings.findChildViewById(rootView, viewId);
      if (wvAbout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, binding_layoutAdView, rateApp,
          shareApp, toolbar, wvAbout);
    }
    // getResourceName gives the full package:type/entry name, so a missing rate_app view is
    // reported with a message ending in ":id/rate_app".
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
