/*
 * Shows a voice clip as a play button, a wave animation and a seconds label, plays the clip
 * through the shared MediaPlayerManager and counts the label down while it plays. togglePlay
 * starts or pauses playback, and VoicePlayerListener calls startPlaying when the player starts and
 * stopPlaying when it stops. Whether the wave animation is running is the only playing flag, read
 * by togglePlay and by each countdown tick. setData must supply the URL and length before
 * togglePlay can play anything.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.plus.statistic.voice.MediaPlayerManager;
import com.quatatec.plus.statistic.voice.SchedulerTransformer;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DeviceUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class DymPlayVoiceView extends LinearLayout {

    TextView durationText;
    ImageView playIcon;
    ImageView waveIcon;
    private MediaPlayerManager player;
    private AnimationDrawable animation;
    private Context context;
    private Disposable timer;
    String voiceUrl;
    /**
     * Clip length in seconds; the countdown starts from it and the label is reset to it.
     */
    int duration;

    public DymPlayVoiceView(Context context) {
        super(context);
        init(context);
    }

    public DymPlayVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    void startPlaying(TextView duration) {
        // Runs when the player reports a start. The animation is started before the countdown
        // because each tick checks it.
        playIcon.setImageResource(R.drawable.icon_dy_voice_stop);
        waveIcon.setImageDrawable(animation);
        animation.start();
        startCountdown();
    }

    private void startCountdown() {
        // An earlier countdown is disposed so that two timers never write the label.
        if (timer != null && !timer.isDisposed())
            timer.dispose();

        // counts down from duration to 0, one tick per second
        timer = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(duration + 1)
                .map(aLong -> duration - aLong)
                .compose(new SchedulerTransformer<Long>())
                .subscribe(aLong -> {
                    // With duration 3 the timer emits 3, 2, 1, 0 and then completes, which puts 3
                    // back in the label. A tick that finds the animation stopped cancels the timer
                    // and restores the full length.
                    if (animation.isRunning()) {
                        setDurationText(aLong);
                    } else {
                        timer.dispose();
                        setDurationText(duration);
                    }
                }, throwable -> {
                }, () -> setDurationText(duration));
    }

    private void setDurationText(long duration) {
        if (durationText != null && context != null) {
            // Single digits are padded with two spaces only when the full length has two digits,
            // so a 15-second clip at 7 shows "  7''".
            if (this.duration >9 && duration<10) {
                durationText.setText("  "+duration + "''");
            } else {
                durationText.setText(duration + "''");
            }
        }
    }

    public void togglePlay() {
        if(DeviceUtils.isInCall()){
            //手机处于通话中
            return;
        }
        // With no URL from setData there is nothing to play.
        if (TextUtils.isEmpty(voiceUrl)) {
            return;
        }
        // A running animation means the clip is playing, so this pauses it. Otherwise playback
        // starts, and the UI switches only when VoicePlayerListener.onStart fires; both the
        // completion callback and onStop restore the idle UI.
        if (animation.isRunning()) {
            player.pause();
            stopPlaying();
        } else {
            player.playAudioWithCallback(voiceUrl, () -> stopPlaying(), new VoicePlayerListener(this));
        }
    }

    public void stopPlaying() {
        playIcon.setImageResource(R.drawable.icon_dy_voice_play);
        durationText.setText(duration + "''");
        if (animation != null) {
            animation.stop();
        }
        // The dispose call is wrapped, so a timer that never started or has already finished does
        // not throw out of stopPlaying.
        try {
            timer.dispose();
        } catch (Exception e) {

        }
    }

    public void setData(String voiceUrl, int duration) {
        this.voiceUrl = voiceUrl;
        this.duration = duration;
        // The full length is shown at once; the URL is read only on the next togglePlay.
        durationText.setText(duration + "''");
    }

    /**
     * Both constructors call this, so the player, the animation and the child views exist before
     * any other method runs.
     */
    public void init(Context context) {
        player = MediaPlayerManager.getInstance();
        animation = (AnimationDrawable) context.getResources().getDrawable(R.drawable.home_anim_voice_receiver_play_comm_new);
        this.context = context;
        View view = LayoutInflater.from(this.context).inflate(R.layout.viewdym_playvoice, this, true);
        durationText = (TextView) view.findViewById(R.id.tv_seconds);
        playIcon = (ImageView) view.findViewById(R.id.img_play);
        waveIcon = (ImageView) view.findViewById(R.id.ivbo);
    }
}
