/*
 * Binds chat-room messages into list rows that each hold two copies of the same content: a left
 * block (rootview) and a right block (rootview1), of which only one is shown. convert switches on
 * the item's type. Type 1 binds a text message with a refusal marker and a long-press copy/report
 * popup. Type 30 binds an emoji that plays as SVGA or shows as a static image. Types 67 and 210
 * bind a gift message whose animation dispatchGift hands to GiftAnimatorA or GiftAnimatorB. Every
 * bind then picks a side and a random horizontal margin, stored in the item so later binds reuse
 * them.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.libalum.shortvideo.util.DpUtils;
import com.garrolia.pick.core.image.ImageLoader;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.lib_component_common.im.NamingRelationBean;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.liveroom2.NobleUtils;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.UserInfoUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.chatroom.widget.nickname.NicknameStyler;
import com.cybetra.yami.ui.live.im.messagebean.ChatRoomEmojiEntity;
import com.cybetra.yami.ui.live.im.utils.GiftAnimatorA;
import com.cybetra.yami.ui.live.im.utils.GiftAnimatorB;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.im.view.LanternTextView;
import com.cybetra.yami.ui.live.view.activity.ReportActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.utils.NobleColorUtils;

import java.net.MalformedURLException;
import java.net.URL;

import pl.droidsonroids.gif.GifImageView;

/**
 * Uses one layout resource for every type; per-type sections inside it are shown or hidden on each
 * bind instead of using separate view types.
 */
public class HotChatRoomAdapter3 extends BaseQuickAdapter<BaseBean, BaseViewHolder> {

    /**
     * Receives head clicks, popup-showing changes and the gift animator callbacks; it is called
     * without a null check, so it must not be null.
     */
    private HotChatAdapter.HotChatActionListener listener;
    /**
     * Reset to 0 on each type-1 bind just before a new EmojiTouchListener is attached with this
     * adapter.
     */
    int longPressState = 0;


    /**
     * Width and height in pixels for emoji views when the entity reports isLarge(); set once from
     * 60dp in the constructor.
     */
    int largeSize;//大尺寸
    /**
     * Width and height in pixels for emoji views that are not large; set once from 52dp.
     */
    int smallSize;//小尺寸
    /**
     * Margin around large emoji views; small ones use a quarter of it, so with padding of 27 px
     * the small margin is 27 / 4 = 6 px after integer division.
     */
    int padding;//间距
    /**
     * Holds only the most recently shown copy/report popup; a new long press replaces the
     * reference, so dismissPopup closes just that latest one.
     */
    private PopupWindow popupWindow;

    /**
     * Converts the emoji sizes to pixels once here, so later density changes are not picked up by
     * an existing adapter.
     */
    public HotChatRoomAdapter3(int layoutResId, HotChatAdapter.HotChatActionListener listener) {
        super(layoutResId);
        this.listener = listener;

        largeSize = DensityUtils.dp2px(60);
        smallSize = DensityUtils.dp2px(52);
        padding = DensityUtils.dp2px(9);
    }

    /**
     * Runs for each visible row; since rows are recycled, every branch sets or clears each
     * visibility, click listener and image it touches, or the previous item's state would remain
     * on screen.
     */
    @Override
    protected void convert(BaseViewHolder helper, BaseBean item) {

        // Views without the 1 suffix belong to the left block, those with it to the right block;
        // both are filled for the same item and only the chosen one is made visible at the end.
        LinearLayout rootview = helper.getView(com.huancai.shuangyu.R.id.rootview);
        DynamicImageView img_head = helper.getView(R.id.img_head);
        TextView tv_name = helper.getView(com.huancai.shuangyu.R.id.tv_name);//用户名
        ImageView img_noble = helper.getView(com.huancai.shuangyu.R.id.img_noble);
        LanternTextView tv_content = helper.getView(com.huancai.shuangyu.R.id.tv_content);

        LinearLayout rootview1 = helper.getView(R.id.rootview1);
        DynamicImageView img_head1 = helper.getView(R.id.img_head1);
        TextView tv_name1 = helper.getView(R.id.tv_name1);//用户名
        ImageView img_noble1 = helper.getView(R.id.img_noble1);
        LanternTextView tv_content1 = helper.getView(com.huancai.shuangyu.R.id.tv_content1);
        // Type 1 requires a ChatRoomMessageEntity and type 30 a ChatRoomEmojiEntity, because each
        // branch casts the item; any other class with those types throws ClassCastException.
        switch (item.getType()) {
            // Text message: shows the type1 section and hides the gift and emoji sections on the
            // left; the same is done for the right block further down.
            case 1:
                helper.setGone(R.id.type1, true);
                helper.setGone(R.id.type210, false);
                helper.setGone(R.id.type30, false);

                TextView tv_refuse_tip = helper.getView(R.id.tv_refuse_tip);
                ImageView img_refuse = helper.getView(R.id.img_refuse);
                TextView tv_copy_point = helper.getView(R.id.tv_copy_point);
                // The cast holds only for items whose class is ChatRoomMessageEntity;
                // getSendUser() supplies the sender used for avatar, name, colors and clicks.
                ChatRoomMessageEntity chatEntity = (ChatRoomMessageEntity) item;
                MessageUserBean bean = chatEntity.getSendUser();
                int type = item.getType();
                // Refusal markers are hidden first and turned on only for a refused text message,
                // so a recycled row never keeps the markers of an earlier item.
                tv_refuse_tip.setVisibility(View.GONE);
                img_refuse.setVisibility(View.GONE);
                // The content view is filled only when this item's type equals the value of
                // ChatRoomMessageType.TEXT_TYPE; otherwise tv_content keeps whatever it last
                // showed.
                if (type == ChatRoomMessageType.TEXT_TYPE.getType()) {
                    // A refused message widens the content's right margin to 28dp to make room for
                    // the refusal icon and tip; otherwise the margin is reset with 8.
                    if (chatEntity.isRefuse()) {
                        tv_refuse_tip.setVisibility(View.VISIBLE);
                        img_refuse.setVisibility(View.VISIBLE);
                        tv_content.setRightContentMargin(true, DensityUtils.dp2px(28));
                    } else {
                        tv_content.setRightContentMargin(false, 8);
                    }
                    // Content color depends on the sender's noble level, as does the name color
                    // set after the avatar block.
                    tv_content.setTextColor(NobleColorUtils.getNobleContentColor(bean.getNobleLevel()));
                    tv_content.setConstraintRootWidth(DensityUtils.dp2px(240));
                    tv_content.setType(4);
                    tv_content.setEntity(chatEntity);
                    // Passes the content together with the sender's two URL arrays;
                    // LanternTextView combines them when drawing.
                    tv_content.setText(chatEntity.getContent(), bean.getTurlArray(), bean.getSampleUrlArray());
                }

                // Read outside the click lambda so the listener captures the value at bind time
                // rather than reading the bean later.
                int identity = bean.getIdentity();
                // mysteryStatus is a nullable Integer; the null check before comparing with 1
                // avoids an unboxing NullPointerException when the server leaves it out.
                Integer mysteryStatus = bean.mysteryStatus;
                if (mysteryStatus != null && mysteryStatus == 1) {
                    //头像
                    if (!TextUtils.isEmpty(UserInfoUtils.getMysteryPortrait(mContext))) {
                        // Inside HotChatRoomActivity the load is skipped while the activity is
                        // finishing or destroyed, leaving the view's current image in place; in
                        // any other context the image is always loaded.
                        if (mContext instanceof HotChatRoomActivity) {
                            if (!((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
                                img_head.loadImage(UserInfoUtils.getMysteryPortrait(mContext), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding, 240);
                            }
                        } else {
                            img_head.loadImage(UserInfoUtils.getMysteryPortrait(mContext), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding, 240);
                        }
                    } else {
                        // With no stored portrait the default icon is set directly, replacing any
                        // image left from a recycled row.
                        img_head.setImageResource(R.mipmap.icon_man_nopadding);
                    }
                    // A non-empty parnterName switches to NicknameStyler with a NamingRelationBean
                    // built from it and expireTime; otherwise the plain name is set as text.
                    if (!TextUtils.isEmpty(bean.parnterName)) {
                        NicknameStyler.applyNickname(tv_name,
                                new NamingRelationBean(bean.parnterName, "", bean.expireTime),
                                UserInfoUtils.getMysteryName(mContext), 0, 8);
                    } else {
                        tv_name.setText(UserInfoUtils.getMysteryName(mContext));
                    }
                    // Clearing the click listener keeps a recycled row from forwarding the
                    // previous item's head click while the sender is hidden.
                    img_head.setOnClickListener(null);
                    // Both head-frame views are hidden in this mode; the other branch lets
                    // HeadFrameLoader decide which of them to show.
                    helper.getView(R.id.iv_user_headFrameUrl).setVisibility(View.GONE);
                    helper.getView(com.huancai.shuangyu.R.id.svga).setVisibility(View.GONE);
                } else {
                    //头像
                    if (!TextUtils.isEmpty(bean.getPortrait())) {
                        if (mContext instanceof HotChatRoomActivity) {
                            if (!((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
                                img_head.loadImage(bean.getPortrait(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding, 240);
                            }
                        } else {
                            img_head.loadImage(bean.getPortrait(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding, 240);
                        }
                    } else {
                        img_head.setImageResource(R.mipmap.icon_man_nopadding);
                    }
                    if (!TextUtils.isEmpty(bean.parnterName)) {
                        NicknameStyler.applyNickname(tv_name,
                                new NamingRelationBean(bean.parnterName, "", bean.expireTime),
                                bean.getName(), 0, 8);
                    } else {
                        //昵称
                        tv_name.setText(bean.getName());
                    }
                    // ClickUtils.isFastClick() drops rapid repeated taps. A sender whose identity
                    // is 9 is forwarded only when the current user is a VIP; every other identity
                    // is always forwarded.
                    img_head.setOnClickListener(v -> {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        boolean vip = UserUtils.isVip();
                        if (identity == 9) {
                            if (vip) {
                                listener.onHeadClick(bean);
                            }
                        } else {
                            listener.onHeadClick(bean);
                        }
                    });
                    // HeadFrameLoader receives both frame URLs plus the static frame view and the
                    // SVGA view, and fills whichever the URLs call for.
                    HeadFrameLoader.load(mContext,
                        bean.getHeadFrameUrl(),
                        bean.getHeadFrameNewUrl(),
                        helper.getView(R.id.iv_user_headFrameUrl),
                        helper.getView(com.huancai.shuangyu.R.id.svga));
                }
                // Set after both branches, so the name color follows the noble level even when a
                // mystery name is shown.
                tv_name.setTextColor(NobleColorUtils.getNobleNameColor(bean.getNobleLevel()));

                // The noble badge appears only for a sender not in mystery mode who has a
                // nobleIconUrl; the icon comes from NobleUtils.getSmallMessageIcon for the level,
                // not from that URL.
                if (mysteryStatus != null && mysteryStatus == 1) {
                    img_noble.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(bean.getNobleIconUrl())) {
                    img_noble.setVisibility(View.VISIBLE);
                    img_noble.setImageResource(NobleUtils.getSmallMessageIcon(bean.getNobleLevel()));
                } else {
                    img_noble.setVisibility(View.GONE);
                }
//——————————————————————————————————我是右边——————————————————————————————————————————————
                helper.setGone(R.id.type11, true);
                // Right block of the text message: same sections and the same steps as the left
                // block, applied to the views with the 1 suffix.
                helper.setGone(R.id.type2101, false);
                helper.setGone(R.id.type301, false);

                // tv_copy_point1 serves as the anchor view for the long-press popup below.
                TextView tv_refuse_tip1 = helper.getView(R.id.tv_refuse_tip1);
                ImageView img_refuse1 = helper.getView(R.id.img_refuse1);
                TextView tv_copy_point1 = helper.getView(R.id.tv_copy_point1);
                tv_refuse_tip1.setVisibility(View.GONE);
                img_refuse1.setVisibility(View.GONE);
                if (type == ChatRoomMessageType.TEXT_TYPE.getType()) {
                    if (chatEntity.isRefuse()) {
                        tv_refuse_tip1.setVisibility(View.VISIBLE);
                        img_refuse1.setVisibility(View.VISIBLE);
                        tv_content1.setRightContentMargin(true, DensityUtils.dp2px(28));
                    } else {
                        tv_content1.setRightContentMargin(false, 8);
                    }
                    tv_content1.setTextColor(NobleColorUtils.getNobleContentColor(bean.getNobleLevel()));
                    tv_content1.setConstraintRootWidth(DensityUtils.dp2px(240));
                    tv_content1.setType(4);
                    tv_content1.setEntity(chatEntity);
                    tv_content1.setText(chatEntity.getContent(), bean.getTurlArray(), bean.getSampleUrlArray());
                }

                // Reads the same field again, so this check always matches the left block's
                // mystery decision for the same item.
                Integer mysteryStatus2 = bean.mysteryStatus;
                if (mysteryStatus2 != null && mysteryStatus2 == 1) {
                    //头像
                    if (!TextUtils.isEmpty(UserInfoUtils.getMysteryPortrait(mContext))) {
                        if (mContext instanceof HotChatRoomActivity) {
                            if (!((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
                                img_head1.loadImage(UserInfoUtils.getMysteryPortrait(mContext), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding, 240);
                            }
                        } else {
                            img_head1.loadImage(UserInfoUtils.getMysteryPortrait(mContext), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding, 240);
                        }
                    } else {
                        img_head1.setImageResource(R.mipmap.icon_man_nopadding);
                    }
                    if (!TextUtils.isEmpty(bean.parnterName)) {
                        NicknameStyler.applyNickname(tv_name1,
                                new NamingRelationBean(bean.parnterName, "", bean.expireTime),
                                UserInfoUtils.getMysteryName(mContext), 0, 8);
                    } else {
                        tv_name1.setText(UserInfoUtils.getMysteryName(mContext));
                    }
                    // In this branch the noble badge is hidden together with the click and frames;
                    // the non-mystery branch below sets it from nobleIconUrl.
                    img_head1.setOnClickListener(null);
                    img_noble1.setVisibility(View.GONE);
                    helper.getView(R.id.iv_user_headFrameUrl1).setVisibility(View.GONE);
                    helper.getView(R.id.svga1).setVisibility(View.GONE);
                } else {
                    //头像
                    if (!TextUtils.isEmpty(bean.getPortrait())) {
                        if (mContext instanceof HotChatRoomActivity) {
                            if (!((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
                                img_head1.loadImage(bean.getPortrait(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding, 240);
                            }
                        } else {
                            img_head1.loadImage(bean.getPortrait(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding, 240);
                        }
                    } else {
                        img_head1.setImageResource(R.mipmap.icon_man_nopadding);
                    }
                    if (!TextUtils.isEmpty(bean.parnterName)) {
                        NicknameStyler.applyNickname(tv_name1,
                                new NamingRelationBean(bean.parnterName, "", bean.expireTime),
                                bean.getName(), 0, 8);
                    } else {
                        //昵称
                        tv_name1.setText(bean.getName());
                    }


                    img_head1.setOnClickListener(v -> {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        boolean vip = UserUtils.isVip();
                        if (identity == 9) {
                            if (vip) {
                                listener.onHeadClick(bean);
                            }
                        } else {
                            listener.onHeadClick(bean);
                        }
                    });

                    // Unlike the left block, the badge for the right block is decided inside the
                    // mystery branches rather than after them.
                    if (!TextUtils.isEmpty(bean.getNobleIconUrl())) {
                        img_noble1.setVisibility(View.VISIBLE);
                        img_noble1.setImageResource(NobleUtils.getSmallMessageIcon(bean.getNobleLevel()));
                    } else {
                        img_noble1.setVisibility(View.GONE);
                    }
                    HeadFrameLoader.load(mContext,
                        bean.getHeadFrameUrl(),
                        bean.getHeadFrameNewUrl(),
                        helper.getView(R.id.iv_user_headFrameUrl1),
                        helper.getView(R.id.svga1));
                }
                // Name color is applied to the right name after the nickname styling, the same
                // order as the left block.
                tv_name1.setTextColor(NobleColorUtils.getNobleNameColor((bean.getNobleLevel())));

                // The long-press popup is attached only to the right block's content view; a new
                // content view is inflated on every long press.
                tv_content1.setOnLongClickListener(view -> {

                    //设置contentView
                    View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_chat_room_copy_text2, null);
                    TextView tv_copy = contentView.findViewById(R.id.tv_copy);
                    TextView tv_report = contentView.findViewById(R.id.tv_report);
                    View view_line = contentView.findViewById(R.id.view_line);
                    // The report entry and its divider are hidden when the sender's uid matches
                    // the current IM user's uid; if either user is null, report is shown.
                    if (chatEntity.getSendUser() != null && ImUserState.getCurrentUser() != null &&
                            TextUtils.equals(chatEntity.getSendUser().getUid(), ImUserState.getCurrentUser().getUid())) {
                        tv_report.setVisibility(View.GONE);
                        view_line.setVisibility(View.GONE);
                    } else {
                        tv_report.setVisibility(View.VISIBLE);
                        view_line.setVisibility(View.VISIBLE);
                    }
                    // Copies the text of tv_content, which was filled from the same message as
                    // tv_content1, trimmed of leading and trailing whitespace, then closes the
                    // popup.
                    tv_copy.setOnClickListener(view1 -> {
                        //获取剪贴板管理器
                        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        // 创建普通字符型ClipData
                        ClipData mClipData = ClipData.newPlainText("copy", tv_content.getText().toString().trim());
                        // 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipData);
                        // Toast text is shown as written and is not taken from string resources.
                        Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
                        dismissPopup();
                    });

                    // Reporting needs a logged-in user; otherwise the login screen is opened
                    // instead. The popup closes in both cases.
                    tv_report.setOnClickListener(view1 -> {
                        if (UserUtils.isLogin()) {
                            ReportActivity.startWithContent(mContext, chatEntity.getSendUser().getCustomerId(), chatEntity.getContent());
                        } else {
                            LoginActivity.startLoginIfNeeded(mContext);
                        }
                        dismissPopup();
                    });

                    // The popup is a fixed 110dp by 45dp; the offsets below assume that width.
                    popupWindow = new PopupWindow(contentView, DpUtils.dp(mContext, 110), DpUtils.dp(mContext, 45));

                    //自己发的消息弹窗居中
                    int xoff = -DpUtils.dp(mContext, 30);
                    // Own messages shift the popup left by half its width, so with 110dp it moves
                    // 55dp and centers on the anchor; others use the default 30dp shift. This
                    // check uses customerId, while the report check above uses uid.
                    if (bean.getCustomerId().equals(ImUserState.getCustomerId())) {
                        xoff = -DpUtils.dp(mContext, 110) / 2;
                    }
                    // A transparent background together with setOutsideTouchable lets a tap
                    // outside close the popup.
                    popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setTouchable(true);
                    // Measures the content before showing so the window has its size ready; it is
                    // then shown 44dp above the bottom edge of tv_copy_point1 with the computed x
                    // offset.
                    popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    //显示PopupWindow
                    popupWindow.showAsDropDown(tv_copy_point1, xoff, DpUtils.dp(mContext, -44));

                    // The listener is told false when the popup opens and true when it is
                    // dismissed, by any path including an outside tap.
                    popupWindow.setOnDismissListener(() -> {
                        listener.setPopupShowing(true);
                    });
                    listener.setPopupShowing(false);
                    // Returning false reports the long click as not consumed.
                    return false;
                });
                // The reset and the new touch listener happen on every type-1 bind, so a recycled
                // row starts with fresh press state.
                longPressState = 0;
                tv_content1.setOnTouchListener(new EmojiTouchListener(this));
                break;
            // Emoji message: shows the type30 and type301 sections and hides the other four in
            // both blocks at once.
            case 30:

                helper.setGone(R.id.type1, false);
                helper.setGone(R.id.type210, false);
                helper.setGone(R.id.type30, true);
                helper.setGone(R.id.type11, false);
                helper.setGone(R.id.type2101, false);
                helper.setGone(R.id.type301, true);

                // Cast requires a ChatRoomEmojiEntity; isLarge, getSvgaUrl, getImageUrl and
                // isTransformFinish all come from it.
                ChatRoomEmojiEntity emojiEntity = (ChatRoomEmojiEntity) item;
                // The sender is taken from the base item, so the avatar and name steps below match
                // those of the text branch.
                MessageUserBean bean1 = item.getSendUser();
                SVGAImageView svg = helper.getView(R.id.svg);
                GifImageView ivEmoji = helper.getView(com.huancai.shuangyu.R.id.ivEmoji);
                int identity1 = bean1.getIdentity();
                Integer mysteryStatus3 = bean1.mysteryStatus;
                if (mysteryStatus3 != null && mysteryStatus3 == 1) {
                    //头像
                    if (!TextUtils.isEmpty(UserInfoUtils.getMysteryPortrait(mContext))) {
                        if (mContext instanceof HotChatRoomActivity) {
                            if (!((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
                                img_head.loadImage(UserInfoUtils.getMysteryPortrait(mContext), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding, 240);
                            }
                        } else {
                            img_head.loadImage(UserInfoUtils.getMysteryPortrait(mContext), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding, 240);
                        }
                    } else {
                        img_head.setImageResource(R.mipmap.icon_man_nopadding);
                    }
                    // Unlike the text branch, a null or empty expireTime is replaced by an empty
                    // string before it reaches NamingRelationBean.
                    if (!TextUtils.isEmpty(bean1.parnterName)) {
                        NicknameStyler.applyNickname(tv_name,
                                new NamingRelationBean(bean1.parnterName, "",
                                        TextUtils.isEmpty(bean1.expireTime) ? "" : bean1.expireTime),
                                UserInfoUtils.getMysteryName(mContext), 0, 8);
                    } else {
                        tv_name.setText(UserInfoUtils.getMysteryName(mContext));
                    }
                    img_head.setOnClickListener(null);
                    helper.getView(R.id.iv_user_headFrameUrl).setVisibility(View.GONE);
                    helper.getView(com.huancai.shuangyu.R.id.svga).setVisibility(View.GONE);
                } else {
                    //头像
                    if (!TextUtils.isEmpty(bean1.getPortrait())) {
                        if (mContext instanceof HotChatRoomActivity) {
                            if (!((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
                                img_head.loadImage(bean1.getPortrait(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding, 240);
                            }
                        } else {
                            img_head.loadImage(bean1.getPortrait(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding, 240);
                        }
                    } else {
                        img_head.setImageResource(R.mipmap.icon_man_nopadding);
                    }
                    if (!TextUtils.isEmpty(bean1.parnterName)) {
                        NicknameStyler.applyNickname(tv_name,
                                new NamingRelationBean(bean1.parnterName, "",
                                        TextUtils.isEmpty(bean1.expireTime) ? "" : bean1.expireTime),
                                bean1.getName(), 0, 8);
                    } else {
                        tv_name.setText(bean1.getName());
                    }
                    img_head.setOnClickListener(v -> {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        boolean vip = UserUtils.isVip();
                        if (identity1 == 9) {
                            if (vip) {
                                listener.onHeadClick(bean1);
                            }
                        } else {
                            listener.onHeadClick(bean1);
                        }
                    });
                    HeadFrameLoader.load(mContext,
                        bean1.getHeadFrameUrl(),
                        bean1.getHeadFrameNewUrl(),
                        helper.getView(R.id.iv_user_headFrameUrl),
                        helper.getView(com.huancai.shuangyu.R.id.svga));
                }
                tv_name.setTextColor(NobleColorUtils.getNobleNameColor(bean1.getNobleLevel()));

                if (mysteryStatus3 != null && mysteryStatus3 == 1) {
                    img_noble.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(bean1.getNobleIconUrl())) {
                    img_noble.setVisibility(View.VISIBLE);
                    img_noble.setImageResource(NobleUtils.getSmallMessageIcon(bean1.getNobleLevel()));
                } else {
                    img_noble.setVisibility(View.GONE);
                }

                // The GIF view and the SVGA view get identical size and margins, so switching
                // between them does not move the row.
                RelativeLayout.LayoutParams gifParams = (RelativeLayout.LayoutParams) ivEmoji.getLayoutParams();
                // Large: 60dp square with a full 9dp margin; otherwise 52dp square with a quarter
                // of that margin.
                if (emojiEntity.isLarge()) {
                    gifParams.width = largeSize;
                    gifParams.height = largeSize;
                    gifParams.setMargins(padding, padding, padding, padding);
                } else {
                    gifParams.width = smallSize;
                    gifParams.height = smallSize;
                    gifParams.setMargins(padding / 4, padding / 4, padding / 4, padding / 4);
                }
                ivEmoji.setLayoutParams(gifParams);


                RelativeLayout.LayoutParams svgaParams = (RelativeLayout.LayoutParams) svg.getLayoutParams();
                if (emojiEntity.isLarge()) {
                    svgaParams.width = largeSize;
                    svgaParams.height = largeSize;
                    svgaParams.setMargins(padding, padding, padding, padding);
                } else {
                    svgaParams.width = smallSize;
                    svgaParams.height = smallSize;
                    svgaParams.setMargins(padding / 4, padding / 4, padding / 4, padding / 4);
                }
                svg.setLayoutParams(svgaParams);


                // With an SVGA URL the emoji plays once as an animation unless it has already
                // finished, in which case the static image is shown. Without an SVGA URL, only the
                // static image is used.
                if (!TextUtils.isEmpty(emojiEntity.getSvgaUrl())) {
                    // A finished transform skips parsing, so scrolling back to a played emoji
                    // shows the static image instead of replaying it.
                    if (emojiEntity.isTransformFinish()) {
                        showEmojiImage(svg, ivEmoji, mContext, emojiEntity.getImageUrl());
                    } else {
                        // The SVGA view is made visible before parsing starts; SvgaParseCallback
                        // gets the view to play into, and SvgaPlayCallback gets the entity and
                        // both views for when playback ends.
                        svg.setVisibility(View.VISIBLE);
                        SVGAParser parser = new SVGAParser(mContext);
                        URL requestURL;
                        try {
                            // A malformed URL only prints the stack trace: the SVGA view stays
                            // visible and no callback is attached.
                            requestURL = new URL(emojiEntity.getSvgaUrl());
                            parser.parse(requestURL, new SvgaParseCallback(this, svg));
                            svg.setCallback(new SvgaPlayCallback(this, emojiEntity, svg, ivEmoji));
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // INVISIBLE keeps the SVGA view's space in the layout, so the GIF view beside
                    // it keeps its position.
                    svg.setVisibility(View.INVISIBLE);
                    ivEmoji.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(ivEmoji, emojiEntity.getImageUrl(), 0, 0);
                }
                //——————————————————————————————————————————————————我是右边——————————————————————————————————————————————————————————
                SVGAImageView svg1 = helper.getView(R.id.svg1);
                // Right block of the emoji message: repeats the avatar, name, badge, sizing and
                // playback steps with the views that have the 1 suffix.
                GifImageView ivEmoji1 = helper.getView(R.id.ivEmoji1);
                Integer mysteryStatus4 = bean1.mysteryStatus;
                // Reads the same mysteryStatus as the left block, so both blocks always agree on
                // the mystery decision.
                if (mysteryStatus4 != null && mysteryStatus4 == 1) {
                    //头像
                    if (!TextUtils.isEmpty(UserInfoUtils.getMysteryPortrait(mContext))) {
                        if (mContext instanceof HotChatRoomActivity) {
                            if (!((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
                                img_head1.loadImage(UserInfoUtils.getMysteryPortrait(mContext), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding, 240);
                            }
                        } else {
                            img_head1.loadImage(UserInfoUtils.getMysteryPortrait(mContext), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding, 240);
                        }
                    } else {
                        img_head1.setImageResource(R.mipmap.icon_man_nopadding);
                    }
                    if (!TextUtils.isEmpty(bean1.parnterName)) {
                        NicknameStyler.applyNickname(tv_name1,
                                new NamingRelationBean(bean1.parnterName, "",
                                        TextUtils.isEmpty(bean1.expireTime) ? "" : bean1.expireTime),
                                UserInfoUtils.getMysteryName(mContext), 0, 8);
                    } else {
                        tv_name1.setText(UserInfoUtils.getMysteryName(mContext));
                    }
                    img_head1.setOnClickListener(null);
                    helper.getView(R.id.iv_user_headFrameUrl1).setVisibility(View.GONE);
                    helper.getView(R.id.svga1).setVisibility(View.GONE);
                } else {
                    //头像
                    if (!TextUtils.isEmpty(bean1.getPortrait())) {
                        if (mContext instanceof HotChatRoomActivity) {
                            if (!((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
                                img_head1.loadImage(bean1.getPortrait(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding, 240);
                            }
                        } else {
                            img_head1.loadImage(bean1.getPortrait(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding, 240);
                        }
                    } else {
                        img_head1.setImageResource(R.mipmap.icon_man_nopadding);
                    }
                    if (!TextUtils.isEmpty(bean1.parnterName)) {
                        NicknameStyler.applyNickname(tv_name1,
                                new NamingRelationBean(bean1.parnterName, "",
                                        TextUtils.isEmpty(bean1.expireTime) ? "" : bean1.expireTime),
                                bean1.getName(), 0, 8);
                    } else {
                        tv_name1.setText(bean1.getName());
                    }
                    img_head1.setOnClickListener(v -> {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        boolean vip = UserUtils.isVip();
                        if (identity1 == 9) {
                            if (vip) {
                                listener.onHeadClick(bean1);
                            }
                        } else {
                            listener.onHeadClick(bean1);
                        }
                    });
                    HeadFrameLoader.load(mContext,
                        bean1.getHeadFrameUrl(),
                        bean1.getHeadFrameNewUrl(),
                        helper.getView(R.id.iv_user_headFrameUrl1),
                        helper.getView(R.id.svga1));
                }
                tv_name1.setTextColor(NobleColorUtils.getNobleNameColor(bean1.getNobleLevel()));
                if (mysteryStatus4 != null && mysteryStatus4 == 1) {
                    img_noble1.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(bean1.getNobleIconUrl())) {
                    img_noble1.setVisibility(View.VISIBLE);
                    img_noble1.setImageResource(NobleUtils.getSmallMessageIcon(bean1.getNobleLevel()));
                } else {
                    img_noble1.setVisibility(View.GONE);
                }

                // Sized with the same large or small rule as the left block's emoji views.
                RelativeLayout.LayoutParams gifParams1 = (RelativeLayout.LayoutParams) ivEmoji1.getLayoutParams();
                if (emojiEntity.isLarge()) {
                    gifParams1.width = largeSize;
                    gifParams1.height = largeSize;
                    gifParams1.setMargins(padding, padding, padding, padding);
                } else {
                    gifParams1.width = smallSize;
                    gifParams1.height = smallSize;
                    gifParams1.setMargins(padding / 4, padding / 4, padding / 4, padding / 4);
                }
                ivEmoji1.setLayoutParams(gifParams1);


                RelativeLayout.LayoutParams svgaParams1 = (RelativeLayout.LayoutParams) svg1.getLayoutParams();
                if (emojiEntity.isLarge()) {
                    svgaParams1.width = largeSize;
                    svgaParams1.height = largeSize;
                    svgaParams1.setMargins(padding, padding, padding, padding);
                } else {
                    svgaParams1.width = smallSize;
                    svgaParams1.height = smallSize;
                    svgaParams1.setMargins(padding / 4, padding / 4, padding / 4, padding / 4);
                }
                svg1.setLayoutParams(svgaParams1);


                // The right block starts its own SVGAParser and callbacks, so an unfinished emoji
                // is parsed once for each block.
                if (!TextUtils.isEmpty(emojiEntity.getSvgaUrl())) {
                    if (emojiEntity.isTransformFinish()) {
                        showEmojiImage(svg1, ivEmoji1, mContext, emojiEntity.getImageUrl());
                    } else {
                        svg1.setVisibility(View.VISIBLE);
                        SVGAParser parser = new SVGAParser(mContext);
                        URL requestURL;
                        try {
                            requestURL = new URL(emojiEntity.getSvgaUrl());
                            parser.parse(requestURL, new SvgaParseCallback(this, svg1));
                            svg1.setCallback(new SvgaPlayCallback(this, emojiEntity, svg1, ivEmoji1));
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    svg1.setVisibility(View.INVISIBLE);
                    ivEmoji1.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(ivEmoji1, emojiEntity.getImageUrl(), 0, 0);
                }
                break;
            // Gift messages: both type values share the binding below; dispatchGift then chooses
            // the animator by type.
            case 67:
            case 210:
                // Shows the type210 and type2101 sections and hides the text and emoji sections in
                // both blocks.
                helper.setGone(R.id.type1, false);
                helper.setGone(R.id.type210, true);
                helper.setGone(R.id.type30, false);
                helper.setGone(R.id.type11, false);
                helper.setGone(R.id.type2101, true);
                helper.setGone(R.id.type301, false);
                MessageUserBean bean2 = item.getSendUser();
                int identity2 = bean2.getIdentity();
                Integer mysteryStatus5 = bean2.mysteryStatus;
                // namingRelation, when it has a non-empty partner name, is used before
                // parnterName; the flat fields serve as the fallback, then the plain name.
                NamingRelationBean namingRelation = bean2.namingRelation;
                // Same Integer null check as the other branches, before comparing with 1.
                if (mysteryStatus5 != null && mysteryStatus5 == 1) {
                    if (namingRelation != null && !TextUtils.isEmpty(namingRelation.getNamingPartnerName())) {
                        NicknameStyler.applyNickname(tv_name,
                                new NamingRelationBean(namingRelation.getNamingPartnerName(), "", namingRelation.getExpireTime()),
                                UserInfoUtils.getMysteryName(mContext), 0, 8);
                    } else if (!TextUtils.isEmpty(bean2.parnterName)) {
                        NicknameStyler.applyNickname(tv_name,
                                new NamingRelationBean(bean2.parnterName, "", bean2.expireTime),
                                UserInfoUtils.getMysteryName(mContext), 0, 8);
                    } else {
                        tv_name.setText(UserInfoUtils.getMysteryName(mContext));
                    }
                    //头像
                    if (!TextUtils.isEmpty(UserInfoUtils.getMysteryPortrait(mContext))) {
                        if (mContext instanceof HotChatRoomActivity) {
                            if (!((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
                                img_head.loadImage(UserInfoUtils.getMysteryPortrait(mContext), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding, 240);
                            }
                        } else {
                            img_head.loadImage(UserInfoUtils.getMysteryPortrait(mContext), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding, 240);
                        }
                    } else {
                        img_head.setImageResource(R.mipmap.icon_man_nopadding);
                    }
                    img_head.setOnClickListener(null);
                    // The badge is hidden here together with the frames and head click; the
                    // non-mystery branch sets it from nobleIconUrl.
                    img_noble.setVisibility(View.GONE);
                    helper.getView(R.id.iv_user_headFrameUrl).setVisibility(View.GONE);
                    helper.getView(com.huancai.shuangyu.R.id.svga).setVisibility(View.GONE);
                } else {
                    // Same naming order as the mystery branch, but the nickname falls back to the
                    // sender's own name.
                    if (namingRelation != null && !TextUtils.isEmpty(namingRelation.getNamingPartnerName())) {
                        NicknameStyler.applyNickname(tv_name,
                                new NamingRelationBean(namingRelation.getNamingPartnerName(), "", namingRelation.getExpireTime()),
                                bean2.getName(), 0, 8);
                    } else if (!TextUtils.isEmpty(bean2.parnterName)) {
                        NicknameStyler.applyNickname(tv_name,
                                new NamingRelationBean(bean2.parnterName, "", bean2.expireTime),
                                bean2.getName(), 0, 8);
                    } else {
                        tv_name.setText(bean2.getName());
                    }
                    //头像
                    if (!TextUtils.isEmpty(bean2.getPortrait())) {
                        if (mContext instanceof HotChatRoomActivity) {
                            if (!((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
                                img_head.loadImage(bean2.getPortrait(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding, 240);
                            }
                        } else {
                            img_head.loadImage(bean2.getPortrait(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding, 240);
                        }
                    } else {
                        img_head.setImageResource(R.mipmap.icon_man_nopadding);
                    }
                    img_head.setOnClickListener(v -> {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        boolean vip = UserUtils.isVip();
                        if (identity2 == 9) {
                            if (vip) {
                                listener.onHeadClick(bean2);
                            }
                        } else {
                            listener.onHeadClick(bean2);
                        }
                    });
                    if (!TextUtils.isEmpty(bean2.getNobleIconUrl())) {
                        img_noble.setVisibility(View.VISIBLE);
                        img_noble.setImageResource(NobleUtils.getSmallMessageIcon(bean2.getNobleLevel()));
                    } else {
                        img_noble.setVisibility(View.GONE);
                    }
                    HeadFrameLoader.load(mContext,
                        bean2.getHeadFrameUrl(),
                        bean2.getHeadFrameNewUrl(),
                        helper.getView(R.id.iv_user_headFrameUrl),
                        helper.getView(com.huancai.shuangyu.R.id.svga));
                }
                // After the name color is set, the left block's gift views go to dispatchGift; the
                // right block below passes its own views with the 1-suffixed ids.
                tv_name.setTextColor(NobleColorUtils.getNobleNameColor(bean2.getNobleLevel()));

                //显示礼物消息
                dispatchGift(mContext, item, listener,
                        helper.getView(R.id.iv_gift),
                        helper.getView(com.huancai.shuangyu.R.id.iv_avatar),
                        helper.getView(R.id.iv_avatar1),
                        helper.getView(R.id.box_line1),
                        helper.getView(com.huancai.shuangyu.R.id.iv_gift1),
                        helper.getView(R.id.tv_gift_name1),
                        helper.getView(R.id.box_top),
                        helper.getView(R.id.box_line2),
                        helper.getView(R.id.tv_nick1),
                        helper.getView(R.id.send_lin),
                        helper.getView(R.id.tv_get),
                        helper.getView(R.id.tv_nick),
                        helper.getView(R.id.tv_gift_name));

                //——————————————————————————————————————————————————我是右边——————————————————————————————————————————————————————————
                Integer mysteryStatus6 = bean2.mysteryStatus;
                // Reads the same mysteryStatus again, so the right block always matches the left
                // block's decision.
                if (mysteryStatus6 != null && mysteryStatus6 == 1) {
                    if (namingRelation != null && !TextUtils.isEmpty(namingRelation.getNamingPartnerName())) {
                        NicknameStyler.applyNickname(tv_name1,
                                new NamingRelationBean(namingRelation.getNamingPartnerName(), "", namingRelation.getExpireTime()),
                                UserInfoUtils.getMysteryName(mContext), 0, 8);
                    } else if (!TextUtils.isEmpty(bean2.parnterName)) {
                        NicknameStyler.applyNickname(tv_name1,
                                new NamingRelationBean(bean2.parnterName, "", bean2.expireTime),
                                UserInfoUtils.getMysteryName(mContext), 0, 8);
                    } else {
                        tv_name1.setText(UserInfoUtils.getMysteryName(mContext));
                    }
                    //头像
                    if (!TextUtils.isEmpty(UserInfoUtils.getMysteryPortrait(mContext))) {
                        if (mContext instanceof HotChatRoomActivity) {
                            if (!((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
                                img_head1.loadImage(UserInfoUtils.getMysteryPortrait(mContext), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding, 240);
                            }
                        } else {
                            img_head1.loadImage(UserInfoUtils.getMysteryPortrait(mContext), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding, 240);
                        }
                    } else {
                        img_head1.setImageResource(R.mipmap.icon_man_nopadding);
                    }
                    img_head1.setOnClickListener(null);
                    img_noble1.setVisibility(View.GONE);
                    helper.getView(R.id.iv_user_headFrameUrl1).setVisibility(View.GONE);
                    helper.getView(R.id.svga1).setVisibility(View.GONE);
                } else {
                    if (namingRelation != null && !TextUtils.isEmpty(namingRelation.getNamingPartnerName())) {
                        NicknameStyler.applyNickname(tv_name1,
                                new NamingRelationBean(namingRelation.getNamingPartnerName(), "", namingRelation.getExpireTime()),
                                bean2.getName(), 0, 8);
                    } else if (!TextUtils.isEmpty(bean2.parnterName)) {
                        NicknameStyler.applyNickname(tv_name1,
                                new NamingRelationBean(bean2.parnterName, "", bean2.expireTime),
                                bean2.getName(), 0, 8);
                    } else {
                        tv_name1.setText(bean2.getName());
                    }
                    //头像
                    if (!TextUtils.isEmpty(bean2.getPortrait())) {
                        if (mContext instanceof HotChatRoomActivity) {
                            if (!((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
                                img_head1.loadImage(bean2.getPortrait(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding, 240);
                            }
                        } else {
                            img_head1.loadImage(bean2.getPortrait(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding, 240);
                        }
                    } else {
                        img_head1.setImageResource(R.mipmap.icon_man_nopadding);
                    }
                    img_head1.setOnClickListener(v -> {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        boolean vip = UserUtils.isVip();
                        if (identity2 == 9) {
                            if (vip) {
                                listener.onHeadClick(bean2);
                            }
                        } else {
                            listener.onHeadClick(bean2);
                        }
                    });
                    if (!TextUtils.isEmpty(bean2.getNobleIconUrl())) {
                        img_noble1.setVisibility(View.VISIBLE);
                        img_noble1.setImageResource(NobleUtils.getSmallMessageIcon(bean2.getNobleLevel()));
                    } else {
                        img_noble1.setVisibility(View.GONE);
                    }
                    HeadFrameLoader.load(mContext,
                            bean2.getHeadFrameUrl(),
                            bean2.getHeadFrameNewUrl(),
                            helper.getView(R.id.iv_user_headFrameUrl1),
                            helper.getView(R.id.svga1));
                }
                // The right block's name color is set before its own gift dispatch, in the same
                // order as the left block.
                tv_name1.setTextColor(NobleColorUtils.getNobleNameColor(bean2.getNobleLevel()));
                //显示礼物消息
                dispatchGift(mContext, item, listener,
                        helper.getView(R.id.iv_gift12),
                        helper.getView(R.id.iv_avatar12),
                        helper.getView(R.id.iv_avatar11),
                        helper.getView(R.id.box_line11),
                        helper.getView(R.id.iv_gift11),
                        helper.getView(R.id.tv_gift_name11),
                        helper.getView(R.id.box_top1),
                        helper.getView(R.id.box_line21),
                        helper.getView(R.id.tv_nick11),
                        helper.getView(R.id.send_lin1),
                        helper.getView(R.id.tv_get1),
                        helper.getView(R.id.tv_nick12),
                        helper.getView(R.id.tv_gift_name12));
                // Each gift bind starts one animator per block, so a gift row runs two animators
                // every time it is bound.
                break;
            // Other type values change no section visibility; only the side and margin step below
            // runs, on whatever sections the recycled row already showed.
            default:

                break;
        }
//随机位置调节
        int no_location = DensityUtils.getScreenWidth(mContext) * 4 / 5;

        // Only no_location2 (two fifths of the screen width) enters the margin formula below; for
        // a 1080 px wide screen it is 432 px.
        int no_location2 = DensityUtils.getScreenWidth(mContext) * 2 / 5;
        int no_location3 = DensityUtils.getScreenWidth(mContext) / 2;

        // A location of 0 means no side has been chosen yet. The first bind picks one, and the
        // result is written back into the item, so rebinds and scrolling keep the row in place.
        if (item.getLocation() == 0) {
            // Even adapter positions go to the left block, odd ones to the right block.
            if (helper.getAdapterPosition() % 2 == 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootview.getLayoutParams();
                rootview.setVisibility(View.VISIBLE);
                rootview1.setVisibility(View.GONE);
                // The left margin is 12dp plus a random part below no_location2; at a 1080 px
                // width the random part is at most 432 px.
                int i = (int) (DensityUtils.dp2px(12) + (Math.random() * Math.max(0, no_location2)));
                // Gift rows get a narrower random range, half the width minus no_location2; at
                // 1080 px that is 540 - 432 = 108 px, so they stay closer to the edge.
                if (item.getType() == 67 || item.getType() == 210) {
                    i = (int) (DensityUtils.dp2px(12) + (Math.random() * Math.max(0, (DensityUtils.getScreenWidth(mContext) / 2 - no_location2))));
                }
                // Since the margin is at least the 12dp base, the stored value is normally not 0,
                // so the next bind takes the stored branch.
                item.setLocation(i);
                item.setLeftandright(0);

                // Random offset on the left, fixed 12dp on the right.
                layoutParams.setMargins(i, 0, DensityUtils.dp2px(12), 0);
                rootview.setLayoutParams(layoutParams);

            } else {
                // Right block: the random offset becomes the right margin instead of the left.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootview1.getLayoutParams();
                rootview1.setVisibility(View.VISIBLE);
                rootview.setVisibility(View.GONE);
                // Uses the same range as the left block, including the narrower range for gift
                // types.
                int i = (int) (DensityUtils.dp2px(12) + (Math.random() * Math.max(0, no_location2)));//整体边距间隔

                if (item.getType() == 67 || item.getType() == 210) {
                    i = (int) (DensityUtils.dp2px(12) + (Math.random() * Math.max(0, (DensityUtils.getScreenWidth(mContext) / 2 - no_location2))));
                }

                // Side 1 marks the right block; the stored branch below reads this value back.
                item.setLeftandright(1);
                item.setLocation(i);

                // Fixed 12dp on the left, random offset on the right.
                layoutParams.setMargins(DensityUtils.dp2px(12), 0, i, 0);
                rootview1.setLayoutParams(layoutParams);

            }

        } else {
            // A stored location is reused exactly; the side comes from getLeftandright, not from
            // the current adapter position.
            int location = item.getLocation();
            // 0 selects the left block; any other value selects the right block.
            if (item.getLeftandright() == 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootview.getLayoutParams();
                rootview.setVisibility(View.VISIBLE);
                rootview1.setVisibility(View.GONE);
                // The stored value goes back into the same margin slot it was computed for.
                int i = location;
                layoutParams.setMargins(i, 0, DensityUtils.dp2px(12), 0);
                rootview.setLayoutParams(layoutParams);

            } else {
                // Right block rebinding: restores the stored right margin and hides the left
                // block.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootview1.getLayoutParams();
                rootview1.setVisibility(View.VISIBLE);
                rootview.setVisibility(View.GONE);
                int i = location;
                // Mirror of the left case: 12dp on the left, stored offset on the right.
                layoutParams.setMargins(DensityUtils.dp2px(12), 0, i, 0);
                rootview1.setLayoutParams(layoutParams);

            }

        }
    }

    /**
     * Safe to call with no popup yet; it only affects the popup stored by the latest long press.
     */
    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Switches an emoji to its static image: hides the SVGA view while keeping its space, and
     * loads the image URL into the GIF view. Either view may be null and is then skipped.
     */
    final void showEmojiImage(SVGAImageView svg, GifImageView
            ivEmoji, Context mContext, String imageUrl) {
        if (svg != null) {
            svg.setVisibility(View.INVISIBLE);
        }
        if (ivEmoji != null) {
            ivEmoji.setVisibility(View.VISIBLE);
            // Loads through the given context rather than the view's own context.
            ImageLoader.loadImageWithContext(mContext, ivEmoji, imageUrl, 0, 0);
        }
    }

    /**
     * 显示礼物消息
     */
    private
    void dispatchGift(Context mContext, BaseBean item, final HotChatAdapter.HotChatActionListener listener, ImageView iv_gift, ImageView iv_avatar, ImageView iv_avatar1, LinearLayout box_line1, ImageView iv_gift1, TextView tv_gift_name1, TextView box_top, LinearLayout box_line2, TextView tv_nick1, LinearLayout send_lin, TextView tv_get, TextView tv_nick, TextView tv_gift_name) {
        // Chooses the animator by type: 210 starts GiftAnimatorB and 67 starts GiftAnimatorA, each
        // with a callback that holds this adapter, the block's gift views and the listener. Any
        // other type starts nothing.
        int type = item.getType();
        if (type == 210) {
            // The animator is created without keeping a reference; its work continues through the
            // callback object.
            new GiftAnimatorB(mContext, 1, iv_gift, item, new GiftAnimatorBCallback(this, iv_avatar, iv_avatar1, box_line1, mContext, iv_gift1, tv_gift_name1, box_top, box_line2, tv_nick1, send_lin, tv_get, tv_nick, tv_gift_name, listener));

        } else if (type == 67) {
            // GiftAnimatorACallback takes the same views as the B callback, but in a different
            // argument order, so changing a signature means checking both calls.
            new GiftAnimatorA(mContext, 1, iv_gift, item, new GiftAnimatorACallback(this, iv_avatar, iv_avatar1, tv_get, tv_nick, tv_gift_name, box_line1, mContext, iv_gift1, tv_gift_name1, box_top, box_line2, tv_nick1, send_lin, listener));
        }
    }

}
