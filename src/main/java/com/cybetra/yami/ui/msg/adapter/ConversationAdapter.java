/*
 * Turns a conversation's ConversationMessage list into recycler rows for a chat screen. The
 * constructor registers each item type. getItemView wraps bubble types in a left or right shell
 * and injects their content layout into msg_container. convert binds the content per type, and for
 * most types bindMessageStatus then fills the shared time, avatar, pendant, read mark,
 * interception tip and send state. setActivity, setConfig and setMatchBean supply state that
 * binding reads, and updateMessage, replaceMessage and removeMessage find rows by send time,
 * scanning from the end.
 */
package com.cybetra.yami.ui.msg.adapter;

import android.app.Activity;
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
import com.quatatec.plus.statistic.message2.GiftMessageHelper;
import com.quatatec.plus.statistic.message2.ImageMessageHelper;
import com.quatatec.plus.statistic.message2.NotifyMessageHelper;
import com.quatatec.plus.statistic.message2.ServiceApplyHelper;
import com.quatatec.plus.statistic.message2.ServiceTextHelper;
import com.quatatec.plus.statistic.message2.VideoMessageHelper;
import com.quatatec.plus.statistic.chat.ChatPresenter;
import com.quatatec.plus.statistic.chat.ChatSettingsManager;
import com.quatatec.plus.statistic.gift2.GsonUtil;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.holder.ViewHolder;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.common.utils.TimeFormatUtils;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.community.widget.SingleVoicePlayView;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.user.bean.ChatMatchDualBean;
import com.cybetra.yami.ui.user.bean.SingleMatchBean;
import com.cybetra.yami.ui.user.bean.SomeUserTags;
import com.cybetra.yami.ui.user.bean.TagLevel1Bean;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import io.rong.imlib.model.Message;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import pl.droidsonroids.gif.GifImageView;

/**
 * Multi-type adapter whose rows are keyed by ConversationMessage.getItemType(). Peer and self data
 * are cached on fields: peerEntity is fetched for the target id of the first row that needs it and
 * is reused for every later row, whatever that row's target id.
 */
public class ConversationAdapter extends BaseMultiItemQuickAdapter<ConversationMessage, ViewHolder> {

    /**
     * Set only through setActivity, which ignores null. While it is null, avatars load without the
     * finishing check and updateMessage does nothing.
     */
    private Activity activity;
    private String currentUserId;
    /**
     * Theme for received bubbles, parsed from the second setConfig argument. It stays 0 until that
     * argument arrives and keeps its old value when the argument is not a number.
     */
    private int themeType;
    /**
     * Peer avatar frame URL from the first setConfig argument. It is drawn as the pendant on
     * received rows and on the peer card, and hidden when empty.
     */
    String targetFrameUrl;
    /**
     * Peer profile cache, looked up by target id the first time a received row or the peer card
     * binds while it is null.
     */
    UserEntity peerEntity;
    /**
     * Current user, cached on the first sent-row bind. Its sex also picks the avatar placeholder,
     * with 2 used while it is null.
     */
    private User selfUser;
    /**
     * Set by setItemActionListener; it receives a BusinessMessageBean through ItemActionListener.
     */
    ConversationAdapter.ItemActionListener itemActionListener;
    ChatPresenter msgCallback;

    /**
     * The given id is stored as currentUserId.
     */
    public ConversationAdapter(String targetId) {
        // Null data makes the base adapter start with an empty list.
        super(null);
        currentUserId = targetId;
        // Most types are registered with their own code as the layout value, so getItemView
        // receives the code itself and can switch on it. Only 4642 and 4624 map to a real layout
        // resource.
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
        addItemType(4646, 4646);
        addItemType(4647, 4647);
        addItemType(4648, 4648);
        addItemType(4649, 4649);
        addItemType(4656, 4656);
        addItemType(4657, 4657);
        addItemType(4658, 4658);
        addItemType(4659, 4659);
    }

    /**
     * Builds the row view. For bubble types it swaps the incoming value for the right (sent) or
     * left (received) shell layout and inflates that through the base class. It then adds the
     * per-type content into the shell with gravity END or START. Any other value is inflated
     * directly with nothing added. Example: 4631 gives mine false, the left shell, and the
     * received voice content placed at START.
     */
    @Override
    protected View getItemView(int type, ViewGroup parent) {
        // These FrameLayout params carry the gravity chosen below; addItemView reuses them when
        // attaching the content.
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The defaults describe the sent side, and each received case flips mine to false.
        boolean mine = true;
        int resLayout = R.layout.msg_include_invite_play_game;
        boolean needIncludeMsg = true;
        // 消息类型决定左右气泡及内嵌的内容布局
        switch (type) {
            // Text layouts are shared by two type pairs: 4629 and 4633 use the received one, 4628
            // and 4632 the sent one.
            case 4629:
            case 4633:
                mine = false;
                resLayout = R.layout.msg_include_text_msg_receive;
                break;
            case 4628:
            case 4632:
                resLayout = R.layout.msg_include_text_msg_sent;
                break;
            case 4627:
                mine = false;
                resLayout = R.layout.msg_include_img_msg_receive;
                break;
            case 4626:
                resLayout = R.layout.msg_include_img_msg_sent;
                break;
            case 4631:
                mine = false;
                resLayout = R.layout.msg_include_voice_msg_receive;
                break;
            case 4630:
                resLayout = R.layout.msg_include_voice_msg_sent;
                break;
            case 4641:
                mine = false;
                resLayout = com.cybetra.yami.R.layout.msg_include_gift_msg_receive;
                break;
            case 4640:
                resLayout = R.layout.msg_include_gift_msg_sent;
                break;
            // From here through 4649, every service and tip content is placed on the received
            // (left) side.
            case 4643:
                mine = false;
                resLayout = R.layout.msg_include_service_msg_receive;
                break;
            case 4644:
                mine = false;
                resLayout = R.layout.msg_include_service_msg_evaluate_order;
                break;
            case 4646:
                mine = false;
                resLayout = R.layout.msg_include_service_msg_match_charge;
                break;
            case 4647:
                mine = false;
                resLayout = R.layout.msg_include_first_msg_tip;
                break;
            case 4648:
                mine = false;
                resLayout = R.layout.msg_include_fisrt_chat_tip;
                break;
            case 4649:
                mine = false;
                resLayout = R.layout.msg_include_first_chat_tip2;
                break;
            // 4656 and 4657 share one content layout and differ only in side; 4658 and 4659 pair
            // up the same way.
            case 4656:
                resLayout = R.layout.msg_include_follow_light;
                break;
            case 4657:
                mine = false;
                resLayout = R.layout.msg_include_follow_light;
                break;
            case 4658:
                resLayout = R.layout.msg_include_invite_play_game;
                break;
            case 4659:
                mine = false;
                resLayout = R.layout.msg_include_invite_play_game;
                break;

            // Unmatched values are treated as a real layout id and inflated as they are, with no
            // shell.
            default:
                needIncludeMsg = false;
                resLayout = 0;
                mine = true;
                break;
        }

        if (needIncludeMsg) {
            // The shell replaces the value passed on, so super inflates the left or right
            // conversation layout instead of the type code.
            type = mine ? R.layout.msg_recycle_item_right_conversation : R.layout.msg_recycle_item_left_conversation;
            ((FrameLayout.LayoutParams) layoutParams).gravity = mine ? Gravity.END : Gravity.START;
        }
        View view = super.getItemView(type, parent);
        if (needIncludeMsg) {
            // This must run after the shell exists, because the content goes into the shell's
            // msg_container.
            addItemView(view, resLayout, layoutParams);
        }

        return view;
    }

    /**
     * Shows or hides the row's time label and sets its text to the relative time of getSentTime().
     * Notification content whose type is "20" always hides the label and returns before any text
     * is set.
     */
    private void bindSendTime(ViewHolder helper, ConversationMessage item) {
        MessageEntity entity = item.getEntity();
        if (entity != null && entity.getMsgContent() != null && entity.getMsgContent() instanceof MsgNotifyEntity
                && TextUtils.equals("20", ((MsgNotifyEntity) entity.getMsgContent()).type)) {
            helper.setViewVisible(false, R.id.main_tv_conversation_time);
            return;
        }
        // Image rows hide a repeated time with INVISIBLE, which keeps its space; other rows go
        // through setViewVisible. The label is hidden when the item reports the same minute as the
        // one before it.
        if (item.getItemType() == 4626 || item.getItemType() == 4627) {
            helper.getView(R.id.main_tv_conversation_time).setVisibility(item.isSameMinuteWithBefore() ? View.INVISIBLE : View.VISIBLE);
        } else {
            helper.setViewVisible(!item.isSameMinuteWithBefore(), R.id.main_tv_conversation_time);
        }
        // The text is set whether or not the label is visible.
        helper.setText(R.id.main_tv_conversation_time, TimeFormatUtils.formatRelativeTime(item.getSentTime()));
    }

    /**
     * Fills the parts every bubble row shares: time, avatar and avatar pendant. For text, image
     * and voice messages it also sets the read mark, the interception tip and the sending or
     * failed indicators. Direction decides whose data is used: sent rows use the current user,
     * received rows the cached peer.
     */
    private void bindMessageStatus(final ViewHolder helper, final ConversationMessage item) {
        boolean mine = item.getMessageDirection() == Message.MessageDirection.SEND;
        User user = AuthSession.getCurrentUser();
        // Sent rows use the current user's frame. Received rows, and sent rows while no user is
        // signed in, use targetFrameUrl.
        String frameUrl = mine && user != null ? user.headFrameUrl : targetFrameUrl;

        bindSendTime(helper, item);


        // Lazy caches: each is fetched once and kept, so later rows reuse it without another
        // lookup.
        if (peerEntity == null && !mine) {
            peerEntity = ImMessageSender.findPeerEntity(item.getTargetId());
        }
        if (selfUser == null && mine) {
            selfUser = AuthSession.getCurrentUser();
        }
        // portrait stays null when the matching cache is missing.
        String portrait = null;
        if (!mine && peerEntity != null) {
            portrait = peerEntity.getPortrait();
        } else if (mine && selfUser != null) {
            portrait = selfUser.headPortraitUrl;
        }
        // With an activity set, the avatar loads only while that activity is not finishing;
        // without one it loads unconditionally.
        if (activity != null) {
            if (!activity.isFinishing()) {
                ((DynamicImageView) helper.getView(R.id.main_iv_conversation_avatar)).loadImage(portrait,
                        UserViewUtils.getAvatarPlaceholder(selfUser != null ? selfUser.sex : 2));

            }
        } else {
            ((DynamicImageView) helper.getView(R.id.main_iv_conversation_avatar)).loadImage(portrait,
                    UserViewUtils.getAvatarPlaceholder(selfUser != null ? selfUser.sex : 2));
        }
        GifImageView img_avatar_pendant = helper.getView(R.id.img_avatar_pendant);
        // The pendant is shown only for a non-empty frame URL; otherwise it is set GONE so a
        // recycled row drops the previous pendant.
        if (!TextUtils.isEmpty(frameUrl)) {
            img_avatar_pendant.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(helper.getView(R.id.img_avatar_pendant), frameUrl);
        } else {
            img_avatar_pendant.setVisibility(View.GONE);
        }
        int messageType = item.getEntity().getType();
        // The first clause reduces to a text message whose business field is empty. The block
        // below therefore covers plain text, picture and voice messages only.
        if (messageType == MessageType.TYPE_TEXT.getValue() && (messageType != MessageType.TYPE_TEXT.getValue() || item.getEntity() == null || TextUtils.isEmpty(item.getEntity().getBusiness())) ||
                messageType == MessageType.TYPE_PIC.getValue() ||
                messageType == MessageType.TYPE_VOICE.getValue()) {

            // Read and interception marks apply only to sent messages. The sending and failed
            // indicators set after this block apply to both directions.
            if (mine) {

                /*
                 *  1.拦截逻辑
                 *  2.拦截提示逻辑
                 *  3.已读逻辑
                 */
                boolean isIntercept = false;
                // The flags come from extra strings exactly equal to "intercept" or
                // "interceptOfEnable". They are read from the item first, then from a PickMessage
                // content.
                boolean isInterceptOfEnable = false;
                //如果消息被拦截，2种可能性
                //如果发送端拦截一次性的，扩展字段进行标记
                if (!TextUtils.isEmpty(item.getExtra()) && item.getExtra().equals("intercept")) {
                    isIntercept = true;
                } else if (item.getContent() instanceof PickMessage) {
                    //发送端拦截，可再发送
                    PickMessage pickMessage = (PickMessage) item.getContent();
                    if (!TextUtils.isEmpty(pickMessage.getExtra()) && pickMessage.getExtra().equals("intercept")) {
                        isIntercept = true;
                    }
                    if (!TextUtils.isEmpty(pickMessage.getExtra()) && pickMessage.getExtra().equals("interceptOfEnable")) {
                        isInterceptOfEnable = true;
                    }
                }
                // This check runs after the content branch, so the item's own extra can set the
                // flag even when the content is a PickMessage.
                if (!TextUtils.isEmpty(item.getExtra()) && item.getExtra().equals("interceptOfEnable")) {
                    isInterceptOfEnable = true;
                }

                // Read state comes from the conversation's read receipt when that receipt belongs
                // to the current customer. Otherwise the message's own READ sent status decides.
                MessageReadReceiptEntity readReceiptEntity = ImMessageSender.getReadReceipt(item.getTargetId());
                if (readReceiptEntity == null) {
                    helper.setViewVisible(item.getSentStatus() == Message.SentStatus.READ && !isIntercept, R.id.main_view_conversation_readStatus);
                } else if (readReceiptEntity.getBelongs().equals(AuthSession.getCustomerId())) {
                    // Messages sent at or before the peer's read time count as read. Example:
                    // sendTime 1000 and readTime 1200 give -200, so the mark is shown unless the
                    // send failed or was intercepted. sendTime 1300 gives 100, so it is hidden.
                    if (item.getEntity().getSendTime() - readReceiptEntity.getReadTime() <= 0) {
                        if (item.getSentStatus() == Message.SentStatus.FAILED) {
                            helper.setViewVisible(false, R.id.main_view_conversation_readStatus);
                        } else {
                            helper.setViewVisible(!isIntercept, R.id.main_view_conversation_readStatus);
                        }
                    } else {
                        helper.setViewVisible(false, R.id.main_view_conversation_readStatus);
                    }
                } else {
                    // A receipt owned by another customer is ignored, and the sent status decides
                    // as when no receipt exists.
                    helper.setViewVisible(item.getSentStatus() == Message.SentStatus.READ && !isIntercept, R.id.main_view_conversation_readStatus);
                }


            /*
                拦截提示逻辑
                1.临时拦截逻辑，文字提醒逻辑
                2.拦截(包括临时和彻底)，已读小红圈消失逻辑
                3.彻底拦截逻辑
            */

                if (!isIntercept && !isInterceptOfEnable) {
                    // With no interception, the tip and icon left from a recycled row are hidden.
                    helper.setViewVisible(false, R.id.tv_refuse_tip);
                    helper.setViewVisible(false, R.id.img_refuse);
                } else {
                    helper.setViewVisible(true, R.id.tv_refuse_tip);
                    helper.setViewVisible(true, R.id.img_refuse);
                    // Any interception hides the read mark set above, whatever the receipt said.
                    helper.setViewVisible(false, R.id.main_view_conversation_readStatus);

                    if (isIntercept) {
                        helper.setText(R.id.tv_refuse_tip, "您发送的信息存在违规内容");
                        // Clears any click listener the recycled view may carry.
                        helper.itemView.findViewById(R.id.tv_refuse_tip).setOnClickListener(null);
                    } else {
                        // Builds the requirement sentence from ChatSettingsManager: a level clause
                        // when the required level is above 0, then a recharge clause, then a
                        // real-name clause. Each clause after the first is joined by a grey "or",
                        // and the tappable parts carry click spans. Example: level 3 and real name
                        // required, no recharge, gives the prefix, "your level needs ≥3", ", or",
                        // "real-name verification", then the closing clause.
                        SpanUtils spanUtils = new SpanUtils();
                        spanUtils.append("双鱼温馨提示，").setForegroundColor(Color.parseColor("#AEB0B3"));
                        if (ChatSettingsManager.getInstance().getRequiredLevel() > 0) {
                            spanUtils.append("您的等级").setForegroundColor(Color.parseColor("#AEB0B3"));
                            spanUtils.append("需要≥" + ChatSettingsManager.getInstance().getRequiredLevel() + "级").setClickSpan(new RechargeSpan(this));
                        }
                        if (ChatSettingsManager.getInstance().needsRecharge()) {
                            // Recharge is joined with "or" only when a level clause precedes it.
                            // With real name required but level 0, it still opens with "you need".
                            if (ChatSettingsManager.getInstance().needsRealName() || ChatSettingsManager.getInstance().getRequiredLevel() != 0) {
                                if (ChatSettingsManager.getInstance().getRequiredLevel() == 0) {
                                    spanUtils.append("您需要").setForegroundColor(Color.parseColor("#AEB0B3"));
                                } else {
                                    spanUtils.append("，或").setForegroundColor(Color.parseColor("#AEB0B3"));
                                }
                            } else {
                                spanUtils.append("您需要").setForegroundColor(Color.parseColor("#AEB0B3"));
                            }
                            spanUtils.append("充值任意金额").setClickSpan(new GuardedRechargeSpan(this));
                        }
                        if (ChatSettingsManager.getInstance().needsRealName()) {
                            // Real name is the last clause, so it is joined with "or" whenever a
                            // level or recharge clause came first.
                            if (ChatSettingsManager.getInstance().getRequiredLevel() > 0 || ChatSettingsManager.getInstance().needsRecharge()) {
                                spanUtils.append("，或").setForegroundColor(Color.parseColor("#AEB0B3"));
                            } else {
                                spanUtils.append("您需要").setForegroundColor(Color.parseColor("#AEB0B3"));
                            }
                            spanUtils.append("实名认证").setClickSpan(new LocationClickSpan(this));
                        }
                        // The closing clause always ends the sentence, with its middle word in a
                        // darker grey.
                        spanUtils.append("，才可").setForegroundColor(Color.parseColor("#AEB0B3"))
                                .append("主动").setForegroundColor(Color.parseColor("#767676"))
                                .append("发起私聊哦").setForegroundColor(Color.parseColor("#AEB0B3"));
                        helper.setText(R.id.tv_refuse_tip, spanUtils.create());
                        TextView tv_message = (TextView) helper.itemView.findViewById(R.id.tv_refuse_tip);
                        // Without LinkMovementMethod, the click spans in the tip would not receive
                        // taps.
                        tv_message.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }


            }

            // 消息是否发送成功
            helper.setViewVisible(item.getSentStatus() == Message.SentStatus.FAILED, R.id.msg_iv_send_fail)
                    .setViewVisible(item.getSentStatus() == Message.SentStatus.SENDING, R.id.msg_sent_progressBar);
        }
    }


    /**
     * Callback for business messages such as game invites, carrying the parsed bean.
     */
    public interface ItemActionListener {
        void onItemAction(BusinessMessageBean gameInviteBean);
    }

    public void setItemActionListener(ConversationAdapter.ItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    /**
     * A null activity is ignored, so once set, the field can't be cleared through this method.
     */
    public void setActivity(Activity activity) {
        if (activity != null) {
            this.activity = activity;
        }
    }

    public void setMsgCallback(ChatPresenter msgCallback) {
        this.msgCallback = msgCallback;
    }

    /**
     * Inflates the content layout resId into the shell's msg_container at index 0 and resizes the
     * container for it. convert later finds the content by reading child 0 of msg_container, so
     * that index matters.
     */
    private void addItemView(View baseView, int resId, ViewGroup.LayoutParams layoutParams) {
        ViewGroup includeMain = baseView.findViewById(R.id.msg_container);

        ConstraintLayout.LayoutParams params;

        if (resId == R.layout.msg_include_fisrt_chat_tip || resId == R.layout.msg_include_first_chat_tip2 || resId == R.layout.msg_include_follow_light) {
            //需要撑满，修改父view的布局参数
            params = (ConstraintLayout.LayoutParams) includeMain.getLayoutParams();
            // Full-width tip layouts get a max width of -1 (no cap), MATCH_PARENT width and no start margin.
            // Every other content gets a 240dp max width, WRAP_CONTENT and an 8dp start margin.
            params.matchConstraintMaxWidth = -1;
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            params.setMarginStart(DensityUtils.dp(0));
        } else {
            //自适应，修改父view的布局参数
            params = (ConstraintLayout.LayoutParams) includeMain.getLayoutParams();
            params.matchConstraintMaxWidth = DensityUtils.dp(240);
            params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            params.setMarginStart(DensityUtils.dp(8));
        }


        // The content is inflated against the row, so its root gets its declared size before being
        // added.
        View view = super.getItemView(resId, (ViewGroup) baseView);
        ViewGroup.LayoutParams curLayoutParams = view.getLayoutParams();
        // Only width and height are copied from the content; the other fields of the passed params
        // stay as set in getItemView.
        if (curLayoutParams != null) {
            layoutParams.width = curLayoutParams.width;
            layoutParams.height = curLayoutParams.height;
        }

        includeMain.addView(view, 0, layoutParams);

    }

    /**
     * Peer-match data supplied by setMatchBean. It is read only while the peer card (type 4649)
     * binds, including through bindUpdateCount and bindVoicePlay.
     */
    ChatMatchDualBean matchBean;

    /**
     * Replaces the row whose entity has the same send time as the given message. The search runs
     * from the end and touches only the first match, so the last such row wins. The swap is posted
     * to the activity's UI thread. With no activity set nothing changes, and exceptions from
     * posting are swallowed.
     */
    public void updateMessage(ConversationMessage message) {
        MessageEntity target = message.getEntity();
        for (int i = mData.size() - 1; i >= 0; i--) {
            MessageEntity source = mData.get(i).getEntity();
            // Rows match on equal send time alone.
            if (target.getSendTime() != source.getSendTime()) {
                continue;
            }
            try {
                // Copied into an effectively final local so the lambda can capture it.
                int finalI = i;
                if (activity != null) {
                    activity.runOnUiThread(() -> setData(finalI, message));
                }

            } catch (Exception e) {

            }
            break;
        }
    }

    /**
     * Returns the tags of the first user-tag group named "个性". It returns null when the list is
     * null or has no such group.
     */
    private List<TagLevel1Bean> getPersonalityTags(SingleMatchBean myMatchItem) {
        List<SomeUserTags> userTags = myMatchItem.getUserTags();
        if (userTags != null) {
            for (SomeUserTags someUserTag : userTags) {
                if (TextUtils.equals(someUserTag.getName(), "个性")) {
                    return someUserTag.getUserTags();
                }
            }
        }
        return null;
    }

    /**
     * Binds one row by item type, then adds the shared status and click targets. Types 4647, 4648,
     * 4649, 4656 and 4657 return inside the switch, so they skip bindMessageStatus and click
     * registration. Every other type reaches the tail.
     */
    @Override
    protected void convert(ViewHolder helper, ConversationMessage item) {
        // This is null for layouts without msg_container. The tail then skips status binding but
        // still registers the send-fail click.
        View mainView = helper.getView(R.id.msg_container);
        MessageEntity messageEntity = item.getEntity();
        switch (item.getItemType()) {
            // Uses the plain notify layout, so only the time and the recall text are bound.
            case 4624:
                // 撤回消息
                bindSendTime(helper, item);
                // The message direction decides who recalled it.
                helper.setText(R.id.main_tv_msg_recall,
                        item.getMessageDirection() == Message.MessageDirection.SEND ? "你撤回了一条消息" : "对方撤回了一条消息");
                break;

            // Sent text bubbles take their look from the user's level; received ones (4629) take
            // it from themeType.
            case 4628:
                helper.setBackgroundRes(R.id.main_tv_conversation_content,
                        UserViewUtils.getBubbleBackground(true, AuthSession.getUserLevel()));
                helper.setText(R.id.main_tv_conversation_content, messageEntity.getContent());
                helper.setTextColor(R.id.main_tv_conversation_content,
                        UserViewUtils.getBubbleTextColor(true, AuthSession.getUserLevel()));
                break;

            case 4629:
                helper.setBackgroundRes(R.id.main_tv_conversation_content,
                        UserViewUtils.getBubbleBackground(false, themeType));
                helper.setText(R.id.main_tv_conversation_content, messageEntity.getContent());
                helper.setTextColor(R.id.main_tv_conversation_content,
                        UserViewUtils.getBubbleTextColor(false, themeType));
                break;

            case 4626:
            case 4627:
                ImageMessageHelper.bindImage(mainView, item);
                break;


            case 4630:
            case 4631:
                // The included voice layout is child 0 of the container (see addItemView), and its
                // first TextView child is the duration label.
                ViewGroup container = (ViewGroup) mainView;
                TextView tvAudio = null;
                if (container.getChildCount() > 0) {
                    ViewGroup linearLayout = (ViewGroup) container.getChildAt(0);
                    for (int i = 0; i < linearLayout.getChildCount(); i++) {
                        if (linearLayout.getChildAt(i) instanceof TextView) {
                            tvAudio = (TextView) linearLayout.getChildAt(i);
                            break;
                        }
                    }
                }
                if (tvAudio != null) {
                    // The entity's extra is printed with an "s" suffix, so "12" becomes "12s".
                    tvAudio.setText(String.format("%ss", item.getEntity().getExtra()));
                    boolean isMine = item.getItemType() == 4630;

                    // Same theme rule as text: level for sent bubbles, themeType for received
                    // ones.
                    int bubbleTheme = isMine ? AuthSession.getUserLevel() : themeType;
                    tvAudio.setBackgroundResource(UserViewUtils.getBubbleBackground(isMine, bubbleTheme));
                    tvAudio.setTextColor(UserViewUtils.getBubbleTextColor(isMine, bubbleTheme));
                }
                break;
            case 4632:
            case 4633:
                VideoMessageHelper.bindVideo(helper, item, themeType);
                break;
            case 4640:
            case 4641:
                GiftMessageHelper.bindGift(helper, item);
                break;
            // 4642 uses the plain notify layout, while 4644 is a received bubble. Both set the
            // time after their content.
            case 4642:
                NotifyMessageHelper.bindNotify(helper, item);
                bindSendTime(helper, item);
                break;
            case 4643:
                ServiceApplyHelper.bindServiceApply(messageEntity, helper);
                break;
            case 4644:
                NotifyMessageHelper.bindEvaluateOrder(helper, item);
                bindSendTime(helper, item);
                break;
            case 4646:
                ServiceTextHelper.bindServiceText(messageEntity, helper);
                break;

            // These tips show their layout as inflated, with no binding at all.
            case 4647:
            case 4648:
                return;
            // Peer card: peer profile, level, badges, voice or signature, match summaries and
            // frame. Any exception is printed and stops binding the rest of the card.
            case 4649:

                try {
                    if (peerEntity == null) {
                        peerEntity = ImMessageSender.findPeerEntity(item.getTargetId());
                    }
                    String portrait = null;

                    if (peerEntity != null) {
                        portrait = peerEntity.getPortrait();
                    }
                    TextView tv_grade = helper.getView(R.id.tv_grade);
                    TextViewUtils.applyStyle(tv_grade);
                    tv_grade.setText(ChatSettingsManager.getInstance().getLevelText());

                    LinearLayout llLevel = helper.getView(R.id.ll_level);
                    // The level text is parsed as an integer to pick the background. Text that is
                    // not a number throws into the catch below.
                    llLevel.setBackground(UserViewUtils.getLevelBackground(Integer.parseInt(ChatSettingsManager.getInstance().getLevelText())));

                    ImageView sale_label_iv = helper.getView(R.id.sale_label_iv);
                    // Sex 1 selects the male icon and label background; any other value selects
                    // the female ones.
                    sale_label_iv.setImageResource(peerEntity.getSex() == 1 ? R.drawable.man_icon : R.drawable.iv_woman_icon);

                    LinearLayout ll_gender = helper.getView(R.id.ll_gender);
                    ll_gender.setBackgroundResource(peerEntity.getSex() == 1 ? R.drawable.man_label_bg : R.drawable.weman_label_bg);

                    TextView tv_age = helper.getView(com.huancai.shuangyu.R.id.tv_age);
                    tv_age.setText(String.valueOf(peerEntity.getAge()));

                    ImageView imgRealV = mainView.findViewById(R.id.shiming_iv);
                    imgRealV.setVisibility(ChatSettingsManager.getInstance().isRealNameVerified() ? View.VISIBLE : View.GONE);


                    ImageView anchorV = mainView.findViewById(R.id.img_user_label_anchor);
                    anchorV.setVisibility(ChatSettingsManager.getInstance().isAnchorLabelShown() ? View.VISIBLE : View.GONE);

                    ImageView bigV = mainView.findViewById(R.id.big_v_label);
                    bigV.setVisibility(ChatSettingsManager.getInstance().isBigVLabelShown() ? View.VISIBLE : View.GONE);

                    // The nobility icon is shown only when nobility data exists with a level above
                    // 0.
                    ImageView icon_nobility = mainView.findViewById(R.id.icon_nobility);
                    if (ChatSettingsManager.getInstance().getNobility() == null) {
                        icon_nobility.setVisibility(View.GONE);
                    } else {
                        if (ChatSettingsManager.getInstance().getNobility().getLevel() > 0) {
                            icon_nobility.setVisibility(View.VISIBLE);
                            ImageLoader.loadWithPlaceholders(icon_nobility, ChatSettingsManager.getInstance().getNobility().getIcon(), 0, 0);
                        } else {
                            icon_nobility.setVisibility(View.GONE);
                        }
                    }

                    // Shows either the voice player or the signature, depending on the peer's
                    // match data; see bindVoicePlay.
                    SingleVoicePlayView vPlayView = helper.getView(R.id.vPlayView);
                    TextView tvSign = helper.getView(R.id.tvSign);
                    bindVoicePlay(vPlayView, tvSign);

                    TextView tvMatch1 = helper.getView(R.id.tvMatch1);
                    TextView tvMatch2 = helper.getView(R.id.tvMatch2);
                    TextView tvMatch3 = helper.getView(R.id.tvMatch3);

                    // Summaries need both sides of the match. Otherwise only the update count is
                    // offered, in tvMatch3.
                    if (matchBean != null && matchBean.getMyself() != null && matchBean.getTarget() != null) {
                        // Summaries live on UserTagSpanHelper at class level, so they are cleared
                        // before each rebuild to keep an earlier card's lines out.
                        UserTagSpanHelper.clearSummaries();
                        SingleMatchBean myMatchItem = matchBean.getMyself();
                        SingleMatchBean targetMatchItem = matchBean.getTarget();
                        UserTagSpanHelper.buildTagSummaries(myMatchItem.getUserTags(), targetMatchItem.getUserTags(), myMatchItem.getTargetTags(), targetMatchItem.getTargetTags());
                        // Builds one line from matching industry, occupation and friend goal.
                        // Example: same industry A and occupation B, different goal, gives "你们都是
                        // A行业, B职业". If only the occupation matches, the line starts with " B职业".
                        StringBuilder stringBuilder = new StringBuilder("");
                        if (ObjectsCompat.equals(myMatchItem.getOccupationParentId(), targetMatchItem.getOccupationParentId())) {
                            if (!TextUtils.isEmpty(myMatchItem.getOccupationParentName())) {
                                stringBuilder.append("你们都是 " + myMatchItem.getOccupationParentName() + "行业");
                            }
                        }
                        if (ObjectsCompat.equals(myMatchItem.getOccupationId(), targetMatchItem.getOccupationId())) {
                            if (!TextUtils.isEmpty(myMatchItem.getOccupationName())) {
                                if (TextUtils.isEmpty(stringBuilder.toString())) {
                                    stringBuilder.append(" " + myMatchItem.getOccupationName() + "职业");
                                } else {
                                    stringBuilder.append(", " + myMatchItem.getOccupationName() + "职业");
                                }
                            }

                        }
                        // The friend-goal part is joined with "; " rather than ", ".
                        if (ObjectsCompat.equals(myMatchItem.getFriendGoal(), targetMatchItem.getFriendGoal())) {
                            if (!TextUtils.isEmpty(myMatchItem.getFriendGoalName())) {
                                if (TextUtils.isEmpty(stringBuilder.toString())) {
                                    stringBuilder.append(" 想找" + myMatchItem.getFriendGoalName());
                                } else {
                                    stringBuilder.append("; 想找" + myMatchItem.getFriendGoalName());
                                }
                            }

                        }
                        // Added only when some part matched, after the tag summaries.
                        if (!TextUtils.isEmpty(stringBuilder)) { UserTagSpanHelper.getSummaries().add(stringBuilder.toString()); }
                        // A set, so equal city and area names appear once; its iteration order is
                        // not fixed.
                        Set<String> cityList = new HashSet<>();
                        if (ObjectsCompat.equals(myMatchItem.getCityLocationCode(), targetMatchItem.getCityLocationCode())) {
                            if (!TextUtils.isEmpty(myMatchItem.getCityLocationName())) {
                                cityList.add(myMatchItem.getCityLocationName());
                            }
                        }
                        if (ObjectsCompat.equals(myMatchItem.getCityAreaCode(), targetMatchItem.getCityAreaCode())) {
                            if (!TextUtils.isEmpty(myMatchItem.getCityAreaName())) {
                                cityList.add(myMatchItem.getCityAreaName());
                            }
                        }
                        if (!cityList.isEmpty()) {
                            // The builder is reused for the city line, so its previous content is
                            // cleared first. Each name is followed by a space.
                            stringBuilder.delete(0, stringBuilder.length());
                            Iterator<String> iterator = cityList.iterator();
                            while (iterator.hasNext()) {
                                stringBuilder.append(iterator.next() + " ");
                            }
                            UserTagSpanHelper.getSummaries().add("你们好像都在: " + stringBuilder.toString());
                        }
                        // The peer's own info goes last, with each "|" turned into a comma.
                        if (!TextUtils.isEmpty(targetMatchItem.getFriendInfo())) {
                            UserTagSpanHelper.getSummaries().add(targetMatchItem.getFriendInfo().replace("|", ","));
                        }
                        // The count decides which text views show summaries and where the update
                        // count goes. With 3 or more, all three views show summaries; with 2, the
                        // third view gets the count; with 1, the second; with 0, the first.
                        // bindUpdateCount hides its view when the count is null or 0.
                        int size = UserTagSpanHelper.getSummaries().size();
                        switch (size) {
                            // default covers sizes of 3 and above; summaries past the third are
                            // not shown.
                            default:
                                tvMatch1.setVisibility(View.VISIBLE);
                                tvMatch2.setVisibility(View.VISIBLE);
                                tvMatch3.setVisibility(View.VISIBLE);
                                // An empty first summary leaves the view's previous text.
                                setTextIfNotEmpty(UserTagSpanHelper.getSummaries().get(0), tvMatch1);
                                tvMatch2.setText(UserTagSpanHelper.getSummaries().get(1));
                                tvMatch3.setText(UserTagSpanHelper.getSummaries().get(2));

                                break;
                            case 2:
                                tvMatch1.setVisibility(View.VISIBLE);
                                tvMatch2.setVisibility(View.VISIBLE);
                                tvMatch3.setVisibility(View.VISIBLE);
                                setTextIfNotEmpty(UserTagSpanHelper.getSummaries().get(0), tvMatch1);
                                tvMatch2.setText(UserTagSpanHelper.getSummaries().get(1));
                                bindUpdateCount(tvMatch3);
                                break;
                            case 1:
                                tvMatch1.setVisibility(View.VISIBLE);
                                tvMatch2.setVisibility(View.VISIBLE);
                                tvMatch3.setVisibility(View.GONE);
                                setTextIfNotEmpty(UserTagSpanHelper.getSummaries().get(0), tvMatch1);
                                bindUpdateCount(tvMatch2);
                                break;
                            case 0:
                                tvMatch1.setVisibility(View.VISIBLE);
                                tvMatch2.setVisibility(View.GONE);
                                tvMatch3.setVisibility(View.GONE);
                                bindUpdateCount(tvMatch1);
                                break;

                        }
                    } else {
                        // Without full match data, tvMatch1 and tvMatch2 are hidden and tvMatch3
                        // offers only the update count.
                        tvMatch1.setVisibility(View.GONE);
                        tvMatch2.setVisibility(View.GONE);
                        tvMatch3.setVisibility(View.VISIBLE);
                        bindUpdateCount(tvMatch3);
                    }
                    // The placeholder follows selfUser's sex, or 2 while selfUser is null. The
                    // avatar and the home-page button both get listeners built around this
                    // adapter.
                    DynamicImageView vAvatar = helper.getView(R.id.ivTargetAvatar);
                    vAvatar.loadImage(portrait,
                            UserViewUtils.getAvatarPlaceholder(selfUser != null ? selfUser.sex : 2));
                    vAvatar.setOnClickListener(new PersonalPageClickListener(this));
                    View vGoHomePage = helper.getView(R.id.ivGoHomePage);
                    vGoHomePage.setOnClickListener(new PersonalPageBackupClickListener(this));
                    // The peer frame follows the same empty-URL rule as the row pendant.
                    GifImageView image = helper.getView(R.id.ivTargetFrame);
                    if (!TextUtils.isEmpty(targetFrameUrl)) {
                        image.setVisibility(View.VISIBLE);
                        ImageLoader2.loadImage(helper.getView(R.id.ivTargetFrame), targetFrameUrl);
                    } else {
                        image.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;


            // Sent game invite: the join button is hidden and the text is white on a solid purple
            // box. Its radii array has 2dp in the third and fourth entries and 8dp elsewhere.
            case 4658:

                // The business JSON is parsed into the invite bean. When the result is null, the
                // icon and text are left as they were.
                BusinessMessageBean businessMessageBean = GsonUtil.fromJson(messageEntity.getBusiness(), BusinessMessageBean.class);

                helper.setGone(R.id.tv_join_game, false);
                helper.setTextColor(com.huancai.shuangyu.R.id.tv_content, mContext.getResources().getColor(R.color.white));

                float left = DensityUtils.dp(8);
                float right = DensityUtils.dp(2);
                helper.getView(R.id.rl_invite_contain).setBackground(DrawableUtils.createGradientRadiiDrawable(new float[]{left, left, right, right, left, left, left, left},
                        "#867BFF",
                        "#867BFF"));

                if (businessMessageBean != null) {

                    // Content types 1 to 6 each pick a game icon and invitation text; other values
                    // change neither.
                    switch (businessMessageBean.getContentType()) {
                        case 1:
                            //你画我猜
                            helper.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_draw_game);
                            helper.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩你画我猜，快\n来和我一起玩。");

                            break;
                        case 2:
                            //谁是卧底
                            helper.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_hider_game);
                            helper.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩谁是卧底，快\n来和我一起玩。");
                            break;
                        case 3:
                            //狼人杀
                            helper.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_wolf_game);
                            helper.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩狼人杀，快\n来和我一起玩。");
                            break;
                        case 4:
                            //你说我猜
                            helper.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_guess_game);
                            helper.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩你说我猜，快\n来和我一起玩。");
                            break;
                        case 5:
                            //闪弹猫
                            helper.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_bomb_game);
                            helper.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩闪弹猫，快\n来和我一起玩。");
                            break;

                        case 6:
                            //桌球
                            helper.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_billiards_game);
                            helper.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩桌球，快\n来和我一起玩。");
                            break;


                    }
                }

                break;

            // Received game invite: the join button is shown and the text is dark on a translucent
            // box. Its radii array has 2dp in the first two entries and 8dp elsewhere.
            case 4659:

                BusinessMessageBean businessMessageBeanRcv = GsonUtil.fromJson(messageEntity.getBusiness(), BusinessMessageBean.class);
                helper.setGone(R.id.tv_join_game, true);
                helper.setTextColor(com.huancai.shuangyu.R.id.tv_content, mContext.getResources().getColor(R.color.color_21256F));

                float left2 = DensityUtils.dp(2);
                float right2 = DensityUtils.dp(8);

                helper.getView(R.id.rl_invite_contain).setBackground(DrawableUtils.createGradientRadiiDrawable(new float[]{left2, left2, right2, right2, right2, right2, right2, right2},
                        "#4DD2DAE5",
                        "#4DD2DAE5"));


                if (businessMessageBeanRcv != null) {


                    switch (businessMessageBeanRcv.getContentType()) {

                        case 1:
                            //你画我猜
                            helper.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_draw_game);
                            helper.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩你画我猜，快\n来和我一起玩。");
                            break;
                        case 2:
                            //谁是卧底
                            helper.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_hider_game);
                            helper.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩谁是卧底，快\n来和我一起玩。");
                            break;
                        case 3:
                            //狼人杀
                            helper.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_wolf_game);
                            helper.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩狼人杀，快\n来和我一起玩。");
                            break;
                        case 4:
                            //你说我猜
                            helper.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_guess_game);
                            helper.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩你说我猜，快\n来和我一起玩。");
                            break;
                        case 5:
                            //闪弹猫
                            helper.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_bomb_game);
                            helper.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩闪弹猫，快\n来和我一起玩。");
                            break;

                        case 6:
                            //桌球
                            helper.setImageResource(R.id.iv_label, R.drawable.icon_msg_invite_billiards_game);
                            helper.setText(com.huancai.shuangyu.R.id.tv_content, "我正在玩桌球，快\n来和我一起玩。");
                            break;

                    }

                }
                // The listener receives the parsed bean, which may be null.
                helper.getView(R.id.tv_join_game).setOnClickListener(new BusinessMessageClickListener(this, businessMessageBeanRcv));

                break;

            // Received gift notice, parsed from the entity's extra JSON. The sender name and gift
            // name are orange, and a null sender name prints as empty.
            case 4657:

                FollowLightMessageBean giftRcv = GsonUtils.fromJson(messageEntity.getExtra(), FollowLightMessageBean.class);

                ImageLoader.loadWithPlaceholders((ImageView) helper.getView(R.id.iv_gift), giftRcv.getGiftIcon(), R.mipmap.iv_launcher, R.mipmap.iv_launcher);
                String giftNumRcv = giftRcv.getGiftNum();
                String giftNameRcv = giftRcv.getGiftName();
                String nameRcv = giftRcv.getSendUserName();
                // setForegroundColor styles the piece appended just before it, so only the name
                // and the gift name are coloured.
                helper.setText(com.huancai.shuangyu.R.id.tv_content, new SpanUtils()
                        .append(nameRcv != null ? nameRcv : "")
                        .setForegroundColor(Color.parseColor("#FF5D00"))
                        .append("赠送你" + giftNumRcv)
                        .append(giftNameRcv)
                        .setForegroundColor(Color.parseColor("#FF5D00"))
                        .append("赶快谢谢Ta吧~")
                        .create());
                return;

            // Sent gift notice, with the same shape as 4657 but naming the receiver instead of the
            // sender.
            case 4656:

                FollowLightMessageBean giftSnd = GsonUtils.fromJson(messageEntity.getExtra(), FollowLightMessageBean.class);
                ImageLoader.loadWithPlaceholders((ImageView) helper.getView(R.id.iv_gift), giftSnd.getGiftIcon(), R.mipmap.iv_launcher, R.mipmap.iv_launcher);
                String giftNumSnd = giftSnd.getGiftNum();
                String giftNameSnd = giftSnd.getGiftName();
                String nameSnd = giftSnd.getTargetUserName();
                helper.setText(com.huancai.shuangyu.R.id.tv_content,
                        new SpanUtils()
                                .append("你赠送给")
                                .append(nameSnd != null ? nameSnd : "")
                                .setForegroundColor(Color.parseColor("#FF5D00"))
                                .append(giftNumSnd)
                                .append(giftNameSnd)
                                .setForegroundColor(Color.parseColor("#FF5D00"))
                                .append("对方已经收到啦~")
                                .create());
                return;
            default:
                break;
        }
        // Shared tail for bubble rows: status first, then click targets.
        if (mainView != null) {
            bindMessageStatus(helper, item);
            ViewGroup container = (ViewGroup) mainView;
            TextView tvContent = null;
            // Finds the first TextView among the content's direct children, as in the voice case,
            // and makes it clickable and long-clickable. Contents without one get neither.
            if (container.getChildCount() > 0) {
                ViewGroup linearLayout = (ViewGroup) container.getChildAt(0);
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    if (linearLayout.getChildAt(i) instanceof TextView) {
                        tvContent = (TextView) linearLayout.getChildAt(i);
                        break;
                    }
                }
            }
            if (tvContent != null) {
                helper.addOnLongClickListener(tvContent.getId());
                helper.addOnClickListener(tvContent.getId());
            }
            // Image and avatar taps are registered for every row that reaches here.
            helper.addOnClickListener(R.id.msg_iv_image);
            helper.addOnClickListener(R.id.main_iv_conversation_avatar);
        }
        // Registered for every type that reaches the tail, including rows whose mainView is null.
        helper.addOnClickListener(R.id.msg_iv_send_fail);
    }


    /**
     * Removes the last row whose send time equals the given message's, on the caller's thread.
     * With no match, nothing changes.
     */
    public void removeMessage(ConversationMessage message) {
        MessageEntity target = message.getEntity();
        for (int i = mData.size() - 1; i >= 0; i--) {
            ConversationMessage item = mData.get(i);
            MessageEntity source = item.getEntity();
            if (target.getSendTime() != source.getSendTime()) {
                continue;
            }
            remove(i);
            break;
        }
    }

    /**
     * Leaves the previous text in place when the new one is empty.
     */
    private void setTextIfNotEmpty(CharSequence charSequence, TextView textView) {
        if (!TextUtils.isEmpty(charSequence)) {
            textView.setText(charSequence);
        }
    }

    /**
     * Shows "他更新了N条动态" with the peer's article count; for example, 5 gives "他更新了5条动态". A null
     * match, target or count, or a count of 0, hides the view.
     */
    private void bindUpdateCount(TextView textView) {
        if (matchBean != null && matchBean.getTarget() != null && matchBean.getTarget().getArticleCount() != null && matchBean.getTarget().getArticleCount() != 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("他更新了" + matchBean.getTarget().getArticleCount() + "条动态");
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the peer's voice player when the match data has both a voice duration and a non-empty
     * URL. Otherwise it shows the signature text instead.
     */
    private void bindVoicePlay(SingleVoicePlayView vPlayView, TextView tvSign) {
        try {
            if (matchBean == null || matchBean.getTarget() == null || matchBean.getTarget().getMyVoiceDuration() == null || TextUtils.isEmpty(matchBean.getTarget().getMyVoiceUrl())) {
                // With no match data at all, both views are left as they are.
                if (matchBean == null) {
                    return;
                }
                vPlayView.setVisibility(View.GONE);
                tvSign.setVisibility(View.VISIBLE);
                // An empty signature leaves the text view's previous content.
                if (matchBean.getTarget() != null && !TextUtils.isEmpty(matchBean.getTarget().getSignName())) {
                    tvSign.setText(matchBean.getTarget().getSignName());
                }
                return;
            }

            vPlayView.setVisibility(View.VISIBLE);
            tvSign.setVisibility(View.GONE);
            vPlayView.setPlayTime(matchBean.getTarget().getMyVoiceDuration());
            vPlayView.setOnPlayVoiceListener(new VoicePlayListener(this, vPlayView));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same send-time match as updateMessage, but sets the data directly on the calling
     * thread and needs no activity.
     */
    public void replaceMessage(ConversationMessage message) {
        MessageEntity target = message.getEntity();
        for (int i = mData.size() - 1; i >= 0; i--) {
            MessageEntity source = mData.get(i).getEntity();
            if (target.getSendTime() != source.getSendTime()) {
                continue;
            }
            setData(i, message);
            break;
        }
    }

    /**
     * Positional settings: the first is the peer frame URL, the second the received-bubble theme
     * as a number. Example: setConfig(url, "3") sets both; setConfig(url, "x") keeps the old
     * theme; setConfig() changes nothing but still redraws.
     */
    public void setConfig(String... config) {
        if (config.length > 0) {
            targetFrameUrl = config[0];
        }
        if (config.length > 1) {
            try {
                themeType = Integer.parseInt(config[1]);
            } catch (NumberFormatException e) {
                // ignore
            }
        }
        // Redraws every row so the new frame and theme reach rows already on screen.
        notifyDataSetChanged();
    }


    /**
     * Nothing is redrawn here; the card uses the new data on its next bind.
     */
    public void setMatchBean(ChatMatchDualBean matchBean) {
        this.matchBean = matchBean;
    }


    /**
     * Like getPersonalityTags, but searches the target tags for a group named "外形". It returns
     * null when there is none.
     */
    private List<TagLevel1Bean> getAppearanceTags(SingleMatchBean myMatchItem) {
        List<SomeUserTags> targetTags = myMatchItem.getTargetTags();
        if (targetTags != null) {
            for (SomeUserTags someUserTag : targetTags) {
                if (TextUtils.equals(someUserTag.getName(), "外形")) {
                    return someUserTag.getUserTags();
                }


            }
        }
        return null;
    }
}
