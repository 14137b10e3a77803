/*
 * Gives typed access to the item_dashboard layout: a card with a menu image inside a relative
 * layout and a menu title. inflate builds the view and bind checks the four children in order,
 * throwing on the first absent one, so every field of a returned binding is non-null.
 */
package dyb.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dyb.academy.R;

public final class ItemDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgmenu;

  @NonNull
  public final RelativeLayout rlimg;

  @NonNull
  public final TextView tvmenutitle;

  private ItemDashboardBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgmenu, @NonNull RelativeLayout rlimg, @NonNull TextView tvmenutitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgmenu = imgmenu;
    this.rlimg = rlimg;
    this.tvmenutitle = tvmenutitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters during inflation but is never attached by the inflater.
    // addView does that only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its search so the failure path after the block knows which view
    // was missing.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgmenu;
      ImageView imgmenu = ViewBindings.findChildViewById(rootView, id);
      if (imgmenu == null) {
        break missingId;
      }

      // rlimg is looked up as a child RelativeLayout; the root LinearLayout appears only as
      // rootView and has no field of its own.
      id = R.id.rlimg;
      RelativeLayout rlimg = ViewBindings.findChildViewById(rootView, id);
      if (rlimg == null) {
        break missingId;
      }

      id = R.id.tvmenutitle;
      TextView tvmenutitle = ViewBindings.findChildViewById(rootView, id);
      if (tvmenutitle == null) {
        break missingId;
      }

      return new ItemDashboardBinding((LinearLayout) rootView, cardView, imgmenu, rlimg,
          tvmenutitle);
    }
    // For example, a layout without tvmenutitle fails here with the resource name of tvmenutitle
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
