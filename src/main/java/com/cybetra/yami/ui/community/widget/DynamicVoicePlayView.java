/*
 * Feed card for a voice clip. It animates a waveform image and counts down seconds while the play
 * toggle is on, and it plays no audio itself but reports each toggle through OnPlayVoiceListener.
 * Style 0 shows the first layout, whose background width and frame set depend on the clip length;
 * any other style shows the second layout. Call setStyle before setPlayTime and setPlayComplete,
 * because each of them updates only the views of the current style. A lazily created PlayHandler
 * runs two self-rescheduling message loops, one for frames and one for the countdown, and shares
 * frameIndex and playSeconds with the view.
 */
package com.cybetra.yami.ui.community.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DeviceUtils;

import java.lang.ref.WeakReference;

public class DynamicVoicePlayView extends ConstraintLayout {

    public interface OnPlayVoiceListener {
        void onPlayStateChanged(boolean isPlay);
        void onPlayReset();
    }

    @BindView(R.id.cb_play)
    ImageView cbPlay;
    @BindView(R.id.iv_play_view)
    ImageView ivPlayView;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.tv_secs)
    TextView tvSecs;

    @BindView(R.id.tvSecs02)
    TextView tvSecs02;
    @BindView(R.id.iv_play_view_02)
    ImageView ivPlayView02;
    @BindView(R.id.cb_play_02)
    ImageView cbPlay02;

    @BindView(R.id.ivCover)
    ImageView ivCover;

    @BindView(R.id.clStyle01)
    ConstraintLayout clStyle01;
    @BindView(R.id.ll_contentStyle2)
    ConstraintLayout clStyle02;

    private View rootView;
    /**
     * Number of frames per animation cycle. At one frame every 60ms, a full cycle lasts 840ms.
     */
    private final int frameCount = 14;
    private int frameIndex = 0;
    int playSeconds = 0;//播放时长
    /**
     * A value of 0 selects the clStyle01 views, and any other value selects the clStyle02 views.
     */
    int style = 0;
    OnPlayVoiceListener playListener;
    /**
     * The handler is created on the first tap and then kept. It animates whichever play image
     * matched the style at that moment.
     */
    private PlayHandler handler;

    public DynamicVoicePlayView(Context context) {
        super(context);
    }

    public void setOnPlayVoiceListener(OnPlayVoiceListener listener) {
        this.playListener = listener;
    }

    public DynamicVoicePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = inflate(context, R.layout.dynamic_voice_view, this);
        ButterKnife.bind(this, rootView);

    }

    @OnClick(R.id.dynamic_voice_view)
    public void onViewClicked() {
        // During a call the tap only stops a clip that is playing (telling the listener) and the
        // button is forced unselected.
        if (style == 0) {
            if (DeviceUtils.isInCall()) {
                if (cbPlay.isSelected()) {
                    setPlayComplete();
                    if (null != playListener) playListener.onPlayStateChanged(false);
                }
                cbPlay.setSelected(false);
                return;
            }
            // Each tap toggles the selected state, and the listener receives the new state so the
            // caller can start or stop the audio.
            cbPlay.setSelected(!cbPlay.isSelected());
            if (handler == null) handler = new PlayHandler(ivPlayView);

            if (null != playListener) {
                playListener.onPlayStateChanged(cbPlay.isSelected());
            }
            // Both counters restart from zero on every toggle, so stopping and then starting again
            // restarts the animation and the countdown from the full length.
            frameIndex = 0;
            handler.elapsedSeconds = 0;

            if (cbPlay.isSelected()) {
                tvSecs.setText((playSeconds) + "″");
                // The first frame is drawn at once, but the first countdown tick comes one second
                // later. The text therefore shows the full length during the first second.
                handler.sendEmptyMessageDelayed(1, 0);
                handler.sendEmptyMessageDelayed(2, 1000);
            } else {
                // Both loops reschedule themselves, so they only stop when removed here, in
                // setPlayComplete or on detach.
                handler.removeMessages(1);
                handler.removeMessages(2);
            }
        } else {
            if (DeviceUtils.isInCall()) {
                if (cbPlay02.isSelected()) {
                    setPlayComplete();
                    if (null != playListener) playListener.onPlayStateChanged(false);
                }
                cbPlay02.setSelected(false);
                return;
            }
            cbPlay02.setSelected(!cbPlay02.isSelected());
            if (handler == null) handler = new PlayHandler(ivPlayView02);

            if (null != playListener) {
                playListener.onPlayStateChanged(cbPlay02.isSelected());
            }
            frameIndex = 0;
            handler.elapsedSeconds = 0;

            if (cbPlay02.isSelected()) {
                tvSecs02.setText((playSeconds) + "″");
                handler.sendEmptyMessageDelayed(1, 0);
                handler.sendEmptyMessageDelayed(2, 1000);
            } else {
                handler.removeMessages(1);
                handler.removeMessages(2);
            }
        }


    }


    /**
     * Returns the card to idle by showing the full length again and unselecting the button. When a
     * handler exists, it also resets both counters and cancels both loops. The listener is not
     * notified here.
     */
    public void setPlayComplete() {
        if (style == 0) {
            tvSecs.setText(playSeconds + "″");
            cbPlay.setSelected(false);
            // If no handler exists yet, nothing was ever started, so only the text and the button
            // need resetting.
            if (handler == null) return;
            frameIndex = 0;
            handler.elapsedSeconds = 0;
            handler.removeMessages(1);
            handler.removeMessages(2);
        } else {
            tvSecs02.setText(playSeconds + "″");
            cbPlay02.setSelected(false);
            if (handler == null) return;
            frameIndex = 0;
            handler.elapsedSeconds = 0;
            handler.removeMessages(1);
            handler.removeMessages(2);
        }

    }

    /**
     * For style 0, the clip length picks one of three tiers, each with its own background, width
     * and first frame. Under 15s uses 176dp, 15 to 22s uses 200dp, and above 22s uses 225dp. For
     * example, secs = 20 gives the 200dp background and icon_cyb2x001. PlayHandler uses the same
     * thresholds to choose frames, so the two must change together.
     */
    public void setPlayTime(int secs) {
        if (style == 0) {
            playSeconds = secs;
            tvSecs.setText(playSeconds + "″");
            if (secs < 15) {
                ivBg.getLayoutParams().width = DensityUtils.dp2px(getContext(), 176);
                ivBg.setBackgroundResource(R.drawable.img_dy_voice_play_bg_01);
                ivPlayView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_cyb1x001));
            } else if (secs >= 15 && secs <= 22) {
                ivBg.getLayoutParams().width = DensityUtils.dp2px(getContext(), 200);
                ivBg.setBackgroundResource(R.drawable.img_dy_voice_play_bg_02);
                ivPlayView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_cyb2x001));
            } else {
                ivBg.getLayoutParams().width = DensityUtils.dp2px(getContext(), 225);
                ivBg.setBackgroundResource(R.drawable.img_dy_voice_play_bg_03);
                ivPlayView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_cyb3x001));
            }
        } else {
            // The second style keeps its size and always shows the first frame of the third set as
            // its idle image.
            playSeconds = secs;
            tvSecs02.setText(playSeconds + "″");
            ivPlayView02.setImageDrawable(getResources().getDrawable(R.mipmap.icon_cyb3x001));
        }

    }

    public void setStyle(int style) {
        this.style = style;
        if (style == 0) {
            clStyle01.setVisibility(View.VISIBLE);
            clStyle02.setVisibility(View.GONE);
        } else {
            clStyle01.setVisibility(View.GONE);
            clStyle02.setVisibility(View.VISIBLE);
        }
    }

    public void setThumbnailUrl(String url) {
        ImageLoader.loadImage(ivCover, url, 0, 0, 340);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // If the card is reattached while still selected, both loops restart. elapsedSeconds keeps
        // its value, so the countdown continues from the last shown second and does not count the
        // time spent detached.
        if (handler != null && (style == 0 ? cbPlay : cbPlay02).isSelected()) {
            handler.sendEmptyMessageDelayed(1, 0);
            handler.sendEmptyMessageDelayed(2, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling the self-rescheduling loops here stops them from updating views that are no
        // longer attached.
        if (handler != null) {
            handler.removeMessages(1);
            handler.removeMessages(2);
        }
        super.onDetachedFromWindow();
    }


    private class PlayHandler extends Handler {
        public int elapsedSeconds = 0;
        private WeakReference<ImageView> imageRef;

        public PlayHandler(ImageView ivPlayView) {
            imageRef = new WeakReference<>(ivPlayView);
        }

        @Override
        public void handleMessage(Message msg) {
            // Message 1 draws the next frame every 60ms, and message 2 ticks the countdown once
            // per second.
            switch (msg.what) {
                case 1:
                    ImageView playView = imageRef.get();
                    if (frameIndex >= frameCount) frameIndex = 0;

                    // Animation frames are consecutive drawable ids starting at these values
                    if (playSeconds < 15) {
                        playView.setImageDrawable(getResources().getDrawable(frameIndex + R.mipmap.icon_cyb1x001));
                    } else if (playSeconds >= 15 && playSeconds <= 22) {
                        playView.setImageDrawable(getResources().getDrawable(frameIndex + R.mipmap.icon_cyb2x001));
                    } else {
                        playView.setImageDrawable(getResources().getDrawable(frameIndex + R.mipmap.icon_cyb3x001));
                    }

                    frameIndex++;

                    sendEmptyMessageDelayed(1, 60);

                    break;
                case 2:
                    elapsedSeconds++;
                    // The countdown shows the length minus the number of ticks, clamped at 0. For
                    // example, with playSeconds = 3 it shows 2, 1 and 0 after one, two and three
                    // seconds, then stays at 0 while the loop keeps ticking until stopped.
                    int seconds = playSeconds - elapsedSeconds;
                    if (style == 0) {
                        if (tvSecs != null)
                            tvSecs.setText((seconds >= 0 ? String.valueOf(seconds) : "0") + "″");
                    } else {
                        if (tvSecs02 != null)
                            tvSecs02.setText((seconds >= 0 ? String.valueOf(seconds) : "0") + "″");
                    }
                    sendEmptyMessageDelayed(2, 1000);
                    break;
            }
        }
    }

}
