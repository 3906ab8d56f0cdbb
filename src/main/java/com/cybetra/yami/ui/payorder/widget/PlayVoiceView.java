/*
 * Plays a voice clip from a URL and shows its remaining seconds. play acts as a toggle: if the
 * playing animation is running, it pauses the shared MediaPlayerManager and resets the view;
 * otherwise it asks the manager to start playback. startPlayAnimation swaps the icon, runs the
 * frame animation and starts a once-per-second RxJava countdown that writes the remaining time and
 * reports it to the ProgressListener. The animation's running state serves as the playing flag
 * read by play and the countdown. setData must supply the URL and duration before play.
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
import com.cybetra.yami.ui.home.bean.DavListInfoBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PlayVoiceView extends LinearLayout {

    TextView durationView;
    ImageView playIconView;
    String voiceUrl;
    /**
     * Total clip length in seconds; the countdown starts from it and the label returns to it when
     * playback stops.
     */
    int durationSeconds;
    ProgressListener progressListener;
    private MediaPlayerManager voicePlayer;
    private AnimationDrawable playAnimation;
    /**
     * Handle of the running countdown; null until startCountdown first runs.
     */
    private Disposable timerDisposable;
    private Context context;
    List<DavListInfoBean> listInfo;

    public interface ProgressListener {
        void pause();

        void onProgress(int currentTime);
    }


    public PlayVoiceView(Context context) {
        super(context);
        initViews(context);
    }

    private void startCountdown() {
        // Any earlier countdown is cancelled so only one timer ever updates the label.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // take(duration + 1) with the subtraction below counts down to zero; for a duration of 3,
        // it emits 3, 2, 1, 0 at seconds 0 to 3.
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(durationSeconds + 1) // 多取一次，倒计时才能走到0
                .map(aLong -> durationSeconds - aLong)  // 倒计时需要转换
                .compose(new SchedulerTransformer<>())
                .subscribe(aLong -> {

                    // If the animation was stopped elsewhere, the timer cancels itself and the
                    // label shows the full duration again.
                    if (!playAnimation.isRunning()) {
                        timerDisposable.dispose();
                        if (playAnimation != null) {
                            playAnimation.stop();
                        }
                        setDurationText(durationSeconds);
                    } else {
                        setDurationText(aLong);
                        if (progressListener != null) {
                            progressListener.onProgress(NumberFormatUtils.parseIntSafe("" + String.valueOf(aLong)));
                        }
                    }

                }, throwable -> {
                }, () -> {
                    // Once the last tick has passed, the label returns to the full duration.
                    setDurationText(durationSeconds);
                });
    }

    private void setDurationText(long i) {
        if (durationView != null && context != null) {
            int stepOneNumber = 9;
            // Pads a single-digit remaining value with two spaces when the total has two digits,
            // keeping the label width steadier; a duration of 15 at 7 seconds left shows "  7''",
            // while a duration of 8 shows "7''".
            if (durationSeconds > stepOneNumber && i < 10) {
                durationView.setText("  " + i + "''");
            } else {
                durationView.setText(i + "''");
            }
        }
    }


    /**
     * 播放
     */
    public void play() {
        // Playback is skipped while DeviceUtils reports a phone call in progress.
        if (DeviceUtils.isInCall()) {
            return;
        }
        // With an empty URL, tapping does nothing.
        if (!TextUtils.isEmpty(voiceUrl)) {
            if (playAnimation.isRunning()) {
                voicePlayer.pause();
                stop();
                return;
            }
            // this::stop is passed as the playback callback, and a PlayVoiceListener bound to this
            // view is passed as the listener.
            voicePlayer.playAudioWithCallback(voiceUrl, this::stop, new PlayVoiceListener(this));
        }
    }

    void startPlayAnimation(TextView textView) {
        playIconView.setImageResource(R.drawable.icon_voice_playing);
        // The frame animation becomes the left compound drawable of the given text view before it
        // is started.
        textView.setCompoundDrawablesWithIntrinsicBounds(playAnimation, null, null, null);
        playAnimation.start();
        startCountdown();
    }


    /**
     * 停止
     */
    public void stop() {
        playIconView.setImageResource(R.drawable.icon_voice_play);
        durationView.setText(durationSeconds + "''");
        if (playAnimation != null) {
            playAnimation.stop();
        }
        // timerDisposable is null if no countdown has started yet, so the dispose call is wrapped
        // to absorb the resulting exception.
        try {
            timerDisposable.dispose();
        } catch (Exception e) {

        }

    }

    public void setData(String url, int duration) {
        this.voiceUrl = url;
        this.durationSeconds = duration;
        durationView.setText(duration + "''");
    }

    public void setListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    public void initViews(Context context) {
        voicePlayer = MediaPlayerManager.getInstance();
        // Each view loads its own AnimationDrawable from the resource; it must exist before play
        // or startPlayAnimation runs.
        playAnimation = (AnimationDrawable) context.getResources().getDrawable(R.drawable.anim_voice_play);
        this.context = context;
        View view = LayoutInflater.from(this.context).inflate(R.layout.view_playvoice, this, true);
        durationView = (TextView) view.findViewById(R.id.tv_seconds);
        playIconView = (ImageView) view.findViewById(R.id.img_play);
    }

    public PlayVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Same as the two-argument setData, but also keeps listInfo.
     */
    public void setData(List<DavListInfoBean> listInfo, String url, int duration) {
        this.listInfo = listInfo;
        this.voiceUrl = url;
        this.durationSeconds = duration;
        durationView.setText(duration + "''");
    }
}
