/*
 * Gives typed access to the layout_bottom_sheet layout: a root LinearLayout holding eight buttons
 * for about, docs, ebook, logout, noticeboard, profile, quiz and terminology. inflate builds the
 * sheet and passes it to bind, which looks up each button in a fixed order and stops at the first
 * absent one. Only when all eight are found is the binding built, and its final fields keep the
 * same view references for its lifetime.
 */
package dyb.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dyb.academy.R;

public final class LayoutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button bsAbout;

  @NonNull
  public final Button bsDocs;

  @NonNull
  public final Button bsEbook;

  @NonNull
  public final Button bsLogout;

  @NonNull
  public final Button bsNoticeboard;

  @NonNull
  public final Button bsProfile;

  @NonNull
  public final Button bsQuiz;

  @NonNull
  public final Button bsTerminology;

  private LayoutBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull Button bsAbout, @NonNull Button bsDocs,
      @NonNull Button bsEbook, @NonNull Button bsLogout, @NonNull Button bsNoticeboard,
      @NonNull Button bsProfile, @NonNull Button bsQuiz, @NonNull Button bsTerminology) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bsAbout = bsAbout;
    this.bsDocs = bsDocs;
    this.bsEbook = bsEbook;
    this.bsLogout = bsLogout;
    this.bsNoticeboard = bsNoticeboard;
    this.bsProfile = bsProfile;
    this.bsQuiz = bsQuiz;
    this.bsTerminology = bsTerminology;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true the sheet is added as the parent's
    // last child by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottomSheet is the root, not a child, so it is taken by cast with no null check; the sheet
      // root must be a LinearLayout.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // Buttons are checked in alphabetical order of their ids. With bs_docs and bs_quiz both
      // missing, id is left on bs_docs and that is the one reported.
      id = R.id.bs_about;
      Button bsAbout = ViewBindings.findChildViewById(rootView, id);
      if (bsAbout == null) {
        break missingId;
      }

      id = R.id.bs_docs;
      Button bsDocs = ViewBindings.findChildViewById(rootView, id);
      if (bsDocs == null) {
        break missingId;
      }

      id = R.id.bs_ebook;
      Button bsEbook = ViewBindings.findChildViewById(rootView, id);
      if (bsEbook == null) {
        break missingId;
      }

      id = R.id.bs_logout;
      Button bsLogout = ViewBindings.findChildViewById(rootView, id);
      if (bsLogout == null) {
        break missingId;
      }

      id = R.id.bs_noticeboard;
      Button bsNoticeboard = ViewBindings.findChildViewById(rootView, id);
      if (bsNoticeboard == null) {
        break missingId;
      }

      id = R.id.bs_profile;
      Button bsProfile = ViewBindings.findChildViewById(rootView, id);
      if (bsProfile == null) {
        break missingId;
      }

      id = R.id.bs_quiz;
      Button bsQuiz = ViewBindings.findChildViewById(rootView, id);
      if (bsQuiz == null) {
        break missingId;
      }

      id = R.id.bs_terminology;
      Button bsTerminology = ViewBindings.findChildViewById(rootView, id);
      if (bsTerminology == null) {
        break missingId;
      }

      // Reaching this return proves all eight lookups succeeded, so no button field of the binding
      // is null.
      return new LayoutBottomSheetBinding((LinearLayout) rootView, bottomSheet, bsAbout, bsDocs,
          bsEbook, bsLogout, bsNoticeboard, bsProfile, bsQuiz, bsTerminology);
    }
    // The resource name comes from the root's resources, giving a message such as Missing required
    // view with ID: dyb.academy:id/bs_quiz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
