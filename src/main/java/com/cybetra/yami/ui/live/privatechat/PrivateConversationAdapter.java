/*
 * Renders one private conversation as RecyclerView rows, choosing a view type for each message and
 * filling it in. The constructor registers the types, and getItemView wraps most of them in a left
 * or right bubble shell, putting the type's content layout into msg_container. For each row,
 * convert first fills the type-specific content and then calls bindBubble for the time, avatar,
 * head frame, read mark and blocked-message tips. Several rows share cached state: the other
 * user's frame URLs and skin (set by updateFrameConfig, which then redraws every row), lazily
 * fetched user objects, and matchBean for the first-chat card. replaceMessage, updateMessage and
 * removeMessage find rows by equal send time, scanning from the newest row.
 */
package com.cybetra.yami.ui.live.privatechat;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.ObjectsCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.garrolia.pick.core.image.ImageLoader;
import com.garrolia.pick.core.util.JsonParser;
import com.garrolia.pick.core.base.ViewHolder;
import com.garrolia.pick.im.PickMessage;
import com.garrolia.pick.im.model.BusinessMessageBean;
import com.garrolia.pick.im.model.FollowLightMessageBean;
import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.MessageReadReceiptEntity;
import com.garrolia.pick.im.model.MessageType;
import com.garrolia.pick.im.model.MsgNotifyEntity;
import com.garrolia.pick.im.model.UserEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.hawk.Hawk;
import com.quatatec.lib_component_common.util.JsonUtils;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.core.im.CallInviteSender;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TimeFormatUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.community.utils.GradientUtils;
import com.cybetra.yami.ui.community.widget.SingleVoicePlayView;
import com.cybetra.yami.ui.live.im.utils.GiftBoxOpener;
import com.cybetra.yami.ui.live.presenter.PrivateChatPresenter;
import com.cybetra.yami.ui.msg.adapter.MatchInfoHelper;
import com.quatatec.plus.statistic.message2.GiftMessageHelper;
import com.quatatec.plus.statistic.message2.ImageMessageHelper;
import com.quatatec.plus.statistic.message2.NotifyMessageHelper;
import com.quatatec.plus.statistic.message2.ServiceApplyHelper;
import com.quatatec.plus.statistic.message2.VideoMessageHelper;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.msg.model.ConfigManager;
import com.cybetra.yami.ui.payorder.bean.DictionaryNewBean;
import com.cybetra.yami.ui.user.bean.ChatMatchDualBean;
import com.cybetra.yami.ui.user.bean.ChatUserLimitBean;
import com.cybetra.yami.ui.user.bean.SingleMatchBean;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.utils.NobleColorUtils;
import com.cybetra.yami.ui.user.widget.LevelView;

import io.rong.imlib.model.Message;

import java.util.HashSet;
import java.util.Set;

import pl.droidsonroids.gif.GifImageView;

/**
 * 聊天界面Adapter
 */
public class PrivateConversationAdapter extends BaseMultiItemQuickAdapter<ConversationMessage, ViewHolder> {
    /**
     * Recall rows compare this id with the message's sender id to choose between "你" and the
     * sender's name.
     */
    private String currentUserId;
    /**
     * The other user's head frame URL, taken from url[0] in updateFrameConfig. Received bubbles
     * and the first-chat card use it; sent bubbles read the current user's own frame instead.
     */
    private String headFrameUrl;
    /**
     * The other user's second frame URL, taken from url[2] in updateFrameConfig and passed to
     * HeadFrameLoader together with headFrameUrl.
     */
    private String headFrameNewUrl;
    /**
     * The other user's bubble skin, parsed from url[1] in updateFrameConfig. Received text, voice,
     * video and gift-box rows use it to pick their background and text colour; until it is set it
     * keeps the int default of 0.
     */
    private int skinType;
    /**
     * Filled the first time a received bubble or the first-chat card binds, from CallInviteSender
     * by the row's target id. After that it is reused for every row and never refreshed, so it
     * assumes the whole adapter shows a single conversation partner.
     */
    UserEntity targetUser;
    /**
     * Cached from UserUtils the first time a sent bubble binds. Its sex also chooses the fallback
     * avatar for both sides; while it is still null the code passes 2.
     */
    private User selfUser;
    PrivateChatPresenter presenter;

    /**
     * Both sides' profile match data for the 4649 first-chat card. It is also read by
     * showArticleUpdate and bindVoiceOrSign; when it is null, the match lines are hidden and only
     * the article-count line can show.
     */
    ChatMatchDualBean matchBean;
    BusinessClickCallback callback;


    /**
     * The adapter starts with no data. Each addItemType pairs an item type with the value that
     * getItemView later receives as its layout argument.
     */
    public PrivateConversationAdapter(String currentUserId) {
        super(null);
        this.currentUserId = currentUserId;
        // Types registered with their own number as the layout value are the ones getItemView's
        // switch recognises. It swaps each of them for a bubble shell plus a real content layout,
        // so those numbers are never inflated as they are.
        addItemType(4629, 4629);
        addItemType(4628, 4628);
        // These types are registered with real layout ids, which fall into getItemView's default
        // branch and are inflated directly without a bubble shell.
        addItemType(4662, R.layout.msg_recycler_item_conversation_notify_new);
        addItemType(4642, R.layout.msg_recycler_item_conversation_notify);
        // 服务消息评价
        addItemType(4644, 4644);
        // The recall row reuses the notify layout of 4642, but convert fills it with recall text
        // instead of notify content.
        addItemType(4624, R.layout.msg_recycler_item_conversation_notify);
        addItemType(4626, 4626);   // 图片消息-发送
        addItemType(4627, 4627);   // 图片消息-接收
        addItemType(4631, 4631);  // 语音消息-接收
        addItemType(4630, 4630);   // 语音消息-发送
        addItemType(4633, 4633);
        addItemType(4632, 4632);
        // 礼物消息
        addItemType(4640, 4640);
        addItemType(4641, 4641);
        addItemType(4643, 4643);  // 服务消息-接收
        addItemType(4647, 4647);
        addItemType(4648, 4648);
        addItemType(4649, 4649);
        addItemType(4656, 4656);//关注点亮
        addItemType(4657, 4657);//关注点亮
        addItemType(4658, 4658);// 邀请玩游戏
        addItemType(4659, 4659);// 邀请玩游戏
        addItemType(4660, 4660);
        addItemType(4661, 4661);
        addItemType(4665, 4665);
        addItemType(4672, 4672);
        addItemType(4673, 4673);
        addItemType(4674, 4674);
        addItemType(4663, 4663);
        addItemType(4664, 4664);
    }

    /**
     * Maps the registered layout value to a content layout and a side. For example, 4640 selects
     * the sent-gift layout with side 0: the value is replaced by the right shell, the gravity
     * becomes END, and addContentView inserts the gift layout into the shell's msg_container. Any
     * other value keeps itself and gets no shell.
     */
    @Override
    protected View getItemView(int type, ViewGroup parent) {
        // 0: 右侧气泡, 1: 左侧气泡, -1: 不套气泡布局
        int right = 1;
        // Only the gravity of these params is decided here; addContentView overwrites the width
        // and height with those of the content layout's own root.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This starting value stays in place for 4673 and 4674, which set only the side. Those two
        // truth-or-dare gift types therefore show this question layout inside a bubble.
        int resId = R.layout.msg_item_hot_chat_room_question;
        switch (type) {
            case 4640:
                //送出礼物布局
                resId = R.layout.msg_include_gift_msg_sent;
                right = 0;
                break;
            case 4641:
                //收到礼物布局
                resId = R.layout.msg_include_gift_msg_receive;
                right = 1;
                break;
            case 4643: // 服务消息-接收
                resId = R.layout.msg_include_service_msg_receive;
                right = 1;
                break;
            case 4644:
                resId = R.layout.msg_include_service_msg_evaluate_order;
                right = 1;
                break;
            case 4626: // 发送图片消息
                resId = R.layout.msg_include_img_msg_sent;
                right = 0;
                break;
            case 4627: // 接收图片消息
                resId = R.layout.msg_include_img_msg_receive;
                right = 1;
                break;
            case 4628:
            case 4632:
                resId = R.layout.private_msg_include_text_msg_sent;
                right = 0;
                break;
            case 4629:
            case 4633:
                resId = R.layout.private_msg_include_text_msg_receive;
                right = 1;
                break;
            case 4630:
                resId = R.layout.private_msg_include_voice_msg_sent;
                right = 0;
                break;
            case 4631:
                resId = R.layout.private_msg_include_voice_msg_receive;
                right = 1;
                break;
            case 4647:
                resId = R.layout.msg_include_first_msg_tip;
                right = 1;
                break;
            case 4648: // 首聊提示
                resId = R.layout.msg_include_fisrt_chat_tip;
                right = 1;
                break;
            case 4649: // 首聊提示2
                resId = R.layout.msg_include_first_chat_tip2;
                right = 1;
                break;
            case 4656:
                resId = R.layout.msg_include_follow_light;
                right = 0;
                break;
            case 4657:
                resId = R.layout.msg_include_follow_light;
                right = 1;
                break;
            case 4658:
                resId = R.layout.msg_include_invite_play_game;
                right = 0;
                break;
            case 4659:
                resId = R.layout.msg_include_invite_play_game;
                right = 1;
                break;
            case 4660:
                resId = R.layout.msg_include_chat_up;
                right = 0;
                break;
            case 4661:
                resId = R.layout.msg_include_chat_up;
                right = 1;
                break;
            case 4663:
                resId = R.layout.msg_include_hot_gift;
                right = 0;
                break;
            case 4664:
                resId = R.layout.msg_include_hot_gift;
                right = 1;
                break;
            case 4665:
                resId = R.layout.msg_include_hot_gift_right;
                right = 0;
                break;
            case 4672:
                resId = R.layout.msg_include_hot_gift_left;
                right = 1;
                break;
            case 4673:
                right = 0;
                break;
            case 4674:
                right = 1;
                break;
            // This branch also catches the real layout ids registered in the constructor (for
            // 4662, 4642 and 4624), so those rows are inflated as they are.
            default:
                resId = 0;
                right = -1;
                break;
        }
        // The layout argument is reused to hold the shell layout id, so the super call below
        // inflates the shell rather than the content.
        if (right != -1) {
            if (right == 0) {
                type = R.layout.private_msg_recycle_item_right_conversation;
            } else {
                type = R.layout.private_msg_recycle_item_left_conversation;
            }
            layoutParams.gravity = (right == 0) ? Gravity.END : Gravity.START;

        }

        // This inflates the bubble shell for wrapped types, or the registered layout itself for
        // unwrapped ones.
        View view = super.getItemView(type, parent);
        // A resId of 0 comes only from the default branch, which has no content to insert.
        if (resId != 0) {
            addContentView(view, resId, layoutParams);
        }
        return view;
    }

    /**
     * Decides whether the row's time label shows, and fills it in. Notify messages whose type is
     * "20" hide the label entirely. Other rows hide it when item.isSameMinuteWithBefore() is true,
     * so consecutive messages within one minute share a single time.
     */
    private void showTime(ViewHolder helper, ConversationMessage item) {
        MessageEntity entity = item.getEntity();
        // type 为 "20" 的通知消息不显示时间
        if (entity != null && entity.getMsgContent() != null && entity.getMsgContent() instanceof MsgNotifyEntity
                && TextUtils.equals("20", ((MsgNotifyEntity) entity.getMsgContent()).type)) {
            helper.setViewsVisible(false, R.id.main_tv_conversation_time);

        } else {
            // Image rows set INVISIBLE directly, which keeps the time view's space in the layout;
            // other rows go through setViewsVisible.
            if (item.getItemType() == 4626 || item.getItemType() == 4627) {
                helper.getView(R.id.main_tv_conversation_time).setVisibility(item.isSameMinuteWithBefore() ? View.INVISIBLE : View.VISIBLE);
            } else{
                helper.setViewsVisible(!item.isSameMinuteWithBefore(), R.id.main_tv_conversation_time);
            }

            // The text is filled even when the label was just hidden, so the label is always up to
            // date if a later bind shows it.
            helper.setText(R.id.main_tv_conversation_time, TimeFormatUtils.formatTime(item.getSentTime()));
        }

    }

    /**
     * Binds the parts shared by all bubble rows; convert calls it only when the row has a
     * msg_container. The side comes from the message direction. The head frame for sent rows is
     * read from UserUtils on every bind, while received rows use the cached fields. Read marks,
     * blocked-message tips and the send-state icons are handled further down, only for text,
     * picture and voice rows.
     */
    private void bindBubble(ViewHolder helper, ConversationMessage item) {
        boolean right = item.getMessageDirection() == Message.MessageDirection.SEND;
        String head;
        String headNew;
        User headNewUser = UserUtils.getUser();
        //气泡使用头像框：如果是发送消息，则取自己的头像框；如果是接收消息，则取对方的
        if (right && headNewUser != null) {
            head = headNewUser.headFrameUrl;
            headNew = headNewUser.headFrameNewUrl;
        } else {
            head = headFrameUrl;
            headNew = headFrameNewUrl;
        }

        //时间
        showTime(helper, item);

        // The target user is fetched once and then cached, so later received rows skip the lookup.
        if(targetUser==null &&!right) {
            targetUser=CallInviteSender.getUserEntity(item.getTargetId());
        }

        // Fetched on the first sent row only. Until a sent row binds, received rows see a null
        // selfUser and fall back to 2 when choosing the default avatar.
        if (selfUser == null && right) {
            selfUser = UserUtils.getUser();
        }

        //头像
        String url = null;
        // Received rows show the target's portrait and sent rows show the current user's. If the
        // matching user is missing, the URL stays null and loadImage gets only the default avatar.
        if (!right && targetUser != null) {
            url = targetUser.getPortrait();
        } else if (right && selfUser != null) {
            url = selfUser.headPortraitUrl;
        }

        DynamicImageView view = helper.getView(R.id.main_iv_conversation_avatar);
        view.loadImage(url, NobleColorUtils.getDefaultAvatar(selfUser == null ? 2 : selfUser.sex));

        //头像框
        GifImageView gifImageView = helper.getView(R.id.img_avatar_pendant);
        SVGAImageView svgaImageView = helper.getView(com.huancai.shuangyu.R.id.svga);
        HeadFrameLoader.load(mContext, head, headNew, gifImageView, svgaImageView);


        // This dereferences the entity without a check, so every row that reaches bindBubble must
        // carry one.
        int type = item.getEntity().getType();
        // Evaluates to true only for a text message whose business field is empty. A text row
        // carrying a business payload is treated as a non-bubble and gets no read mark or
        // send-state icons.
        boolean isTextBubble = type == MessageType.TYPE_TEXT.getValue() &&
                (type != MessageType.TYPE_TEXT.getValue() || item.getEntity() == null
                        || TextUtils.isEmpty(item.getEntity().getBusiness()));
        //是否是气泡消息
        if (isTextBubble || type == MessageType.TYPE_PIC.getValue() || type == MessageType.TYPE_VOICE.getValue()) {
            // Read marks and blocked-message tips exist only on the sender's side.
            if (right) {
                boolean isIntercept = false;//拦截，屏蔽这类内容的消息（图片，语音，文本，）
                boolean isBeautyIntercept = false;
                boolean isLimitIntercept = false;

                // Each flag can come from two places, the row's own extra or the extra of a
                // PickMessage content. Either source is enough to set the flag. When the row's
                // extra already says "intercept", the PickMessage check for "interceptOfEnable" in
                // this block is skipped.
                if (!TextUtils.isEmpty(item.getExtra()) && item.getExtra().equals("intercept")) {
                    isIntercept = true;
                } else {
                    if (item.getContent() instanceof PickMessage) {
                        PickMessage pickMessage = (PickMessage) item.getContent();
                        if (!TextUtils.isEmpty(pickMessage.getExtra()) && pickMessage.getExtra().equals("intercept")) {
                            isIntercept = true;
                        }

                        if (!TextUtils.isEmpty(pickMessage.getExtra()) && pickMessage.getExtra().equals("interceptOfEnable")) {
                            isBeautyIntercept = true;
                        }
                    }

                }

                // The limit flag is set by either "interceptOfEnable_god_howe_limit" or
                // "interceptOfEnable_god_howe_limit30", checked at both the row level and the
                // PickMessage level. The two variants differ only in the tip text chosen below.
                if (!TextUtils.isEmpty(item.getExtra()) && item.getExtra().equals("interceptOfEnable_god_howe_limit")) {
                    isLimitIntercept = true;
                } else {
                    if (item.getContent() instanceof PickMessage) {
                        PickMessage pickMessage = (PickMessage) item.getContent();
                        if (!TextUtils.isEmpty(pickMessage.getExtra()) && pickMessage.getExtra().equals("interceptOfEnable_god_howe_limit")) {
                            isLimitIntercept = true;
                        }
                    }
                }

                // This row-level check runs apart from the "intercept" branch above, so a row
                // whose own extra is "interceptOfEnable" always sets the flag.
                if (!TextUtils.isEmpty(item.getExtra()) && item.getExtra().equals("interceptOfEnable")) {
                    isBeautyIntercept = true;
                }

                if (!TextUtils.isEmpty(item.getExtra()) && item.getExtra().equals("interceptOfEnable_god_howe_limit30")) {
                    isLimitIntercept = true;
                } else {
                    if (item.getContent() instanceof PickMessage) {
                        PickMessage pickMessage = (PickMessage) item.getContent();
                        if (!TextUtils.isEmpty(pickMessage.getExtra()) && pickMessage.getExtra().equals("interceptOfEnable_god_howe_limit30")) {
                            isLimitIntercept = true;
                        }
                    }
                }

                // 已读状态
                MessageReadReceiptEntity readReceipt = CallInviteSender.getReadReceipt(item.getTargetId());
                if (readReceipt == null) {
                    helper.setViewsVisible(item.getSentStatus() == Message.SentStatus.READ && !isIntercept, R.id.main_view_conversation_readStatus);
                } else if (readReceipt.getBelongs().equals(UserUtils.getUserId())) {
                    // A zero or negative difference means the read time is at or after this
                    // message. For example, sent at 1000 and read at 1500 gives -500, so the mark
                    // shows; sent at 2000 gives 500, so it is hidden.
                    long l = item.getEntity().getSendTime() - readReceipt.getReadTime();
                    if (l <= 0) {
                        // 发送失败时不显示已读
                        if (item.getSentStatus() == Message.SentStatus.FAILED) {
                            helper.setViewsVisible(false, R.id.main_view_conversation_readStatus);
                        } else {
                            helper.setViewsVisible(!isIntercept, R.id.main_view_conversation_readStatus);
                        }
                    } else {
                        helper.setViewsVisible(false, R.id.main_view_conversation_readStatus);
                    }

                } else {
                    helper.setViewsVisible(item.getSentStatus() == Message.SentStatus.READ && !isIntercept, R.id.main_view_conversation_readStatus);
                }

                // A blocked-message tip replaces the read mark. This is needed because the receipt
                // branch above can make the mark visible even for "interceptOfEnable" rows.
                if (isIntercept || isBeautyIntercept) {
                    helper.setViewsVisible(true, R.id.tv_refuse_tip);
                    helper.setViewsVisible(true, R.id.img_refuse);
                    helper.setViewsVisible(false, R.id.main_view_conversation_readStatus);

                    // A hard block shows a fixed text. Removing the click listener keeps a
                    // recycled view from responding to a handler set for an earlier row.
                    if (isIntercept) {
                        helper.setText(R.id.tv_refuse_tip, "您发送的信息存在违规内容");

                        helper.itemView.findViewById(R.id.tv_refuse_tip).setOnClickListener(null);
                    } else {
                        // Builds the requirement tip out of clauses that depend on ConfigManager.
                        // For example, with level limit 0, recharge required, real name required
                        // and no dictionary bean, the text reads app name +
                        // "温馨提示，您需要充值任意金额，或实名认证，才可主动发起私聊哦". The two requirement words become
                        // clickable spans.
                        SpanUtils tipBuilder = new SpanUtils();
                        tipBuilder.append((CharSequence) (com.blankj.utilcode.util.AppUtils.getAppName() + "温馨提示，"))
                                .setForegroundColor(Color.parseColor("#AEB0B3"));

                        // This is a per-user Hawk entry. When it exists, the tip includes the
                        // daily count in the level clause and skips all the recharge and real-name
                        // clauses.
                        ChatUserLimitBean chatUserLimitBean = Hawk.get("CHAT_USER_LIMIT_BEAN" + UserUtils.getUserId(), null);
                        if (ConfigManager.getInstance().getChatLevelLimit() > 0) {
                            tipBuilder.append((CharSequence) "您的等级")
                                    .setForegroundColor(Color.parseColor("#AEB0B3"));

                            // 等级不足时每天可主动聊天的人数上限
                            String tip = chatUserLimitBean !=null? "低于"+ConfigManager.getInstance().getChatLevelLimit()+"级每天最多可以主动和"+ chatUserLimitBean.num +"人聊天" : "需要≥"+ConfigManager.getInstance().getChatLevelLimit()+"级";
                            // The level clause gets a clickable span handled by
                            // LevelClickListener, which receives this adapter.
                            tipBuilder.append((CharSequence) tip).append(new LevelClickListener(this));
                        }

                        // The first requirement clause opens with "您需要"; any later clause is
                        // joined with "，或". The level clause, when present, counts as the first.
                        if (chatUserLimitBean == null ) {

                            if (ConfigManager.getInstance().isRechargeRequired()) {
                                if (!ConfigManager.getInstance().isRealNameRequired() && ConfigManager.getInstance().getChatLevelLimit() == 0) {
                                    tipBuilder.append((CharSequence) "您需要").setForegroundColor(Color.parseColor("#AEB0B3"));
                                } else if (ConfigManager.getInstance().getChatLevelLimit() == 0) {
                                    tipBuilder.append((CharSequence) "您需要").setForegroundColor(Color.parseColor("#AEB0B3"));
                                } else {
                                    tipBuilder.append((CharSequence) "，或").setForegroundColor(Color.parseColor("#AEB0B3"));
                                }

                                // The recharge amount comes from a cached dictionary entry. A
                                // missing bean or an empty limit gives "充值任意金额"; a limit of 50
                                // gives "充值50元".
                                DictionaryNewBean dicBean = Hawk.get("DictionaryNewBean", null);
                                String money;
                                if (dicBean==null||TextUtils.isEmpty(dicBean.rechargeLimit)){
                                    money = "充值任意金额";
                                }else {
                                    money = "充值" + dicBean.rechargeLimit + "元";
                                }
                                tipBuilder.append((CharSequence) money).append(new RechargeClickListener(this));
                            }

                            if (ConfigManager.getInstance().isRealNameRequired()) {
                                // Real name opens with "您需要" only when neither the level nor the
                                // recharge clause came before it.
                                if (ConfigManager.getInstance().getChatLevelLimit() <= 0 && !ConfigManager.getInstance().isRechargeRequired()) {
                                    tipBuilder.append((CharSequence) "您需要").setForegroundColor(Color.parseColor("#AEB0B3"));
                                } else {
                                    tipBuilder.append((CharSequence) "，或").setForegroundColor(Color.parseColor("#AEB0B3"));
                                }
                                tipBuilder.append((CharSequence) "实名认证").append(new RealNameClickListener(this));
                            }
                            tipBuilder.append((CharSequence) "，才可")
                                    .setForegroundColor(Color.parseColor("#AEB0B3"));


                            tipBuilder.append((CharSequence) "主动")
                                    .setForegroundColor(Color.parseColor("#767676"))
                                    .append((CharSequence) "发起私聊哦")
                                    .setForegroundColor(Color.parseColor("#AEB0B3"));
                        }
                        helper.setText(R.id.tv_refuse_tip, tipBuilder.create());
                        TextView viewById = helper.itemView.findViewById(R.id.tv_refuse_tip);
                        // Clickable spans respond to taps only once the TextView has a link
                        // movement method.
                        viewById.setMovementMethod(LinkMovementMethod.getInstance());

                    }
                } else if (isLimitIntercept) {
                    helper.setViewsVisible(true, R.id.tv_refuse_tip);
                    helper.setViewsVisible(true, R.id.img_refuse);
                    helper.setViewsVisible(false, R.id.main_view_conversation_readStatus);
                    if (!TextUtils.isEmpty(item.getExtra()) && item.getExtra().equals("interceptOfEnable_god_howe_limit30")) {
                        helper.setText(R.id.tv_refuse_tip, "因为对方的隐私设置，您无法主动对ta打招呼。");
                    } else if (item.getContent() instanceof PickMessage) {
                        PickMessage pickMessage = (PickMessage) item.getContent();
                        if (!TextUtils.isEmpty(pickMessage.getExtra()) && pickMessage.getExtra().equals("interceptOfEnable_god_howe_limit30")) {
                            helper.setText(R.id.tv_refuse_tip, "因为对方的隐私设置，您无法主动对ta打招呼。");
                        } else {
                            helper.setText(R.id.tv_refuse_tip, "该用户开启了神豪特权，暂时不想接受你的信息");
                        }
                    } else {
                        helper.setText(R.id.tv_refuse_tip, "该用户开启了神豪特权，暂时不想接受你的信息");
                    }
                    helper.itemView.findViewById(R.id.tv_refuse_tip).setOnClickListener(null);

                } else {
                    helper.setViewsVisible(false, R.id.tv_refuse_tip);
                    helper.setViewsVisible(false, R.id.img_refuse);
                }
            }
            //气泡部分
            helper.setViewsVisible(item.getSentStatus() == Message.SentStatus.FAILED, R.id.msg_iv_send_fail)
                    .setViewsVisible(item.getSentStatus() == Message.SentStatus.SENDING, R.id.msg_sent_progressBar);
            return;
        }
    }

    public void setCallback(BusinessClickCallback callback) {
        this.callback = callback;
    }

    public void setMatchBean(ChatMatchDualBean matchBean) {
        this.matchBean = matchBean;
    }

    public void setPresenter(PrivateChatPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Inserts the type's content into the shell's msg_container. The two first-chat tip layouts
     * and the follow-light layout are stretched to the full width with no start margin. All other
     * content is capped at 240dp, wraps its content, and sits 8dp from the avatar side.
     */
    private void addContentView(View view, int resId, ViewGroup.LayoutParams layoutParams) {
        ViewGroup container = view.findViewById(R.id.msg_container);

        if (resId == R.layout.msg_include_fisrt_chat_tip || resId == R.layout.msg_include_first_chat_tip2 || resId == R.layout.msg_include_follow_light) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) container.getLayoutParams();
            lp.matchConstraintMaxWidth = -1;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.setMarginStart(DensityUtils.dp2px(0));
        } else {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) container.getLayoutParams();
            lp.matchConstraintMaxWidth = DensityUtils.dp2px(240);
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.setMarginStart(DensityUtils.dp2px(8));
        }

        // The content is inflated against the shell, so its root layout width and height can be
        // read next; it is then placed into the container by hand.
        View contentView = super.getItemView(resId, (ViewGroup) view);

        ViewGroup.LayoutParams bubbleLayout = contentView.getLayoutParams();
        if (bubbleLayout != null) {
            layoutParams.width = bubbleLayout.width;
            layoutParams.height = bubbleLayout.height;
        }
        // Index 0 makes the content the container's first child. convert relies on this when it
        // looks for the first TextView inside child 0, both for the voice duration and for the
        // click targets.
        container.addView(contentView, 0, layoutParams);
    }

    /**
     * Swaps in the updated message at the newest row whose entity has the same send time. Rows are
     * matched by send time alone, so when several rows share a time only the latest one is
     * replaced; if nothing matches, nothing happens. Both the argument and every row must carry an
     * entity.
     */
    public void replaceMessage(ConversationMessage message) {
        ConversationMessage item;
        MessageEntity entity = message.getEntity();
        MessageEntity entity2;
        //找到替代此消息的位置index
        for (int index = getData().size() - 1; index >= 0; index--) {
            item = getData().get(index);
            entity2 = item.getEntity();
            if (entity.getSendTime() == entity2.getSendTime()) {
                setData(index, message);
                return;
            }
        }
    }

    /**
     * First fills the type-specific content. Then, when the row has a msg_container, it runs
     * bindBubble and registers the click targets; finally it registers the resend icon. Types
     * 4647, 4648, 4649, 4656 and 4657 return early and skip all of that, including the resend
     * listener.
     */
    @Override
    protected void convert(final ViewHolder helper, ConversationMessage item) {
        // Unwrapped layouts may have no msg_container, in which case this is null and the bubble
        // step below is skipped.
        View viewContainer = helper.getView(R.id.msg_container);
        MessageEntity entity = item.getEntity();
        switch (item.getItemType()) {

            case 4624:
                showTime(helper, item);
                // The recall text says "你" when the sender id differs from currentUserId;
                // otherwise it uses the sender's name from the entity.
                boolean isMy = !TextUtils.equals(currentUserId, item.getSenderUserId());
                StringBuilder tv_recall_str = new StringBuilder();
                // A null entity or send user falls back to "对方" instead of the sender's name.
                tv_recall_str.append(isMy ? "你" : entity == null || entity.getSendUser() == null ? "对方" : entity.getSendUser().getName()).append("撤回了一条消息");
                helper.setText(R.id.main_tv_msg_recall, tv_recall_str.toString());
                break;

            case 4626:
            case 4627:
                ImageMessageHelper.bindImage(viewContainer, item);
                break;
            // Sent text uses the current user's skin from UserUtils, while received text (4629)
            // uses the other user's skin in skinType. Each picks both the bubble background and
            // the text colour.
            case 4628:
                helper.setBackgroundRes(R.id.main_tv_conversation_content, NobleColorUtils.getBubbleBackground(true, UserUtils.getSkinType()));
                helper.setText(R.id.main_tv_conversation_content, entity.getContent());
                helper.setTextColor(R.id.main_tv_conversation_content, NobleColorUtils.getBubbleTextColor(true, UserUtils.getSkinType()));
                break;
            case 4629:
                helper.setBackgroundRes(R.id.main_tv_conversation_content, NobleColorUtils.getBubbleBackground(false, this.skinType));
                helper.setText(R.id.main_tv_conversation_content, entity.getContent());
                helper.setTextColor(R.id.main_tv_conversation_content, NobleColorUtils.getBubbleTextColor(false, this.skinType));
                break;
            case 4630:
            // The voice layout has no fixed id for the duration, so the first TextView inside the
            // content root is used. That root is child 0 of the container, as placed by
            // addContentView.
            case 4631: {
                // 语音时长显示在气泡内的第一个 TextView
                ViewGroup voiceContainer = (ViewGroup) viewContainer;
                TextView durationView = null;
                if (voiceContainer.getChildCount() > 0) {
                    ViewGroup child = (ViewGroup) voiceContainer.getChildAt(0);
                    for (int i = 0; i < child.getChildCount(); i++) {
                        if (child.getChildAt(i) instanceof TextView) {
                            durationView = (TextView) child.getChildAt(i);
                            break;
                        }
                    }
                }
                if (durationView != null) {
                    // The duration is stored in the entity's extra; for example, an extra of "12"
                    // is shown as "12s".
                    durationView.setText(String.format("%ss", entity.getExtra()));
                    boolean isSend = item.getItemType() == 4630;
                    // Sent voice rows use the current user's skin and received ones the other
                    // user's skin, the same split as text rows.
                    int skin = isSend ? UserUtils.getSkinType() : this.skinType;
                    durationView.setBackgroundResource(NobleColorUtils.getBubbleBackground(isSend, skin));
                    durationView.setTextColor(NobleColorUtils.getBubbleTextColor(isSend, skin));
                }
                break;
            }
            // These two types use the text bubble layouts from getItemView, but VideoMessageHelper
            // fills them, using the other user's skin.
            case 4632:
            case 4633:
                VideoMessageHelper.bindVideo(helper, item, this.skinType);
                break;
            case 4640:
            case 4641:
                GiftMessageHelper.bindGift(helper, item);
                break;
            case 4642:
                NotifyMessageHelper.bindNotify(helper, item);
                showTime(helper, item);
                break;
            case 4643:
                ServiceApplyHelper.bindServiceApply(entity, helper);
                break;
            case 4644:  // 后台评价消息
                NotifyMessageHelper.bindEvaluateOrder(helper, item);
                showTime(helper, item);
                break;
            // These two tips need no data. Returning skips bubble binding and every click
            // registration.
            case 4647:
            case 4648:
                return;
            // Binds the first-chat introduction card. The whole body is inside a try block, so a
            // failure such as a non-numeric level from ConfigManager only logs a stack trace and
            // leaves the card partly filled. The card returns without bubble binding.
            case 4649: {
                try {
                    if (targetUser == null) {
                        targetUser = CallInviteSender.getUserEntity(item.getTargetId());
                    }
                    String targetPortrait = targetUser != null ? targetUser.getPortrait() : null;
                    LevelView levelView = helper.getView(R.id.lv_level);
                    levelView.setUserLevelIcon(Integer.parseInt(ConfigManager.getInstance().getUserLevel()));
                    levelView.setLevelBombcatOTF();
                    if (targetUser != null) {
                        ((ImageView) helper.getView(R.id.sale_label_iv)).setImageResource(targetUser.getSex() == 1 ? R.drawable.man_icon : R.drawable.iv_woman_icon);
                        ((LinearLayout) helper.getView(com.huancai.shuangyu.R.id.ll_gender)).setBackgroundResource(targetUser.getSex() == 1 ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
                        ((TextView) helper.getView(com.huancai.shuangyu.R.id.tv_age)).setText(String.valueOf(targetUser.getAge()));
                    }
                    ((ImageView) viewContainer.findViewById(R.id.shiming_iv)).setVisibility(ConfigManager.getInstance().isRealNameVerified() ? View.VISIBLE : View.GONE);
                    ((ImageView) viewContainer.findViewById(R.id.img_user_label_anchor)).setVisibility(ConfigManager.getInstance().isAnchor() ? View.VISIBLE : View.GONE);
                    ((ImageView) viewContainer.findViewById(R.id.big_v_label)).setVisibility(ConfigManager.getInstance().isBigV() ? View.VISIBLE : View.GONE);
                    ImageView nobilityView = viewContainer.findViewById(R.id.icon_nobility);
                    // The nobility icon shows only when a nobility object exists and its level is
                    // above 0.
                    if (ConfigManager.getInstance().getNobility() == null) {
                        nobilityView.setVisibility(View.GONE);
                    } else if (ConfigManager.getInstance().getNobility().getLevel() > 0) {
                        nobilityView.setVisibility(View.VISIBLE);
                        ImageLoader.loadWithPlaceholders(nobilityView, ConfigManager.getInstance().getNobility().getIcon(), 0, 0);
                    } else {
                        nobilityView.setVisibility(View.GONE);
                    }
                    bindVoiceOrSign((SingleVoicePlayView) helper.getView(R.id.vPlayView), (TextView) helper.getView(R.id.tvSign));

                    // The card has three text slots, fed from MatchInfoHelper's list. That list is
                    // static, so it is cleared on every bind before tags and match lines are added
                    // in order: tags from addTags, then the occupation/goal line, then the city
                    // line, then the target's friend info.
                    TextView tvMatch1 = helper.getView(R.id.tvMatch1);
                    TextView tvMatch2 = helper.getView(R.id.tvMatch2);
                    TextView tvMatch3 = helper.getView(R.id.tvMatch3);
                    if (matchBean != null && matchBean.getMyself() != null && matchBean.getTarget() != null) {
                        MatchInfoHelper.clear();
                        SingleMatchBean myself = matchBean.getMyself();
                        SingleMatchBean target = matchBean.getTarget();
                        MatchInfoHelper.addTags(myself.getUserTags(), target.getUserTags(), myself.getTargetTags(), target.getTargetTags());

                        // 共同的行业、职业、交友目的
                        StringBuilder builder = new StringBuilder("");
                        if (ObjectsCompat.equals(myself.getOccupationParentId(), target.getOccupationParentId())
                                && !TextUtils.isEmpty(myself.getOccupationParentName())) {
                            builder.append("你们都是 " + myself.getOccupationParentName() + "行业");
                        }
                        if (ObjectsCompat.equals(myself.getOccupationId(), target.getOccupationId())
                                && !TextUtils.isEmpty(myself.getOccupationName())) {
                            builder.append(", " + myself.getOccupationName() + "职业");
                        }
                        if (ObjectsCompat.equals(myself.getFriendGoal(), target.getFriendGoal())
                                && !TextUtils.isEmpty(myself.getFriendGoalName())) {
                            // A goal that is the only match gets a leading space instead of the ";
                            // " separator.
                            if (TextUtils.isEmpty(builder.toString())) {
                                builder.append(" 想找" + myself.getFriendGoalName());
                            } else {
                                builder.append("; 想找" + myself.getFriendGoalName());
                            }
                        }
                        if (!TextUtils.isEmpty(builder)) {
                            MatchInfoHelper.getMatchList().add(builder.toString());
                        }

                        // 共同的城市、区域
                        Set<String> set = new HashSet<>();
                        if (ObjectsCompat.equals(myself.getCityLocationCode(), target.getCityLocationCode())
                                && !TextUtils.isEmpty(myself.getCityLocationName())) {
                            set.add(myself.getCityLocationName());
                        }
                        if (ObjectsCompat.equals(myself.getCityAreaCode(), target.getCityAreaCode())
                                && !TextUtils.isEmpty(myself.getCityAreaName())) {
                            set.add(myself.getCityAreaName());
                        }
                        if (!set.isEmpty()) {
                            builder.delete(0, builder.length());
                            builder.append(TextUtils.join(" ", set));
                            MatchInfoHelper.getMatchList().add("你们好像都在: " + builder.toString());
                        }
                        if (!TextUtils.isEmpty(target.getFriendInfo())) {
                            // Pipe separators in the target's friend info are shown as commas.
                            MatchInfoHelper.getMatchList().add(target.getFriendInfo().replace("|", ","));
                        }

                        // A slot left over after the match lines shows the article-count line. For
                        // example, with one match line: slot 1 gets the line, slot 2 gets the
                        // article count, slot 3 is hidden. With three or more lines, only the
                        // first three show and there is no article line.
                        int size = MatchInfoHelper.getMatchList().size();
                        if (size == 0) {
                            tvMatch1.setVisibility(View.VISIBLE);
                            tvMatch2.setVisibility(View.GONE);
                            tvMatch3.setVisibility(View.GONE);
                            showArticleUpdate(tvMatch1);
                        } else if (size == 1) {
                            tvMatch1.setVisibility(View.VISIBLE);
                            tvMatch2.setVisibility(View.VISIBLE);
                            tvMatch3.setVisibility(View.GONE);
                            // This keeps whatever text the slot already had when the first entry
                            // is empty.
                            setTextIfNotEmpty(MatchInfoHelper.getMatchList().get(0), tvMatch1);
                            showArticleUpdate(tvMatch2);
                        } else if (size == 2) {
                            tvMatch1.setVisibility(View.VISIBLE);
                            tvMatch2.setVisibility(View.VISIBLE);
                            tvMatch3.setVisibility(View.VISIBLE);
                            setTextIfNotEmpty(MatchInfoHelper.getMatchList().get(0), tvMatch1);
                            tvMatch2.setText(MatchInfoHelper.getMatchList().get(1));
                            showArticleUpdate(tvMatch3);
                        } else {
                            tvMatch1.setVisibility(View.VISIBLE);
                            tvMatch2.setVisibility(View.VISIBLE);
                            tvMatch3.setVisibility(View.VISIBLE);
                            setTextIfNotEmpty(MatchInfoHelper.getMatchList().get(0), tvMatch1);
                            tvMatch2.setText(MatchInfoHelper.getMatchList().get(1));
                            tvMatch3.setText(MatchInfoHelper.getMatchList().get(2));
                        }
                    } else {
                        // Without complete match data, only the third slot can show, and only if
                        // the target has a non-zero article count.
                        tvMatch1.setVisibility(View.GONE);
                        tvMatch2.setVisibility(View.GONE);
                        tvMatch3.setVisibility(View.VISIBLE);
                        showArticleUpdate(tvMatch3);
                    }

                    DynamicImageView targetAvatar = helper.getView(R.id.ivTargetAvatar);
                    // The fallback avatar for the target depends on the current user's sex, or 2
                    // while selfUser is not yet cached.
                    targetAvatar.loadImage(targetPortrait, NobleColorUtils.getDefaultAvatar(selfUser != null ? selfUser.sex : 2));
                    targetAvatar.setOnClickListener(new TargetAvatarClickListener(this));
                    helper.getView(R.id.ivGoHomePage).setOnClickListener(new GoHomePageClickListener(this));
                    GifImageView targetFrame = helper.getView(R.id.ivTargetFrame);
                    SVGAImageView targetSvga = helper.getView(com.huancai.shuangyu.R.id.svgaImageView);
                    // The target's frame on the card comes from the same cached frame fields as
                    // received bubbles.
                    HeadFrameLoader.load(mContext, headFrameUrl, headFrameNewUrl, targetFrame, targetSvga);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 4656:
                // The follow-light payload is a JSON string in the entity's extra. In the sent
                // version, the target's name and the gift name are coloured orange between the
                // fixed phrases.
                FollowLightMessageBean followLightMessage = JsonParser.fromJson(entity.getExtra(), FollowLightMessageBean.class);
                ImageLoader.loadWithPlaceholder((ImageView) helper.getView(R.id.iv_gift), followLightMessage.getGiftIcon(), R.mipmap.iv_launcher);
                helper.setText(com.huancai.shuangyu.R.id.tv_content, new SpanUtils()
                        .append((CharSequence) "你赠送给")
                        .append(followLightMessage.getTargetUserName() != null ? (CharSequence) followLightMessage.getTargetUserName() : "")
                        .setForegroundColor(Color.parseColor("#FF5D00"))
                        .append((CharSequence) followLightMessage.getGiftNum())
                        .append((CharSequence) followLightMessage.getGiftName())
                        .setForegroundColor(Color.parseColor("#FF5D00"))
                        .append((CharSequence) "对方已经收到啦~")
                        .create());
                return;
            case 4657:
                // The received version names the sender first and then the gift count and name.
                FollowLightMessageBean followLightMessage2 = JsonParser.fromJson(entity.getExtra(), FollowLightMessageBean.class);
                ImageLoader.loadWithPlaceholder((ImageView) helper.getView(R.id.iv_gift), followLightMessage2.getGiftIcon(), R.mipmap.iv_launcher);
                helper.setText(com.huancai.shuangyu.R.id.tv_content, new SpanUtils()
                        .append(followLightMessage2.getSendUserName() != null ? (CharSequence) followLightMessage2.getSendUserName() : "")
                        .setForegroundColor(Color.parseColor("#FF5D00"))
                        .append((CharSequence) ("赠送你" + followLightMessage2.getGiftNum()))
                        .append((CharSequence) followLightMessage2.getGiftName())
                        .setForegroundColor(Color.parseColor("#FF5D00"))
                        .append((CharSequence) "赶快谢谢Ta吧~")
                        .create());

                return;
            case 4658:
            case 4659:
                // The game invite reads its BusinessMessageBean from the entity's business JSON.
                // Received (4659) and sent (4658) rows differ in text colours, button background,
                // and which corner pair of the container has the 2dp radius.
                BusinessMessageBean bean = JsonUtils.fromJson(entity.getBusiness(), BusinessMessageBean.class);
                float corner2 = DensityUtils.dp2px(2);
                float corner8 = DensityUtils.dp2px(8);
                helper.setGone(R.id.tv_join_game, true);
                if (item.getItemType() == 4659) {
                    helper.setTextColor(com.huancai.shuangyu.R.id.tv_content, mContext.getResources().getColor(R.color.color_21256F));
                    helper.setBackgroundRes(R.id.tv_join_game, R.drawable.shape_into_draw_game_bg);
                    helper.setTextColor(R.id.tv_join_game, mContext.getResources().getColor(R.color.white));
                    helper.getView(R.id.rl_invite_contain).setBackground(GradientUtils.createDrawable(new float[]{corner2, corner2, corner8, corner8, corner8, corner8, corner8, corner8}, "#4DD2DAE5", "#4DD2DAE5"));
                } else {
                    helper.setTextColor(com.huancai.shuangyu.R.id.tv_content, mContext.getResources().getColor(R.color.white));
                    helper.setBackgroundRes(R.id.tv_join_game, R.drawable.shape_into_draw_game_bg_right);
                    helper.setTextColor(R.id.tv_join_game, mContext.getResources().getColor(R.color.color_331396));
                    helper.getView(R.id.rl_invite_contain).setBackground(GradientUtils.createDrawable(new float[]{corner8, corner8, corner2, corner2, corner8, corner8, corner8, corner8}, "#867BFF", "#867BFF"));
                }
                if (bean != null) {
                    // Content types 1 to 8 each set a fixed icon and text, and -1 uses the string
                    // resource. Any other value leaves the icon and text from whatever row last
                    // used this view.
                    switch (bean.getContentType()) {
                        case -1:
                            helper.setImageResource(R.id.iv_label, R.mipmap.ic_invite_small_game);
                            helper.setText(com.huancai.shuangyu.R.id.tv_content, StringUtils.getString(R.string.msg_invite_small_game));
                            break;
                        case 1:
                            helper.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_draw_game);
                            helper.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩你画我猜，快\n来和我一起玩。");
                            break;
                        case 2:
                            helper.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_hider_game);
                            helper.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩谁是卧底，快\n来和我一起玩。");
                            break;
                        case 3:
                            helper.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_wolf_game);
                            helper.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩狼人杀，快\n来和我一起玩。");
                            break;
                        case 4:
                            helper.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_guess_game);
                            helper.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩你说我猜，快\n来和我一起玩。");
                            break;
                        case 5:
                            helper.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_bomb_game);
                            helper.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩闪弹猫，快\n来和我一起玩。");
                            break;
                        case 6:
                            helper.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_billiards_game);
                            helper.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩桌球，快\n来和我一起玩。");
                            break;
                        case 7:
                            helper.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_fivechess_game);
                            helper.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩五子棋，快\n来和我一起玩。");
                            break;
                        case 8:
                            helper.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_sing_game);
                            helper.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩欢乐抢唱，快\n来和我一起玩。");
                            break;
                        default:
                            break;
                    }
                }
                // The listener is attached even when the bean failed to parse, so
                // GameInviteClickListener can receive null.
                helper.getView(R.id.tv_join_game).setOnClickListener(new GameInviteClickListener(this, bean));

                break;
            case 4660:
            case 4661:
                break;
            case 4662:
                // The notify text comes from the entity's newExtras; when they are missing, the
                // previous text stays.
                if (item.getEntity() != null && item.getEntity().getNewExtras() != null) {
                    helper.setText(com.huancai.shuangyu.R.id.tv_content, item.getEntity().getNewExtras().notifyContent);
                }
                showTime(helper, item);
                break;
            // The gift-box rows get bubble colours by side, sent from UserUtils and received from
            // skinType, before showGiftBox binds the box or gift.
            case 4663:
                helper.setBackgroundRes(com.huancai.shuangyu.R.id.tv_content, NobleColorUtils.getBubbleBackground(true, UserUtils.getSkinType()));
                helper.setTextColor(com.huancai.shuangyu.R.id.tv_content, NobleColorUtils.getBubbleTextColor(true, UserUtils.getSkinType()));
                showGiftBox(entity, helper);
                break;
            case 4664:
                helper.setBackgroundRes(com.huancai.shuangyu.R.id.tv_content, NobleColorUtils.getBubbleBackground(false, this.skinType));
                helper.setTextColor(com.huancai.shuangyu.R.id.tv_content, NobleColorUtils.getBubbleTextColor(false, this.skinType));
                showGiftBox(entity, helper);
                break;
            // The two int arguments are direction (0 = sent, 1 = received) and kind (1 = gift or
            // box, 2 = truth-or-dare invitation).
            case 4665:
                bindGiftMessage(entity, helper, 0, 1);
                break;
            case 4672:
                bindGiftMessage(entity, helper, 1, 1);
                break;
            case 4673:
                bindGiftMessage(entity, helper, 0, 2);
                break;
            case 4674:
                bindGiftMessage(entity, helper, 1, 2);
                break;
            default:
                break;
        }
        // Only rows with a msg_container get bubble binding. The first TextView inside the content
        // root becomes both a click target and a long-click target, so the host can act on taps
        // and long presses of message text.
        if (viewContainer != null) {
            bindBubble(helper, item);

            //添加点击事件
            ViewGroup msgContainer = (ViewGroup) viewContainer;
            View messageTextView = null;

            if (msgContainer.getChildCount() > 0) {
                ViewGroup child = (ViewGroup) msgContainer.getChildAt(0);
                for (int i = 0; i < child.getChildCount(); i++) {
                    if (child.getChildAt(i) instanceof TextView) {
                        messageTextView = child.getChildAt(i);
                        break;
                    }
                }
            }
            if (messageTextView != null) {
                helper.addOnLongClickListener(messageTextView.getId());
                helper.addOnClickListener(messageTextView.getId());
            }

            //图片消息
            helper.addOnClickListener(R.id.msg_iv_image);
            //头像
            helper.addOnClickListener(R.id.main_iv_conversation_avatar);

        }
        //重发
        helper.addOnClickListener(R.id.msg_iv_send_fail);
    }

    /**
     * Deletes the newest row whose entity has the same send time, using the same matching as
     * replaceMessage. If no row matches, the list is unchanged.
     */
    public void removeMessage(ConversationMessage message) {
        ConversationMessage item;
        MessageEntity entity = message.getEntity();
        MessageEntity entity2;

        for (int index = getData().size() - 1; index >= 0; index--) {
            item = getData().get(index);
            entity2 = item.getEntity();
            if (entity.getSendTime() == entity2.getSendTime()) {
                remove(index);
                return;
            }
        }
    }

    /**
     * A gift message with a box name shows the box icon, with a listener meant to open the box.
     * Without a box name it shows the gift icon with a gift-open listener. Both listeners receive
     * this adapter, the parsed bean and the row holder.
     */
    private void showGiftBox(MessageEntity finalEntity, ViewHolder helper) {
        final FollowLightMessageBean followLightMessageBean = JsonParser.fromJson(finalEntity.getExtra(), FollowLightMessageBean.class);
        if (!TextUtils.isEmpty(followLightMessageBean.getBoxName())) {
            new GiftBoxOpener(mContext, followLightMessageBean.getBoxIcon(), new GiftBoxClickListener(this, followLightMessageBean, helper));
        } else {
            new GiftBoxOpener(mContext, followLightMessageBean.getGiftIcon(), new GiftOpenClickListener(this, followLightMessageBean, helper));
        }
    }

    /**
     * For kind 2, builds the truth-or-dare invitation: scene 5 uses pink text and the truth
     * images, and scene 6 the adventure images. For kind 1, it shows either the box view or the
     * plain gift with its count, worded for sent or received according to direction.
     */
    private void bindGiftMessage(MessageEntity entity, ViewHolder helper, int direction, int type) {
        FollowLightMessageBean followLightMessage = JsonParser.fromJson(entity.getExtra(), FollowLightMessageBean.class);
        if (type == 2) {
            ImageView image1 = helper.getView(R.id.img_1);
            ImageView image2 = helper.getView(R.id.img_2);
            RelativeLayout rl_content = helper.getView(R.id.rl_content);
            TextView tv_content = helper.getView(com.huancai.shuangyu.R.id.tv_content);
            SpanUtils tipBuilder = new SpanUtils();

            // The scene picks both the wording and the colour. Scene 5 shows "回答真心话：" in pink; any
            // other scene shows "完成大冒险" in blue. Tip1 is appended when present.
            tipBuilder.append((CharSequence) (direction == 0 ? "邀请对方" : "我邀请你")).setForegroundColor(Color.parseColor("#FF262626"))
                    .append((CharSequence) (followLightMessage.getGiftScene() == 5 ? "回答真心话：" : "完成大冒险"))
                    .setForegroundColor(Color.parseColor(followLightMessage.getGiftScene() == 5 ? "#FFFF3A9D" : "#FF1CCAFB"))
                    .append(TextUtils.isEmpty(followLightMessage.getTip1()) ? "" : (CharSequence) followLightMessage.getTip1())
                    .setForegroundColor(Color.parseColor(followLightMessage.getGiftScene() == 5 ? "#FFFF3A9D" : "#FF1CCAFB"));
            tv_content.setText(tipBuilder.create());

            // Images and background change only for scenes 5 and 6, so any other scene keeps those
            // from the recycled view.
            if (followLightMessage.getGiftScene() == 5) {
                image1.setImageResource(R.mipmap.icon_true_words_2);
                image2.setImageResource(R.mipmap.icon_true_words_1);
                rl_content.setBackgroundResource(R.drawable.shape_chat_room_text_question_message);
            } else if (followLightMessage.getGiftScene() == 6) {
                image1.setImageResource(R.mipmap.icon_great_adventure_2);
                image2.setImageResource(R.mipmap.icon_great_adventure_1);
                rl_content.setBackgroundResource(R.drawable.shape_chat_room_text_question_2_message);
            }
        } else {
            LinearLayout boxLinearLayout = helper.getView(R.id.box_linear);
            LinearLayout contentLinearLayout = helper.getView(com.huancai.shuangyu.R.id.ll_content);
            if (!TextUtils.isEmpty(followLightMessage.getBoxName())) {
                if (direction == 0) {
                    helper.setText(R.id.tv_send, ("送出了 " + followLightMessage.getBoxName()));
                } else {
                    helper.setText(R.id.tv_send, ("送给你 " + followLightMessage.getBoxName()));
                }
                helper.setText(com.huancai.shuangyu.R.id.tv_content, "获得 " + followLightMessage.getGiftName() + "x1");
                ImageLoader.load((ImageView) helper.getView(R.id.iv_gift), followLightMessage.getGiftIcon());

                // Layouts without the box and content containers skip the visibility toggle but
                // still get their texts set.
                if (contentLinearLayout != null && boxLinearLayout != null) {
                    contentLinearLayout.setVisibility(View.GONE);
                    boxLinearLayout.setVisibility(View.VISIBLE);
                    helper.setGone(com.huancai.shuangyu.R.id.image1, false);
                    helper.setGone(R.id.imageBox, true);
                }

                // The unlock line adds the award and its type only when both are non-empty;
                // otherwise it ends after the box name and a comma.
                if (!TextUtils.isEmpty(followLightMessage.getAward()) && !TextUtils.isEmpty(followLightMessage.getAwardType())) {
                    helper.setText(com.huancai.shuangyu.R.id.topName, "我解锁了" + followLightMessage.getBoxName() + "," + "获得" + followLightMessage.getAward() + followLightMessage.getAwardType());
                } else {
                    helper.setText(com.huancai.shuangyu.R.id.topName, "我解锁了" + followLightMessage.getBoxName() + ",");
                }
                ImageLoader.load((ImageView) helper.getView(com.huancai.shuangyu.R.id.iv_gift1), followLightMessage.getGiftIcon());
                helper.setText(com.huancai.shuangyu.R.id.tv_content1, followLightMessage.getGiftName() + "x1");
            } else {
                if (contentLinearLayout != null && boxLinearLayout != null) {
                    contentLinearLayout.setVisibility(View.VISIBLE);
                    boxLinearLayout.setVisibility(View.GONE);
                    helper.setGone(com.huancai.shuangyu.R.id.image1, true);
                    helper.setGone(R.id.imageBox, false);
                }

                String content;
                // Combo counts change the label. For example, gift "花" with combo 3 and number "2"
                // gives "花x2 3连击". With combo 3 and number "1" it gives "花x3". With combo 1 it
                // gives "花x" + number.
                if (followLightMessage.getBatterCount() > 1) {
                    if (Integer.valueOf(followLightMessage.getGiftNum()) > 1) {
                        content = followLightMessage.getGiftName() + "x" + followLightMessage.getGiftNum() + " " + followLightMessage.getBatterCount() + "连击";

                    } else {
                        content = followLightMessage.getGiftName() + "x" + followLightMessage.getBatterCount();
                    }
                } else {
                    content = followLightMessage.getGiftName() + "x" + followLightMessage.getGiftNum();
                }
                if (direction == 0) {
                    helper.setText(R.id.tv_send, "送出了 ");
                } else {
                    helper.setText(R.id.tv_send, "送给你 ");
                }

                helper.setText(com.huancai.shuangyu.R.id.tv_content, content);
                ImageLoader.load((ImageView) helper.getView(R.id.iv_gift), followLightMessage.getGiftIcon());
            }
        }
    }

    /**
     * An empty value leaves the view's current text, which can be stale from a recycled row.
     */
    private void setTextIfNotEmpty(CharSequence text, TextView view) {
        if (!TextUtils.isEmpty(text)) view.setText(text);
    }

    /**
     * Shows "他更新了N条动态" when the target's article count is positive. It hides the view when there
     * is no match data or the count is null or 0.
     */
    private void showArticleUpdate(TextView view) {
        if (matchBean == null || matchBean.getTarget() == null || matchBean.getTarget().getArticleCount() == null || matchBean.getTarget().getArticleCount() == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText("他更新了" + matchBean.getTarget().getArticleCount() + "条动态");
        }
    }

    /**
     * When the target has both a voice duration and a voice URL, the voice player shows with its
     * duration and the signature is hidden. Otherwise the signature shows, filled only when
     * non-empty. Exceptions are caught and logged.
     */
    private void bindVoiceOrSign(SingleVoicePlayView vPlayView, TextView tvSign) {
        try {
            if (matchBean == null || matchBean.getTarget() == null || matchBean.getTarget().getMyVoiceDuration() == null || TextUtils.isEmpty(matchBean.getTarget().getMyVoiceUrl())) {
                vPlayView.setVisibility(View.GONE);
                tvSign.setVisibility(View.VISIBLE);
                if (matchBean.getTarget() != null && !TextUtils.isEmpty(matchBean.getTarget().getSignName())) {
                    tvSign.setText(matchBean.getTarget().getSignName());
                }
                return;
            }
            vPlayView.setVisibility(View.VISIBLE);
            tvSign.setVisibility(View.GONE);
            vPlayView.setPlayTime(matchBean.getTarget().getMyVoiceDuration());
            vPlayView.setOnPlayVoiceListener(new VoicePlayListener(this,vPlayView));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 更新消息，替代消息
     */
    public void updateMessage(ConversationMessage message) {
        ConversationMessage item;
        MessageEntity entity = message.getEntity();
        MessageEntity entity2;

        //找到替代此消息的位置index
        for (int index = getData().size() - 1; index >= 0; index--) {
            item = getData().get(index);
            entity2 = item.getEntity();
            if (entity.getSendTime() == entity2.getSendTime()) {
                setData(index, message);
                return;
            }
        }
    }

    /**
     * 传入url，后续会修改对应气泡消息的图片url
     */
    public void updateFrameConfig(String... url) {
        // The values are read by position: [0] frame URL, [1] skin as an integer string, [2]
        // second frame URL. For example, ("a", "3") sets the frame to "a" and the skin to 3, and
        // leaves the second frame unchanged.
        if (url.length > 0)
            this.headFrameUrl = url[0];
        if (url.length > 2)
            this.headFrameNewUrl = url[2];
        //第二个为皮肤值
        if (url.length > 1) {
            try {
                this.skinType = Integer.parseInt(url[1]);
            } catch (NumberFormatException e) {
                // 皮肤值无效时保持原值
            }
        }
        // Every row is rebound so that received bubbles pick up the new frame and skin.
        notifyDataSetChanged();
    }

    /**
     * The host implements this to react to a business message bean; the adapter stores it through
     * setCallback.
     */
    public interface BusinessClickCallback {
        void onBusinessClick(BusinessMessageBean bean);
    }
}
