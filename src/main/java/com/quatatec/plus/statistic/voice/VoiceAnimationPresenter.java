/*
 * Drives a voice-message bubble. It plays a clip through the shared MediaPlayerManager and, while
 * the clip plays, shows an AnimationDrawable on the left of a RadiusTextView and can count the
 * seconds down. On stop or completion it shows a static icon and resets the time. Playback events
 * come back through VoicePlayCallback or VoicePlayCallbackWithListener, which call startAnimation
 * and showStaticIcon. The play methods toggle: if the manager is playing anything, they stop it
 * instead of starting.
 */
package com.quatatec.plus.statistic.voice;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.presenter.ViewTypeConstants;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DeviceUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallSession;

import java.util.concurrent.TimeUnit;

public class VoiceAnimationPresenter {

    private Disposable countdown;
    private AnimationDrawable animationDrawable;
    private Context context;
    private MediaPlayerManager player;
    private boolean showTime = false;
    /**
     * Length in seconds. The countdown starts here and the time resets to it on stop.
     */
    private int duration;
    /**
     * Package-private so the callback classes can pass it back into startAnimation.
     */
    RadiusTextView timeView;

    /**
     * 显示播放时间
     *
     * @param showTime show time
     */
    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    /**
     * Package-private so the callback classes can read it in onStop.
     */
    int stopIconRes;

    private VoiceAnimationPresenter(Context context) {
    }

    public VoiceAnimationPresenter(Context context, @ViewTypeConstants.Type int type) {
        // Type 0 selects the profile animation and the iv_yuyin icon; any other type selects the
        // receiver animation and home_voice_play3.
        this(context, type == 0 ?
                        R.drawable.anim_profile_voice_play :
                        R.drawable.home_anim_voice_receiver_play,
                type == 0 ?
                        R.drawable.iv_yuyin :
                        R.drawable.home_voice_play3);

    }

    public VoiceAnimationPresenter(Context context, String animFilePath, @ViewTypeConstants.Type int type) {
        // Type 2 selects the comm animation and the yibo1 mipmap; any other type selects the
        // receiver set.
        this(context, type == 2 ?
                        R.drawable.home_anim_voice_receiver_play_comm :
                        R.drawable.home_anim_voice_receiver_play,
                type == 2 ? R.mipmap.yibo1 : R.drawable.home_voice_play3);
    }

    public VoiceAnimationPresenter(Context context, int animationResId, int stopIconResId) {
        this.context = context;
        player = MediaPlayerManager.getInstance();
        // The resource has to be an animation drawable, or the cast throws.
        animationDrawable = (AnimationDrawable) context.getResources().getDrawable(animationResId);
        stopIconRes = stopIconResId;
    }

    /**
     * The next startAnimation and stop use the new drawables.
     */
    public void updateDrawables(int animationResId, int stopIconResId) {
        animationDrawable = (AnimationDrawable) context.getResources().getDrawable(animationResId);
        stopIconRes = stopIconResId;
    }

    /**
     * duration and the view are stored before the in-call check, because the callbacks read them
     * later. An active Rong call session (active time above 0) only shows a toast.
     */
    public void playVoice(final String voicePath, int duration,final RadiusTextView timeView) {
        this.duration = duration;
        this.timeView = timeView;
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        if (session != null && session.getActiveTime() > 0) {
            ToastUtils.showToast("正在通话中");
            return;
        }

        // The manager is shared, so a tap while any bubble is playing stops that clip instead of
        // starting this one.
        if (player.isPlaying()) {
            stopPlayer();
        } else {
            playVoiceInternal(voicePath);
        }
    }

    /**
     * Plays with the caller's callback and leaves duration and timeView untouched.
     */
    public void playVoiceCallback(final String voicePath, MediaPlayerManager.PlayerCallback callback) {
        if (DeviceUtils.isInCall()) {
            return;
        }

        if (player.isPlaying()) {
            stopPlayer();
        } else {
            player.playAudioWithCallback(voicePath, null, callback);
        }
    }

    public void playVoiceWithListener(final String voicePath,
                                      int duration,
                                      final RadiusTextView timeView,
                                      MediaPlayerManager.PlayerListener listener) {
        this.duration = duration;
        this.timeView = timeView;
        if (DeviceUtils.isInCall()) {
            return;
        }

        if (player.isPlaying()) {
            stopPlayer();
        } else {
            playVoiceWithListenerInternal(voicePath, listener);
        }
    }

    private void playVoiceInternal(String voicePath) {
        if (DeviceUtils.isInCall()){
            return;
        }

        // A null or empty path plays nothing and fires no callback.
        if (!TextUtils.isEmpty(voicePath)) {
            player.playAudioWithCallback(voicePath, new PLOnCompletionListener() {
                @Override
                public void onCompletion() {
                    showStaticIcon(stopIconRes);
                }
            }, new VoicePlayCallback(VoiceAnimationPresenter.this));
        }
    }

    private void playVoiceWithListenerInternal(String voicePath, MediaPlayerManager.PlayerListener listener) {
        if (DeviceUtils.isInCall()) {
            return;
        }

        if (!TextUtils.isEmpty(voicePath)) {
            // Mutes right away, before the manager posts the same event on start.
            EventBusUtils.post("ON_MUTE_STREAM_VOICE", true);
            player.playAudioWithCallback(voicePath, new PLOnCompletionListener() {
                @Override
                public void onCompletion() {
                    showStaticIcon(stopIconRes);
                }
            }, new VoicePlayCallbackWithListener(VoiceAnimationPresenter.this, listener));
        }
    }

    /**
     * Runs both from the completion listener and from onStop, so it runs twice when a clip
     * finishes. It stops the animation, resets the time to the full duration and swaps in the
     * static icon.
     */
    void showStaticIcon(int iconDrawable) {
        if (animationDrawable != null) {
            animationDrawable.stop();
        }

        if (timeView != null) {
            updateTime(duration);
            timeView.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, 0, 0, 0);
        }
    }

    /**
     * The view must not be null, since its drawable is set here without a check.
     */
    final void startAnimation(RadiusTextView timeView) {
        timeView.setCompoundDrawablesWithIntrinsicBounds(animationDrawable, null, null, null);
        animationDrawable.start();
        startCountdown();
    }

    //播放动画定时器
    private void startCountdown() {
        //先关闭流，再重新创建
        if (countdown != null && !countdown.isDisposed()) {
            // Disposing the previous countdown keeps two timers from writing to the same view.
            countdown.dispose();
        }

        // Counts down from duration to 0, one value per second. For duration 3, the values are 3,
        // 2, 1, 0 at 0 s, 1 s, 2 s and 3 s; on completion the time resets to 3.
        countdown = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(duration + 1)
                .map(item -> duration - item)
                .compose(new SchedulerTransformer<>())
                .subscribe(second -> {
                    // If the animation was stopped early by a stop or completion, the countdown
                    // ends and the full duration is shown again.
                    if (!animationDrawable.isRunning()) {
                        countdown.dispose();
                        updateTime(duration);
                    } else {
                        updateTime(second);
                    }
                }, throwable -> { }, () -> updateTime(duration));
    }

    public void stopPlayer() {
        // The manager's current callback receives onStop.
        player.stop();
    }

    //播放动画结束时候
    public void stopAnimation(RadiusTextView timeView) {
        if (animationDrawable != null) {
            animationDrawable.stop();
        }

        if (timeView != null) {
            updateTime(duration);
            timeView.setCompoundDrawablesWithIntrinsicBounds(stopIconRes, 0, 0, 0);
        }
        // countdown is null when no animation ever started; the catch swallows that case.
        try {
            countdown.dispose();
        } catch (Exception ignored) {
        }
    }

    public void onVoiceStateChanged(String VoicePath, int state, RadiusTextView testView) {

    }

    /**
     * Writes nothing unless showTime is set; second 3 shows as 3''.
     */
    private void updateTime(long second) {
        if (showTime) {
            TextView textView = timeView;
            if (textView != null && context != null) {
                textView.setText(second + "''");
            }
        }
    }

}
