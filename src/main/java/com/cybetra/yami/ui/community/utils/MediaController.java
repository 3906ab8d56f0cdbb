/*
 * Wraps a MediaPlayerControl in a bar whose timing runs through one Handler: show draws the
 * current state at once, sends message 2 and re-arms the delayed message 1 for the timeout, and
 * hide cancels message 2. Progress is kept in thousandths of the duration, so the bar's maximum is
 * fixed at 1000 and setProgress scales the player's position into that range. Play and seek input
 * reach the class through package-visible fields and methods used by its listener helpers.
 */
package com.cybetra.yami.ui.community.utils;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cybetra.yami.R;

import java.util.Locale;

/**
 * The control bar of a video: play/pause, the played and total time and a seek bar. It hides
 * after a timeout and refreshes the progress while the player plays.
 */
public class MediaController extends FrameLayout {

    /** The player the bar controls. */
    public interface MediaPlayerControl {
        boolean isPlaying();

        void start();

        void pause();

        long getDuration();

        long getCurrentPosition();

        void seekTo(long position);
    }

    /** Told of taps on the bar's buttons. */
    public interface ControlListener {
        void onBackClick();

        void onPlayClick();

        void onFullscreenClick();
    }

    static final int sDefaultTimeout = 3000;

    /**
     * These view fields are filled by ButterKnife.bind in the constructor and must be set before
     * any listener or setProgress call.
     */
    CheckBox mPauseButton;
    ProgressBar mProgress;
    TextView mEndTime;
    TextView mCurrentTime;

    MediaPlayerControl mPlayer;
    ControlListener mControlListener;
    final Handler mHandler = new ProgressHandler(this);
    Runnable mSeekRunnable;
    final AudioManager mAudioManager;
    long mDuration;
    boolean mShowing;
    boolean mDragging;
    boolean mInstantSeeking;

    public MediaController(Context context) {
        this(context, null);
    }

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        View.inflate(context, R.layout.media_controller, this);
        ButterKnife.bind(this);
        mPauseButton.setOnClickListener(new PlayClickListener(this));
        // Progress is measured in thousandths of the duration, whatever the video's length.
        mProgress.setMax(1000);
        // A plain ProgressBar only displays progress; only a SeekBar gets the seek listener.
        if (mProgress instanceof SeekBar) {
            ((SeekBar) mProgress).setOnSeekBarChangeListener(new SeekBarListener(this));
        }
    }

    public void setMediaPlayer(MediaPlayerControl player) {
        mPlayer = player;
        refreshPlayState();
    }

    public void setControlListener(ControlListener listener) {
        mControlListener = listener;
    }

    /** Shows the bar; it hides again after timeout ms (0: stays). */
    public void show(int timeout) {
        mShowing = true;
        setVisibility(VISIBLE);
        setProgress();
        refreshPlayState();
        mHandler.sendEmptyMessage(2);
        // Any pending message 1 from an earlier show is removed before a new one is queued, so an
        // older, shorter timeout cannot end the new one early.
        mHandler.removeMessages(1);
        if (timeout != 0) {
            mHandler.sendMessageDelayed(mHandler.obtainMessage(1), timeout);
        }
    }

    public void hide() {
        mShowing = false;
        mHandler.removeMessages(2);
        setVisibility(GONE);
    }

    /** Shows the player's position; -1 without a player, the position otherwise. */
    long setProgress() {
        if (mPlayer == null) {
            return -1;
        }
        // While the user drags, the views are left alone so the thumb is not pulled back to the
        // playing position.
        if (mDragging) {
            return 0;
        }
        long position = mPlayer.getCurrentPosition();
        long duration = mPlayer.getDuration();
        // A duration of 0 or less leaves the bar where it is, which also avoids dividing by zero.
        // The 1000L keeps the product in long: 30000 ms of 120000 ms gives 250.
        if (duration > 0) {
            mProgress.setProgress((int) (1000L * position / duration));
        }
        mDuration = duration;
        mEndTime.setText(stringForTime(duration));
        mCurrentTime.setText(stringForTime(position));
        return position;
    }

    void refreshPlayState() {
        if (mPlayer != null) {
            // The checkbox's checked state mirrors isPlaying; it is not the user's last tap.
            mPauseButton.setChecked(mPlayer.isPlaying());
        }
    }

    void doPauseResume() {
        if (mPlayer == null) {
            return;
        }
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        } else {
            mPlayer.start();
        }
        refreshPlayState();
    }

    /** 75000 ms gives "01:15"; an hour or more "1:01:15". */
    static String stringForTime(long millis) {
        // Whole seconds only, with the remainder of a second dropped. Minutes wrap at 60 because
        // hours are shown separately when there are any.
        long totalSeconds = millis / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
