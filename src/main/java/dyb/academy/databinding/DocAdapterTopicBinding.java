/*
 * Binds the doc_adapter_topic layout, a LinearLayout root with a topic text view and a number text
 * view, to typed fields. Inflation always passes through bind, which either returns a complete
 * binding or throws naming the first missing child. The root object appears twice, as rootView and
 * as cvDocTopic.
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

public final class DocAdapterTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind sets this to the root view, so it shares identity with rootView.
   */
  @NonNull
  public final LinearLayout cvDocTopic;

  @NonNull
  public final TextView tvDocTopic;

  @NonNull
  public final TextView tvDocTopicNo;

  private DocAdapterTopicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvDocTopic, @NonNull TextView tvDocTopic,
      @NonNull TextView tvDocTopicNo) {
    this.rootView = rootView;
    this.cvDocTopic = cvDocTopic;
    this.tvDocTopic = tvDocTopic;
    this.tvDocTopicNo = tvDocTopicNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocAdapterTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocAdapterTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachToParent only triggers the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.doc_adapter_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocAdapterTopicBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported.
    int id;
    missingId: {
      LinearLayout cvDocTopic = (LinearLayout) rootView;

      // tv_doc_topic is looked up first. When it and tv_doc_topic_no are both absent, the error
      // reports tv_doc_topic.
      id = R.id.tv_doc_topic;
      TextView tvDocTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvDocTopic == null) {
        break missingId;
      }

      id = R.id.tv_doc_topic_no;
      TextView tvDocTopicNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDocTopicNo == null) {
        break missingId;
      }

      return new DocAdapterTopicBinding((LinearLayout) rootView, cvDocTopic, tvDocTopic,
          tvDocTopicNo);
    }
    // Reached only after a break from the labeled block, with id set to the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
