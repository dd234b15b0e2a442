/*
 * Stand-in for android-youtube-player's com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController,
 * which the served core 12.1.0 no longer holds. A plain player UI: tapping the video plays or pauses
 * it, a text line shows current time / duration, and a button at the bottom right calls the
 * full-screen click listener. The YouTube and menu buttons it can hide are not drawn at all.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class DefaultPlayerUiController {
    private final FrameLayout rootView;
    private final TextView timeView;
    private final Button fullScreenButton;
    private boolean showCurrentTime = true;
    private boolean showDuration = true;
    private boolean playing = false;
    private float currentSecond = 0f;
    private float duration = 0f;

    public DefaultPlayerUiController(YouTubePlayerView youTubePlayerView, final YouTubePlayer youTubePlayer) {
        Context context = youTubePlayerView.getContext();
        rootView = new FrameLayout(context);
        // The library's controller toggles its controls' visibility on a tap and plays or pauses
        // from a separate button instead.
        rootView.setOnClickListener(v -> {
            if (playing) youTubePlayer.pause(); else youTubePlayer.play();
        });

        timeView = new TextView(context);
        timeView.setTextColor(Color.WHITE);
        rootView.addView(timeView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));

        fullScreenButton = new Button(context);
        fullScreenButton.setText("\u26F6");
        rootView.addView(fullScreenButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onStateChange(YouTubePlayer player, PlayerConstants.PlayerState state) {
                playing = state == PlayerConstants.PlayerState.PLAYING || state == PlayerConstants.PlayerState.BUFFERING;
            }

            @Override
            public void onCurrentSecond(YouTubePlayer player, float second) {
                currentSecond = second;
                updateTime();
            }

            @Override
            public void onVideoDuration(YouTubePlayer player, float seconds) {
                duration = seconds;
                updateTime();
            }
        });
    }

    public View getRootView() {
        return rootView;
    }

    public DefaultPlayerUiController showYouTubeButton(boolean show) {
        return this;
    }

    public DefaultPlayerUiController showMenuButton(boolean show) {
        return this;
    }

    public DefaultPlayerUiController showDuration(boolean show) {
        showDuration = show;
        updateTime();
        return this;
    }

    public DefaultPlayerUiController showCurrentTime(boolean show) {
        showCurrentTime = show;
        updateTime();
        return this;
    }

    public DefaultPlayerUiController setFullScreenButtonClickListener(View.OnClickListener listener) {
        fullScreenButton.setOnClickListener(listener);
        return this;
    }

    private void updateTime() {
        StringBuilder text = new StringBuilder();
        if (showCurrentTime) text.append(format(currentSecond));
        if (showCurrentTime && showDuration) text.append(" / ");
        if (showDuration) text.append(format(duration));
        timeView.setText(text);
    }

    private static String format(float seconds) {
        int s = (int) seconds;
        return String.format(java.util.Locale.US, "%d:%02d", s / 60, s % 60);
    }
}
