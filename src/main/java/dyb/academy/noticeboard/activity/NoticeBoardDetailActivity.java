package dyb.academy.noticeboard.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.jarvanmo.exoplayerview.media.SimpleMediaSource;
import com.squareup.picasso.Picasso;

import dyb.academy.R;
import dyb.academy.activities.BaseActivity;
import dyb.academy.databinding.NoticeboardActivityDetailBinding;
import dyb.academy.utils.Network;

public class NoticeBoardDetailActivity extends BaseActivity {

    NoticeboardActivityDetailBinding B;

    int NOTICEBOARD_ID;
    String NOTICEBOARD_TITLE;
    String NOTICEBOARD_CONTENT;
    String NOTICEBOARD_IMG;
    String NOTICEBOARD_VIDEO;
    String NOTICEBOARD_LINK;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B=NoticeboardActivityDetailBinding.inflate(getLayoutInflater());
        setContentView(B.getRoot());


        setSupportActionBar(B.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        B.toolbar.setNavigationOnClickListener(view -> onBackPressed());


        // The keys must match the ones NoticeBoardListActivity puts, because an unmatched key
        // reads as 0 or null.
        NOTICEBOARD_ID=getIntent().getIntExtra("EXTRA_NOTICEBOARD_ID",0);
        NOTICEBOARD_TITLE=getIntent().getStringExtra("EXTRA_NOTICEBOARD_TITLE");
        NOTICEBOARD_CONTENT=getIntent().getStringExtra("EXTRA_NOTICEBOARD_CONTENT");
        NOTICEBOARD_IMG=getIntent().getStringExtra("EXTRA_NOTICEBOARD_IMG");
        NOTICEBOARD_VIDEO=getIntent().getStringExtra("EXTRA_NOTICEBOARD_VIDEO");
        NOTICEBOARD_LINK=getIntent().getStringExtra("EXTRA_NOTICEBOARD_LINK");


        B.tvNoticeboardTitle.setText(NOTICEBOARD_TITLE);
        B.tvNoticeboardContent.setText(NOTICEBOARD_CONTENT);
        // Each optional section is made visible only for a non-empty value, and the image loads
        // with a placeholder until Picasso fetches it.
        if(!NOTICEBOARD_IMG.isEmpty()){
            B.cvNoticeboardImg.setVisibility(View.VISIBLE);
            Picasso.get().load(NOTICEBOARD_IMG).placeholder(R.drawable.placeholder_landscap).into(B.ivNoticeboardImg);
        }
        if(!NOTICEBOARD_VIDEO.isEmpty()){
            B.cvNoticeboardVideo.setVisibility(View.VISIBLE);
            // Playback starts as soon as the screen is built, using the title as the player's
            // display name.
            SimpleMediaSource mediaSource=new SimpleMediaSource(NOTICEBOARD_VIDEO);
            mediaSource.setDisplayName(NOTICEBOARD_TITLE);
            B.videoView.play(mediaSource);
        }
        if(!NOTICEBOARD_LINK.isEmpty()){
            B.llNoticeboardLink.setVisibility(View.VISIBLE);
            B.tvNoticeboardLink.setText(NOTICEBOARD_LINK);
            // LinkMovementMethod makes link spans in the text react to taps.
            B.tvNoticeboardLink.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // The listener is attached even when there is no link, which is why the empty check
        // repeats inside.
        B.tvNoticeboardLink.setOnClickListener(v -> {
            if(!NOTICEBOARD_LINK.isEmpty()){
                if(!NOTICEBOARD_LINK.startsWith("http://") && !NOTICEBOARD_LINK.startsWith("https://"))
                {
                    NOTICEBOARD_LINK = "http://" + NOTICEBOARD_LINK;
                }
                // If no installed app can handle the URI, the exception is swallowed and the tap
                // does nothing.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(NOTICEBOARD_LINK));
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
            }
        });


        if (Network.isNetworkAvailable(this)) {
            // onCreate already runs on the main thread, so runOnUiThread runs the ad setup at
            // once.
            runOnUiThread(() -> showBannerAd(B.layoutAdView.adViewContainer));
        }

    }

    @Override
    public void onBackPressed() {
        // Overridden only to call the default, which closes this screen and returns to the list.
        super.onBackPressed();
    }
}
