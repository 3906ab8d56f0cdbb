/*
 * A voice-clip widget whose tap toggles a play state and tells a listener. While "playing", a
 * Handler drives two loops on the UI thread: message 1 swaps animation frames every 60 ms, and
 * message 2 counts the remaining seconds down once per second. The countdown ends play by itself
 * through setPlayComplete and then onPlayCompleted. setPlayTime must be called before playing
 * because durationSecs picks both the frame group and the countdown start. Every public action
 * runs only while status is 0.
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

public class SingleVoicePlayView extends androidx.constraintlayout.widget.ConstraintLayout {


    @BindView(R.id.cb_play)
    ImageView cbPlay;
    @BindView(R.id.iv_play_view)
    ImageView ivPlayView;
    @BindView(R.id.tv_secs)
    TextView tvSecs;

    private View rootView;
    private final int frameCount = 14;//音频动画总帧数
    private int frameIndex = 0; //音频动画当前动画数

    int status=0;  //为0时才处理播放操作

    int durationSecs = 0; //音频时间 秒

    /**
     * Created lazily on the first non-call tap. Until then setPlayComplete has no messages to
     * clear and returns early.
     */
    private PlayProgressHandler playHandler;

    SingleVoiceListener voiceListener;

    /**
     * Only the AttributeSet constructor inflates the layout and binds views. With this one,
     * cbPlay, ivPlayView and tvSecs stay unset.
     */
    public SingleVoicePlayView(Context context) {
        super(context);
    }

    public SingleVoicePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = inflate(context, R.layout.single_voice_view, this);
        ButterKnife.bind(this, rootView);
    }

    @OnClick(R.id.dynamic_voice_view)
    public void onViewClicked() {
        if(status==0) {
            // During a phone call the tap only stops a clip that is playing (telling the
            // listener) and the toggle is forced off.
            if (DeviceUtils.isInCall()) {
                if (cbPlay.isSelected() && voiceListener != null) voiceListener.onPlayStateChanged(false);
                setPlayComplete();
                return;
            }
            cbPlay.setSelected(!cbPlay.isSelected());
            if (playHandler == null) {
                playHandler = new PlayProgressHandler(ivPlayView);
            }
            if (voiceListener != null) {
                voiceListener.onPlayStateChanged(cbPlay.isSelected());
            }
            // Reset on both branches so the next start begins from frame 0 and the full duration.
            frameIndex = 0;
            playHandler.elapsedSecs = 0;
            if (cbPlay.isSelected()) {

                tvSecs.setText(durationSecs + "\u2033");
                // Message 1 runs at once. Message 2 waits a full second, so the first decrement
                // shows only after one second has passed.
                playHandler.sendEmptyMessageDelayed(1, 0);
                playHandler.sendEmptyMessageDelayed(2, 1000);
            } else {
                playHandler.removeMessages(1);
                playHandler.removeMessages(2);
            }
        }
    }

    /**
     * 设置语音监听
     *
     * @param listener listener
     */
    public void setOnPlayVoiceListener(SingleVoiceListener listener) {
        this.voiceListener = listener;
    }

    /**
     * 设置播放完成，更新view状态
     */
    public void setPlayComplete() {
        if(status==0) {
            tvSecs.setText(durationSecs + "\u2033");
            cbPlay.setSelected(false);
            if (playHandler == null) return;
            frameIndex = 0;
            playHandler.elapsedSecs = 0;
            playHandler.removeMessages(1);
            playHandler.removeMessages(2);
        }
    }

    /**
     * Picks the static first frame with the same thresholds the handler uses for animation, so the
     * idle and playing images match. For example, 10 gives group 1, 20 gives group 2, 30 gives
     * group 3, and a negative value falls into group 1.
     */
    public void setPlayTime(int  playTime){
        if(status==0) {
            this.durationSecs = playTime;
            tvSecs.setText(durationSecs + "\u2033");
            if (playTime < 15) {
                ivPlayView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_cyb1x001));
            } else if (playTime >= 15 && playTime <= 22) {
                ivPlayView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_cyb2x001));
            } else {
                ivPlayView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_cyb3x001));
            }
        }
    }



    /**
     * onPlayStateChanged fires on each toggle, and with false when a tap during a call stops
     * playback. onPlayCompleted fires only when the countdown reaches zero.
     */
    public interface SingleVoiceListener {

        void onPlayStateChanged(boolean isPlaying);

        void onPlayCompleted();

    }


    /**
     * A non-static inner class, so it reads and writes the enclosing view's frameIndex,
     * durationSecs, status and tvSecs directly. Only the frame ImageView is held weakly.
     */
    private class PlayProgressHandler extends Handler {

        private WeakReference<ImageView> imageRef;

        public int elapsedSecs = 0;

        public PlayProgressHandler(ImageView imageView) {
            imageRef = new WeakReference<>(imageView);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ImageView mImageView = imageRef.get();
                    // Frames 0 to 13 are offset from the group's first id, so one loop takes 14 ×
                    // 60 = 840 ms.
                    if (frameIndex >= frameCount) {
                        frameIndex = 0;
                    }
                    // 按时长选择帧动画，数字为各组帧资源的起始id
                    if (durationSecs < 15) {
                        mImageView.setImageDrawable(getResources().getDrawable(frameIndex + R.mipmap.icon_cyb1x001));
                    } else if (durationSecs >= 15 && durationSecs <= 22) {
                        mImageView.setImageDrawable(getResources().getDrawable(frameIndex + R.mipmap.icon_cyb2x001));
                    } else {
                        mImageView.setImageDrawable(getResources().getDrawable(frameIndex + R.mipmap.icon_cyb3x001));
                    }
                    frameIndex++;
                    // Reposts itself until removeMessages(1), so the animation never stops on its
                    // own.
                    sendEmptyMessageDelayed(1, 60);
                    break;
                case 2:
                    ++elapsedSecs;
                    // Example with durationSecs 3: ticks at 1, 2 and 3 s show 2, 1 and 0. At 0 a
                    // repost is queued, but setPlayComplete removes it. With durationSecs 0 the
                    // first tick gives -1, is not reposted, is clamped to 0 and still completes.
                    int leftSecs = durationSecs - elapsedSecs;
                    if (leftSecs >= 0) {
                        sendEmptyMessageDelayed(2, 1000);
                    }
                    // When status is not 0 the tick only advances the counter; the text stays
                    // unchanged and completion is never triggered.
                    if (status == 0 && tvSecs != null) {
                        if (leftSecs < 0) {
                            leftSecs = 0;
                        }
                        tvSecs.setText(leftSecs + "\u2033");
                        if (leftSecs == 0) {
                            //播放完成回调
                            setPlayComplete();
                            if (voiceListener != null) {
                                voiceListener.onPlayCompleted();
                            }

                        }
                    }

                    break;
            }
        }
    }


}
