/*
 * Full-screen player for a carousel video. onCreate reads the item from the launching intent,
 * builds an ExoPlayer for its source URL and starts playback. A player listener records the
 * duration, sets the report interval to 5% of it and drives a self-reposting Runnable on a
 * main-thread Handler, which sends the elapsed whole seconds through VideoPlayerTimeUpdater while
 * the video plays. Back or close sends one final report with the current position.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.manager.VideoPlayerTimeUpdater;
import com.nornenix.flagship.android.app.ui.shop.model.CarouselDataModel;
import com.nornenix.flagship.android.app.ui.shop.model.VideoPlayerTimeModel;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.Collections;


public class VideoPlayerActivity extends AppCompatActivity {

    public SimpleExoPlayer player;
    public ProgressBar progressBar;
    public boolean muted = false;
    public AppCompatImageView muteButton;
    public CarouselDataModel carouselData;
    public Handler handler;
    /**
     * Video length in milliseconds as of the last playback state change, 0 while it is unknown.
     */
    public int duration = 0;
    /**
     * Milliseconds between progress reports; it stays 0 until a positive duration is seen, which
     * keeps reportProgress from posting anything.
     */
    public int updateInterval = 0;
    /**
     * Number of reports sent since the last reset; the playback-ended state sets it back to 0.
     */
    public int tickCount = 0;
    public final String application = "Syndication";
    public final String documentType = "Interaction";
    public final String category = "Video";
    public final String action = "View";
    public final String location = "Carousel";
    /**
     * System property key whose value, which may be null, becomes the model's user agent.
     */
    public final String userAgentKey = "http.agent";
    /**
     * A single shared Runnable instance, so removeCallbacks cancels exactly what postDelayed
     * queued; a new lambda each time could not be removed.
     */
    public final Runnable progressRunnable = () -> reportProgress(this);

    public VideoPlayerActivity() {
    }

    // Sends a playback progress event once per update interval while the video is playing.
    public static void reportProgress(VideoPlayerActivity activity) {
        try {
            // With a duration of 60000 ms the interval is 3000 ms: ticks 0 to 20 report 0, 3, ...
            // 60 s, then tick 21 gives 63000 > 60000 and sends nothing.
            if (activity.player.isPlaying() && activity.updateInterval > 0) {
                int elapsed = activity.updateInterval * activity.tickCount;
                if (elapsed <= activity.duration) {
                    // Integer division truncates to whole seconds, so 4500 ms would be reported as
                    // 4.
                    elapsed /= 1000;
                    ++activity.tickCount;
                    VideoPlayerTimeUpdater.updateVideoPlayerTime(activity, activity.buildTimeUpdateModel(elapsed));
                }

                // The next tick is queued even after elapsed passes the duration, so the chain
                // keeps running silently for as long as the player reports playing.
                activity.handler.postDelayed(activity.progressRunnable, (long) activity.updateInterval);
            }
        } catch (Exception e) {
            String simpleName = activity.getClass().getSimpleName();
            LogAndTrack.logError(e, simpleName);
        }

    }

    public final VideoPlayerTimeModel buildTimeUpdateModel(int seconds) {
        // Each call builds a new model; carouselData must already be set, which onCreate does
        // before the player exists.
        VideoPlayerTimeModel model = new VideoPlayerTimeModel();
        model.setApplication(this.application);
        model.setDocumentType(this.documentType);
        VideoPlayerTimeModel.PlayerTimeUpdateModel updateModel = new VideoPlayerTimeModel.PlayerTimeUpdateModel();
        updateModel.setValue(seconds);
        updateModel.setCategory(this.category);
        updateModel.setAction(this.action);
        updateModel.setLocation(this.location);
        updateModel.setUserAgent(System.getProperty(this.userAgentKey));
        updateModel.setAssetId(this.carouselData.getAssetId());
        updateModel.setVideoAssetId(this.carouselData.getVideoAssetId());
        updateModel.setLaunchId(this.carouselData.getLaunchId());
        model.setData(updateModel);
        return model;
    }

    @Override
    public final void onBackPressed() {
        // Orientation 2 is landscape: back there only requests portrait (1) and keeps the
        // activity; in portrait the normal back handling runs, and both paths then send a final
        // report.
        if (this.getResources().getConfiguration().orientation == 2) {
            this.setRequestedOrientation(1);
        } else {
            super.onBackPressed();
        }

        try {
            // Cancelling first keeps the already queued periodic tick from running after this
            // final report.
            this.handler.removeCallbacks(this.progressRunnable);
            SimpleExoPlayer currentPlayer = this.player;
            int position;
            if (currentPlayer == null) {
                position = 0;
            } else {
                position = (int) currentPlayer.getCurrentPosition();
            }

            // Milliseconds become whole seconds, so 12345 becomes 12; a null player or position 0
            // reports 0.
            if (position > 0) {
                position /= 1000;
            }

            VideoPlayerTimeUpdater.updateVideoPlayerTime(this, this.buildTimeUpdateModel(position));
        } catch (Exception e) {
            String simpleName = this.getClass().getSimpleName();
            LogAndTrack.logError(e, simpleName);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_watch);
        // Ticks run on the main thread, the same thread that creates and controls the player.
        this.handler = new Handler(Looper.getMainLooper());
        // The launching intent must carry a CarouselDataModel under data_source; if the extras are
        // missing, this line throws and onCreate ends.
        this.carouselData = (CarouselDataModel) this.getIntent().getExtras().getSerializable("data_source");
        PlayerView playerView = findViewById(R.id.player);
        this.progressBar = findViewById(R.id.progress_bar);
        this.muteButton = findViewById(R.id.iv_mute);
        ImageView closeButton = findViewById(R.id.iv_close);
        closeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.close_small));
        // muted starts false; the first tap sets volume 0 with the off icon, the next sets volume
        // 1 with the up icon, and each tap flips the flag.
        this.muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!VideoPlayerActivity.this.muted) {
                    VideoPlayerActivity.this.muteButton.setImageDrawable(ContextCompat.getDrawable(VideoPlayerActivity.this.getApplicationContext(), R.drawable.ic_baseline_volume_off_24));
                    VideoPlayerActivity.this.player.setVolume(0.0F);
                } else {
                    VideoPlayerActivity.this.muteButton.setImageDrawable(ContextCompat.getDrawable(VideoPlayerActivity.this.getApplicationContext(), R.drawable.ic_baseline_volume_up_24));
                    VideoPlayerActivity.this.player.setVolume(1.0F);
                }

                VideoPlayerActivity.this.muted = !VideoPlayerActivity.this.muted;
            }
        });
        // Close goes through onBackPressed, so in landscape it rotates instead of leaving, and a
        // final report is always sent.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoPlayerActivity.this.onBackPressed();
            }
        });
        this.player = new SimpleExoPlayer.Builder(this).build();
        // Rewind and fast-forward in the controls both move 5 s.
        playerView.setControlDispatcher(new DefaultControlDispatcher(5000L, 5000L));
        playerView.setPlayer(player);
        playerView.setKeepScreenOn(true);
        // The listener is added before prepare, so the first buffering and ready transitions are
        // seen.
        this.player.addListener(new Player.Listener() {
            @Override
            public final void onPlaybackStateChanged(int state) {
                SimpleExoPlayer currentPlayer = VideoPlayerActivity.this.player;
                int durationMs;
                if (currentPlayer == null) {
                    durationMs = 0;
                } else {
                    // C.TIME_UNSET means the length is not known yet and is treated as 0;
                    // otherwise the long is cast to int milliseconds.
                    durationMs = currentPlayer.getDuration() == C.TIME_UNSET ? 0 : (int) currentPlayer.getDuration();
                }

                VideoPlayerActivity.this.duration = durationMs;
                // A duration of 0 leaves the previous interval in place; for example, 10000 ms
                // gives 10000 * 5 / 100 = 500 ms.
                if (durationMs > 0) {
                    // Progress is reported at every 5% of the video.
                    VideoPlayerActivity.this.updateInterval = durationMs * 5 / 100;
                }

                // States 2, 3 and 4 are buffering, ready and ended: the spinner shows while
                // buffering, hides when ready, and the end resets tickCount so a replay reports
                // from 0 s.
                if (state == 2) {
                    VideoPlayerActivity.this.progressBar.setVisibility(View.VISIBLE);
                } else if (state == 3) {
                    VideoPlayerActivity.this.progressBar.setVisibility(View.GONE);
                } else if (state == 4) {
                    VideoPlayerActivity.this.tickCount = 0;
                }

                // When the player is not set to play, pending ticks are cancelled; otherwise
                // reporting resumes from the current tickCount.
                if (!VideoPlayerActivity.this.player.getPlayWhenReady()) {
                    VideoPlayerActivity.this.handler.removeCallbacks(VideoPlayerActivity.this.progressRunnable);
                } else {
                    // Removing first keeps two tick chains from running side by side; the direct
                    // call reports the next tick at once, advancing tickCount, and starts a fresh
                    // delay.
                    VideoPlayerActivity.this.handler.removeCallbacks(VideoPlayerActivity.this.progressRunnable);
                    reportProgress(VideoPlayerActivity.this);
                }

            }
        });
        Log.d("VideoPlayerActivity", "video url: " + this.carouselData.getSourceUrl());
        Uri uri = Uri.parse(this.carouselData.getSourceUrl());
        MediaItem mediaItem = new MediaItem.Builder().setUri(uri).build();
        this.player.setMediaItems(Collections.singletonList(mediaItem));
        this.player.prepare();
        this.player.setPlayWhenReady(true);
    }

    // Releases the player and the resources it holds.
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.player.release();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only onCreate starts playback; onResume does not start it again.
        this.player.setPlayWhenReady(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume rebuilds the feedback controller with page name PDPVideo and reports a page
        // change for it.
        GetFeedbackController.Builder builder = GetFeedbackController.builderFor(this);
        builder.pageName = "PDPVideo";
        GetFeedbackController controller = builder.build();
        controller.handlePageChange("PDPVideo");
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The player is stopped but not released here; that happens only in onDestroy.
        this.player.stop();
    }
}
