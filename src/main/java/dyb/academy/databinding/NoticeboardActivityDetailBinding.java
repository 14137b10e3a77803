/*
 * Holds typed references to the notice detail screen's views under a RelativeLayout root: two card
 * containers, an image, a link row, three text views, a toolbar, a video view and an embedded ad
 * container with its own binding object. Callers get an instance from either inflate overload or
 * from bind on an existing view, and every path goes through bind. bind checks ten ids in a fixed
 * order and throws on the first absent one. The fields are final and are set once by the private
 * constructor, so the references stay fixed to the tree the binding was built from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jarvanmo.exoplayerview.ui.ExoVideoView;

import dyb.academy.R;

/**
 * A view binding class for the file noticeboard_activity_detail.xml.
 */
public final class NoticeboardActivityDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cvNoticeboardImg;

    @NonNull
    public final CardView cvNoticeboardVideo;

    @NonNull
    public final ImageView ivNoticeboardImg;

    /**
     * This is not a raw view. The include's root is looked up by id and wrapped in its own
     * binding, and the ad container's children are reached through that object.
     */
    @NonNull
    public final LayoutAdContainerBinding layoutAdView;

    @NonNull
    public final LinearLayout llNoticeboardLink;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvNoticeboardContent;

    @NonNull
    public final TextView tvNoticeboardLink;

    @NonNull
    public final TextView tvNoticeboardTitle;

    @NonNull
    public final ExoVideoView videoView;

    /**
     * Private, so that instances come only from bind, after every reference has been null-checked.
     */
    private NoticeboardActivityDetailBinding(@NonNull RelativeLayout rootView,
        @NonNull CardView cvNoticeboardImg, @NonNull CardView cvNoticeboardVideo,
        @NonNull ImageView ivNoticeboardImg, @NonNull LayoutAdContainerBinding layoutAdView,
        @NonNull LinearLayout llNoticeboardLink, @NonNull Toolbar toolbar,
        @NonNull TextView tvNoticeboardContent, @NonNull TextView tvNoticeboardLink,
        @NonNull TextView tvNoticeboardTitle, @NonNull ExoVideoView videoView) {
        this.rootView = rootView;
        this.cvNoticeboardImg = cvNoticeboardImg;
        this.cvNoticeboardVideo = cvNoticeboardVideo;
        this.ivNoticeboardImg = ivNoticeboardImg;
        this.layoutAdView = layoutAdView;
        this.llNoticeboardLink = llNoticeboardLink;
        this.toolbar = toolbar;
        this.tvNoticeboardContent = tvNoticeboardContent;
        this.tvNoticeboardLink = tvNoticeboardLink;
        this.tvNoticeboardTitle = tvNoticeboardTitle;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeboardActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent, so the root's layout_ attributes get no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeboardActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, and the view is added afterwards.
        // With attachToParent true, a null parent would fail at addView.
        View root = inflater.inflate(R.layout.noticeboard_activity_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeboardActivityDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Lookups run in declaration order, so when several ids are absent only the first one
            // is reported, starting with cv_noticeboard_img.
            id = R.id.cv_noticeboard_img;
            CardView cvNoticeboardImg = ViewBindings.findChildViewById(rootView, id);
            if (cvNoticeboardImg == null) {
                break missingId;
            }

            id = R.id.cv_noticeboard_video;
            CardView cvNoticeboardVideo = ViewBindings.findChildViewById(rootView, id);
            if (cvNoticeboardVideo == null) {
                break missingId;
            }

            id = R.id.iv_noticeboard_img;
            ImageView ivNoticeboardImg = ViewBindings.findChildViewById(rootView, id);
            if (ivNoticeboardImg == null) {
                break missingId;
            }

            // Looked up as a plain View because it only serves as the root handed to the nested
            // binding below.
            id = R.id.layoutAdView;
            View layoutAdView = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdView == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so any exception raised while binding the ad
            // container propagates before ll_noticeboard_link and the later ids are checked.
            LayoutAdContainerBinding binding_layoutAdView = LayoutAdContainerBinding.bind(layoutAdView);

            id = R.id.ll_noticeboard_link;
            LinearLayout llNoticeboardLink = ViewBindings.findChildViewById(rootView, id);
            if (llNoticeboardLink == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_noticeboard_content;
            TextView tvNoticeboardContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeboardContent == null) {
                break missingId;
            }

            id = R.id.tv_noticeboard_link;
            TextView tvNoticeboardLink = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeboardLink == null) {
                break missingId;
            }

            id = R.id.tv_noticeboard_title;
            TextView tvNoticeboardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeboardTitle == null) {
                break missingId;
            }

            id = R.id.videoView;
            ExoVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The root cast happens only here, after all ten children were found. A root of the
            // wrong type therefore shows up as ClassCastException rather than as a missing-id
            // message.
            return new NoticeboardActivityDetailBinding((RelativeLayout) rootView, cvNoticeboardImg,
                cvNoticeboardVideo, ivNoticeboardImg, binding_layoutAdView, llNoticeboardLink,
                toolbar, tvNoticeboardContent, tvNoticeboardLink, tvNoticeboardTitle, videoView);
        }
        // The String local reuses the label's name, which is allowed because Java keeps labels in
        // a separate namespace. If only the last id were absent, the message would end in
        // dyb.academy:id/videoView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
