/*
 * Maps the doc_activity_topic layout to typed fields: a toolbar, a RecyclerView of topics and
 * three included sub-layouts for filters, state and an ad container. inflate builds the layout
 * detached, attaches it only when attachToParent is true, and then calls bind. bind looks the
 * children up in a fixed order and throws with the ID of the first one absent. Each include is
 * found as a plain view and turned into its own binding before the next lookup. Only a complete
 * binding is ever returned.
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

public final class DocActivityTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stored as the included layout's binding so its inner views are reachable; the include's root
   * carries the ID doc_filter_view.
   */
  @NonNull
  public final LayoutDocFilterviewBinding docFilterView;

  @NonNull
  public final LayoutStateViewBinding docStateView;

  @NonNull
  public final LayoutAdContainerBinding layoutAdView;

  @NonNull
  public final RecyclerView rvDocTopic;

  @NonNull
  public final Toolbar toolbar;

  private DocActivityTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutDocFilterviewBinding docFilterView, @NonNull LayoutStateViewBinding docStateView,
      @NonNull LayoutAdContainerBinding layoutAdView, @NonNull RecyclerView rvDocTopic,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.docFilterView = docFilterView;
    this.docStateView = docStateView;
    this.layoutAdView = layoutAdView;
    this.rvDocTopic = rvDocTopic;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets the layout root rather than the parent;
    // attaching is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.doc_activity_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocActivityTopicBinding bind(@NonNull View rootView) {
    int id;
    // The five checks run in a fixed sequence, and the first null ends the block with id pointing
    // at that child, so only one missing ID is ever reported.
    missingId: {
      id = R.id.doc_filter_view;
      View docFilterView = ViewBindings.findChildViewById(rootView, id);
      if (docFilterView == null) {
        break missingId;
      }
      // Wrapping right after the lookup means an error inside the filter sub-layout is raised
      // before rv_doc_topic or toolbar is checked.
      LayoutDocFilterviewBinding binding_docFilterView = LayoutDocFilterviewBinding.bind(docFilterView);

      id = R.id.doc_state_view;
      View docStateView = ViewBindings.findChildViewById(rootView, id);
      if (docStateView == null) {
        break missingId;
      }
      LayoutStateViewBinding binding_docStateView = LayoutStateViewBinding.bind(docStateView);

      id = R.id.layoutAdView;
      View layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }
      LayoutAdContainerBinding binding_layoutAdView = LayoutAdContainerBinding.bind(layoutAdView);

      id = R.id.rv_doc_topic;
      RecyclerView rvDocTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvDocTopic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new DocActivityTopicBinding((RelativeLayout) rootView, binding_docFilterView,
          binding_docStateView, binding_layoutAdView, rvDocTopic, toolbar);
    }
    // Reached only by a break; getResourceName turns the numeric id into package:type/name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
