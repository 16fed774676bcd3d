package com.nornenix.flagship.android.app.ui.shop.activity;

import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.android.volley.toolbox.n_2;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.manager.VideoPlayerTimeUpdater;
import com.nornenix.flagship.android.app.ui.shop.model.CarouselDataModel;
import com.nornenix.flagship.android.app.ui.shop.model.VideoPlayerTimeModel;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.google.android.exoplayer2.b0_2;
import com.google.android.exoplayer2.c;
import com.google.android.exoplayer2.c0_2;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.f0_2;
import com.google.android.exoplayer2.g1_2;
import com.google.android.exoplayer2.i1_2;
import com.google.android.exoplayer2.m0_2;
import com.google.android.exoplayer2.u_2;
import com.google.android.exoplayer2.v0_2;
import com.google.android.exoplayer2.x0_2;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.Collections;

import playeranalytics.PlaybackAnalytics;
import playerevents.ListenerEvent;
import playerutil.AppVersionInfo;
import playerutil.Assertions;
import playerutil.EventDispatcher;
import playerutil.EventListeners;
import playerutil.PlayerLog;

/**
 * Plays one carousel video from the intent's "data_source" extra and reports watched time in whole
 * seconds, once per 5% of the duration and once more on back.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    public g1_2 player;
    public ProgressBar progressBar;
    public boolean muted = false;
    public AppCompatImageView muteButton;
    public CarouselDataModel carouselData;
    public Handler handler;
    public int duration = 0;
    public int updateInterval = 0;
    public int tickCount = 0;
    public final String application = "Syndication";
    public final String documentType = "Interaction";
    public final String category = "Video";
    public final String action = "View";
    public final String location = "Carousel";
    public final String userAgentKey = "http.agent";
    /**
     * One Runnable instance is both posted and passed to removeCallbacks; a fresh lambda per post
     * could not be cancelled.
     */
    public final Runnable progressRunnable = () -> reportProgress(this);
    public final ProgressCallback progressCallback = new ProgressCallback();

    public VideoPlayerActivity() {
    }

    // Sends a playback progress event once per update interval while the video is playing.
    public static void reportProgress(VideoPlayerActivity activity) {
        try {
            if (activity.player.isPlaying()) {
                // Elapsed time is in milliseconds. With a 60000 ms video the step is 3000 ms, so
                // tick 4 reports 12 s; ticks 0 to 20 report 0 to 60 s.
                int elapsed = activity.updateInterval * activity.tickCount;
                // Past the end (tick 21 gives 63000 ms) nothing is sent and tickCount stops
                // growing, but the loop keeps re-posting while playing.
                if (elapsed <= activity.duration) {
                    elapsed /= 1000;
                    ++activity.tickCount;
                    VideoPlayerTimeUpdater.updateVideoPlayerTime(activity, activity.buildTimeUpdateModel(elapsed), activity.progressCallback);
                }

                activity.handler.postDelayed(activity.progressRunnable, (long) activity.updateInterval);
            }
        } catch (Exception e) {
            String simpleName = activity.getClass().getSimpleName();
            n_2.u(e, simpleName);
        }

    }

    /**
     * Needs carouselData from onCreate. The user agent is the http.agent system property and may
     * be null.
     */
    public final VideoPlayerTimeModel buildTimeUpdateModel(int seconds) {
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
        // In landscape, back only rotates to portrait and leaves the screen open; the final
        // progress event is sent either way.
        if (this.getResources().getConfiguration().orientation == 2) {
            this.setRequestedOrientation(1);
        } else {
            super.onBackPressed();
        }

        try {
            // Cancel the periodic ticks first so none is sent after this final report.
            this.handler.removeCallbacks(this.progressRunnable);
            g1_2 currentPlayer = this.player;
            int position;
            if (currentPlayer == null) {
                position = 0;
            } else {
                position = (int) currentPlayer.getCurrentPosition();
            }

            // Milliseconds to whole seconds, e.g. 12345 becomes 12; zero and negative positions
            // are sent unchanged.
            if (position > 0) {
                position /= 1000;
            }

            VideoPlayerTimeUpdater.updateVideoPlayerTime(this, this.buildTimeUpdateModel(position), this.progressCallback);
        } catch (Exception e) {
            String simpleName = this.getClass().getSimpleName();
            n_2.u(e, simpleName);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_watch);
        this.handler = new Handler(Looper.getMainLooper());
        this.carouselData = (CarouselDataModel) this.getIntent().getExtras().getSerializable("data_source");
        PlayerView playerView = findViewById(R.id.player);
        this.progressBar = findViewById(R.id.progress_bar);
        this.muteButton = findViewById(R.id.iv_mute);
        ImageView closeButton = findViewById(R.id.iv_close);
        closeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.close_small));
        this.muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!VideoPlayerActivity.this.muted) {
                    VideoPlayerActivity.this.muteButton.setImageDrawable(ContextCompat.getDrawable(VideoPlayerActivity.this.getApplicationContext(), R.drawable.ic_baseline_volume_off_24));
                    VideoPlayerActivity.this.player.c0(0.0F);
                } else {
                    VideoPlayerActivity.this.muteButton.setImageDrawable(ContextCompat.getDrawable(VideoPlayerActivity.this.getApplicationContext(), R.drawable.ic_baseline_volume_up_24));
                    VideoPlayerActivity.this.player.c0(1.0F);
                }

                VideoPlayerActivity.this.muted = !VideoPlayerActivity.this.muted;
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoPlayerActivity.this.onBackPressed();
            }
        });
        u_2 builder = new u_2(this);
        // Each write is preceded by checkState(!builder.s), and s becomes true only after the last
        // one, so new settings must go before that assignment.
        Assertions.checkState(!builder.s);
        builder.n = 5000L;
        Assertions.checkState(!builder.s);
        builder.o = 5000L;
        Assertions.checkState(!builder.s);
        builder.s = true;
        this.player = new g1_2(builder);
        playerView.setPlayer(player);
        playerView.setKeepScreenOn(true);
        // Runs on every state change and re-reads the duration each time, so a duration that
        // becomes known after preparing is picked up.
        this.player.G(new x0_2.d_2() {
            @Override
            public final void e(int state) {
                g1_2 currentPlayer = VideoPlayerActivity.this.player;
                int durationMs;
                if (currentPlayer == null) {
                    durationMs = 0;
                } else {
                    durationMs = (int) currentPlayer.getDuration();
                }

                VideoPlayerActivity.this.duration = durationMs;
                // While the duration is zero or negative, the step keeps its last value, which is
                // 0 before any duration is known.
                if (durationMs > 0) {
                    // Progress is reported at every 5% of the video.
                    VideoPlayerActivity.this.updateInterval = durationMs * 5 / 100;
                }

                // 2, 3 and 4 are the buffering, ready and ended states; ended resets tickCount so
                // a replay reports from 0 s again.
                if (state == 2) {
                    VideoPlayerActivity.this.progressBar.setVisibility(View.VISIBLE);
                } else if (state == 3) {
                    VideoPlayerActivity.this.progressBar.setVisibility(View.GONE);
                } else if (state == 4) {
                    VideoPlayerActivity.this.tickCount = 0;
                }

                // When player.w() is false, pending ticks are cancelled; otherwise reporting
                // resumes from the current tickCount.
                if (!VideoPlayerActivity.this.player.w()) {
                    VideoPlayerActivity.this.handler.removeCallbacks(VideoPlayerActivity.this.progressRunnable);
                } else {
                    reportProgress(VideoPlayerActivity.this);
                }

            }
        });
        Log.d("VideoPlayerActivity", "video url: " + this.carouselData.getSourceUrl());
        Uri uri = Uri.parse(this.carouselData.getSourceUrl());
        m0_2.a_2 mediaBuilder = new m0_2.a_2();
        mediaBuilder.b = uri;
        m0_2 mediaItem = mediaBuilder.a();
        this.player.P(Collections.singletonList(mediaItem));
        this.player.prepare();
        this.player.k(true);
    }

    // Releases the player and the resources it holds.
    @Override
    public final void onDestroy() {
        super.onDestroy();
        g1_2 exoPlayer = this.player;
        exoPlayer.e0();
        // Below API 21 the player's AudioTrack is released here and the field cleared so it is not
        // released twice.
        if (AppVersionInfo.sdkInt < 21) {
            AudioTrack audioTrack = exoPlayer.o;
            if (audioTrack != null) {
                audioTrack.release();
                exoPlayer.o = null;
            }
        }

        exoPlayer.i.a();
        i1_2 volumeManager = exoPlayer.k;
        i1_2.b_2 volumeReceiver = volumeManager.e;
        if (volumeReceiver != null) {
            try {
                volumeManager.a.unregisterReceiver(volumeReceiver);
            } catch (RuntimeException e) {
                PlayerLog.error("StreamVolumeManager", "Error unregistering stream volume receiver", e);
            }

            volumeManager.e = null;
        }

        c focusManager = exoPlayer.j;
        focusManager.c = null;
        focusManager.a();
        b0_2 playerImpl = exoPlayer.d;
        String hashCode = Integer.toHexString(System.identityHashCode(playerImpl));
        String deviceInfo = AppVersionInfo.deviceInfo;
        String modules;
        synchronized (f0_2.class) {
            modules = f0_2.b;
        }

        Log.i("ExoPlayerImpl",
                androidx.compose.foundation.layout.b_2.d(android.support.v4.media.a_2.a(modules,
                android.support.v4.media.a_2.a(deviceInfo, android.support.v4.media.a_2.a(hashCode, 36))), "Release ", hashCode,
                " [ExoPlayerLib/2.16.0] [", deviceInfo).append("] [").append(modules).append("]").toString());
        e0_2 internalPlayer = playerImpl.h;
        boolean released;
        synchronized (internalPlayer) {
            // If internalPlayer.z is set or its thread is no longer alive, released is taken as
            // true and no listener event is queued.
            if (!internalPlayer.z && internalPlayer.i.isAlive()) {
                internalPlayer.h.j(7);
                internalPlayer.f0(new c0_2(internalPlayer), internalPlayer.v);
                released = internalPlayer.z;
            } else {
                released = true;
            }
        }

        if (!released) {
            // Queued and flushed before the listener set is released below.
            EventListeners listeners = playerImpl.i;
            listeners.queueEvent(10, new ListenerEvent(1));
            listeners.flushEvents();
        }

        playerImpl.i.release();
        playerImpl.f.c();
        PlaybackAnalytics implAnalytics = playerImpl.o;
        if (implAnalytics != null) {
            playerImpl.q.h(implAnalytics);
        }

        v0_2 idleInfo = playerImpl.E.g(1);
        playerImpl.E = idleInfo;
        v0_2 resetInfo = idleInfo.a(idleInfo.b);
        playerImpl.E = resetInfo;
        resetInfo.q = resetInfo.s;
        playerImpl.E.r = 0L;
        PlaybackAnalytics analytics = exoPlayer.h;
        EventDispatcher dispatcher = analytics.eventDispatcher;
        Assertions.checkNotNull(dispatcher);
        dispatcher.post(new androidx.room.b_2(analytics, 8));
        exoPlayer.Y();
        Surface surface = exoPlayer.q;
        if (surface != null) {
            surface.release();
            exoPlayer.q = null;
        }

        exoPlayer.A = Collections.emptyList();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only onCreate calls k(true); onResume does not call it again.
        this.player.k(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume records the page under "PDPVideo", set both on the builder and in trackPage.
        GetFeedbackController.Builder builder = GetFeedbackController.builderFor(this);
        builder.pageName = "PDPVideo";
        GetFeedbackController controller = builder.build();
        controller.trackPage("PDPVideo");
    }

    @Override
    public final void onStop() {
        super.onStop();
        g1_2 exoPlayer = this.player;
        // The player is not released here; that happens only in onDestroy.
        exoPlayer.e0();
        boolean playWhenReady = exoPlayer.w();
        exoPlayer.j.e(1, playWhenReady);
        exoPlayer.d.f0(null);
        exoPlayer.A = Collections.emptyList();
    }
}
