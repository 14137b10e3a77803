/*
 * Binds the terminology layout's toolbar, list, state view and ad container by id, keeping each as
 * a final field. The state view and ad container are included layouts, so each gets a nested
 * binding. inflate builds the tree and calls bind, which stops at the first missing id with a
 * NullPointerException naming it.
 */
package dyb.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dyb.academy.R;

/**
 * View binding for activity_terminology: the toolbar, the term list, its state view and the ad container.
 */
public final class ActivityTerminologyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutAdContainerBinding layoutAdView;

  /**
   * Found directly by id; its adapter and layout manager are left to the activity.
   */
  @NonNull
  public final RecyclerView rvTerminology;

  /**
   * Built by binding the child found under state_view.
   */
  @NonNull
  public final LayoutStateViewBinding stateView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind once every view is present.
   */
  private ActivityTerminologyBinding(@NonNull RelativeLayout rootView, @NonNull LayoutAdContainerBinding layoutAdView, @NonNull RecyclerView rvTerminology, @NonNull LayoutStateViewBinding stateView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutAdView = layoutAdView;
    this.rvTerminology = rvTerminology;
    this.stateView = stateView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTerminologyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters; attaching is a separate step.
    View root = inflater.inflate(R.layout.activity_terminology, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true needs a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerminologyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and the first failure breaks here with id set to that view. For
    // example, a missing rv_terminology means state_view and toolbar are never checked.
    missingId: {
      id = R.id.layoutAdView;
      View layoutAdView1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView1 == null) {
        break missingId;
      }
      LayoutAdContainerBinding binding_layoutAdView = LayoutAdContainerBinding.bind(layoutAdView1);

      id = R.id.rv_terminology;
      RecyclerView rvTerminology = ViewBindings.findChildViewById(rootView, id);
      if (rvTerminology == null) {
        break missingId;
      }

      id = R.id.state_view;
      View stateView1 = ViewBindings.findChildViewById(rootView, id);
      if (stateView1 == null) {
        break missingId;
      }
      LayoutStateViewBinding binding_stateView = LayoutStateViewBinding.bind(stateView1);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityTerminologyBinding((RelativeLayout) rootView, binding_layoutAdView, rvTerminology, binding_stateView, toolbar);
    }
    // getResourceName turns the id into a readable package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
