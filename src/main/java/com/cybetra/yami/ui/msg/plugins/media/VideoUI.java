/*
 * Builds the video-call screen: it inflates and binds the layout, forwards each button tap to the
 * CallControlListener, and moves SurfaceViews between a full-size camera area and a small preview
 * area. showInvitingLayout and showAnsweredLayout rearrange the buttons by pointing
 * ConstraintLayout Placeholders at them. showAnsweredLayout also stores the local surface that
 * onRemoteSurfaceAdded later moves into the preview. attachSurface leaves each area holding a
 * single surface, which the tap-to-swap on the preview relies on. The listener must be set before
 * any button can be tapped, because the handlers call it without a null check.
 */
package com.cybetra.yami.ui.msg.plugins.media;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrolia.pick.im.model.UserEntity;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.msg.plugins.media.callkit.CallControlListener;

import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

public class VideoUI extends ConstraintLayout {

    @BindView(R.id.msg_layout_video_camera)
    ViewGroup mCameraLayout;
    @BindView(R.id.msg_layout_video_preview)
    ViewGroup mPreviewCameraLayout;
    @BindView(R.id.msg_iv_video_scale)
    ImageView mIvScale;
    @BindView(R.id.msg_iv_video_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.msg_tv_video_name)
    TextView mTvName;
    @BindView(R.id.msg_tv_video_tip)
    TextView mTvTip;
    @BindView(R.id.msg_tv_video_change_type)
    TextView mTvChangeType;
    @BindView(R.id.msg_tv_video_switch_camera)
    TextView mTvSwitchCamera;

    private CallControlListener mMediaButtonListener;
    /**
     * Set by onRemoteSurfaceAdded to the surface it puts in the main area; null until then.
     */
    private SurfaceView mRemoteSurface;
    /**
     * Surface handed to showAnsweredLayout and tagged there with the session's own user id.
     */
    private SurfaceView mLocalSurface;

    public VideoUI(Context context) {
        super(context);
        initView();
    }

    public VideoUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VideoUI(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.msg_activity_video_chat, this);
        setBackgroundColor(Color.BLACK);
        // Binding also registers the @OnClick handlers below through VideoUI_ViewBinding, so the
        // layout must contain every bound and clicked id.
        ButterKnife.bind(this);
        //初始化Camera设置点击事件
        mPreviewCameraLayout.setOnClickListener((view) -> {
            // Both children are read before anything moves, because the first attach empties the
            // main area. Nothing moves unless each area holds a SurfaceView at index 0.
            SurfaceView preview = (SurfaceView) mPreviewCameraLayout.getChildAt(0);
            SurfaceView main = (SurfaceView) mCameraLayout.getChildAt(0);
            if (preview == null || main == null) {
                return;
            }
            // The surface moving into the full area is lowered and the one moving into the small
            // preview is raised, so the preview draws over the main video.
            preview.setZOrderOnTop(false);
            preview.setZOrderMediaOverlay(false);
            attachSurface(mCameraLayout, preview);
            main.setZOrderOnTop(true);
            main.setZOrderMediaOverlay(true);
            attachSurface(mPreviewCameraLayout, main);
        });
    }

    /**
     * 挂断回调
     */
    @OnClick(R.id.msg_tv_video_hangup)
    public void onHangupClick(View v) {
        // No null check here: a tap before setOnMediaButtonClickListener throws
        // NullPointerException. The other click handlers behave the same way.
        mMediaButtonListener.onHangupBtnClick(v);
    }

    @OnClick(R.id.msg_iv_video_scale)
    public void onMinimizeClick(View v) {
        mMediaButtonListener.onMinimizeClick(v);
    }

    /**
     * 接听回调
     */
    @OnClick(R.id.msg_tv_video_answer)
    public void onReceiveBtnClick(View v) {
        mMediaButtonListener.onReceiveBtnClick(v);
    }

    /**
     * 切摄像头回调
     */
    @OnClick(R.id.msg_tv_video_switch_camera)
    public void onSwitchCameraClick(View v) {
        mMediaButtonListener.onSwitchCameraClick(v);
    }

    /**
     * 切换语音回调
     */
    @OnClick(R.id.msg_tv_video_change_type)
    public void onSwitchToAudioClick(View v) {
        mMediaButtonListener.onSwitchToAudioClick(v);
    }

    public void setMainSurface(SurfaceView surface) {
        // Replaces whatever the main area holds. If the surface currently sits in the preview
        // area, that area is emptied as well.
        attachSurface(mCameraLayout, surface);
    }

    public void setOnMediaButtonClickListener(CallControlListener listener) {
        mMediaButtonListener = listener;
    }

    /**
     * 设置使用者資訊
     */
    public void setUserEntity(UserEntity entity) {
        ImageLoader2.loadImage(mIvAvatar, entity.getPortrait());
        mTvName.setText(entity.getName());
    }

    public void clearCallUi() {
    }

    /**
     * 显示通话已接通布局
     */
    public void showAnsweredLayout(RongCallSession session, SurfaceView local) {
        // Animates the Placeholder and visibility changes that follow within mIvScale's parent.
        TransitionManager.beginDelayedTransition((ViewGroup) mIvScale.getParent());
        Placeholder receiveAnswer = findViewById(R.id.holder_receive_answer);
        // Content id 0 empties a placeholder. The answer slot then collapses because its empty
        // visibility is GONE, while the hang-up button moves from its receive slot into the center
        // slot.
        receiveAnswer.setContentId(0);
        receiveAnswer.setEmptyVisibility(View.GONE);
        findViewById(R.id.msg_tv_video_answer).setVisibility(View.GONE);
        Placeholder receiveHangup = findViewById(R.id.holder_receive_hangup);
        receiveHangup.setContentId(0);
        Placeholder holderCenter = findViewById(R.id.holder_center);
        holderCenter.setContentId(R.id.msg_tv_video_hangup);
        //不显示用户名称
        findViewById(R.id.user_group).setVisibility(View.GONE);
        mIvScale.setVisibility(View.VISIBLE);
        Placeholder holderStart = findViewById(R.id.holder_start);
        // Switch-to-audio goes into the start slot and camera switching into the end slot, on
        // either side of hang-up.
        holderStart.setContentId(R.id.msg_tv_video_change_type);
        Placeholder holderEnd = findViewById(R.id.holder_end);
        holderEnd.setContentId(R.id.msg_tv_video_switch_camera);
        // Stored but not attached here; onRemoteSurfaceAdded later moves it into the preview. If
        // this method has not run first, that move is skipped and getRemoteSurfaceView stays null.
        mLocalSurface = local;
        mLocalSurface.setTag(session.getSelfUserId());

    }

    public void showInvitingLayout() {
        mTvTip.setText(R.string.rc_voip_video_call_inviting);
        TransitionManager.beginDelayedTransition((ViewGroup) mIvScale.getParent());
        Placeholder receiveHangup = findViewById(R.id.holder_receive_hangup);
        // Puts hang-up and answer into the two receive slots; showAnsweredLayout empties both
        // later.
        receiveHangup.setContentId(R.id.msg_tv_video_hangup);
        Placeholder receiveAnswer = findViewById(R.id.holder_receive_answer);
        receiveAnswer.setContentId(R.id.msg_tv_video_answer);
    }

    /**
     * 对方画面放入主区域，自己的画面移到预览区域
     */
    public void onRemoteSurfaceAdded(final String userId, RongCallCommon.CallMediaType mediaType, final SurfaceView local) {
        // Runs 100 ms later on the UI thread through the camera area's handler. The third argument
        // is tagged with userId and becomes the main picture, replacing whatever was there.
        mCameraLayout.postDelayed(() -> {
            local.setTag(userId);
            attachSurface(mCameraLayout, local);
            if (mLocalSurface != null) {
                mLocalSurface.setZOrderMediaOverlay(true);
                mLocalSurface.setZOrderOnTop(true);
                // The stored local surface is raised to draw on top and moved into the preview.
                // mRemoteSurface is recorded only in this branch.
                attachSurface(mPreviewCameraLayout, mLocalSurface);
                mRemoteSurface = local;
            }
        }, 100);
    }

    /**
     * 获取对方的视频流
     */
    public SurfaceView getRemoteSurfaceView() {
        // Null until onRemoteSurfaceAdded has run after showAnsweredLayout.
        return mRemoteSurface;
    }

    public void setStates(boolean isMute, boolean isHandFree) {

    }

    /**
     * 将对应的视图加到View树上
     *
     * @param viewGroup
     * @param surface
     */
    private void attachSurface(ViewGroup viewGroup, SurfaceView surface) {
        // Example: moving the preview's surface into the main area first clears the preview
        // entirely, not just that surface, then clears the main area and adds the surface. Each
        // area therefore ends with one child at index 0. A surface already inside the target group
        // is left where it is.
        ViewParent parent = surface.getParent();
        if (parent != null) {
            if (viewGroup == parent) {
                return;
            }
            ((ViewGroup) parent).removeAllViews();
        }
        viewGroup.removeAllViews();
        viewGroup.addView(surface);
    }

    public void onCallDisconnected(RongCallSession session, RongCallCommon.CallDisconnectedReason reason) {
    }

}
