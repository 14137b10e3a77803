/*
 * Binds one author row: a LinearLayout root holding an author name text and an author number text.
 * inflate creates the row, optionally inside a parent, and passes its root to bind. bind reuses
 * the root for one field and looks up the two text views, throwing with the name of whichever is
 * missing first.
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

public final class EbookAdapterAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind fills it from the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout cvEbookAuthor;

  @NonNull
  public final TextView tvEbookAuthorName;

  @NonNull
  public final TextView tvEbookAuthorNo;

  private EbookAdapterAuthorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvEbookAuthor, @NonNull TextView tvEbookAuthorName,
      @NonNull TextView tvEbookAuthorNo) {
    this.rootView = rootView;
    this.cvEbookAuthor = cvEbookAuthor;
    this.tvEbookAuthorName = tvEbookAuthorName;
    this.tvEbookAuthorNo = tvEbookAuthorNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbookAdapterAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbookAdapterAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row's root is returned. A non-null parent still gives the
    // root its layout params.
    View root = inflater.inflate(R.layout.ebook_adapter_author, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbookAdapterAuthorBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it identifies the missing text view.
    missingId: {
      // No lookup here; a root that is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout cvEbookAuthor = (LinearLayout) rootView;

      id = R.id.tv_ebook_author_name;
      TextView tvEbookAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvEbookAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_ebook_author_no;
      TextView tvEbookAuthorNo = ViewBindings.findChildViewById(rootView, id);
      if (tvEbookAuthorNo == null) {
        break missingId;
      }

      // Both text views were found; the root is passed twice, once as rootView and once as
      // cvEbookAuthor.
      return new EbookAdapterAuthorBinding((LinearLayout) rootView, cvEbookAuthor, tvEbookAuthorName,
          tvEbookAuthorNo);
    }
    // Reached only through a break, so id is one of the two text view ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
