/*
 * Drives the visual side of a voice clip: a play button toggles a looping frame animation on one
 * image and a countdown of remaining seconds on a text view. Both loops are Handler messages that
 * reschedule themselves, message 1 every 60 ms and message 2 every second, so stopping means
 * removing those messages. Toggles are reported to a weakly held OnPlayVoiceListener and to a
 * strongly held SkillPlayListener. Only the two-argument constructor inflates the layout and binds
 * the fields; the one-argument constructor leaves every bound field null.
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

import com.cybetra.yami.R;
import com.cybetra.yami.mvp.skill.callback.SkillPlayListener;
import com.cybetra.yami.common.utils.DeviceUtils;

import java.lang.ref.WeakReference;

public class UserSkillVoicePlayView2 extends ConstraintLayout {


    @BindView(R.id.cb_play)
    ImageView cbPlay;
    @BindView(R.id.iv_play_view)
    ImageView ivPlayView;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.tv_secs)
    TextView tvSecs;

    /**
     * Created lazily on the first click; null means playback has never started, and
     * setPlayComplete and onAttachedToWindow check for that.
     */
    private VoicePlayHandler playHandler;
    /**
     * Held weakly, so this view doesn't keep the listener alive; a collected listener is skipped.
     */
    private WeakReference<OnPlayVoiceListener> listenerRef;
    private SkillPlayListener skillListener;

    /**
     * Number of animation frames; frame indexes run from 0 to 20.
     */
    private final int maxFrames = 21;
    /**
     * Index of the next frame to show.
     */
    private int frameIndex = 0;
    /**
     * Clip length in seconds, shown as the starting countdown value.
     */
    int duration = 0;
    private View rootView;

    public UserSkillVoicePlayView2(Context context) {
        super(context);
    }

    /**
     * Removes all pending messages but leaves the button selected, which lets onAttachedToWindow
     * resume later.
     */
    public void stopAnimation() {
        if (playHandler != null) {
            playHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes both loops if the button was still selected when the view was detached.
        // frameIndex and elapsedSeconds keep their values, so the countdown picks up where it
        // stopped.
        if (playHandler != null && cbPlay != null && cbPlay.isSelected()) {
            playHandler.sendEmptyMessageDelayed(1, 0);
            playHandler.sendEmptyMessageDelayed(2, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @OnClick({R.id.cb_play, R.id.dynamic_voice_view})
    public void onViewClicked() {
        // When playback is blocked, a clip that is playing is stopped (telling the listeners) and
        // the button is forced to stopped.
        if (DeviceUtils.isInCall()){
            if (cbPlay.isSelected()) {
                if (listenerRef != null && listenerRef.get() != null) listenerRef.get().onPlayStateChanged(false);
                if (skillListener != null) skillListener.onPlayStateChanged(false);
            }
            // Resets the text and button and clears pending messages; listeners were already told
            // above, and only if a clip was playing.
            setPlayComplete();
            return;
        }
        // Toggles first, because the new selected state is what the listeners receive and what
        // decides start or stop below.
        cbPlay.setSelected(!cbPlay.isSelected());
        if (playHandler == null) {
            playHandler = new VoicePlayHandler(ivPlayView);
        }
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onPlayStateChanged(cbPlay.isSelected());
        }
        if (skillListener != null) {
            skillListener.onPlayStateChanged(cbPlay.isSelected());
        }
        // Each toggle, whether to start or to stop, restarts from frame 0 and the full duration.
        frameIndex = 0;
        playHandler.elapsedSeconds = 0;
        if (cbPlay.isSelected()) {
            tvSecs.setText(duration+"″");
            // The frame loop starts at once and the first countdown tick comes after one second.
            // For example, duration 5 shows 5, then 4 after one second, and so on down to 0.
            playHandler.sendEmptyMessageDelayed(1, 0);
            playHandler.sendEmptyMessageDelayed(2, 1000);
        } else {
            // Removing both message types ends the self-rescheduling loops.
            playHandler.removeMessages(1);
            playHandler.removeMessages(2);
        }
    }

    public void setIvBg(int resId){
        ivBg.setBackgroundResource(resId);
    }

    /**
     * Only a weak reference is kept, so the caller must hold the listener itself for callbacks to
     * keep arriving.
     */
    public void setOnPlayVoiceListener(OnPlayVoiceListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    /**
     * Returns the view to its stopped state without notifying listeners. Before any play, only the
     * text and the button are reset.
     */
    public void setPlayComplete() {
        tvSecs.setText(duration+"″");
        cbPlay.setSelected(false);
        if (playHandler == null) {
            return;
        }
        frameIndex = 0;
        playHandler.elapsedSeconds = 0;
        playHandler.removeMessages(1);
        playHandler.removeMessages(2);
    }

    /**
     * Sets the clip length and shows the first animation frame as a still image.
     */
    public void setPlayTime(int duration) {
        this.duration = duration;
        tvSecs.setText(this.duration+"″");
        ivPlayView.setImageDrawable(getResources().getDrawable(R.mipmap.yibo001));
    }

    public void setiUserSkillVoicePlayView2onClick(SkillPlayListener skilllistener){
        skillListener = skilllistener;
    }

    /**
     * ButterKnife binds the fields from the inflated layout through
     * UserSkillVoicePlayView2_ViewBinding, which also wires both click targets to onViewClicked.
     */
    public UserSkillVoicePlayView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = View.inflate(context, R.layout.user_skill_voice_view2, this);
        ButterKnife.bind(this, rootView);
    }

    // Message 1 advances the wave animation frame, message 2 counts the remaining seconds down.
    private class VoicePlayHandler extends Handler {
        /**
         * Held weakly, so pending messages don't keep the image view alive.
         */
        private WeakReference<ImageView> frameViewRef;
        /**
         * Countdown ticks since play started; reset by each toggle and by setPlayComplete.
         */
        public int elapsedSeconds = 0;

        public VoicePlayHandler(ImageView iv) {
            frameViewRef = new WeakReference<>(iv);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ImageView iv = frameViewRef.get();
                    // Wraps after the last frame, so the animation loops every 21 × 60 ms = 1260
                    // ms.
                    if (frameIndex >= maxFrames) {
                        frameIndex = 0;
                    }
                    // Animation frames are consecutive resources starting at this id.
                    iv.setImageDrawable(getResources()
                            .getDrawable(frameIndex + R.mipmap.yibo001));
                    ++frameIndex;
                    // Reschedules itself, so the loop runs until message 1 is removed.
                    sendEmptyMessageDelayed(1, 60);
                    break;
                case 2:
                    elapsedSeconds++;
                    // Past the duration, the remaining seconds are shown as 0 while the ticks keep
                    // coming. For duration 5, the sixth tick gives -1, which is shown as 0.
                    int secs = duration - elapsedSeconds;
                    if (tvSecs!=null){
                        tvSecs.setText((secs >= 0 ? secs : 0) + "″");
                    }

                    sendEmptyMessageDelayed(2, 1000);
                    break;
            }
        }
    }

    /**
     * onViewClicked reports each toggled state through onPlayStateChanged.
     */
    public interface OnPlayVoiceListener {

        void onPlayStateChanged(boolean isPlaying);

        void onPlayFinished();
    }
}
