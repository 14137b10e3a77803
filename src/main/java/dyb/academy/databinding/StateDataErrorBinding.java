/*
 * Binds the data-error state layout, a LinearLayout holding an icon, a title and a description.
 * inflate builds the layout and calls bind. bind treats the root itself as the container and
 * searches beneath it for the other three views. A missing child stops bind with an exception
 * naming that child's resource, so every field of a returned holder is set.
 */
package dyb.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dyb.academy.R;

public final class StateDataErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself; it needs no separate lookup because it is the root.
   */
  @NonNull
  public final LinearLayout stateContainer;

  @NonNull
  public final TextView stateDescription;

  @NonNull
  public final AppCompatImageView stateIcon;

  @NonNull
  public final TextView stateTitle;

  private StateDataErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout stateContainer, @NonNull TextView stateDescription,
      @NonNull AppCompatImageView stateIcon, @NonNull TextView stateTitle) {
    this.rootView = rootView;
    this.stateContainer = stateContainer;
    this.stateDescription = stateDescription;
    this.stateIcon = stateIcon;
    this.stateTitle = stateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateDataErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent to the inflater, while not letting it attach, sizes the root's layout params for
   * that container. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static StateDataErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.state_data_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateDataErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast throws ClassCastException when the view passed in is not a LinearLayout, before
      // any child lookup runs.
      LinearLayout stateContainer = (LinearLayout) rootView;

      id = R.id.state_description;
      TextView stateDescription = ViewBindings.findChildViewById(rootView, id);
      if (stateDescription == null) {
        break missingId;
      }

      id = R.id.state_icon;
      AppCompatImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      // Checked last, so when both state_icon and state_title are absent the message names
      // state_icon.
      id = R.id.state_title;
      TextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      return new StateDataErrorBinding((LinearLayout) rootView, stateContainer, stateDescription,
          stateIcon, stateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
