/*
 * Multi-type list adapter for a chat conversation. Most item types are registered with the type
 * number itself as the "layout". getItemView turns each of these into a left or right bubble shell
 * and puts a content layout into its msg_container. convert first binds each message's content by
 * its item type, mostly through helper classes. Then, on rows that have a msg_container, it binds
 * the time, avatar, head frame and send state, and registers the click targets. The head-frame
 * URLs and received-bubble color come from updateConfig, the other user and the current user are
 * cached on first use, and the replace, remove and update methods find rows by send time.
 */
package com.cybetra.yami.ui.msg.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.garrolia.pick.core.base.ViewHolder;
import com.garrolia.pick.im.PickMessage;
import com.garrolia.pick.im.model.BusinessMessageBean;
import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.MessageType;
import com.garrolia.pick.im.model.MsgNotifyEntity;
import com.garrolia.pick.im.model.UserEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.util.JsonUtils;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.core.im.CallInviteSender;
import com.cybetra.yami.common.utils.TimeFormatUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.community.utils.GradientUtils;
import com.quatatec.plus.statistic.message2.GiftMessageHelper;
import com.quatatec.plus.statistic.message2.ImageMessageHelper;
import com.quatatec.plus.statistic.message2.ServiceTextHelper;
import com.quatatec.plus.statistic.message2.NotifyMessageHelper;
import com.quatatec.plus.statistic.message2.ServiceApplyHelper;
import com.quatatec.plus.statistic.message2.VideoMessageHelper;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.utils.NobleColorUtils;

import io.rong.imlib.model.Message;

import pl.droidsonroids.gif.GifImageView;

/**
 * 会话列表adapter
 */
public class MatchConversationAdapter extends BaseMultiItemQuickAdapter<ConversationMessage, ViewHolder> {

    /**
     * Head frame for rows without a logged-in sender. It is set from args[0] of updateConfig and
     * stays null until then.
     */
    String defaultHeadFrameUrl;
    /**
     * Second head-frame URL for the same rows, set from args[2] of updateConfig.
     */
    String defaultHeadFrameNewUrl;
    /**
     * Once set, avatar loading is skipped while this activity is finishing.
     */
    private Activity activity;
    private String currentUserId;
    /**
     * Filled from UserUtils the first time an outgoing message is bound and never refreshed after
     * that. It also picks the default avatar for both sides.
     */
    private User currentUser;
    /**
     * Looked up once from the target id of the first incoming message bound. Every later incoming
     * row reuses this same user.
     */
    private UserEntity targetUser;
    /**
     * Bubble color for received text and voice messages. It is 0 until updateConfig parses
     * args[1].
     */
    private int bubbleColor;

    public MatchConversationAdapter(String currentUserId) {
        super(null);
        this.currentUserId = currentUserId;

        // 布局为类型值本身的条目在 getItemView 中再换成实际布局
        addItemType(4629, 4629);
        addItemType(4628, 4628);
        // 4642 and 4624 register a real layout. It falls to the default branch of getItemView, so
        // these rows get no bubble shell and no inserted content.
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
        addItemType(4646, 4646);
        addItemType(4658, 4658);
        addItemType(4659, 4659);
    }

    private void bindTime(ViewHolder helper, ConversationMessage msg) {
        {
            MessageEntity entity = msg.getEntity();
            // Notify messages of type "20" hide the time and return before any time text is set.
            if (entity != null && entity.getMsgContent() != null && entity.getMsgContent() instanceof MsgNotifyEntity && ("20".equals(((MsgNotifyEntity) entity.getMsgContent()).type))) {
                helper.setViewVisible(false, R.id.main_tv_conversation_time);
                return;
            }
        }
        // The time shows only when this message is not in the same minute as the one before it.
        // Image rows use INVISIBLE when hiding it, so their spacing stays the same.
        if (msg.getItemType() != 4626 && msg.getItemType() != 4627) {
            helper.setViewVisible(!msg.isSameMinuteWithBefore(), R.id.main_tv_conversation_time);
        } else {//图片消息保留时间的占位
            helper.getView(R.id.main_tv_conversation_time).setVisibility(msg.isSameMinuteWithBefore() ? View.INVISIBLE : View.VISIBLE);
        }
        helper.setText(R.id.main_tv_conversation_time, TimeFormatUtils.formatTime(msg.getSentTime()));
    }

    /**
     * Sent rows take their head frame from the logged-in user when there is one; all other rows
     * use the adapter's defaults from updateConfig. The locals shadow the fields of the same name,
     * which is why the fields are read through this.
     */
    private void bindAvatar(ViewHolder helper, ConversationMessage msg) {
        boolean isSender;

        String defaultLevelHeadFrameUrl = null;
        String defaultHeadFrameNewUrl = null;

        {
            boolean isSelf = msg.getMessageDirection() == Message.MessageDirection.SEND;
            isSender = isSelf;

            User user = UserUtils.getUser();
            if (isSelf && user != null) {
                defaultLevelHeadFrameUrl = user.headFrameUrl;
                defaultHeadFrameNewUrl = user.headFrameNewUrl;
            } else {
                defaultLevelHeadFrameUrl = this.defaultHeadFrameUrl;
                defaultHeadFrameNewUrl = this.defaultHeadFrameNewUrl;
            }
        }

        String avatarUrl = null;
        {
            // The lookups are lazy, so a null result is retried on the next bind instead of being
            // cached.
            if (this.targetUser == null && !isSender) {
                this.targetUser = CallInviteSender.findUser(msg.getTargetId());
            }
            if (this.currentUser == null && isSender) {
                this.currentUser = UserUtils.getUser();
            }

            if (!isSender && targetUser != null) {
                avatarUrl = this.targetUser.getPortrait();
            } else if (isSender && currentUser != null) {
                avatarUrl = this.currentUser.headPortraitUrl;
            }

        }

        // With no activity set, the avatar always loads; with one set, it loads only while the
        // activity is not finishing.
        if (activity != null) {
            if (!activity.isFinishing()) {
                DynamicImageView view = helper.getView(R.id.main_iv_conversation_avatar);
                // The default avatar is chosen from the current user's sex even for the other
                // side's rows, and uses 2 while no current user is cached.
                view.loadImage(avatarUrl, NobleColorUtils.getDefaultAvatar(currentUser != null ? currentUser.sex : 2));
            }
        } else {
            DynamicImageView view = helper.getView(R.id.main_iv_conversation_avatar);
            view.loadImage(avatarUrl, NobleColorUtils.getDefaultAvatar(currentUser != null ? currentUser.sex : 2));
        }
        // Rows of type 4646 hide the whole avatar block, and every other row shows it again, which
        // resets recycled views.
        if (msg.getItemType() == 4646) {
            helper.getView(R.id.rl_avatar).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.rl_avatar).setVisibility(View.VISIBLE);
        }

        GifImageView headFrameImageView = helper.getView(R.id.img_avatar_pendant);
        SVGAImageView headEffectImageView = helper.getView(com.huancai.shuangyu.R.id.svga);
        HeadFrameLoader.load(this.mContext,
                defaultLevelHeadFrameUrl,
                defaultHeadFrameNewUrl,
                headFrameImageView, headEffectImageView);
        int type = msg.getEntity().getType();
        // Only text, picture and voice messages get the intercept and send-state indicators.
        if (type == MessageType.TYPE_TEXT.getValue()
                || type == MessageType.TYPE_PIC.getValue() || type == MessageType.TYPE_VOICE.getValue()) {
            if (isSender) {
                boolean isIntercept;

                // A sent message counts as intercepted when the row's extra equals "intercept". If
                // it does not, the PickMessage content's own extra is checked. For example, a row
                // extra of "" with a content extra of "intercept" gives true.
                if (TextUtils.isEmpty(msg.getExtra()) || !msg.getExtra().equals("intercept")) {
                    isIntercept = false;

                    if (msg.getContent() instanceof PickMessage) {
                        String msgExtra = ((PickMessage) (msg.getContent())).getExtra();
                        if (!TextUtils.isEmpty(msgExtra) && msgExtra.equals("intercept")) {
                            isIntercept = true;
                        }
                    }
                } else {
                    isIntercept = true;
                }

                helper.setViewVisible(isIntercept, R.id.tv_refuse_tip);
                helper.setViewVisible(isIntercept, R.id.img_refuse);
            }

            // A failed send shows the fail icon, and a message still sending shows the progress
            // bar.
            helper.setViewVisible(msg.getSentStatus() == Message.SentStatus.FAILED, R.id.msg_iv_send_fail)
                    .setViewVisible(msg.getSentStatus() == Message.SentStatus.SENDING, R.id.msg_sent_progressBar);
        }
    }

    /**
     * A null argument is ignored, so once an activity is set it cannot be cleared.
     */
    public void setActivity(Activity activity) {
        if (activity != null) {
            this.activity = activity;
        }
    }

    /**
     * layoutResId is the value given to addItemType, which for most types is the type number
     * itself. For example, 4640 becomes the right shell with the sent-gift content placed at END,
     * and 4642 falls through unchanged as a real layout.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // This default content is used by 4658 and 4659, which never set their own.
        int contentViewId = R.layout.msg_include_invite_play_game;
        // 0: 右侧气泡, 1: 左侧气泡, -1: 不套气泡布局
        int side = 1;
        switch (layoutResId) {
            case 4640://发送礼物
                contentViewId = R.layout.msg_include_gift_msg_sent;
                side = 0;
                break;
            case 4641://接受礼物
                contentViewId = R.layout.msg_include_gift_msg_receive;
                break;
            case 4643:
                contentViewId = R.layout.msg_include_service_msg_receive;
                break;
            case 4644://评测
                contentViewId = R.layout.msg_include_service_msg_evaluate_order;
                break;
            case 4646:
                contentViewId = R.layout.msg_include_service_msg_match_charge;
                side = 1;
                break;
            case 4658://游戏邀请
                side = 0;
                break;
            case 4659://游戏邀请
                break;
            case 4626:// 发送的图片消息
                contentViewId = R.layout.msg_include_img_msg_sent;
                side = 0;
                break;
            case 4627://收到的图片消息
                contentViewId = R.layout.msg_include_img_msg_receive;
                break;
            case 4628:
            case 4632:// 发送的文本消息
                contentViewId = R.layout.msg_match_text_msg_sent;
                side = 0;
                break;
            case 4629:
            case 4633://收到的文本消息
                contentViewId = R.layout.msg_match_text_msg_receive;
                break;
            case 4630:// 发送的语音消息
                contentViewId = R.layout.msg_include_voice_msg_sent;
                side = 0;
                break;
            case 4631://收到的语音消息
                contentViewId = R.layout.msg_include_voice_msg_receive;
                break;
            default:
                contentViewId = 0;
                side = -1;
                break;
        }

        // A side of -1 keeps the registered layout as it is and leaves the gravity unset.
        if (side != -1) {
            if (side == 0) {
                layoutResId = R.layout.msg_recycle_item_right_conversation;
            } else {
                layoutResId = R.layout.msg_recycle_item_left_conversation;
            }
            layoutParams.gravity = side == 0 ? Gravity.END : Gravity.START;
        }
        View itemView = super.getItemView(layoutResId, parent);

        // Rows from the default branch have contentViewId 0 and so get nothing inserted.
        if (contentViewId != 0) {
            addContentView(itemView, contentViewId, layoutParams);
        }
        return itemView;
    }

    private void addContentView(View itemView, int contentViewId, ViewGroup.LayoutParams layoutParams) {
        // The container is found on the shell before itemView is reassigned to the inflated
        // content.
        ViewGroup container = itemView.findViewById(R.id.msg_container);
        itemView = super.getItemView(contentViewId, (ViewGroup) itemView);

        // Taking the width and height from the content's own root keeps the size the content
        // layout declares. The gravity chosen in getItemView is kept.
        ViewGroup.LayoutParams layoutParamsProvided = itemView.getLayoutParams();
        if (layoutParamsProvided != null) {
            layoutParams.width = layoutParamsProvided.width;
            layoutParams.height = layoutParamsProvided.height;
        }
        // Putting the content at index 0 makes it the first child, which the first-TextView
        // searches in convert depend on.
        container.addView(itemView, 0, layoutParams);
    }

    @Override
    protected void convert(ViewHolder helper, ConversationMessage msg) {
        // This is null for layouts without a msg_container, such as the notify rows, and the block
        // at the end checks for that.
        View view = helper.getView(R.id.msg_container);
        MessageEntity entity = msg.getEntity();

        switch (msg.getItemType()) {
            case 4624: {//撤回消息
                bindTime(helper, msg);

                // Whether this user sent the recalled message is decided by comparing the sender
                // id with currentUserId, not by message direction. A match shows "你撤回了一条消息".
                boolean isSender = TextUtils.equals(currentUserId, msg.getSenderUserId());

                String content;
                if (isSender) {
                    content = "你";
                } else if (entity == null || entity.getSendUser() == null) {
                    content = "对方";
                } else {
                    content = entity.getSendUser().getName();
                }
                StringBuilder builder = new StringBuilder(content);
                builder.append("撤回了一条消息");

                helper.setText(R.id.main_tv_msg_recall, builder.toString());
                break;
            }
            case 4642:
                NotifyMessageHelper.bindNotify(helper, msg);
                bindTime(helper, msg);
                break;
            case 4644://评测
                NotifyMessageHelper.bindEvaluateOrder(helper, msg);
                bindTime(helper, msg);
                break;
            case 4658:
            case 4659: {
                // If the business JSON does not parse to a bean, the label and text keep whatever
                // the layout or the recycled view already holds.
                BusinessMessageBean bean = JsonUtils.fromJson(entity.getBusiness(), BusinessMessageBean.class);
                helper.setGone(R.id.tv_join_game, true);
                // Corner radii of 2dp and 8dp. In the arrays below, 4659 puts the small radius in
                // the first pair and 4658 puts it in the second pair.
                float pct4 = DensityUtils.dpToPx(2);
                float pct16 = DensityUtils.dpToPx(8);

                if (msg.getItemType() == 4659) {
                    helper.setTextColor(com.huancai.shuangyu.R.id.tv_content, mContext.getResources().getColor(R.color.color_21256F));
                    helper.setBackgroundRes(R.id.tv_join_game, R.drawable.shape_into_draw_game_bg);
                    helper.setTextColor(R.id.tv_join_game, mContext.getResources().getColor(R.color.color_331396));
                    helper.getView(R.id.rl_invite_contain).setBackground(GradientUtils.createGradient(new float[]{pct4, pct4, pct16, pct16, pct16, pct16, pct16, pct16}, "#4DD2DAE5", "#4DD2DAE5"));
                } else {
                    helper.setBackgroundRes(R.id.tv_join_game, R.drawable.shape_into_draw_game_bg_right);
                    helper.setTextColor(R.id.tv_join_game, mContext.getResources().getColor(R.color.color_21256F));
                    helper.setTextColor(com.huancai.shuangyu.R.id.tv_content, mContext.getResources().getColor(R.color.white));
                    helper.getView(R.id.rl_invite_contain).setBackground(GradientUtils.createGradient(new float[]{pct16, pct16, pct4, pct4, pct16, pct16, pct16, pct16}, "#867BFF", "#867BFF"));
                }
                if (bean != null) {
                    // Content types not listed here leave the label and text unchanged.
                    switch (bean.getContentType()) {
                        case 6:
                            helper.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_billiards_game);
                            helper.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩桌球，快\n来和我一起玩。");
                            break;
                        case -1:
                            helper.setImageResource(R.id.iv_label, R.mipmap.ic_invite_small_game);
                            helper.setText(com.huancai.shuangyu.R.id.tv_content, StringUtils.getString(R.string.msg_invite_small_game));
                            break;
                        case 5:
                            helper.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_bomb_game);
                            helper.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩闪弹猫，快\n来和我一起玩。");
                            break;
                        case 7:
                            helper.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_fivechess_game);
                            helper.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩五子棋，快\n来和我一起玩。");
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
            case 4626:
            case 4627:
                ImageMessageHelper.bindImage(view, msg);
                break;
            case 4628:
                // Sent text uses the user's own bubble color from UserUtils.
                helper.setBackgroundRes(R.id.main_tv_conversation_content, NobleColorUtils.getBubbleBackground(true, UserUtils.getBubbleColor()));
                helper.setText(R.id.main_tv_conversation_content, entity.getContent());
                helper.setTextColor(R.id.main_tv_conversation_content, NobleColorUtils.getBubbleTextColor(true, UserUtils.getBubbleColor()));
                break;
            case 4629:
                // Received text uses the color pushed in through updateConfig.
                helper.setBackgroundRes(R.id.main_tv_conversation_content, NobleColorUtils.getBubbleBackground(false, bubbleColor));
                helper.setText(R.id.main_tv_conversation_content, entity.getContent());
                helper.setTextColor(R.id.main_tv_conversation_content, NobleColorUtils.getBubbleTextColor(false, bubbleColor));
                break;
            case 4632:
            case 4633:
                VideoMessageHelper.bindVideo(helper, msg, bubbleColor);
                break;
            case 4630:
            case 4631: {

                // The voice duration view is the first TextView among the children of the content
                // view placed at index 0 of msg_container.
                ViewGroup parent = (ViewGroup) view;

                TextView durationSeconds = null;
                if (parent.getChildCount() > 0) {
                    ViewGroup child = (ViewGroup) parent.getChildAt(0);
                    for (int index = 0; index < child.getChildCount(); index++) {
                        View v = child.getChildAt(index);
                        if (v instanceof TextView) {
                            durationSeconds = (TextView) v;
                            break;
                        }
                    }
                }
                if (durationSeconds != null) {

                    // The extra is shown with an "s" after it, so an extra of "12" shows as "12s".
                    durationSeconds.setText(String.format("%ss", entity.getExtra()));


                    boolean isSender;
                    if (msg.getItemType() == 4630) {
                        isSender = true;
                    } else {
                        isSender = false;
                    }

                    // This local shadows the field. Sent voice uses the user's own color, and
                    // received voice uses the configured one.
                    int bubbleColor = isSender ? UserUtils.getBubbleColor() : this.bubbleColor;

                    durationSeconds.setBackgroundResource(NobleColorUtils.getBubbleBackground(isSender, bubbleColor));
                    durationSeconds.setTextColor(NobleColorUtils.getBubbleTextColor(isSender, bubbleColor));
                }
                break;
            }
            case 4643: {
                ServiceApplyHelper.bindServiceApply(entity, helper);
                break;
            }
            case 4646: {
                ServiceTextHelper.bindServiceText(entity, helper);
                break;
            }
            case 4640:
            case 4641: {
                GiftMessageHelper.bindGift(helper, msg);
                break;
            }
            default:
                break;
        }

        // Only rows with a msg_container bind the avatar and register clicks on their content.
        if (view != null) {
            {//头像
                bindAvatar(helper, msg);
            }
            {
                // The same first-TextView search as for voice. That view gets both click and
                // long-click registered under its id.
                ViewGroup parent = (ViewGroup) view;
                TextView textView = null;
                if (parent.getChildCount() > 0) {
                    ViewGroup child = (ViewGroup) parent.getChildAt(0);
                    for (int index = 0; index < child.getChildCount(); index++) {
                        View v = child.getChildAt(index);
                        if (v instanceof TextView) {
                            textView = (TextView) v;
                            break;
                        }
                    }
                }
                if (textView != null) {
                    helper.addOnLongClickListener(textView.getId());
                    helper.addOnClickListener(textView.getId());
                }
            }

            helper.addOnClickListener(R.id.msg_iv_image);

            // The avatar is clickable only on the other side's messages.
            if (msg.getMessageDirection() != Message.MessageDirection.SEND) {
                helper.addOnClickListener(R.id.main_iv_conversation_avatar);
            }
        }
        // The send-fail icon's click is registered on every row, whatever its type.
        helper.addOnClickListener(R.id.msg_iv_send_fail);
    }

    /**
     * Scans from the end of the list and replaces the first item with the same send time. If no
     * send time matches, nothing changes.
     */
    public void replaceMessage(ConversationMessage message) {
        MessageEntity entity = message.getEntity();
        for (int index = getData().size() - 1; index >= 0; index--) {
            MessageEntity msg = getData().get(index).getEntity();
            if (entity.getSendTime() == msg.getSendTime()) {
                setData(index, message);
                break;
            }
        }
    }


    /**
     * Matches by send time from the end, like replaceMessage, and removes only the first match.
     */
    public void removeMessage(ConversationMessage message) {
        MessageEntity entity = message.getEntity();
        for (int index = getData().size() - 1; index >= 0; index--) {
            ConversationMessage msg = getData().get(index);
            if (entity.getSendTime() == msg.getEntity().getSendTime()) {
                remove(index);
                break;
            }
        }
    }

    /**
     * Does the same as replaceMessage: the item with the same send time nearest the end is
     * replaced.
     */
    public void updateMessage(ConversationMessage message) {
        MessageEntity entity = message.getEntity();
        for (int index = getData().size() - 1; index >= 0; index--) {
            MessageEntity msg = getData().get(index).getEntity();
            if (entity.getSendTime() == msg.getSendTime()) {
                setData(index, message);
                break;
            }
        }
    }

    /**
     * The arguments are read by position: 0 is the head frame, 1 is the bubble color as a decimal
     * string, and 2 is the second head frame. For example, ("u", "abc") sets the frame and keeps
     * the old color. Every call then rebinds all rows.
     */
    public void updateConfig(String... args) {
        if (args.length > 0) {
            defaultHeadFrameUrl = args[0];
        }
        if (args.length > 2) {
            defaultHeadFrameNewUrl = args[2];
        }
        if (args.length > 1) {
            try {
                bubbleColor = Integer.parseInt(args[1]);
            } catch (NumberFormatException exp) {
                // 解析失败时保留原来的颜色
            }
        }
        notifyDataSetChanged();
    }
}
