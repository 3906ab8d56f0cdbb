/*
 * Shows one private chat as a multi-type RecyclerView list on BaseMultiItemQuickAdapter. Most item
 * types are registered with the type number itself as the layout id. getItemView turns that id
 * into a left or right bubble shell and puts an inner layout into msg_container. convert then
 * fills each type's views, and types that end with break go on to bindStatus for avatar, pendant,
 * time, read receipt, send state and interception tips. targetFrameUrl and bubbleStyle come from
 * setExtras and matchBean from setMatchBean, while partnerEntity and selfUser are cached on first
 * bind. updateMessage, replaceMessage and removeMessage find the item to change by its send time.
 */
package com.quatatec.plus.statistic.conversation;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.ObjectsCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.garrolia.pick.im.PickMessage;
import com.garrolia.pick.im.model.BusinessMessageBean;
import com.garrolia.pick.im.model.FollowLightMessageBean;
import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.MessageReadReceiptEntity;
import com.garrolia.pick.im.model.MessageType;
import com.garrolia.pick.im.model.MsgNotifyEntity;
import com.garrolia.pick.im.model.UserEntity;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.chat.ChatSettingsManager;
import com.quatatec.plus.statistic.gift2.GsonUtil;
import com.quatatec.plus.statistic.liveroom.PrivateChatPresenter2;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.message2.GiftMessageHelper;
import com.quatatec.plus.statistic.message2.ImageMessageHelper;
import com.quatatec.plus.statistic.message2.NotifyMessageHelper;
import com.quatatec.plus.statistic.message2.ServiceApplyHelper;
import com.quatatec.plus.statistic.message2.VideoMessageHelper;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.quatatec.plus.statistic.holder.ViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.common.utils.TimeFormatUtils;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.community.widget.SingleVoicePlayView;
import com.cybetra.yami.ui.msg.adapter.UserTagSpanHelper;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.user.bean.ChatMatchDualBean;
import com.cybetra.yami.ui.user.bean.SingleMatchBean;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import io.rong.imlib.model.Message;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import pl.droidsonroids.gif.GifImageView;

/**
 * 私聊会话消息列表适配器
 */
public class ConversationAdapter extends BaseMultiItemQuickAdapter<ConversationMessage, ViewHolder> {
    /**
     * 对方的头像框地址
     */
    private String targetFrameUrl;

    /**
     * Style value for the partner's bubbles, parsed from extras[1] in setExtras and passed to
     * UserViewUtils for received text and voice and to VideoMessageHelper; it stays 0 until a
     * numeric value arrives.
     */
    private int bubbleStyle;

    /**
     * Cached from AuthSession.getUser() the first time a sent message reaches bindStatus; its sex
     * picks the default avatar, with 2 used while it is still null.
     */
    private User selfUser;

    /**
     * 对方的信息
     */
    UserEntity partnerEntity;

    /**
     * Compared with each recalled message's sender id to choose the recall wording.
     */
    private String selfUserId;

    /**
     * Both sides' match profiles read by the 4649 card, bindVoice and setUpdateHint; it is null
     * until setMatchBean is called.
     */
    ChatMatchDualBean matchBean;

    /**
     * Presenter handed in through setListener.
     */
    PrivateChatPresenter2 listener;

    /**
     * Starts with no data (null) and registers every item type. Most types use their own number as
     * the "layout" id, which getItemView swaps for a real bubble shell. 4642 and 4624 map straight
     * to the notify layout, and getItemView's default case passes that layout through unchanged. A
     * new bubble type needs an entry here and a case in getItemView; without the case, the default
     * branch would try to inflate the type number itself.
     */
    public ConversationAdapter(String selfUserId) {
        super(null);
        this.selfUserId = selfUserId;
        addItemType(4629, 4629);
        addItemType(4628, 4628);
        addItemType(4642, R.layout.msg_recycler_item_conversation_notify);
        addItemType(4644, 4644);
        addItemType(4624, R.layout.msg_recycler_item_conversation_notify);
        addItemType(4626, 4626);
        addItemType(4627, 4627);
        addItemType(4631, 4631);
        addItemType(4630, 4630);
        addItemType(4633, 4633);
        addItemType(4632, 4632);
        addItemType(4640, 4640);
        addItemType(4641, 4641);
        addItemType(4643, 4643);
        addItemType(4647, 4647);
        addItemType(4648, 4648);
        addItemType(4649, 4649);
        addItemType(4656, 4656);
        addItemType(4657, 4657);
        addItemType(4658, 4658);
        addItemType(4659, 4659);
    }

    /**
     * Picks a bubble side and an inner layout for each type, inflates the side's shell and adds
     * the inner view into it. Example: 4627 sets innerLayoutRes to the received-image include and
     * outerParams to 1. layoutResId then becomes the left conversation layout with START gravity,
     * and the image include is inserted into that shell's msg_container.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup viewGroup) {
        FrameLayout.LayoutParams innerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        @LayoutRes int innerLayoutRes = R.layout.msg_include_invite_play_game;
        // 0 居右，1 居左，-1 不套左右气泡外层布局
        int outerParams = -1;
        switch (layoutResId) {
            case 4629:
            case 4633:
            case 4659:
                // 4659 and 4658 share their side with the plain text types but swap in the
                // invite-game include.
                innerLayoutRes = layoutResId == 4659 ? R.layout.msg_include_invite_play_game : R.layout.private_msg_include_text_msg_receive;
                outerParams = 1;
                break;
            case 4627:
                innerLayoutRes = R.layout.msg_include_img_msg_receive;
                outerParams = 1;
                break;
            case 4626:
                innerLayoutRes = R.layout.msg_include_img_msg_sent;
                outerParams = 0;
                break;
            case 4628:
            case 4632:
            case 4658:
                innerLayoutRes = layoutResId == 4658 ? R.layout.msg_include_invite_play_game : R.layout.private_msg_include_text_msg_sent;
                outerParams = 0;
                break;
            case 4631:
                innerLayoutRes = R.layout.private_msg_include_voice_msg_receive;
                outerParams = 1;
                break;
            case 4630:
                innerLayoutRes = R.layout.private_msg_include_voice_msg_sent;
                outerParams = 0;
                break;
            case 4640:
                innerLayoutRes = R.layout.msg_include_gift_msg_sent;
                outerParams = 0;
                break;
            case 4641:
                innerLayoutRes = R.layout.msg_include_gift_msg_receive;
                outerParams = 1;
                break;
            case 4643:
                innerLayoutRes = R.layout.msg_include_service_msg_receive;
                outerParams = 1;
                break;
            case 4647:
                innerLayoutRes = R.layout.msg_include_first_msg_tip;
                outerParams = 1;
                break;
            case 4648:
                innerLayoutRes = R.layout.msg_include_fisrt_chat_tip;
                outerParams = 1;
                break;
            case 4649:
                innerLayoutRes = R.layout.msg_include_first_chat_tip2;
                outerParams = 1;
                break;
            case 4656:
                innerLayoutRes = R.layout.msg_include_follow_light;
                outerParams = 0;
                break;
            case 4657:
                innerLayoutRes = R.layout.msg_include_follow_light;
                outerParams = 1;
                break;
            case 4644:
                innerLayoutRes = R.layout.msg_include_service_msg_evaluate_order;
                outerParams = 1;
                break;
            default:
                // Zero means no inner view is added. With outerParams still -1, the original id is
                // inflated as it is, which is how the notify layouts come out.
                innerLayoutRes = 0;
                break;
        }
        if (outerParams != -1) {
            // Zero selects the right-hand shell and END gravity; one selects the left-hand shell
            // and START gravity. The gravity goes into innerParams for addInnerView.
            layoutResId = outerParams == 0 ? R.layout.private_msg_recycle_item_right_conversation : R.layout.private_msg_recycle_item_left_conversation;
            innerParams.gravity = outerParams == 0 ? Gravity.END : Gravity.START;
        }
        // Inflates either the chosen shell or, for unwrapped types, the registered layout itself.
        View view = super.getItemView(layoutResId, viewGroup);
        if (innerLayoutRes != 0) {
            addInnerView(view, innerLayoutRes, innerParams);
        }
        return view;
    }

    /**
     * 按发送时间找到对应的消息并替换
     *
     * @param message 新的消息
     */
    public void updateMessage(ConversationMessage message) {
        // Scans from the tail and replaces the first item whose entity send time equals the new
        // one's, compared with ==. Only that one item changes even if several share the time, and
        // nothing changes when no item matches.
        MessageEntity messageEntity = message.getEntity();
        int size = mData.size();
        for (int i = size - 1; i >= 0; i--) {
            MessageEntity item = mData.get(i).getEntity();
            if (messageEntity.getSendTime() == item.getSendTime()) {
                // setData swaps the element at this index and refreshes that row.
                setData(i, message);
                break;
            }
        }
    }

    @Override
    protected void convert(ViewHolder viewHolder, ConversationMessage conversationMsg) {
        // Null for layouts without msg_container; the shared tail at the end of this method checks
        // for that.
        View msgContain = viewHolder.getView(R.id.msg_container);
        MessageEntity messageEntity = conversationMsg.getEntity();
        // Each case fills the type's own views. Cases that end with break fall through to the
        // shared tail, which calls bindStatus and registers clicks. Cases that return skip both.
        switch (conversationMsg.getItemType()) {
            // 文字消息 右
            case 4628: {
                // Sent bubbles are styled from the signed-in user's level in AuthSession, while
                // received bubbles below use bubbleStyle set by setExtras.
                viewHolder.setBackgroundRes(R.id.main_tv_conversation_content, UserViewUtils.getBubbleBackground(true, AuthSession.getUserLevel()));
                viewHolder.setText(R.id.main_tv_conversation_content, messageEntity.getContent());
                viewHolder.setTextColor(R.id.main_tv_conversation_content, UserViewUtils.getBubbleTextColor(true, AuthSession.getUserLevel()));
                break;
            }
            // 文字消息 左
            case 4629: {
                viewHolder.setBackgroundRes(R.id.main_tv_conversation_content, UserViewUtils.getBubbleBackground(false, bubbleStyle));
                viewHolder.setText(R.id.main_tv_conversation_content, messageEntity.getContent());
                viewHolder.setTextColor(R.id.main_tv_conversation_content, UserViewUtils.getBubbleTextColor(false, bubbleStyle));
                break;
            }
            // 系统消息
            case 4642: {
                // The notify layout has its time row filled here, because these types go through
                // setTimeText directly.
                NotifyMessageHelper.bindNotify(viewHolder, conversationMsg);
                setTimeText(viewHolder, conversationMsg);
                break;
            }
            case 4644: {
                // 服务订单评价消息
                NotifyMessageHelper.bindEvaluateOrder(viewHolder, conversationMsg);
                setTimeText(viewHolder, conversationMsg);
                break;
            }
            // 撤回消息
            case 4624: {
                // Time is bound before the recall text, using the same minute-grouping rules as
                // other messages.
                setTimeText(viewHolder, conversationMsg);
                // A null entity or send user gives "对方", and a sender id different from selfUserId gives "你".
                // Otherwise the entity's sender name is used.
                viewHolder.setText(R.id.main_tv_msg_recall, ((!TextUtils.equals(selfUserId, conversationMsg.getSenderUserId()))
                        ? "你" : (messageEntity == null || messageEntity.getSendUser() == null ? "对方" : messageEntity.getSendUser().getName()))
                        + "撤回了一条消息");
                break;
            }
            case 4626://图片消息
            case 4627: {
                // The image helper is given the container rather than the holder and finds its own
                // views inside it.
                ImageMessageHelper.bindImage(msgContain, conversationMsg);
                break;
            }

            case 4630://语音消息
            case 4631: {
                // The container's first child is the inner layout, because addInnerView inserts it
                // at index 0. The first TextView directly under it shows the duration. Example: an
                // extra of "12" is shown as "12s".
                ViewGroup group = (ViewGroup) msgContain;
                if (group.getChildCount() > 0) {
                    ViewGroup parent = (ViewGroup) group.getChildAt(0);
                    TextView tvContent = null;
                    for (int i = 0; i < parent.getChildCount(); i++) {
                        if (parent.getChildAt(i) instanceof TextView) {
                            tvContent = (TextView) parent.getChildAt(i);
                            break;
                        }
                    }
                    if (tvContent != null) {
                        tvContent.setText(String.format("%ss", messageEntity.getExtra()));
                        // Type 4630 is the sent voice bubble because getItemView gives it the
                        // right-hand shell and the sent voice include.
                        boolean sent = (conversationMsg.getItemType() == 4630);
                        // Holds the style key, not text: the user's level for sent bubbles,
                        // bubbleStyle for received ones.
                        int text = sent ? AuthSession.getUserLevel() : bubbleStyle;
                        tvContent.setBackgroundResource(UserViewUtils.getBubbleBackground(sent, text));
                        tvContent.setTextColor(UserViewUtils.getBubbleTextColor(sent, text));
                    }
                }
                break;
            }

            case 4632:
            case 4633: {
                // Both directions go through one helper, which also receives bubbleStyle.
                VideoMessageHelper.bindVideo(viewHolder, conversationMsg, bubbleStyle);
                break;
            }

            case 4641: // 礼物消息
            case 4640: {
                GiftMessageHelper.bindGift(viewHolder, conversationMsg);
                break;
            }

            case 4643: { // 服务消息申请单
                ServiceApplyHelper.bindServiceApply(messageEntity, viewHolder);
                break;
            }

            case 4656:
            case 4657: {
                // 礼物灯牌
                FollowLightMessageBean followLightMessageBean = GsonUtils.fromJson(messageEntity.getExtra(), FollowLightMessageBean.class);
                ImageLoader.loadWithPlaceholder((ImageView) viewHolder.getView(R.id.iv_gift), followLightMessageBean.getGiftIcon(), R.mipmap.iv_launcher);
                // 左右灯牌创建
                CharSequence content;
                // 4656 is built as the sender's wording and 4657 as the receiver's.
                if (conversationMsg.getItemType() == 4656) {
                    content = new SpanUtils()
                            .append("你赠送给")
                            .append(followLightMessageBean.getTargetUserName() != null ? followLightMessageBean.getTargetUserName() : "")
                            .setForegroundColor(Color.parseColor("#FF5D00"))
                            .append(followLightMessageBean.getGiftNum())
                            .append(followLightMessageBean.getGiftName())
                            .setForegroundColor(Color.parseColor("#FF5D00"))
                            .append("对方已经收到啦~")
                            .create();
                } else {
                    content = new SpanUtils()
                            .append(followLightMessageBean.getSendUserName() != null ? followLightMessageBean.getSendUserName() : "")
                            .setForegroundColor(Color.parseColor("#FF5D00"))
                            .append("赠送你" + followLightMessageBean.getGiftNum())
                            .append(followLightMessageBean.getGiftName())
                            .setForegroundColor(Color.parseColor("#FF5D00"))
                            .append("赶快谢谢Ta吧~")
                            .create();
                }
                // tv_content is looked up through a different R class than most other ids in this
                // adapter.
                viewHolder.setText(com.huancai.shuangyu.R.id.tv_content, content);
                // 灯牌消息不绑定状态和点击事件
                return;
            }

            case 4647:// 第一条信息
            case 4648:
                // 提示类消息不绑定状态和点击事件
                return;

            // Partner profile card. Everything is inside one try, so an exception from a cast, a
            // lookup or parsing only prints, leaves the rest of the card as it was, and still
            // returns without status binding.
            case 4649:
                try {
                    if (partnerEntity == null) {
                        // Loaded only when not yet cached; bindStatus reads and fills the same
                        // field.
                        partnerEntity = ImMessageSender.getUser(conversationMsg.getTargetId());
                    }
                    String avatar = partnerEntity != null ? partnerEntity.getPortrait() : null;
                    TextView gradeTv = (TextView) viewHolder.getView(R.id.tv_grade);
                    TextViewUtils.applyFont(gradeTv);
                    gradeTv.setText(ChatSettingsManager.getInstance().getGrade());
                    LinearLayout linearLayout = (LinearLayout) viewHolder.getView(R.id.ll_level);
                    // The grade string is parsed as an int for the level background. A non-numeric
                    // grade throws NumberFormatException, which the outer catch takes, so the
                    // remaining card views are skipped.
                    linearLayout.setBackground(UserViewUtils.getLevelBackground(Integer.parseInt(ChatSettingsManager.getInstance().getGrade())));
                    if (partnerEntity != null) {
                        ImageView genderIv = (ImageView) viewHolder.getView(R.id.sale_label_iv);
                        // Sex 1 gets the male icon and background; any other value gets the female
                        // ones.
                        genderIv.setImageResource(partnerEntity.getSex() == 1 ? R.drawable.man_icon : R.drawable.iv_woman_icon);
                        LinearLayout linearLayout1 = (LinearLayout) viewHolder.getView(R.id.ll_gender);
                        linearLayout1.setBackgroundResource(partnerEntity.getSex() == 1 ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
                        TextView ageTv = (TextView) viewHolder.getView(com.huancai.shuangyu.R.id.tv_age);
                        ageTv.setText(String.valueOf(partnerEntity.getAge()));
                    }
                    ImageView shiming_iv = (ImageView) msgContain.findViewById(R.id.shiming_iv);
                    // These badges follow ChatSettingsManager's singleton flags, not the partner
                    // entity.
                    shiming_iv.setVisibility(ChatSettingsManager.getInstance().isRealNameVerified() ? View.VISIBLE : View.GONE);
                    ImageView lable_anchor_img = (ImageView) msgContain.findViewById(R.id.img_user_label_anchor);
                    lable_anchor_img.setVisibility(ChatSettingsManager.getInstance().isAnchor() ? View.VISIBLE : View.GONE);
                    ImageView bigv_name_img = (ImageView) msgContain.findViewById(R.id.big_v_label);
                    bigv_name_img.setVisibility(ChatSettingsManager.getInstance().isBigV() ? View.VISIBLE : View.GONE);
                    ImageView nobility_img = (ImageView) msgContain.findViewById(R.id.icon_nobility);
                    // The nobility icon shows only when a nobility object exists and its level is
                    // above 0.
                    if (ChatSettingsManager.getInstance().getNobility() == null) {
                        nobility_img.setVisibility(View.GONE);
                    } else {
                        if (ChatSettingsManager.getInstance().getNobility().getLevel() > 0) {
                            nobility_img.setVisibility(View.VISIBLE);
                            ImageLoader.loadWithPlaceholders(nobility_img, ChatSettingsManager.getInstance().getNobility().getIcon(), 0, 0);
                        } else {
                            nobility_img.setVisibility(View.GONE);
                        }
                    }
                    // Shows either the target's voice intro or the signature line, depending on
                    // matchBean.
                    bindVoice((SingleVoicePlayView) viewHolder.getView(R.id.vPlayView), (TextView) viewHolder.getView(R.id.tvSign));
                    TextView tvMatch1 = (TextView) viewHolder.getView(R.id.tvMatch1);
                    TextView tvMatch2 = (TextView) viewHolder.getView(R.id.tvMatch2);
                    TextView tvMatch3 = (TextView) viewHolder.getView(R.id.tvMatch3);
                    // Without both profiles no summaries are built, and only the third line is
                    // used, for the update hint.
                    if (matchBean == null || matchBean.getMyself() == null || matchBean.getTarget() == null) {
                        tvMatch1.setVisibility(View.GONE);
                        tvMatch2.setVisibility(View.GONE);
                        tvMatch3.setVisibility(View.VISIBLE);
                        setUpdateHint(tvMatch3);
                    } else {
                        // The summary list lives on a singleton and is read back after the steps
                        // below, so it is cleared first to keep a previous bind's lines out.
                        UserTagSpanHelper.INSTANCE.clearSummaries();
                        SingleMatchBean myself = matchBean.getMyself();
                        SingleMatchBean target = matchBean.getTarget();
                        UserTagSpanHelper.INSTANCE.buildTagSummaries(myself.getUserTags(), target.getUserTags(),
                                myself.getTargetTags(), target.getTargetTags());

                        // Example: matching parent occupations, occupations and goals give "你们都是
                        // A行业, B职业; 想找C". If only the occupation matches, the text starts with ",
                        // B职业".
                        StringBuilder industyStr = new StringBuilder("");
                        if (ObjectsCompat.equals(myself.getOccupationParentId(), target.getOccupationParentId())) {
                            if (!TextUtils.isEmpty(myself.getOccupationParentName())) {
                                industyStr.append("你们都是 " + myself.getOccupationParentName() + "行业");
                            }
                        }
                        if (ObjectsCompat.equals(myself.getOccupationId(), target.getOccupationId())) {
                            if (!TextUtils.isEmpty(myself.getOccupationName())) {
                                industyStr.append(", " + myself.getOccupationName() + "职业");
                            }
                        }
                        // 交友目的
                        if (ObjectsCompat.equals(myself.getFriendGoal(), target.getFriendGoal())) {
                            if (!TextUtils.isEmpty(myself.getFriendGoalName())) {
                                // The goal gets a leading space when nothing came before it, and
                                // "; " otherwise.
                                if (TextUtils.isEmpty(industyStr.toString())) {
                                    industyStr.append(" 想找" + myself.getFriendGoalName());
                                } else {
                                    industyStr.append("; 想找" + myself.getFriendGoalName());
                                }
                            }

                        }
                        // The whole shared industry, occupation and goal line counts as one
                        // summary.
                        if (!TextUtils.isEmpty(industyStr)) {
                            UserTagSpanHelper.INSTANCE.getSummaries().add(industyStr.toString());
                        }

                        // 所在地区
                        Set<String> localitySn = new HashSet<String>();
                        if (ObjectsCompat.equals(myself.getCityLocationCode(), target.getCityLocationCode())) {
                            if (!TextUtils.isEmpty(myself.getCityLocationName())) {
                                localitySn.add(myself.getCityLocationName());
                            }
                        }
                        if (ObjectsCompat.equals(myself.getCityAreaCode(), target.getCityAreaCode())) {
                            if (!TextUtils.isEmpty(myself.getCityAreaName())) {
                                localitySn.add(myself.getCityAreaName());
                            }
                        }
                        if (!localitySn.isEmpty()) {
                            // The builder is cleared and reused, and each place name gets a
                            // trailing space.
                            industyStr.delete(0, industyStr.length());
                            for (Iterator<String> it = localitySn.iterator(); it.hasNext(); ) {
                                industyStr.append(it.next() + " ");
                            }
                            UserTagSpanHelper.INSTANCE.getSummaries().add("你们好像都在: " + industyStr.toString());
                        }

                        if (!TextUtils.isEmpty(target.getFriendInfo())) {
                            // The target's friend info text has every '|' replaced with ','.
                            UserTagSpanHelper.INSTANCE.getSummaries().add(target.getFriendInfo().replace("|", ","));
                        }


                        // With 0 summaries the first line shows the update hint; with 1, summary
                        // then hint; with 2, two summaries then hint. With 3 or more, the first
                        // three are shown and there is no hint.
                        switch (UserTagSpanHelper.INSTANCE.getSummaries().size()) {
                            case 0:
                                tvMatch1.setVisibility(View.VISIBLE);
                                tvMatch2.setVisibility(View.GONE);
                                tvMatch3.setVisibility(View.GONE);
                                setUpdateHint(tvMatch1);
                                break;
                            case 1:
                                tvMatch1.setVisibility(View.VISIBLE);
                                tvMatch2.setVisibility(View.VISIBLE);
                                tvMatch3.setVisibility(View.GONE);
                                // If the summary is empty, the line keeps whatever text the
                                // recycled view had.
                                setTextIfNotEmpty(UserTagSpanHelper.INSTANCE.getSummaries().get(0), tvMatch1);
                                setUpdateHint(tvMatch2);
                                break;
                            case 2:
                                tvMatch1.setVisibility(View.VISIBLE);
                                tvMatch2.setVisibility(View.VISIBLE);
                                tvMatch3.setVisibility(View.VISIBLE);
                                setTextIfNotEmpty(UserTagSpanHelper.INSTANCE.getSummaries().get(0), tvMatch1);
                                tvMatch2.setText(UserTagSpanHelper.INSTANCE.getSummaries().get(1));
                                setUpdateHint(tvMatch3);
                                break;
                            default:
                                tvMatch1.setVisibility(View.VISIBLE);
                                tvMatch2.setVisibility(View.VISIBLE);
                                tvMatch3.setVisibility(View.VISIBLE);
                                setTextIfNotEmpty(UserTagSpanHelper.INSTANCE.getSummaries().get(0), tvMatch1);
                                tvMatch2.setText(UserTagSpanHelper.INSTANCE.getSummaries().get(1));
                                tvMatch3.setText(UserTagSpanHelper.INSTANCE.getSummaries().get(2));
                                break;
                        }
                    }
                    DynamicImageView avatarImg = (DynamicImageView) viewHolder.getView(R.id.ivTargetAvatar);
                    // The fallback avatar comes from selfUser's sex, or 2 before selfUser is
                    // cached.
                    avatarImg.loadImage(avatar, UserViewUtils.getDefaultAvatar(selfUser != null ? selfUser.sex : 2));
                    // Both listeners receive this adapter.
                    avatarImg.setOnClickListener(new AvatarClickListener(this));
                    viewHolder.getView(R.id.ivGoHomePage).setOnClickListener(new HomePageClickListener(this));
                    GifImageView frameImg = (GifImageView) viewHolder.getView(R.id.ivTargetFrame);
                    // The frame view is shown only when setExtras supplied a non-empty frame URL.
                    if (!TextUtils.isEmpty(targetFrameUrl)) {
                        frameImg.setVisibility(View.VISIBLE);
                        ImageLoader2.load((ImageView) viewHolder.getView(R.id.ivTargetFrame), targetFrameUrl);
                    } else {
                        frameImg.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning here keeps bindStatus and the click registration off the card.
                return;

            case 4658:
            case 4659: {
                // The business field holds JSON whose content type picks the game icon and invite
                // text. A null bean or a type outside 1..6 leaves those views as the recycled row
                // had them.
                BusinessMessageBean businessMessageBean = GsonUtil.fromJson(messageEntity.getBusiness(), BusinessMessageBean.class);
                if (conversationMsg.getItemType() == 4658) {
                    // 4658 and 4659 differ in the tv_join_game flag, text colour, corner array and
                    // fill colour; their game switches are the same.
                    viewHolder.setGone(R.id.tv_join_game, false);
                    viewHolder.setTextColor(com.huancai.shuangyu.R.id.tv_content, mContext.getResources().getColor(io.rong.imlib.R.color.white));
                    float d8 = DensityUtils.dp2px(2);
                    float d2 = DensityUtils.dp2px(8);
                    // Builds a rounded fill from the corner array. This corner array differs from
                    // the 4659 branch only in its first four values.
                    viewHolder.getView(R.id.rl_invite_contain).setBackground(DrawableUtils.createGradientRadiiDrawable(new float[]{d2, d2, d8, d8, d2, d2, d2, d2}, "#867BFF", "#867BFF"));
                    if (businessMessageBean != null) {
                        switch (businessMessageBean.getContentType()) {
                            case 1://你画我猜
                                viewHolder.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_draw_game);
                                viewHolder.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩你画我猜，快\n来和我一起玩。");
                                break;
                            case 2://谁是卧底
                                viewHolder.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_hider_game);
                                viewHolder.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩谁是卧底，快\n来和我一起玩。");
                                break;
                            case 3://狼人杀
                                viewHolder.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_wolf_game);
                                viewHolder.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩狼人杀，快\n来和我一起玩。");
                                break;
                            case 4://你说我猜
                                viewHolder.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_guess_game);
                                viewHolder.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩你说我猜，快\n来和我一起玩。");
                                break;
                            case 5://闪弹猫
                                viewHolder.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_bomb_game);
                                viewHolder.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩闪弹猫，快\n来和我一起玩。");
                                break;
                            case 6://桌球
                                viewHolder.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_billiards_game);
                                viewHolder.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩桌球，快\n来和我一起玩。");
                                break;
                        }
                    }
                } else {
                    viewHolder.setGone(R.id.tv_join_game, true);
                    viewHolder.setTextColor(com.huancai.shuangyu.R.id.tv_content, mContext.getResources().getColor(R.color.color_21256F));
                    float d8 = DensityUtils.dp2px(2);
                    float d2 = DensityUtils.dp2px(8);
                    viewHolder.getView(R.id.rl_invite_contain).setBackground(DrawableUtils.createGradientRadiiDrawable(new float[]{d8, d8, d2, d2, d2, d2, d2, d2}, "#4DD2DAE5", "#4DD2DAE5"));
                    if (businessMessageBean != null) {
                        switch (businessMessageBean.getContentType()) {
                            case 1://你画我猜
                                viewHolder.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_draw_game);
                                viewHolder.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩你画我猜，快\n来和我一起玩。");
                                break;
                            case 2://谁是卧底
                                viewHolder.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_hider_game);
                                viewHolder.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩谁是卧底，快\n来和我一起玩。");
                                break;
                            case 3://狼人杀
                                viewHolder.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_wolf_game);
                                viewHolder.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩狼人杀，快\n来和我一起玩。");
                                break;
                            case 4://你说我猜
                                viewHolder.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_guess_game);
                                viewHolder.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩你说我猜，快\n来和我一起玩。");
                                break;
                            case 5://闪弹猫
                                viewHolder.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_bomb_game);
                                viewHolder.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩闪弹猫，快\n来和我一起玩。");
                                break;
                            case 6://桌球
                                viewHolder.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_billiards_game);
                                viewHolder.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩桌球，快\n来和我一起玩。");
                                break;
                        }
                    }
                }
                break;
            }
        }
        // Shared tail for types that ended with break and have a msg_container.
        if (msgContain != null) {
            bindStatus(viewHolder, conversationMsg);
            ViewGroup group = (ViewGroup) msgContain;
            View v = null;
            // Same first-TextView search as the voice case. That view gets both click and
            // long-click so item child listeners can tell it apart by id.
            if (group.getChildCount() > 0) {
                ViewGroup parent = (ViewGroup) group.getChildAt(0);
                for (int i = 0; i < parent.getChildCount(); i++) {
                    if (parent.getChildAt(i) instanceof TextView) {
                        v = parent.getChildAt(i);
                        break;
                    }
                }
            }
            if (v != null) {
                viewHolder.addOnLongClickListener(v.getId());
                viewHolder.addOnClickListener(v.getId());
            }
            // Registered on every bubble row whether or not the layout has these ids.
            viewHolder.addOnClickListener(R.id.msg_iv_image);
            viewHolder.addOnClickListener(R.id.main_iv_conversation_avatar);
        }
        // Registered even for rows without a msg_container, such as notify rows.
        viewHolder.addOnClickListener(R.id.msg_iv_send_fail);
    }

    /**
     * Leaves the old text in place when the new text is null or empty.
     */
    private void setTextIfNotEmpty(CharSequence text, TextView textView) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }

    /**
     * Example: a target article count of 3 shows "他更新了3条动态". A null bean, null target, null count
     * or a count of 0 hides the view.
     */
    private void setUpdateHint(TextView textView) {
        if (matchBean != null &&
                matchBean.getTarget() != null &&
                matchBean.getTarget().getArticleCount() != null &&
                matchBean.getTarget().getArticleCount() != 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("他更新了" + matchBean.getTarget().getArticleCount() + "条动态");
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the voice player only when the target has both a duration and a non-empty voice URL;
     * otherwise the signature line is shown. Exceptions are printed and swallowed.
     */
    private void bindVoice(SingleVoicePlayView vPlayView, TextView tvSign) {
        try {
            if (matchBean == null ||
                    matchBean.getTarget() == null ||
                    matchBean.getTarget().getMyVoiceDuration() == null ||
                    TextUtils.isEmpty(matchBean.getTarget().getMyVoiceUrl())) {
                vPlayView.setVisibility(View.GONE);
                tvSign.setVisibility(View.VISIBLE);


                // The signature text is set only when non-empty, so an empty one keeps the
                // recycled view's text.
                if (matchBean != null && matchBean.getTarget() != null &&
                        !TextUtils.isEmpty(matchBean.getTarget().getSignName())) {
                    tvSign.setText(matchBean.getTarget().getSignName());
                }
            } else {
                vPlayView.setVisibility(View.VISIBLE);
                tvSign.setVisibility(View.GONE);
                vPlayView.setPlayTime(matchBean.getTarget().getMyVoiceDuration());
                // The player listener is given the adapter and this play view.
                vPlayView.setOnPlayVoiceListener(new VoicePlayListener(this, vPlayView));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only stores the bean and does not refresh, so the card shows it on its next bind.
     */
    public void setMatchBean(ChatMatchDualBean matchBean) {
        this.matchBean = matchBean;
    }

    public void setListener(PrivateChatPresenter2 presenter) {
        listener = presenter;
    }

    /**
     * Same tail-first send-time match as updateMessage; only the last matching item is removed,
     * and nothing is removed when none matches.
     */
    public void removeMessage(ConversationMessage conversationMessage) {
        MessageEntity u = conversationMessage.getEntity();
        int size = mData.size();
        for (int i = size - 1; i >= 0; i--) {
            ConversationMessage conversationMsg = mData.get(i);
            MessageEntity messageEntity = conversationMsg.getEntity();
            if (u.getSendTime() == messageEntity.getSendTime()) {
                remove(i);
                break;
            }
        }
    }


    /**
     * extras[0] is the partner's frame URL and extras[1] the bubble style. A non-numeric style
     * keeps the previous value. The whole list is refreshed even when no extras are given.
     * Example: setExtras(url, "3") sets bubbleStyle to 3.
     */
    public void setExtras(String... extras) {
        if (extras.length > 0) {
            targetFrameUrl = extras[0];
        }
        if (extras.length > 1) {
            try {
                bubbleStyle = Integer.parseInt(extras[1]);
            } catch (NumberFormatException e) {
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The container's layout params are cast to ConstraintLayout.LayoutParams, so the shell must
     * place msg_container inside a ConstraintLayout.
     */
    private void addInnerView(View parent, @LayoutRes int innerLayoutRes, ViewGroup.LayoutParams layoutParams) {
        ViewGroup viewGroup = (ViewGroup) parent.findViewById(R.id.msg_container);
        // First-chat tips and follow-light rows span the full width with no start margin. Other
        // bubbles wrap their content up to 240dp, with an 8dp start margin.
        if (innerLayoutRes != R.layout.msg_include_fisrt_chat_tip
                && innerLayoutRes != R.layout.msg_include_first_chat_tip2
                && innerLayoutRes != R.layout.msg_include_follow_light
        ) {
            // Changes the freshly inflated shell's own params in place before the row is laid out.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewGroup.getLayoutParams();
            params.matchConstraintMaxWidth = DensityUtils.dp2px(240);
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.setMarginStart(DensityUtils.dp2px(8));
        } else {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewGroup.getLayoutParams();
            params.matchConstraintMaxWidth = ConstraintLayout.LayoutParams.MATCH_PARENT;
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            params.setMarginStart(DensityUtils.dp2px(0));
        }

        // Inflated against the shell so the inner root keeps the width and height from its XML,
        // which are copied next.
        View innerView = super.getItemView(innerLayoutRes, (ViewGroup) parent);
        ViewGroup.LayoutParams originalLayoutParams = innerView.getLayoutParams();
        if (originalLayoutParams != null) {
            // Keeps the gravity getItemView put on these FrameLayout params and takes the size
            // from the XML.
            layoutParams.width = originalLayoutParams.width;
            layoutParams.height = originalLayoutParams.height;
        }
        // Index 0 matters: the voice case and the click tail both look for the inner layout as the
        // container's first child.
        viewGroup.addView(innerView, 0, layoutParams);
    }

    /**
     * 按发送时间找到对应的消息并替换
     *
     * @param conversationMessage 新的消息
     */
    public void replaceMessage(ConversationMessage conversationMessage) {
        // Same tail-first send-time match as updateMessage, and the same result when several items
        // or none match.
        MessageEntity messageEntity = conversationMessage.getEntity();
        int size = mData.size();
        for (int i = size - 1; i >= 0; i--) {
            MessageEntity item = mData.get(i).getEntity();
            if (messageEntity.getSendTime() == item.getSendTime()) {
                setData(i, conversationMessage);
                break;
            }
        }
    }

    // 消息时间
    private void setTimeText(final ViewHolder viewHolder, ConversationMessage conversationMsg) {
        // A notify message of type "20" never shows a time. Other rows hide the time when the
        // message falls in the same minute as the one before it.
        MessageEntity messageEntity = conversationMsg.getEntity();
        if (messageEntity != null && messageEntity.getMsgContent() != null && messageEntity.getMsgContent() instanceof MsgNotifyEntity
                && TextUtils.equals("20", ((MsgNotifyEntity) messageEntity.getMsgContent()).type)) {
            // type为20的通知消息不显示时间
            viewHolder.setViewVisible(false, R.id.main_tv_conversation_time);
        } else {
            // Image rows use INVISIBLE so the time keeps its space; other rows use setViewVisible.
            if (conversationMsg.getItemType() != 4626 && conversationMsg.getItemType() != 4627) {
                // 一分钟之内的消息隐藏时间
                viewHolder.setViewVisible(!conversationMsg.isSameMinuteWithBefore(), R.id.main_tv_conversation_time);
            } else {
                // 图片消息保留时间的占位
                viewHolder.getView(R.id.main_tv_conversation_time).setVisibility(conversationMsg.isSameMinuteWithBefore() ? View.INVISIBLE : View.VISIBLE);
            }
            // The relative time text is set even when the view is hidden, so it is ready if
            // grouping changes.
            viewHolder.setText(R.id.main_tv_conversation_time, TimeFormatUtils.formatRelativeTime(conversationMsg.getSentTime()));
        }
    }

    // 头像、头像框、已读与发送状态、拦截提示
    private void bindStatus(ViewHolder viewHolder, ConversationMessage conversationMsg) {
        // Direction decides whose avatar and frame to show and whether read and interception
        // states apply.
        boolean isSent = (conversationMsg.getMessageDirection() == Message.MessageDirection.SEND);
        // 获取自己的个人信息 来判断
        User myself = AuthSession.getUser();
        // Sent rows use the user's own headFrameUrl when a user is signed in; received rows, and
        // sent rows with no user, use targetFrameUrl.
        String url;
        if (isSent && myself != null) {
            url = myself.headFrameUrl;
        } else {
            url = targetFrameUrl;
        }
        // Time is bound for every row that reaches the shared tail.
        setTimeText(viewHolder, conversationMsg);
        // The partner is loaded only on a received row and the user only on a sent row, and each
        // is cached across binds.
        if (partnerEntity == null && !isSent) {
            partnerEntity = ImMessageSender.getUser(conversationMsg.getTargetId());
        }
        if (selfUser == null && isSent) {
            selfUser = AuthSession.getUser();
        }
        String partnerAvatar = null;
        if (!isSent && partnerEntity != null) {
            partnerAvatar = partnerEntity.getPortrait();
        } else if (isSent && selfUser != null) {
            partnerAvatar = selfUser.headPortraitUrl;
        }


        DynamicImageView avatarImg = (DynamicImageView) viewHolder.getView(R.id.main_iv_conversation_avatar);
        avatarImg.loadImage(partnerAvatar, UserViewUtils.getDefaultAvatar(selfUser != null ? selfUser.sex : 2));
        GifImageView iv_avatar_pendant = viewHolder.getView(R.id.img_avatar_pendant);
        if (!TextUtils.isEmpty(url)) {
            iv_avatar_pendant.setVisibility(View.VISIBLE);
            ImageLoader2.load((ImageView) viewHolder.getView(R.id.img_avatar_pendant), url);
        } else {
            iv_avatar_pendant.setVisibility(View.GONE);
        }


        // The entity is dereferenced without a null check here.
        int msgType = conversationMsg.getEntity().getType();

        // && binds tighter than ||, so this reads as: text with empty business, or picture, or
        // voice. A text message that carries business JSON, such as a game invite, skips this
        // block.
        if (msgType == MessageType.TYPE_TEXT.getValue() &&
                (msgType != MessageType.TYPE_TEXT.getValue() || conversationMsg.getEntity() == null || TextUtils.isEmpty(conversationMsg.getEntity().getBusiness()))
                || msgType == MessageType.TYPE_PIC.getValue() || msgType == MessageType.TYPE_VOICE.getValue()) {
            // Read receipts and interception tips are bound only on sent rows.
            if (isSent) {
                // 消息拦截提示
                boolean isRefuse = false, showAttention = false;
                // "intercept" on either the conversation extra or the PickMessage extra marks the
                // message refused, and "interceptOfEnable" on either marks the requirement tip.
                if (!TextUtils.isEmpty(conversationMsg.getExtra()) && conversationMsg.getExtra().equals("intercept")) {
                    isRefuse = true;
                } else if (conversationMsg.getContent() instanceof PickMessage) {
                    PickMessage pickMessage = (PickMessage) conversationMsg.getContent();
                    if (!TextUtils.isEmpty(pickMessage.getExtra()) && pickMessage.getExtra().equals("intercept")) {
                        isRefuse = true;
                    }
                    if (!TextUtils.isEmpty(pickMessage.getExtra()) && pickMessage.getExtra().equals("interceptOfEnable")) {
                        showAttention = true;
                    }
                }
                if (!TextUtils.isEmpty(conversationMsg.getExtra()) && conversationMsg.getExtra().equals("interceptOfEnable")) {
                    showAttention = true;
                }
                // 已读消息的处理
                MessageReadReceiptEntity messageReceiverEntity = ImMessageSender.getReadReceipt(conversationMsg.getTargetId());
                if (messageReceiverEntity == null) {
                    boolean isReadView = (conversationMsg.getSentStatus() == Message.SentStatus.READ && !isRefuse);
                    viewHolder.setViewVisible(isReadView, R.id.main_view_conversation_readStatus);
                } else {
                    // A receipt owned by the current user marks as read every message sent at or
                    // before its read time unless sending failed. Example: send time 1000 and read
                    // time 1500 give -500, which is at most 0, so it shows.
                    if (messageReceiverEntity.getBelongs().equals(AuthSession.getUserId())) {
                        if (conversationMsg.getEntity().getSendTime() - messageReceiverEntity.getReadTime() <= 0) {

                            if (conversationMsg.getSentStatus() == Message.SentStatus.FAILED) {
                                viewHolder.setViewVisible(false, R.id.main_view_conversation_readStatus);
                            } else {
                                viewHolder.setViewVisible(!isRefuse, R.id.main_view_conversation_readStatus);
                            }
                        } else {
                            viewHolder.setViewVisible(false, R.id.main_view_conversation_readStatus);
                        }
                    } else {
                        // A receipt owned by someone else is ignored in favour of the message's
                        // own status.
                        boolean isReadView = (conversationMsg.getSentStatus() == Message.SentStatus.READ && !isRefuse);
                        viewHolder.setViewVisible(isReadView, R.id.main_view_conversation_readStatus);
                    }
                }
                if (!isRefuse && !showAttention) {
                    viewHolder.setViewVisible(false, R.id.tv_refuse_tip);
                    viewHolder.setViewVisible(false, R.id.img_refuse);
                } else {
                    viewHolder.setViewVisible(true, R.id.tv_refuse_tip);
                    viewHolder.setViewVisible(true, R.id.img_refuse);
                    // The read mark is hidden whenever either tip is shown.
                    viewHolder.setViewVisible(false, R.id.main_view_conversation_readStatus);
                    if (isRefuse) {
                        viewHolder.setText(R.id.tv_refuse_tip, "您发送的信息存在违规内容");
                        // The click listener is cleared because a recycled row may carry the
                        // clickable tip from the other branch.
                        viewHolder.itemView.findViewById(R.id.tv_refuse_tip).setOnClickListener(null);
                    } else {
                        // Builds the requirement sentence with clickable level, recharge and
                        // real-name parts. Example: level 5 required plus recharge, no real name,
                        // gives "您的等级需要≥5级，或充值任意金额" before the closing words.
                        SpanUtils spanUtils = new SpanUtils()
                                .append("小鹿温馨提示，").setForegroundColor(Color.parseColor("#AEB0B3"));
                        if (ChatSettingsManager.getInstance().getRequiredLevel() > 0) {
                            spanUtils.append("您的等级").setForegroundColor(Color.parseColor("#AEB0B3"));
                            spanUtils.append("需要≥" + ChatSettingsManager.getInstance().getRequiredLevel() + "级").setClickSpan(new LevelClickListener(this));
                        }
                        if (ChatSettingsManager.getInstance().isRechargeRequired()) {
                            // Recharge opens the sentence with "您需要" when no level is required;
                            // otherwise it follows the level part with "，或".
                            if (!ChatSettingsManager.getInstance().isRealNameRequired() && ChatSettingsManager.getInstance().getRequiredLevel() == 0) {
                                spanUtils.append("您需要").setForegroundColor(Color.parseColor("#AEB0B3"));
                            } else {
                                if (ChatSettingsManager.getInstance().getRequiredLevel() == 0) {
                                    spanUtils.append("您需要").setForegroundColor(Color.parseColor("#AEB0B3"));
                                } else {
                                    spanUtils.append("，或").setForegroundColor(Color.parseColor("#AEB0B3"));
                                }
                            }
                            spanUtils.append("充值任意金额").setClickSpan(new ChargeClickListener(this));
                        }
                        if (ChatSettingsManager.getInstance().isRealNameRequired()) {
                            // Real-name is joined with "，或" when an earlier requirement was
                            // written, and opens with "您需要" otherwise.
                            if (ChatSettingsManager.getInstance().getRequiredLevel() > 0 || ChatSettingsManager.getInstance().isRechargeRequired()) {
                                spanUtils.append("，或").setForegroundColor(Color.parseColor("#AEB0B3"));
                            } else {
                                spanUtils.append("您需要").setForegroundColor(Color.parseColor("#AEB0B3"));
                            }
                            spanUtils.append("实名认证").setClickSpan(new AuthClickListener(this));
                        }
                        spanUtils.append("，才可").setForegroundColor(Color.parseColor("#AEB0B3"))
                                .append("主动").setForegroundColor(Color.parseColor("#767676"))
                                .append("发起私聊哦").setForegroundColor(Color.parseColor("#AEB0B3"));
                        viewHolder.setText(R.id.tv_refuse_tip, spanUtils.create());
                        ((TextView) viewHolder.itemView.findViewById(R.id.tv_refuse_tip)).setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            }
            // On these three message types, the failure icon shows only for FAILED and the
            // progress bar only for SENDING, in either direction.
            viewHolder.setViewVisible(conversationMsg.getSentStatus() == Message.SentStatus.FAILED, R.id.msg_iv_send_fail)
                    .setViewVisible(conversationMsg.getSentStatus() == Message.SentStatus.SENDING, R.id.msg_sent_progressBar);
        }
    }
}
