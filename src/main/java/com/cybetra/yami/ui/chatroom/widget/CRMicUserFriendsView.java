/*
 * Draws one mic seat in a chat room and keeps it in step with that seat's CRMicListBean. bindData
 * or updateMic stores the bean and seat index, then refreshMic resets every state view and redraws
 * the label, avatar, speaking wave, countdown, card, cap badge, selection overlay and love value
 * from the bean. Countdown timers live in the static ChatRoomHeadView.countDownTimers registry
 * keyed by seat number, so each refresh cancels and replaces that seat's entry. micMode decides
 * which extras appear: the cap badge needs mode 2 or more, and the selection overlay needs mode 3
 * or 4. addLoveValue and updateVolume change one part without a full refresh, and they need a bean
 * to have been bound first.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.common.utils.DisplayUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.mic.MicSeatView;
import com.quatatec.plus.statistic.liveroom2.NobleUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.GiftHighestUserBean;
import com.cybetra.yami.ui.chatroom.view.view.SvgaEmojiView;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.live.model.CRSelectInfoBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

public class CRMicUserFriendsView extends FrameLayout implements MicSeatView {

    @BindView(R.id.iv_mic_headImage)
    DynamicImageView mHeadView;
    @BindView(R.id.hwv_mic_voice)
    HeadWaveView mHeadWaveView;
    @BindView(R.id.iv_user_headFrameUrl)
    ImageView ivUserHeadFrameUrl;
    @BindView(R.id.iv_user_cap_man)
    ImageView mHeadCapMan;
    @BindView(R.id.iv_user_cap_female)
    ImageView mHeadCapFemale;
    @BindView(R.id.iv_mic_statue)
    ImageView mMicOpen;
    @BindView(R.id.tvNickLabel)
    TextView tvNickLabel;
    @BindView(R.id.iv_mic_nickname)
    TextView mNickName;
    @BindView(R.id.iv_select_ing)
    ImageView ivSelectIng;
    @BindView(R.id.fl_select_user)
    FrameLayout flSelectUser;
    @BindView(R.id.iv_select_bg)
    ImageView ivSelectBg;
    @BindView(R.id.iv_private_number)
    ImageView ivPrivateNumber;
    @BindView(R.id.iv_select_number)
    TextView tvSelectNumber;
    @BindView(R.id.tv_LoveValue)
    TextView tvLoveValue;
    @BindView(R.id.view_svga_emoji)
    SvgaEmojiView view_svga_emoji;
    @BindView(R.id.ll_timer)
    LinearLayout mLlTimer;
    @BindView(R.id.tv_timer)
    TextView mTvTimer;

    private View rootView;
    private final Context context;
    /**
     * Last bean given to bindData or updateMic; addLoveValue and updateCapIcon read it without a
     * null check, so a bind must come before them.
     */
    private CRMicListBean micBean;
    /**
     * Mode from bindData, compared with 2, 3 and 4 in refreshMic and updateSelectState; updateMic
     * leaves it unchanged.
     */
    private int micMode;
    /**
     * Timer most recently started for this seat; the same instance is put into the shared
     * registry, and the registry is what refreshMic checks when cancelling.
     */
    private CountDownTimer countDownTimer;
    private boolean showLoveValue = true;
    /**
     * Zero-based position: bindData sets it to number - 1, while updateMic takes it as given.
     * Index 0 is the host seat, and indexes above 4 get their own label numbering and the blue
     * empty-seat background.
     */
    int seatIndex;
    /**
     * Three slots filled by a layout listener; a zero in slot 0 counts as not yet measured and
     * leads to another listener registration.
     */
    int[] locationXY = new int[3];
    /**
     * Compared with the current customer id in updateSelectState to decide whether a chosen seat
     * number may be shown.
     */
    private String chooseUserId = null;

    int iconSize;
    private int labelDrawSize;
    private final Drawable grayLabelBg;
    private final Drawable blueLabelBg;
    private final Drawable pinkLabelBg;
    private int headPadding;
    private GiftHighestUserBean giftHighestUser;


    /**
     * Any exception from inflating or binding is printed and swallowed, so the view is still built
     * even if its bound fields stay unset.
     */
    public CRMicUserFriendsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        try {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_cr_mic_friends, this);
            ButterKnife.bind(this, rootView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        headPadding = DisplayUtils.dp2px(this.context, 14);//图标相比麦位头像边框内缩的宽度
        iconSize = DisplayUtils.dp2px(this.context, 45);
        labelDrawSize = DisplayUtils.dp2px(this.context, 15);//角标

        // labelDrawSize is used as the corner radius of all three label backgrounds, which are
        // built once here and reused on every refresh.
        grayLabelBg = DrawableUtils.createSolidRoundRectFromHex("#33FFFFFF", labelDrawSize);
        blueLabelBg = DrawableUtils.createSolidRoundRectFromHex("#31B3FF", labelDrawSize);
        pinkLabelBg = DrawableUtils.createSolidRoundRectFromHex("#FF5E95", labelDrawSize);

    }

    /**
     * Registers FriendsMicLocationListener on the view tree so the seat position is measured after
     * layout; bindData and updateMic call this while locationXY still holds zeros.
     */
    private void getLocationXY(){
        getViewTreeObserver().addOnGlobalLayoutListener(new FriendsMicLocationListener(this));
    }

    /**
     * Returns the emoji view, which also holds the seat card, to MicSeatView callers.
     */
    @Override
    public SvgaEmojiView getTargetUserView() {
        return view_svga_emoji;
    }

    @Override
    public void setGiftHighestUser(GiftHighestUserBean giftHighestUser) {
        this.giftHighestUser = giftHighestUser;
    }

    @Override
    public void setHeightConsumeUser(GiftHighestUserBean giftHighestUser) {

    }

    @Override
    public void setArguments(Bundle bundle) {

    }

    @Override
    public void setBoosSeat() {

    }

    /**
     * Only an occupied seat (micState 1) shows the value: zero or more uses the pink colour and
     * icon, a negative value the blue ones, and NumberFormatUtils formats the text. In any other
     * state the view is hidden and the bean's loveValue is reset to 0. Example: -3 on an occupied
     * seat shows blue text.
     */
    public void setLoveValue(CRMicListBean micListBean, TextView tvLoveValue, boolean isShowLoveValue) {
        if (micListBean.micState == 1) {
            tvLoveValue.setVisibility(View.VISIBLE);
            if (micListBean.loveValue >= 0) {
                tvLoveValue.setTextColor(getResources().getColor(R.color.color_FF84A5));
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_room_love_value_pink_label);
                tvLoveValue.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                tvLoveValue.setTextColor(getResources().getColor(R.color.color_6BBAFF));
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_room_love_value_blue_label);
                tvLoveValue.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
            tvLoveValue.setText(NumberFormatUtils.formatNumber(micListBean.loveValue));
        } else {
            tvLoveValue.setVisibility(View.GONE);
            micListBean.loveValue = 0;
        }

    }

    /**
     * Seat numbers above 5 use mHeadCapMan and the wealth badge with true; other numbers use
     * mHeadCapFemale with false. The loveValue picks the icon. Without hasCap the chosen badge
     * becomes INVISIBLE, and the other one stays GONE as refreshMic left it.
     */
    private void  updateCapIcon() {
        if (micBean.number > 5) {
            if (micBean.hasCap) {
                //男
                mHeadCapMan.setVisibility(View.VISIBLE);
                int wealthScoreIcon = NobleUtils.getWealthBadgeIcon(true, micBean.loveValue);
                mHeadCapMan.setImageResource(wealthScoreIcon);
            } else {
                mHeadCapMan.setVisibility(View.INVISIBLE);
            }
        } else {
            if (micBean.hasCap) {
                //女
                mHeadCapFemale.setVisibility(View.VISIBLE);
                int riaceWeath = NobleUtils.getWealthBadgeIcon(false, micBean.loveValue);
                mHeadCapFemale.setImageResource(riaceWeath);
            } else {
                mHeadCapFemale.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Full bind: seatIndex comes from the 1-based seat number (number 6 gives index 5), and mode
     * and chooseUserId are stored before refreshMic reads them.
     */
    public void bindData(CRMicListBean micListBean, String chooseUserId, int mode) {
        LogUtils.d("bindData======Friends============    " + micListBean.number + "    =================");
        // Only slot 0 is checked here, whereas updateMic also checks the two coordinate slots.
        if (locationXY[0] == 0) {
            getLocationXY();
        }
        this.chooseUserId = chooseUserId;
        this.micBean = micListBean;
        this.micMode = mode;
        seatIndex = micBean.number - 1;

        refreshMic(micBean);
    }

    /**
     * 刷新单个麦位
     *
     * @param micBean
     */
    public void refreshMic(CRMicListBean micBean) {
        int micState = micBean.micState;
        // Seat number 0 hides the wave; on any other seat, a wave hidden that way is shown again.
        if (micBean.number == 0) {
            mHeadWaveView.setVisibility(INVISIBLE);
        } else if (mHeadWaveView.getVisibility() == INVISIBLE) {
            mHeadWaveView.setVisibility(VISIBLE);
        }

        //1 设置编号,Boss 麦位
        if (seatIndex == 0) {
            // The host seat gets a wide label that wraps its text; other seats get a small square
            // label whose number starts again above index 4, so index 6 shows 2 and index 3 shows
            // 3.
            mNickName.setText("主持人");
            tvNickLabel.setText("主持");
            tvNickLabel.setBackground(grayLabelBg);
            setLabelSize(false);
        } else if (seatIndex > 4) {
            //说明是男麦上
            tvNickLabel.setText(String.valueOf(seatIndex - 4));
            tvNickLabel.setBackground(grayLabelBg);
            setLabelSize(true);
            mNickName.setText(null);
        } else {
            tvNickLabel.setText(String.valueOf(seatIndex));
            tvNickLabel.setBackground(grayLabelBg);
            setLabelSize(true);
            mNickName.setText(null);
        }

        //2 先隐藏各状态视图
        ivUserHeadFrameUrl.setVisibility(View.GONE);
        // Every state view is reset first, so a seat reused for another bean never keeps a frame,
        // badge or overlay from the previous one; case 1 below turns the needed ones back on.
        mMicOpen.setVisibility(View.GONE);
        mHeadCapMan.setVisibility(View.GONE);//勋章帽
        mHeadCapFemale.setVisibility(View.GONE);
        tvLoveValue.setVisibility(View.GONE);
        //5 选中动画
        ivSelectIng.setVisibility(GONE);
        //6 选择结果
        flSelectUser.setVisibility(View.GONE);
        //卡片
        if (!TextUtils.isEmpty(micBean.cardUrl)) {
            // A non-empty cardUrl loads the card into the emoji view; otherwise any earlier card
            // is hidden.
            view_svga_emoji.loadCardImage(micBean.cardUrl);
        }else {
          view_svga_emoji.hideCard();
        }
        if (micBean.micSwitch != 0 && micBean.banMicState != 1
                && micBean.volume > 10) {
            // The wave starts only when micSwitch is not 0, the seat is not banned (banMicState
            // not 1) and volume is above 10; otherwise reset stops any running wave.
            mHeadWaveView.setColor(R.color.color_47D68F);//绿色
            mHeadWaveView.setInitialRadius(DisplayUtils.dp2px(context, 22));
            mHeadWaveView.start();
        } else {
            mHeadWaveView.reset();
        }
        // 倒计时 单位时间毫秒
        if (micState != 0) {
            // countdown holds the start time in epoch milliseconds, and seconds holds the total
            // length. The time left is seconds minus the whole seconds that have passed, but never
            // below 0. Example: 30 seconds started 12 500 ms ago gives 30 - 12 = 18, so the text
            // is 18s and an 18 000 ms timer starts.
            long dValueTime = System.currentTimeMillis() - micBean.countdown;
            if (micBean.countdown > 0 && micBean.seconds > 0) {
                mLlTimer.setVisibility(VISIBLE);

                int countDown = Math.max(0, micBean.seconds - (int) (dValueTime / 1000));
                mTvTimer.setText(countDown+"s");
                micBean.isCountDown = true;
                // 倒计时
                if (ChatRoomHeadView.countDownTimers.get(micBean.number) != null) {
                    // A timer already registered under this seat number is cancelled and removed
                    // before the new one goes in, so the registry holds at most one timer per
                    // seat.
                    ChatRoomHeadView.countDownTimers.get(micBean.number).cancel();
                    ChatRoomHeadView.countDownTimers.remove(micBean.number);
                }
                // Ticks once per second and gets this view and the bean; a countDown of 0 makes a
                // zero-length timer.
                countDownTimer = new CRMicTimerCountDown(this,countDown * 1000, 1000, micBean);
                countDownTimer.start();

                ChatRoomHeadView.countDownTimers.put(micBean.number, countDownTimer);
            } else {
                // No valid start time or length: the timer is hidden and this seat's registered
                // timer, if any, is cancelled.
                mLlTimer.setVisibility(View.GONE);
                mTvTimer.setText("");

                if (ChatRoomHeadView.countDownTimers.get(micBean.number) != null) {
                    ChatRoomHeadView.countDownTimers.get(micBean.number).cancel();
                    ChatRoomHeadView.countDownTimers.remove(micBean.number);
                    countDownTimer = null;
                }
            }
        } else {
            // An empty seat (state 0) never shows a countdown, and its registered timer is dropped
            // in the same way.
            mLlTimer.setVisibility(View.GONE);
            mTvTimer.setText("");

            if (ChatRoomHeadView.countDownTimers.get(micBean.number) != null) {
                ChatRoomHeadView.countDownTimers.get(micBean.number).cancel();
                ChatRoomHeadView.countDownTimers.remove(micBean.number);
                countDownTimer = null;
            }
        }

        switch (micState) {
            case 0:
                //空麦位
                mHeadView.setPadding(headPadding, headPadding, headPadding, headPadding);
                // The placeholder icon is padded inside the background; the background drawable
                // follows the same seatIndex > 4 split as the label numbering.
                mHeadView.setImageResource(R.mipmap.icon_cr_up_mic_f_m);
                if (seatIndex > 4) {
                    mHeadView.setBackground(context.getResources().getDrawable(R.drawable.shape_icon_mic_bg_blue));
                } else {
                    mHeadView.setBackground(context.getResources().getDrawable(R.drawable.shape_icon_mic_bg_pink));
                }
                break;
            case 2:
                //锁定麦位
                mHeadView.setPadding(headPadding, headPadding, headPadding, headPadding);
                mHeadView.setImageResource(R.mipmap.icon_cr_f_m_suoding);
                if (seatIndex > 4) {
                    mHeadView.setBackground(context.getResources().getDrawable(R.drawable.shape_icon_mic_bg_blue));
                } else {
                    mHeadView.setBackground(context.getResources().getDrawable(R.drawable.shape_icon_mic_bg_pink));
                }
                break;
            case 1:
                // Occupied seat: the placeholder's padding and background are cleared, and the
                // avatar load is put off by 80 ms through CRMicHeadLoader.
                mHeadView.setVisibility(VISIBLE);
                mHeadView.setPadding(0, 0, 0, 0);
                mHeadView.setBackground(null);
                mHeadView.postDelayed(new CRMicHeadLoader(this,micBean), 80);
                //头像用户昵称

                if (seatIndex == 0) {
                    tvNickLabel.setText("主持");
                    setLabelSize(false);
                } else {
                    if (seatIndex > 4) {
                        tvNickLabel.setText(String.valueOf(seatIndex - 4));
                    } else {
                        tvNickLabel.setText(String.valueOf(seatIndex));

                    }
                    setLabelSize(true);
                }
                // The label text repeats the numbering above, but the background now depends on
                // sex: 1 gives the blue label and any other value the pink one.
                if (micBean.sex == 1) {
                    tvNickLabel.setBackground(blueLabelBg);

                } else {
                    tvNickLabel.setBackground(pinkLabelBg);
                }
                mNickName.setText(micBean.nickName);
                //禁麦图标
                setBanMicState(micBean.banMicState);
                //头像边框
                ivUserHeadFrameUrl.setVisibility(TextUtils.isEmpty(micBean.headFrameUrl) ? View.GONE : View.VISIBLE);
                // The frame view was already shown or hidden based on whether headFrameUrl is
                // empty; the image loads only when there is a URL.
                if (!TextUtils.isEmpty(micBean.headFrameUrl)) {
                    ImageLoader.load(ivUserHeadFrameUrl, micBean.headFrameUrl);
                }
                //勋章帽
                if( micMode>= 2){
                    updateCapIcon();
                }
                //座位上的用户选择状态
                if (micMode == 3 || micMode == 4) {
                    updateSelectState();
                }
                //爱心值
                setLoveValue(micBean, tvLoveValue, showLoveValue);
                break;
        }
    }


    /**
     * 按座位序号刷新麦位
     *
     * @param micBean
     */
    public void updateMic(CRMicListBean micBean, int seatIndex, boolean isSpeak) {
        // Works like bindData, except that seatIndex comes from the caller and the current micMode
        // and chooseUserId are kept. A zero in any of the three location slots registers the
        // layout listener again.
        int[] location = this.locationXY;
        if (location[0] == 0 || location[1] == 0 || location[2] == 0) {
            getLocationXY();
        }

        this.micBean = micBean;
        this.seatIndex = seatIndex;
        refreshMic(this.micBean);
    }

    /**
     * 设置 用户 选中动画
     *
     * @param start 是否播放
     */
    private void setSelectAnimation(boolean start) {
        // The drawable is cast to AnimationDrawable, and a drawable of another type throws
        // ClassCastException, which the catch swallows. On KitKat and older, start is called every
        // time; on newer versions it is called only when the animation is not running; stop is
        // called only when it is running.
        try {
            if (ivSelectIng.getDrawable() == null) {
                return;
            }
            AnimationDrawable ad = (AnimationDrawable) ivSelectIng.getDrawable();
            if (ad != null) {
                if (start) {
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                        ad.start();
                    } else {
                        if (!ad.isRunning()) {
                            ad.start();
                        }
                    }
                } else {
                    if (ad.isRunning()) {
                        ad.stop();
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 禁麦状态
     *
     * @param banMicState 为1时显示麦克风状态图标
     */
    public void setBanMicState(int banMicState) {
        // Any value other than 1 hides the icon with INVISIBLE, which keeps its layout space.
        if (banMicState == 1) {
            mMicOpen.setVisibility(VISIBLE);
        } else {
            mMicOpen.setVisibility(INVISIBLE);
        }
    }

    /**
     * 增加爱心值
     *
     * @param loveValue
     */
    @Override
    public void addLoveValue(int loveValue, boolean showLoveValue) {
        // Adds the change to the bound bean through its setter and then redraws the label.
        // Example: 120 plus 30 shows 150 on an occupied seat, while a seat in any other state is
        // set back to 0 by setLoveValue.
        micBean.setLoveValue(micBean.loveValue + loveValue);
        if (tvLoveValue != null) {
            setLoveValue(micBean, tvLoveValue, showLoveValue);
        }
    }


    public void stopWave() {
        mHeadWaveView.reset();
    }

    /**
     * 麦位开始音浪
     *
     * @param data
     */
    @Override
    public void updateVolume(CRMicListBean data) {
        // Unlike refreshMic, this only starts the wave: it needs banMicState 0 and micState 1
        // instead of checking micSwitch, and quieter updates leave the wave as it is.
        if (data.banMicState == 0 && data.micState == 1 && data.volume > 10) {
            mHeadWaveView.setColor(R.color.color_47D68F);//绿色
            mHeadWaveView.setInitialRadius(DisplayUtils.dp2px(context, 22));
            mHeadWaveView.start();
        }
    }

    private void setLabelSize(boolean isSmall) {
        // isSmall gives a fixed 12 dp square with no padding for seat numbers; otherwise the label
        // wraps its text with 4 dp horizontal and 1 dp vertical padding. Nothing changes if the
        // label has no layout params yet.
        ViewGroup.LayoutParams params = tvNickLabel.getLayoutParams();
        if (params != null) {
            if (isSmall) {
                params.width = com.cybetra.yami.common.utils.DensityUtils.dp2px(12);
                params.height = com.cybetra.yami.common.utils.DensityUtils.dp2px(12);
                tvNickLabel.setPadding(0, 0, 0, 0);
            } else {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tvNickLabel.setPadding(com.cybetra.yami.common.utils.DensityUtils.dp2px(4), com.cybetra.yami.common.utils.DensityUtils.dp2px(1),
                        com.cybetra.yami.common.utils.DensityUtils.dp2px(4), com.cybetra.yami.common.utils.DensityUtils.dp2px(1));
            }
            tvNickLabel.setLayoutParams(params);
        }
    }

    /**
     * 设置座位用户选中状态
     */
    private void updateSelectState() {
        // With no selectUser, both the animation and the result overlay are hidden. chooseState 0
        // plays the selecting animation in mode 3 and shows the error icon in mode 4. A made
        // choice shows the chosen seat number, except in mode 3, where the number appears only to
        // the selecting user or to chooseUserId and a private icon is shown to everyone else.
        CRSelectInfoBean selectUser = micBean.selectUser;
        if (selectUser != null) {
            //队列还没有选中
            if (selectUser.chooseState == 0) {
                if (micMode == 3) {
                    //显示选择中动画
                    ivSelectIng.setVisibility(View.VISIBLE);
                    // Seat numbers above 5 get the man animation and others the female one, the
                    // same split updateCapIcon uses.
                    if (micBean.number > 5) {
                        ivSelectIng.setImageResource(R.drawable.anim_cr_f_m_time_man);
                    } else {
                        ivSelectIng.setImageResource(R.drawable.anim_cr_f_m_time_female);
                    }
                    setSelectAnimation(true);
                } else {
                    //未选择，显示错误图标
                    setSelectAnimation(false);
                    flSelectUser.setVisibility(View.VISIBLE);
                    if (micBean.number > 5) {
                        ivSelectBg.setImageResource(R.mipmap.icon_cr_f_m_mic_select_bg_man);
                    } else {
                        ivSelectBg.setImageResource(R.mipmap.icon_cr_f_m_mic_select_bg_female);
                    }
                    ivPrivateNumber.setVisibility(View.VISIBLE);
                    tvSelectNumber.setVisibility(View.GONE);
                    ivPrivateNumber.setImageResource(R.mipmap.icon_cr_select_error);
                }
            } else {
                //已经被选中
                setSelectAnimation(false);
                flSelectUser.setVisibility(View.VISIBLE);
                if (micBean.number > 5) {
                    ivSelectBg.setImageResource(R.mipmap.icon_cr_f_m_mic_select_bg_man);
                } else {
                    ivSelectBg.setImageResource(R.mipmap.icon_cr_f_m_mic_select_bg_female);
                }
                ivPrivateNumber.setVisibility(View.GONE);
                tvSelectNumber.setVisibility(View.GONE);

                if (micMode == 3) {
                    //与自己相关时显示选中的座位号
                    if (TextUtils.equals(AuthSession.getCustomerId(), String.valueOf(selectUser.customerId)) || TextUtils.equals(chooseUserId, AuthSession.getCustomerId())) {
                        // The customer id is compared as a string with both the selecting user's
                        // id and chooseUserId; TextUtils.equals treats two nulls as equal.
                        tvSelectNumber.setVisibility(View.VISIBLE);
                        tvSelectNumber.setText(String.valueOf(selectUser.chooseSeatNo));
                    } else {
                        //否则显示私密图标
                        ivPrivateNumber.setVisibility(View.VISIBLE);
                        ivPrivateNumber.setImageResource(R.mipmap.icon_cr_f_m_mic_select_private);
                    }
                } else {
                    //显示选中的座位号
                    tvSelectNumber.setVisibility(View.VISIBLE);
                    tvSelectNumber.setText(String.valueOf(selectUser.chooseSeatNo));
                }

            }

        } else {
            //没有选中
            setSelectAnimation(false);
            ivSelectIng.setVisibility(View.GONE);
            flSelectUser.setVisibility(View.GONE);
        }
    }


}
