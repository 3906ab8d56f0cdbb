/*
 * Compound view for a recorded voice clip with two cards: a plain voice card (displayState 0) and
 * a cover-image card (displayState 1). setVoicePath must run first, because it lazily creates the
 * VoiceAnimationPresenter that playback, delete and setCover all use. setCover switches to the
 * cover card, and any change to GONE resets the view to the voice card. Clicks reach
 * onViewClicked: cover picking and deletion are passed to the Callback2 host, and playback goes to
 * the presenter with a SubmitVoicePlaybackListener built around this view.
 */
package com.cybetra.yami.ui.community.ui;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.voice.VoiceAnimationPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.common.utils.TrackingHelper;

public class SubmitVoice extends RelativeLayout {

    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.img_play_02)
    ImageView imgPlay02;
    @BindView(com.huancai.shuangyu.R.id.ll_content)
    View llContent;
    @BindView(R.id.ll_contentStyle2)
    View llContentStyle2;
    @BindView(R.id.tv_length)
    RadiusTextView tvLength;
    @BindView(R.id.tv_length_02)
    RadiusTextView tvLength02;
    @BindView(R.id.ivAddCover)
    ImageView ivAddCover;
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.ivVoiceBg_02)
    ImageView ivVoiceBg02;
    @BindView(R.id.ivAddCover02)
    TextView ivAddCover02;
    @BindView(R.id.view_delete)
    View viewDelete;

    private String voicePath;        //语音地址
    private int voiceLength;         //语音长度

    /**
     * Set by setCover and cleared when the view goes GONE, so getCoverPath returns null until a
     * cover is chosen.
     */
    private Uri coverUri;

    private Context context;

    /**
     * Created lazily in setVoicePath. Delete clicks, playVoice and setCover use it with no null
     * check, so setVoicePath must have been called before any of them.
     */
    VoiceAnimationPresenter voicePlayer;

    /**
     * Only the value 1 is tested anywhere, so any other value acts like 0.
     */
    int displayState;          //0-语音版  1-图片版

    private Callback2 callback;


    /**
     * Only the XML-inflation constructor exists, and it inflates and binds at once, so every bound
     * field is set when it returns.
     */
    public SubmitVoice(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflates view_submit_voice into this layout, then binds the annotated fields and the
        // @OnClick method through SubmitVoice_ViewBinding.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_submit_voice, this));

        // Widens the touch area of the second add-cover label by 5 dp, converted to pixels.
        com.blankj.utilcode.util.ClickUtils.expandClickArea(ivAddCover02, DensityUtils.dp2px(5));
    }

    public Uri getCoverPath() {
        return coverUri;
    }

    public int getVoiceLength() {
        return voiceLength;
    }

    public String getVoicePath() {
        return voicePath;
    }

    @OnClick({R.id.ivAddCover, R.id.view_delete, R.id.ivVoiceBg, R.id.ivVoiceBg_02, R.id.view_delete_02, R.id.ivAddCover02})
    public void onViewClicked(View view) {
        // Drops taps that CommonUtils.isQuickTap reports as quick repeats. This check runs on top
        // of the debouncing listeners set up in the binding.
        if (CommonUtils.isQuickTap()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivAddCover:
            case R.id.ivAddCover02:
                // Both add-cover views ask the host to pick a cover with done=false and
                // isTakingCover=true, and then log a click event.
                if (callback != null) {
                    callback.onCoverPick(false, true);
                }
                TrackingHelper.trackClickEvent("moments_cover_click", "\u70b9\u51fb\u9009\u62e9\u5c01\u9762",
                        "home_page", "release_dynamic_page");
                break;
            case R.id.view_delete:
            case R.id.view_delete_02:
                //删除
                voicePlayer.stopPlayer();
                if (callback != null) {
                    callback.onDelete(true);
                }
                break;
            case R.id.ivVoiceBg:
            case R.id.ivVoiceBg_02:
                //播放语音
                if (DeviceUtils.isInCall()) {
                    return;
                }
                playVoice(voicePath);
                break;
        }
    }


    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Going GONE resets the view to the voice card: the cover is cleared, the image is
        // released, the player gets back the drawables from setVoicePath, and the containers are
        // switched. The null checks cover a change that arrives before binding or before the
        // player exists.
        if (visibility == View.GONE) {
            coverUri = null;
            displayState = 0;
            if (null != ivCover) {
                ivCover.setImageDrawable(null);
            }
            if (null != voicePlayer) {
                voicePlayer.updateDrawables(R.drawable.home_anim_voice_receiver_play_comm_white, R.mipmap.cyb3x0001);
            }
            updateViewVisibility();
        }
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    public void setDeleteVisible(boolean visible) {
        viewDelete.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setVisibleAddCoverView(boolean visible) {
        if (null != ivAddCover) {
            ivAddCover.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setVoicePath(String voicePath, int voiceLength) {
        // The presenter is built once and reused. Later calls only replace the path and the
        // length.
        if (voicePlayer == null) {
            voicePlayer = new VoiceAnimationPresenter(context, "", 2);
            voicePlayer.updateDrawables(R.drawable.home_anim_voice_receiver_play_comm_white, R.mipmap.cyb3x0001);
            voicePlayer.setShowTime(true);
        }
        // Makes the view visible again, so an earlier GONE reset does not hide a newly set clip.
        setVisibility(VISIBLE);
        this.voicePath = voicePath;
        this.voiceLength = voiceLength;
        // Both labels get the same text, so the length shows on either card. For example, 12 is
        // shown as 12''.
        tvLength.setText(voiceLength + "''");
        tvLength02.setText(voiceLength + "''");
    }

    private void playVoice(String voicePath) {
        // The presenter gets the length label of the card on screen: tvLength02 when displayState
        // is 1, tvLength otherwise.
        voicePlayer.playVoiceWithListener(voicePath, voiceLength, displayState == 1 ? tvLength02 : tvLength, new SubmitVoicePlaybackListener(this));
    }

    /**
     * uri must not be null, because its getPath() is read to load the image into ivCover.
     */
    public void setCover(Uri uri) {
        setVisibility(VISIBLE);
        coverUri = uri;
        displayState = 1;
        updateViewVisibility();
        // Swaps in the drawables for the cover card; the GONE reset in onVisibilityChanged swaps
        // them back.
        voicePlayer.updateDrawables(R.drawable.home_anim_voice_receiver_play_comm_new, R.mipmap.yibo001);
        ImageLoader.loadResized(ivCover, uri.getPath(), 0, 0, 210);
    }


    /**
     * For any displayState exactly one container is visible: 1 shows llContentStyle2, and any
     * other value shows llContent.
     */
    private void updateViewVisibility() {
        if (null != llContent) {
            llContent.setVisibility(displayState == 1 ? GONE : VISIBLE);
        }
        if (null != llContentStyle2) {
            llContentStyle2.setVisibility(displayState == 1 ? VISIBLE : GONE);
        }
    }

    /**
     * Implemented by the host. This view calls onCoverPick only with (false, true) and onDelete
     * only with true.
     */
    public interface Callback2 {
        void onCoverPick(boolean done, boolean isTakingCover);

        void onDelete(boolean status);
    }
}
