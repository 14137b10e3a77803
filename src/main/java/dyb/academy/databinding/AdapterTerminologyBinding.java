/*
 * Wraps the adapter_terminology layout in a binding that exposes its LinearLayout root and the
 * text views for a topic and its explanation. Both inflate overloads end in bind, and the
 * one-argument form inflates with no parent and never attaches. bind checks the explanation view
 * first and the topic view second, and throws at the first one missing, naming it. As a result a
 * binding is never built with a null field.
 */
package dyb.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dyb.academy.R;

public final class AdapterTerminologyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind sets this from the root view cast to LinearLayout rather than from a lookup by ID, so it
   * is the same object as rootView.
   */
  @NonNull
  public final LinearLayout cvTerminologyList;

  @NonNull
  public final TextView tvTerminologyExplanation;

  @NonNull
  public final TextView tvTerminologyTopic;

  private AdapterTerminologyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvTerminologyList, @NonNull TextView tvTerminologyExplanation,
      @NonNull TextView tvTerminologyTopic) {
    this.rootView = rootView;
    this.cvTerminologyList = cvTerminologyList;
    this.tvTerminologyExplanation = tvTerminologyExplanation;
    this.tvTerminologyTopic = tvTerminologyTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTerminologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTerminologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets the layout's root rather than the parent;
    // when attachToParent is true it is then added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_terminology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTerminologyBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, the break leaves id holding that child's ID for the error message
    // below.
    missingId: {
      LinearLayout cvTerminologyList = (LinearLayout) rootView;

      id = R.id.tv_terminology_explanation;
      TextView tvTerminologyExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminologyExplanation == null) {
        break missingId;
      }

      id = R.id.tv_terminology_topic;
      TextView tvTerminologyTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminologyTopic == null) {
        break missingId;
      }

      return new AdapterTerminologyBinding((LinearLayout) rootView, cvTerminologyList,
          tvTerminologyExplanation, tvTerminologyTopic);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
