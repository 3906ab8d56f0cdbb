/*
 * A voice widget for a user's skill clip. A tap, on either the area or the play button, toggles
 * play, tells a weakly held listener, and starts a 21-frame animation plus a per-second countdown
 * on a Handler. Unlike SingleVoicePlayView, the countdown never ends play: it keeps ticking at 0
 * until setPlayComplete or stopAnimation clears the messages. Nothing in this class calls
 * onPlayCompleted. The frame image does not depend on duration.
 */
package com.cybetra.yami.ui.community.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DeviceUtils;

import java.lang.ref.WeakReference;

public class UserSkillVoicePlayView extends androidx.constraintlayout.widget.ConstraintLayout {

    @BindView(R.id.cb_play)
    ImageView cbPlay;
    @BindView(R.id.iv_play_view)
    ImageView ivPlayView;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.tv_secs)
    TextView tvSecs;

    private View rootView;
    private final int frameCount = 21;//音频动画总帧数
    private int frameIndex = 0; //音频动画当前动画数
    int durationSecs = 0; //音频时间 秒
    private UserSkillProgressHandler playHandler;
    /**
     * Weakly held, so the caller must keep its own strong reference or callbacks quietly stop.
     */
    private WeakReference<UserSkillVoiceListener> listenerRef;

    public UserSkillVoicePlayView(Context context) {
        super(context);
    }

    public UserSkillVoicePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor inflates and binds. The one-argument constructor leaves every view
        // field unset.
        rootView = inflate(context, R.layout.user_skill_voice_view, this);
        ButterKnife.bind(this, rootView);
    }

    @OnClick({R.id.dynamic_voice_view, R.id.cb_play})
    public void onViewClicked() {
        // Every call first checks whether the device is in a call.
        if (DeviceUtils.isInCall()) {
            // Only a clip that is playing is stopped, and the listener told.
            if (cbPlay.isSelected() && listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().onPlayStateChanged(false);
            }
            setPlayComplete();
            return;
        }
        cbPlay.setSelected(!cbPlay.isSelected());
        if (playHandler == null) {
            playHandler = new UserSkillProgressHandler(ivPlayView);
        }
        if(listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onPlayStateChanged(cbPlay.isSelected());
        }
        // Reset on both branches so a restart begins at frame 0 and the full duration.
        frameIndex = 0;
        playHandler.elapsedSecs = 0;
        if (cbPlay.isSelected()) {
            tvSecs.setText(durationSecs + "\u2033");
            playHandler.sendEmptyMessageDelayed(1, 0);
            playHandler.sendEmptyMessageDelayed(2, 1000);
        } else {
            playHandler.removeMessages(1);
            playHandler.removeMessages(2);
        }
    }

    /**
     * 设置语音监听
     *
     * @param listener listener
     */
    public void setOnPlayVoiceListener(UserSkillVoiceListener listener) {
        // Each call wraps a new weak reference. Passing null yields a reference whose get() is
        // null, so every callback is skipped.
        this.listenerRef = new WeakReference<>(listener);
    }

    /**
     * 设置播放完成，更新view状态
     */
    public void setPlayComplete() {
        tvSecs.setText(durationSecs + "\u2033");
        cbPlay.setSelected(false);
        if (playHandler == null) return;
        frameIndex = 0;
        playHandler.elapsedSecs = 0;
        playHandler.removeMessages(1);
        playHandler.removeMessages(2);
    }

    public void setPlayTime(int  playTime){
        this.durationSecs = playTime;
        tvSecs.setText(durationSecs + "\u2033");
        // The same first frame is used for every duration.
        ivPlayView.setImageDrawable(getResources().getDrawable(R.mipmap.yibo001));
    }

    /**
     * Clears every pending message, halting both loops, but leaves cbPlay selected and tvSecs as
     * is. A later tap therefore toggles to off rather than starting play.
     */
    public void stopAnimation() {
        if (playHandler != null) {
            playHandler.removeCallbacksAndMessages(null);
        }
    }

    public interface UserSkillVoiceListener {

        void onPlayStateChanged(boolean isPlaying);

        void onPlayCompleted();

    }


    private class UserSkillProgressHandler extends Handler {

        private WeakReference<ImageView> imageRef;

        public int elapsedSecs = 0;

        public UserSkillProgressHandler(ImageView imageView) {
            imageRef = new WeakReference<>(imageView);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ImageView mImageView = imageRef.get();
                    // Wraps after 21 frames, so one loop takes 21 × 60 = 1260 ms.
                    if (frameIndex >= frameCount) {
                        frameIndex = 0;
                    }
                    // R.mipmap.user_skill_voice_play_00 为帧动画资源的起始id
                    mImageView.setImageDrawable(getResources().getDrawable(frameIndex + R.mipmap.user_skill_voice_play_00));
                    frameIndex++;
                    sendEmptyMessageDelayed(1, 60);
                    break;
                case 2:
                    ++elapsedSecs;
                    int leftSecs = durationSecs - elapsedSecs;
                    // Example with durationSecs 2: ticks show 1, 0, 0, 0 and so on. The value is
                    // clamped at 0 while reposting continues.
                    if (tvSecs != null) {
                        if (leftSecs < 0) {
                            leftSecs = 0;
                        }
                        tvSecs.setText(leftSecs + "\u2033");
                    }
                    sendEmptyMessageDelayed(2, 1000);
                    break;
            }
        }
    }
}
