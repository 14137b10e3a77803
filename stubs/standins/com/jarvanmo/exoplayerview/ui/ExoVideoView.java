// Stand-in for the ExoPlayer video view (not served by the registry): hands the media URL to a
// plain android.widget.VideoView.
package com.jarvanmo.exoplayerview.ui;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.jarvanmo.exoplayerview.media.SimpleMediaSource;

public class ExoVideoView extends FrameLayout {

    private final VideoView videoView;

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public VideoView getVideoView() {
        return videoView;
    }

    public void play(SimpleMediaSource source) {
        videoView.setVideoURI(Uri.parse(source.getUrl()));
        videoView.start();
    }
}
