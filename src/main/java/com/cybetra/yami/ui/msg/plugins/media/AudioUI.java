/*
 * Builds the voice-call screen. Each constructor inflates the layout, binds the views through
 * ButterKnife and wires the minimize icon. After that, the public show methods rebuild the button
 * row inside mBtnLayout for each phase of the call. The CallControlListener must be passed in
 * before any show method runs, because the buttons bind its methods when they are created. Mute
 * and hands-free flags are kept in this view, so setStates can arrive before or after the buttons
 * exist. setUserEntity loads the avatar through Glide with an AvatarLoadListener, which also
 * paints the blurred background.
 */
package com.cybetra.yami.ui.msg.plugins.media;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.garrolia.pick.im.model.UserEntity;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.msg.plugins.media.callkit.CallControlListener;

import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

public class AudioUI extends LinearLayout {

    private static final String TAG = AudioUI.class.getSimpleName();

    @BindView(R.id.msg_chat_btn_layout)
    FrameLayout mBtnLayout;
    @BindView(R.id.msg_tv_time)
    TextView mConnectTime;
    @BindView(R.id.chat_iv_avatar)
    ImageView mAvatar;
    @BindView(R.id.chat_tv_name)
    TextView mTvName;
    @BindView(R.id.chat_tv_connecting)
    TextView mChatTip;
    @BindView(R.id.chat_iv_scale)
    ImageView mIvScale;
    @BindView(R.id.imgBg)
    ImageView mImgBg;
    /**
     * These buttons are built on demand inside mBtnLayout. Mute, hands-free and answer are made
     * once and reused, while the hang-up button is replaced on every createHangupButton call with
     * the icon and text that call passes in.
     */
    private TextView mHangupButton;
    private TextView mMuteButton;
    private TextView mHandFreeButton;
    private TextView mAnswerButton;
    /**
     * Receives every button tap. The minimize icon reads this field at click time, but the row
     * buttons capture its value when they are built.
     */
    private CallControlListener mMediaButtonListener;

    private UserEntity mUserEntity;
    private Unbinder mUnbinder;
    /**
     * Desired selected states of the mute and hands-free buttons, kept here so they survive the
     * buttons being removed and re-added, or created after setStates.
     */
    private boolean mMuteSelected;
    private boolean mHandFreeSelected;
    private boolean mDisconnected;
    private boolean mIncoming;

    public AudioUI(Context context) {
        super(context);
        View.inflate(getContext(), R.layout.activity_msg_voice_chat_new, this);
        setBackgroundColor(Color.BLACK);
        // Inflation has to come first, because the binding looks up each required view by id
        // inside this layout and throws if any is absent. The minimize listener is set after
        // binding because mIvScale is null until then.
        mUnbinder = ButterKnife.bind(this);
        // The listener is checked when the icon is clicked, so the icon still works if
        // setOnMediaButtonClickListener is called after construction.
        mIvScale.setOnClickListener(v -> {
            if(mMediaButtonListener !=null)
                mMediaButtonListener.onMinimizeClick(v);
        });
    }

    /**
     * Same steps as the one-argument constructor; a change to the setup has to be made in all
     * three constructors.
     */
    public AudioUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(getContext(), R.layout.activity_msg_voice_chat_new, this);
        setBackgroundColor(Color.BLACK);
        mUnbinder = ButterKnife.bind(this);
        mIvScale.setOnClickListener(v -> {
            if(mMediaButtonListener !=null)
                mMediaButtonListener.onMinimizeClick(v);
        });
    }

    public AudioUI(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), R.layout.activity_msg_voice_chat_new, this);
        setBackgroundColor(Color.BLACK);
        mUnbinder = ButterKnife.bind(this);
        mIvScale.setOnClickListener(v -> {
            if(mMediaButtonListener !=null)
                mMediaButtonListener.onMinimizeClick(v);
        });
    }

    /**
     * 需要更新的使用者UI資訊
     */
    private void updateUserInfo() {
        // The listener gets downsample factor 5 and blur radius 10, which it applies only to the
        // fallback image when loading fails. mUserEntity must be set before this runs, as
        // setUserEntity does, or getPortrait throws NullPointerException.
        GlideArms.with(getContext()).
                load(mUserEntity.getPortrait())
                .listener(new AvatarLoadListener(this,5,10))
                .into(mAvatar);
        mTvName.setText(mUserEntity.getName());
    }

    /**
     * 接聽按鈕
     */
    private TextView createAnswerButton() {
        // Created only once. The method reference binds to the listener held at this moment, so a
        // listener set later never reaches this button, and a null listener throws
        // NullPointerException here.
        if (mAnswerButton == null) {
            mAnswerButton = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.msg_include_chat_btn, mBtnLayout, false);
            mAnswerButton.setText(getContext().getString(R.string.rc_voip_answer));
            mAnswerButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.msg_chat_voice_accept, 0, 0);
            mAnswerButton.setOnClickListener(mMediaButtonListener::onReceiveBtnClick);
        }
        return mAnswerButton;
    }

    /**
     * 免提按鈕
     */
    private TextView createHandFreeButton() {
        if (mHandFreeButton == null) {
            mHandFreeButton = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.msg_include_chat_btn, mBtnLayout, false);
            mHandFreeButton.setText(getContext().getString(R.string.rc_voip_handfree));
            mHandFreeButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.msg_chat_hand_free_selector, 0, 0);
            mHandFreeButton.setOnClickListener(mMediaButtonListener::onHandFreeButtonClick);
        }
        return mHandFreeButton;
    }

    /**
     * 静音按鈕
     */
    private TextView createMuteButton() {
        // Same one-time creation and listener capture as the answer and hands-free buttons.
        if (mMuteButton == null) {
            mMuteButton = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.msg_include_chat_btn, mBtnLayout, false);
            mMuteButton.setText(getContext().getString(R.string.rc_voip_mute));
            mMuteButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.msg_chat_mute_selector, 0, 0);
            mMuteButton.setOnClickListener(mMediaButtonListener::onMuteButtonClick);
        }
        return mMuteButton;
    }

    /**
     * 掛斷按鈕
     */
    private TextView createHangupButton(int imgId, String msg) {
        // Not cached: each call inflates a fresh button so the phase can choose its own icon and
        // label. The previous button is dropped when mBtnLayout is cleared.
        mHangupButton = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.msg_include_chat_btn, mBtnLayout, false);
        mHangupButton.setText(msg);
        mHangupButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, imgId, 0, 0);
        mHangupButton.setOnClickListener(mMediaButtonListener::onHangupBtnClick);
        return mHangupButton;
    }


    /**
     * Clears the row, then places mute at the start, hang-up in the center and hands-free at the
     * end of the FrameLayout. The stored flags are reapplied at the end because the cached buttons
     * may have been created or re-added since setStates ran.
     */
    private void showCallingButtons() {
        mChatTip.setText(getContext().getString(R.string.rc_voip_call_calling));
        mBtnLayout.removeAllViews();
        TextView mute = createMuteButton();
        mBtnLayout.addView(mute, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        mBtnLayout.addView(createHangupButton(R.drawable.msg_chat_voice_hang_up_new,"挂断"), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView handFree = createHandFreeButton();
        mBtnLayout.addView(handFree, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        handFree.setSelected(mHandFreeSelected);
        mute.setSelected(mMuteSelected);
    }

    /**
     * Returns the elapsed-time view so the caller can keep writing the call duration into it. This
     * method also reveals the minimize icon.
     */
    public TextView showConnectedState() {
        showCallingButtons();
        mConnectTime.setVisibility(View.VISIBLE);
        mIvScale.setVisibility(View.VISIBLE);
        return mConnectTime;
    }

    /**
     * Leaves a single fresh, centered hang-up button, dropping mute, hands-free or answer from the
     * row.
     */
    public void showHangupOnly() {
        mBtnLayout.removeAllViews();
        mBtnLayout.addView(createHangupButton(R.drawable.msg_chat_voice_hang_up_new, "挂断"), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // ButterKnife nulls the bound views here. If the view is detached again, a second unbind
        // throws IllegalStateException.
        mUnbinder.unbind();
    }

    //////////////////////////////////////////////对外公开接口

    public void setOnMediaButtonClickListener(CallControlListener listener) {
        // Must be called before any show method, since building the row buttons dereferences this
        // listener.
        mMediaButtonListener = listener;
    }

    /**
     * Stores both flags and updates only the buttons already built. Buttons created later pick up
     * the flags in showCallingButtons.
     */
    public void setStates(boolean isMute, boolean isHandFree) {
        mMuteSelected = isMute;
        mHandFreeSelected = isHandFree;
        if (mMuteButton != null)
            mMuteButton.setSelected(mMuteSelected);
        if (mHandFreeButton != null)
            mHandFreeButton.setSelected(isHandFree);
    }

    /**
     * 设置使用者資訊
     */
    public void setUserEntity(UserEntity entity) {
        mUserEntity = entity;
        updateUserInfo();
    }

    public void clearCallUi() {
    }

    /**
     * 更新电话已挂断
     *
     * @param session
     * @param reason  挂断原因
     */
    public void onCallDisconnected(RongCallSession session, RongCallCommon.CallDisconnectedReason reason) {
        mDisconnected = true;
    }

    /**
     * 显示邀请通话UI
     */
    public void showInvitingState() {
        // The refuse button reuses the hang-up path, so refusing reaches the listener's
        // onHangupBtnClick, while the answer button goes to onReceiveBtnClick.
        mChatTip.setText(getContext().getString(R.string.rc_voip_audio_call_inviting));
        mBtnLayout.removeAllViews();
        //拒絕按鈕
        FrameLayout.LayoutParams refuseParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START);
        // 25 dp is converted to pixels for the screen density, e.g. 75 px at density 3.0. The
        // answer button copies the same value as its end margin, so the two buttons sit
        // symmetrically.
        refuseParams.setMarginStart(SizeUtils.dp2px(25.0F));
        mBtnLayout.addView(createHangupButton(R.drawable.iv_refused, "拒绝"), refuseParams);
        //接听按钮
        FrameLayout.LayoutParams answerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END);
        answerParams.setMarginEnd(refuseParams.getMarginStart());
        mBtnLayout.addView(createAnswerButton(), answerParams);
    }

}
