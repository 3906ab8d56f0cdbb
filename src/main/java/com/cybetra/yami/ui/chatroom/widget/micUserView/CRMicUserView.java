/*
 * Draws one seat of a chat room's mic row. bind stores the seat data, seat type and love-value
 * flag, then refreshMic resets the shared sub-views and rebuilds them from the data. micState
 * picks the look: 0 is an open seat (an animated prompt on boss seats), 2 is locked, and 1 is
 * occupied, with avatar, sex-coloured label, nickname, frame, badges and love value. Countdown
 * timers live in the static ChatRoomHeadView.countDownTimers map, keyed by seat number. bossSeat
 * is read only inside refreshMic, so setBossSeat takes effect at the next bind.
 */
package com.cybetra.yami.ui.chatroom.widget.micUserView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.libalum.shortvideo.util.DpUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.util.StringUtils;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.core.room.mic.MicUserCallback;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.GiftHighestUserBean;
import com.cybetra.yami.ui.chatroom.view.view.SvgaEmojiView;
import com.cybetra.yami.ui.chatroom.widget.ChatRoomHeadView;
import com.cybetra.yami.ui.chatroom.widget.HeadWaveView;
import com.cybetra.yami.ui.chatroom.widget.nickname.NicknameStyler;
import com.cybetra.yami.ui.community.utils.GradientUtils;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.util.HashMap;

/**
 * 聊天室麦位用户视图
 */
public class CRMicUserView extends BaseMicUserView implements MicUserCallback {
    private final int defaultMode = 1;
    /**
     * Seat data from the last bind; getData, setHeightConsumeUser and addLoveValue all read it.
     */
    CRMicListBean micBean;
    @BindView(R.id.iv_mic)
    ImageView ivMic;    //老板位动画
    @BindView(R.id.img_boos_up_button)
    ImageView img_boos_up_button;   //点击上麦
    @BindView(R.id.iv_mic_boos_oval)
    ImageView ivMicBoosOval;  //有嘉宾位图标
    @BindView(R.id.iv_mic_lock)
    ImageView ivMicLock;  //麦位锁
    @BindView(R.id.iv_mic_state)
    ImageView ivMicState;   //麦位状态图标
    @BindView(R.id.iv_user_headFrameUrl)
    ImageView ivUserHeadFrameUrl;   //用户头像框
    @BindView(R.id.iv_user_headFrameUrl_svg)
    SVGAImageView headFrameUrlSvg;   //用户头像框svg
    @BindView(R.id.iv_user_cap)
    ImageView mHeadCap;
    @BindView(R.id.iv_mic_headImage)
    DynamicImageView mHeadView;
    @BindView(R.id.hwv_mic_voice)
    HeadWaveView mHeadWaveView;
    @BindView(R.id.hwv_mic_voice_svga)
    SVGAImageView mHeadWaveViewSvg;
    @BindView(R.id.iv_user_wings)
    ImageView mHeadWings;
    @BindView(R.id.iv_resident_gift)
    ImageView mIvResidentGift;
    @BindView(R.id.ll_timer)
    LinearLayout mLlTimer;
    @BindView(R.id.iv_mic_statue)
    ImageView mMicOpen;

    @BindView(R.id.iv_mic_nickname)
    TextView mNickName;
    @BindView(R.id.tv_timer)
    TextView mTvTimer;
    @BindView(R.id.tv_LoveValue)
    TextView tvLoveValue;
    @BindView(R.id.tvNickLabel)
    TextView tvNickLabel;
    /**
     * Set in the constructor to 60dp for the public-room layout (viewType 0) and 45dp for the
     * other layout.
     */
    int avatarSize;
    private View rootView;
    private final Context context;
    private int cornerRadius;
    private int viewType;   //viewType 0：属于公共房间
    /**
     * Built from ivMic's drawable the first time an open boss seat is drawn, then reused. Its
     * frames therefore come from whichever seatType was current at that first draw.
     */
    private AnimationDrawable micAnim;
    /**
     * Top-gift record: consumerId decides who gets the cap badge, incomerId who gets the wings
     * badge.
     */
    private GiftHighestUserBean giftHighestUser;
    /**
     * The same instance is also put in the shared static timer map, so other views can cancel it
     * by seat number.
     */
    private CountDownTimer countDownTimer;
    private boolean showLoveValue;
    private long lastUpdate;
    private SVGAParser parser;
    @BindView(R.id.view_svga_emoji)
    SvgaEmojiView view_svga_emoji;
    /**
     * Set only by setBossSeat and never cleared in this class.
     */
    private boolean bossSeat;
    /**
     * The three label backgrounds are built once in the constructor with a 15dp radius. White is
     * used for empty, host and boss seats, blue for sex 1, and pink for any other sex value.
     */
    private final Drawable whiteLabelBg;
    private final Drawable maleLabelBg;
    private final Drawable femaleLabelBg;
    /**
     * When true, NicknameStyler runs at the end of refreshMic, after the plain nickname has been
     * set.
     */
    private boolean showNickStyle = true;
    /**
     * Ids from the previous setHeightConsumeUser call, so the one-shot badge animations play only
     * when the top user changes. They start as null, so the first call with a non-null id
     * animates.
     */
    private String lastConsumerId = null;
    private String lastIncomerId = null;
    /**
     * Starts from the XML attribute, then bind replaces it with micBean.number; 1 is the host
     * seat.
     */
    int seatNumber;
    int[] location = new int[3];//位置坐标，由布局回调填充

    /**
     * Set in bind. Seat types 0, 2, 3, 6 and 11 can show badges; types 0, 4, 6, 7, 10 and 11 can
     * show love values.
     */
    private int seatType = 0;   //座位类型
    HashMap<String, com.opensource.svgaplayer.SVGAVideoEntity> cache = new HashMap<>();


    public CRMicUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes are read by index: 0 is viewType, which picks the layout, and 1 is the
        // default seat number. recycle must come after both reads.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CRMicUserWeddingView);
        viewType = a.getInt(0, 0);
        seatNumber = a.getInt(1, 0);
        a.recycle();
        if (viewType == 0) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_cr_mic, this);
        } else {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_cr_wedding_mic, this);
        }
        // The BindView fields stay null until this runs, so every later line that touches a
        // sub-view depends on it following the inflate.
        ButterKnife.bind(this, rootView);
        cornerRadius = DpUtils.dp(this.context, 15);
        avatarSize = viewType == 0 ? DpUtils.dp(this.context, 60) : DpUtils.dp(this.context, 45);
        whiteLabelBg = GradientUtils.create("#33FFFFFF", cornerRadius);
        maleLabelBg = GradientUtils.create("#31B3FF", cornerRadius);
        femaleLabelBg = GradientUtils.create("#FF5E95", cornerRadius);
        // The view itself is the wave listener, since it implements MicUserCallback.
        mHeadWaveView.setWaveViewListener(this);
        mIvResidentGift.setOnClickListener(new ResidentGiftClickListener(this));
        bindViews(mHeadWaveViewSvg, mHeadWaveView);

    }

    /**
     * Called from bind while any location entry is still zero. The listener fills the entries once
     * layout has finished.
     */
    private void getLocationXY() {
        //布局完成后计算位置
        getViewTreeObserver().addOnGlobalLayoutListener(new LocationListener(this));
    }

    @Override
    public CRMicListBean getData() {
        return micBean;
    }

    @Override
    public SvgaEmojiView getTargetUserView() {
        return view_svga_emoji;
    }

    @Override
    public void setBossSeat() {
        bossSeat = true;
    }

    @Override
    public void setGiftHighestUser(GiftHighestUserBean user) {
        this.giftHighestUser = user;
    }

    /**
     * Stores the user, then sets the cap and wings. A null user, or a bind that has not happened
     * yet, hides both badges and returns before the last-id fields change.
     */
    @Override
    public void setHeightConsumeUser(final GiftHighestUserBean user) {
        this.giftHighestUser = user;
        if (this.giftHighestUser == null || this.micBean == null) {
            mHeadCap.setVisibility(View.INVISIBLE);
            mHeadWings.setVisibility(View.INVISIBLE);
            return;
        }
        // The cap is shown only when the seat has a customerId equal to the top consumer and the
        // seat type is 0, 2, 3, 6 or 11. An empty customerId never matches, even if consumerId is also
        // empty.
        if (TextUtils.equals(this.giftHighestUser.consumerId, this.micBean.customerId) && !TextUtils.isEmpty(this.micBean.customerId) &&
                (seatType == 0
                        || seatType == 2
                        || seatType == 3
                        || seatType == 6
                        || seatType == 11)) {
            mHeadCap.setVisibility(View.VISIBLE);
            mHeadCap.setImageResource(R.mipmap.icon_cr_cap_0011);
            // The animation plays only when the top consumer changed. For example, if
            // lastConsumerId is "A" and consumerId is "A", the static cap stays; if consumerId is
            // "B", the cap animation runs once.
            if (!TextUtils.equals(this.giftHighestUser.consumerId, lastConsumerId)) {
                mHeadCap.setImageResource(R.drawable.anim_cr_gift_cap);
                // The cast relies on anim_cr_gift_cap being an animation-list. setOneShot(true)
                // makes it stop on its last frame instead of looping.
                AnimationDrawable drawable = (AnimationDrawable) mHeadCap.getDrawable();
                drawable.setOneShot(true);
                if (!drawable.isRunning()) {
                    drawable.start();
                }
            }
        } else {
            if (this.mHeadCap.getVisibility() == VISIBLE) {
                this.mHeadCap.setVisibility(INVISIBLE);
            }
        }

        // Same rule as the cap, but it compares incomerId, the top receiver, and shows the wings.
        if (TextUtils.equals(this.giftHighestUser.incomerId, this.micBean.customerId) && !TextUtils.isEmpty(this.micBean.customerId) &&
                (seatType == 0
                        || seatType == 2
                        || seatType == 3
                        || seatType == 6
                        || seatType == 11)) {
            mHeadWings.setVisibility(View.VISIBLE);
            mHeadWings.setImageResource(R.mipmap.icon_cr_wings_0012);
            if (!TextUtils.equals(this.giftHighestUser.incomerId, lastIncomerId)) {
                mHeadWings.setImageResource(R.drawable.anim_cr_gift_wings);
                AnimationDrawable drawable = (AnimationDrawable) mHeadWings.getDrawable();
                drawable.setOneShot(true);
                if (!drawable.isRunning()) {
                    drawable.start();
                }
            }
        } else {
            if (this.mHeadWings.getVisibility() == VISIBLE) {
                this.mHeadWings.setVisibility(INVISIBLE);
            }
        }
        // Updated only after both checks, so the comparisons above always see the previous call's
        // ids.
        lastConsumerId = this.giftHighestUser.consumerId;
        lastIncomerId = this.giftHighestUser.incomerId;
    }


    /**
     * Hides the value and resets bean.loveValue to 0 when the flag is off, the seat is not
     * occupied (micState is not 1), or seatType is outside 0, 4, 6, 7, 10 and 11. For example, an
     * occupied seat of type 2 loses its stored value.
     */
    @Override
    public void setLoveValue(CRMicListBean bean, TextView tvLoveValue, boolean showLoveValue) {
        //不展示时隐藏并清零心动值
        if (!showLoveValue || bean.micState != 1 ||
                (seatType != 0
                        && seatType != 10
                        && seatType != 4
                        && seatType != 7
                        && seatType != 6
                        && seatType != 11)) {
            tvLoveValue.setVisibility(View.GONE);
            bean.loveValue = 0;
        } else {
            tvLoveValue.setVisibility(View.VISIBLE);
            tvLoveValue.setText(NumberFormatUtils.format(bean.loveValue));
            // Zero and positive values are pink and negative values are blue; for example, -5
            // shows as blue.
            if (bean.loveValue >= 0) {
                tvLoveValue.setTextColor(getResources().getColor(R.color.color_FF84A5));
                tvLoveValue.setCompoundDrawablesWithIntrinsicBounds(
                        getResources().getDrawable(R.mipmap.icon_room_love_value_pink_label)
                        , null, null, null);
            } else {
                tvLoveValue.setTextColor(getResources().getColor(R.color.color_6BBAFF));
                tvLoveValue.setCompoundDrawablesWithIntrinsicBounds(
                        getResources().getDrawable(R.mipmap.icon_room_love_value_blue_label)
                        , null, null, null);
            }
        }
    }

    private void setNickMaxWidth(int point) {
        // The point argument is a dp count and is converted to pixels before it is applied as the
        // maximum width.
        mNickName.setMaxWidth(DensityUtils.dp((float) point));
    }

    @Override
    public void bind(CRMicListBean micBean, int seatType, boolean showLoveValue) {
        if (location[0] == 0 || location[1] == 0 || location[2] == 0) {
            getLocationXY();
        } else if (getVisibility() == VISIBLE && seatNumber == 1) {
            EventBusHelper.post("ON_USER_MIC_LOCATION_CHANGE", location);
        }
        this.micBean = micBean;
        this.seatNumber = micBean.number;
        this.seatType = seatType;
        this.showLoveValue = showLoveValue;
        refreshMic(this.micBean);
    }

    @Override
    public boolean isBossSeat() {
        return bossSeat;
    }

    /**
     * Resets visibility on the shared sub-views first, so nothing from a previous occupant
     * survives, then applies the micState branch.
     */
    public void refreshMic(CRMicListBean micBean) {
        //驻麦礼物
        if (micBean.residentGift != null) {
            mIvResidentGift.setVisibility(View.VISIBLE);
            ImageLoader.load(mIvResidentGift, micBean.residentGift.getStaticIcon());
        } else {
            mIvResidentGift.setVisibility(View.INVISIBLE);
        }
        int micState = micBean.micState;
        //0号麦位不显示声波
        if (micBean.number == 0) {
            mHeadWaveViewSvg.a(true);
            mHeadWaveViewSvg.setVisibility(GONE);
            mHeadWaveView.setVisibility(INVISIBLE);
        } else {
            // Brings the wave view back only if the seat-0 branch above had hidden it.
            if (mHeadWaveView.getVisibility() == INVISIBLE) {
                mHeadWaveView.setVisibility(VISIBLE);
            }
        }
        if (seatNumber == 1) {
            // The host seat gets a wider nickname, 78dp instead of 58dp.
            setNickMaxWidth(78);
        } else {
            setNickMaxWidth(58);
        }
        //设置默认昵称
        if (seatNumber == 1) {
            mNickName.setText(viewType == 0 ? "主持人" : null);
            tvNickLabel.setText(viewType == 0 ? "主持" : "司仪");
            tvNickLabel.setBackground(whiteLabelBg);
            adjustLabelSize(false); // 主持/司仪使用大尺寸
        } else if (bossSeat) {
            tvNickLabel.setText(seatType == 6 ? "点击上麦" : "嘉宾位");
            tvNickLabel.setBackground(whiteLabelBg);
            adjustLabelSize(false); // 嘉宾位使用大尺寸
            mNickName.setText(null);
        } else {
            // 座位类型11的编号从3开始，其他从2开始
            if (this.seatType == 11) {
                // For example, seat number 5 shows "3" when seatType is 11 and "4" otherwise.
                tvNickLabel.setText(String.valueOf(seatNumber - 2));
            } else {
                tvNickLabel.setText(String.valueOf(seatNumber - 1));
            }
            tvNickLabel.setBackground(whiteLabelBg);
            adjustLabelSize(true); // 数字标签使用小尺寸
            mNickName.setText(null);
        }
        // These are hidden for every state; only case 1 shows the frame, mic icon, badges and love
        // value again.
        ivUserHeadFrameUrl.setVisibility(GONE);
        headFrameUrlSvg.setVisibility(GONE);
        mMicOpen.setVisibility(View.GONE);
        mHeadWings.setVisibility(GONE);
        mHeadCap.setVisibility(GONE);
        tvLoveValue.setVisibility(View.GONE);
        //设置麦位svga图片
        if (!TextUtils.isEmpty(micBean.cardUrl)) {
            view_svga_emoji.showCard(micBean.cardUrl);
        } else {
            view_svga_emoji.clearCard();
        }
        hideWave(micBean);
        //计算倒计时时间
        if (micState != 0) {
            long now = System.currentTimeMillis();
            long skipTime = now - micBean.countdown;
            if (micBean.countdown > 0 && micBean.seconds > 0) {
                mLlTimer.setVisibility(VISIBLE);
                int time = Math.max(0, micBean.seconds - (int) (skipTime / 1000));
                mTvTimer.setText(time + "s");
                micBean.isCountDown = true;
                // Cancels and removes any timer already registered for this seat number, so only
                // one timer ticks per seat, then registers the new one.
                if (ChatRoomHeadView.countDownTimers.get(micBean.number) != null) {
                    ChatRoomHeadView.countDownTimers.get(micBean.number).cancel();
                    ChatRoomHeadView.countDownTimers.remove(micBean.number);
                }
                countDownTimer = new MicCountDownTimer(this,time * 1000, 1000, micBean);
                countDownTimer.start();
                ChatRoomHeadView.countDownTimers.put(micBean.number, countDownTimer);
            } else {
                mLlTimer.setVisibility(GONE);
                mTvTimer.setText("");
                if (ChatRoomHeadView.countDownTimers.get(micBean.number) != null) {
                    ChatRoomHeadView.countDownTimers.get(micBean.number).cancel();
                    ChatRoomHeadView.countDownTimers.remove(micBean.number);
                    countDownTimer = null;
                }
            }
        } else {
            mLlTimer.setVisibility(GONE);
            mTvTimer.setText("");
            if (ChatRoomHeadView.countDownTimers.get(micBean.number) != null) {
                ChatRoomHeadView.countDownTimers.get(micBean.number).cancel();
                ChatRoomHeadView.countDownTimers.remove(micBean.number);
                countDownTimer = null;
            }
        }
        //设置麦位状态
        switch (micState) {
            case 0:
                mHeadView.setImageResource(R.drawable.transparent);
                ivMicLock.setVisibility(GONE);
                ivMicBoosOval.setVisibility(bossSeat ? VISIBLE : GONE);
                ivMic.setVisibility(bossSeat ? VISIBLE : GONE);
                img_boos_up_button.setVisibility(bossSeat ? VISIBLE : GONE);
                if (bossSeat) {
                    ivMicState.setImageResource(R.drawable.transparent);
                    mHeadView.setBackground(ContextCompat.getDrawable(context, R.drawable.transparent));
                    // The image and animation are loaded only once. Later passes reuse micAnim.
                    if (micAnim == null) {
                        if (seatType == 6) {
                            // The type-6 animation gets 6dp of padding on every side and a
                            // different up-mic button image.
                            int dp = com.cybetra.yami.common.utils.DensityUtils.dp(6);
                            ivMic.setPadding(dp, dp, dp, dp);
                            ivMic.setImageResource(R.drawable.boss_order_anim_drawable);
                            img_boos_up_button.setImageResource(R.mipmap.icon_boos_mic_up_button_new);
                        } else {
                            ivMic.setImageResource(R.drawable.boss_set_anim_drawable);
                            ivMic.setPadding(0, 0, 0, 0);
                            img_boos_up_button.setImageResource(R.mipmap.icon_boos_mic_up_button);
                        }
                        micAnim = (AnimationDrawable) ivMic.getDrawable();
                        micAnim.setOneShot(false);
                    }
                    // Starts only if stopped, so repeated binds do not restart the loop.
                    if (!micAnim.isRunning()) {
                        micAnim.start();
                    }
                } else {
                    // A plain open seat stops any boss animation and shows the up-mic icon on a
                    // translucent background.
                    if (micAnim != null) {
                        micAnim.stop();
                    }
                    ivMicState.setImageResource(R.mipmap.icon_cr_up_mic);
                    mHeadView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_chat_room_btn_bg_w_30));
                }
                mNickName.setTextColor(ContextCompat.getColor(context, R.color.white50));
                break;
            // Locked seat: a boss seat shows the lock view over the boss background, while other
            // seats show the lock icon through ivMicState.
            case 2:
                if (micAnim != null) {
                    micAnim.stop();
                }
                ivMic.setVisibility(View.GONE);
                mHeadView.setImageResource(R.drawable.transparent);
                ivMicLock.setVisibility(bossSeat ? VISIBLE : GONE);
                ivMicBoosOval.setVisibility(GONE);
                img_boos_up_button.setVisibility(GONE);
                if (bossSeat) {
                    mHeadView.setBackground(ContextCompat.getDrawable(context, R.mipmap.boss_seat_bg));
                } else {
                    ivMicState.setImageResource(R.mipmap.icon_cr_suoding);
                    mHeadView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_chat_room_btn_bg_w_30));
                }
                mNickName.setTextColor(ContextCompat.getColor(context, R.color.white50));
                break;
            case 1:
                //画麦位上人的状态
                if (micAnim != null) {
                    micAnim.stop();
                }
                ivMic.setVisibility(View.GONE);
                ivMicLock.setVisibility(GONE);
                ivMicBoosOval.setVisibility(bossSeat ? VISIBLE : GONE);
                img_boos_up_button.setVisibility(GONE);
                mHeadView.setVisibility(VISIBLE);
                // icon_man is passed for both fallback image arguments.
                mHeadView.loadImage(micBean.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man, 150);
                mHeadView.setBackground(null);
                if (seatNumber == 1) {
                    tvNickLabel.setText(viewType == 0 ? "主持" : "司仪");
                    adjustLabelSize(false); // 主持/司仪使用大尺寸
                } else if (bossSeat && this.seatType == 11) {
                    tvNickLabel.setText("嘉宾位");
                    adjustLabelSize(false); // 嘉宾位使用大尺寸
                } else {
                    // 座位类型11的编号从3开始，其他从2开始
                    if (this.seatType == 11) {
                        tvNickLabel.setText(String.valueOf(seatNumber - 2));
                    } else {
                        tvNickLabel.setText(String.valueOf(seatNumber - 1));
                    }
                    adjustLabelSize(true); // 数字标签使用小尺寸
                }

                //对性别做处理
                if (micBean.sex == 1) {
                    tvNickLabel.setBackground(maleLabelBg);
                } else {
                    tvNickLabel.setBackground(femaleLabelBg);
                }
                mNickName.setTextColor(ContextCompat.getColor(context, R.color.white));
                // The nickname is shortened to 8 characters.
                mNickName.setText(StringUtils.truncate(micBean.nickName, 8));
                //闭麦状态
                setMicOpenState(micBean.banMicState);
                //头像框
                HeadFrameLoader.load(getContext(), micBean.headFrameUrl, micBean.headFrameNewUrl,ivUserHeadFrameUrl, headFrameUrlSvg);
                // Badges here are static icons with no animation, unlike setHeightConsumeUser.
                // They need a non-empty customerId and a stored top user.
                if (!TextUtils.isEmpty(micBean.customerId) && giftHighestUser != null && (seatType == 0
                        || seatType == 2
                        || seatType == 3
                        || seatType == 6
                        || seatType == 11)) {
                    setBadge(mHeadCap, 1, TextUtils.equals(giftHighestUser.consumerId, micBean.customerId));
                    setBadge(mHeadWings, 2, TextUtils.equals(giftHighestUser.incomerId, micBean.customerId));
                } else {
                    this.mHeadCap.setVisibility(INVISIBLE);
                    this.mHeadWings.setVisibility(INVISIBLE);
                }
                // Uses the flag stored by bind, not the one passed to addLoveValue.
                setLoveValue(micBean, tvLoveValue, this.showLoveValue);
                break;
        }
        // Runs after the switch for every state, so whatever it sets on mNickName overrides the
        // text set above.
        if (showNickStyle) {
            NicknameStyler.apply(this.mNickName, micBean.namingRelation, micBean.nickName, 0, 8);
        }

    }

    @Override
    public void setMicOpenState(int openState) {
        // Only 1 shows the icon. Any other value uses INVISIBLE, so the icon keeps its layout
        // space.
        if (openState == 1) {
            mMicOpen.setVisibility(View.VISIBLE);
        } else {
            mMicOpen.setVisibility(View.INVISIBLE);
        }
    }

    public void setShowNickStyle(boolean showNickStyle) {
        this.showNickStyle = showNickStyle;
    }

    /**
     * type 1 sets the cap image and type 2 the wings image; any other type does nothing. Hiding
     * uses INVISIBLE, so the layout does not shift.
     */
    private void setBadge(ImageView imageView, int type, boolean isShow) {
        if (type == 1) {
            if (isShow) {
                imageView.setImageResource(R.mipmap.icon_cr_cap_0011);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(INVISIBLE);
            }
        } else if (type == 2) {
            if (isShow) {
                imageView.setImageResource(R.mipmap.icon_cr_wings_0012);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(INVISIBLE);
            }
        }

    }


    @Override
    public void setWaveEnabled(boolean enabled) {

    }

    @Override
    public void addLoveValue(int value, boolean showLoveValue) {
        micBean.setLoveValue(micBean.loveValue + value);
        if (tvLoveValue != null) {
            setLoveValue(micBean, tvLoveValue, showLoveValue);
        }
    }

    @Override
    public void stopWave() {
        // Stops the wave animation and hides the SVGA wave view until it is shown again.
        mHeadWaveView.stop();
        mHeadWaveViewSvg.e();
        mHeadWaveViewSvg.setVisibility(GONE);
    }

    @Override
    public void setArguments(Bundle bundle) {

    }

    /**
     * 调整标签大小
     * @param isSmall true为小标签（用于数字），false为大标签（用于主持、司仪、嘉宾位）
     */
    private void adjustLabelSize(boolean isSmall) {
        // If the label has no layout params yet, nothing changes. The small size is a fixed 10dp
        // square with no padding; the large size wraps its text with 3dp of padding on each side.
        ViewGroup.LayoutParams params = tvNickLabel.getLayoutParams();
        if (params != null) {
            if (isSmall) {
                // 小标签：宽高固定为10dp
                params.width = DensityUtils.dp(10);
                params.height = DensityUtils.dp(10);
                tvNickLabel.setPadding(0, 0, 0, 0);
            } else {
                // 大标签：宽高为wrap_content，左右留3dp
                params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                tvNickLabel.setPadding(DensityUtils.dp(3), DensityUtils.dp(0), DensityUtils.dp(3), DensityUtils.dp(0));
            }
            // Setting the params back is what requests a new layout with the new size.
            tvNickLabel.setLayoutParams(params);
        }
    }
}
