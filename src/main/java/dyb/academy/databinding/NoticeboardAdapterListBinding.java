/*
 * Binds one row layout with a LinearLayout root and two text views, a title and a content. bind
 * treats the root itself as cvNoticeboardList, looks up the two text views by id, and throws
 * naming the first absent one. Both inflate overloads lead there.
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

/**
 * A view binding class for the file noticeboard_adapter_list.xml.
 */
public final class NoticeboardAdapterListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout as rootView, since bind casts the root instead of searching
     * for it.
     */
    @NonNull
    public final LinearLayout cvNoticeboardList;

    @NonNull
    public final TextView tvNoticeboardContent;

    @NonNull
    public final TextView tvNoticeboardTitle;

    private NoticeboardAdapterListBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout cvNoticeboardList, @NonNull TextView tvNoticeboardContent,
        @NonNull TextView tvNoticeboardTitle) {
        this.rootView = rootView;
        this.cvNoticeboardList = cvNoticeboardList;
        this.tvNoticeboardContent = tvNoticeboardContent;
        this.tvNoticeboardTitle = tvNoticeboardTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeboardAdapterListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the row's layout_ attributes produce no layout params. Passing the
        // container through the other overload gives params built for that container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeboardAdapterListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.noticeboard_adapter_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeboardAdapterListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Casting before the lookups means a root that is not a LinearLayout fails fast with
            // ClassCastException, and no id is involved.
            LinearLayout cvNoticeboardList = (LinearLayout) rootView;

            // Content is checked before title, so a row missing both reports
            // tv_noticeboard_content.
            id = R.id.tv_noticeboard_content;
            TextView tvNoticeboardContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeboardContent == null) {
                break missingId;
            }

            id = R.id.tv_noticeboard_title;
            TextView tvNoticeboardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeboardTitle == null) {
                break missingId;
            }

            return new NoticeboardAdapterListBinding((LinearLayout) rootView, cvNoticeboardList,
                tvNoticeboardContent, tvNoticeboardTitle);
        }
        // Reachable only by break, when id holds the resource id of the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
