package com.cybetra.yami.ui.home.hotchat;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.im.MessageFactory;
import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.UserEntity;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.message.MessageSummary;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TimeFormatUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.live.model.PrivateConversation;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import io.rong.imlib.model.Conversation;

/**
 * 私聊fragment的rv 适配器
 */
class PrivateConversationAdapter extends BaseQuickAdapter<PrivateConversation, BaseViewHolder> {


    final ConversationOpener fragment;

    PrivateConversationAdapter(ConversationOpener f, int layoutResId) {
        super(layoutResId);
        fragment =f;
    }

    /**
     * Binds one conversation row. A null item or null conversation leaves the row unbound.
     */
    @Override
    protected void convert(BaseViewHolder helper, PrivateConversation item) {
        if (item == null) {
            return;
        }
        Conversation c = item.conversation;
        if (c == null) {
            return;
        }
        int unReadCount = c.getUnreadMessageCount();

        // Conversations without a target id fall back to the sender's id. The same id is used for
        // the user lookup, the friend flag and the click listener.
        String targetId = c.getTargetId();
        if (TextUtils.isEmpty(targetId)) {
            targetId = c.getSenderUserId();
        }
        UserEntity user = ImMessageSender.getUser(targetId);
        // Counts above 99 are capped, so 150 shows "99+".
        String unReadCountTxt = unReadCount > 99 ? "99+" : String.valueOf(unReadCount);
        MessageEntity messageEntity = MessageFactory.parseEntity(c.getLatestMessage());
        String msgContent = "";
        long sentTime = 0;
        if (messageEntity != null) {
            msgContent = MessageSummary.getSummary(messageEntity, false);
            sentTime = messageEntity.getSendTime();
        }

        // When the latest message gives no send time above 0, the conversation's own sent time is
        // used instead.
        if (sentTime <= 0) {
            sentTime = c.getSentTime();
        }

        // For these fixed target ids the row shows the latest message's sender instead of the
        // looked-up user. It is bound only when that sender has both a name and a portrait.
        if (TextUtils.equals(targetId, "1810201521499459795") ||
                TextUtils.equals(targetId, "1810231739254693242") ||
                TextUtils.equals(targetId, "1810231738121684156") ||
                TextUtils.equals(targetId, "1809282012067564328") ||
                TextUtils.equals(targetId, "1809282012067564327")) {
            if (messageEntity == null) {
                return;
            }
            UserEntity sendUser = messageEntity.getSendUser();
            if (sendUser != null && !TextUtils.isEmpty(sendUser.getName()) && !TextUtils.isEmpty(sendUser.getPortrait())) {
                helper.setText(R.id.main_tv_msg_nick, TextUtils.equals(targetId, "1810231739254693242") ? "订单消息" : sendUser.getName())
                        .setText(R.id.main_tv_msg_content, msgContent)
                        .setText(R.id.main_tv_msg_time, TimeFormatUtils.formatRelativeTime(sentTime))
                        .setVisible(R.id.main_tv_msg_unReadCount, unReadCount != 0)
                        .setText(R.id.main_tv_msg_unReadCount, unReadCountTxt);
                ((DynamicImageView)helper.getView(R.id.main_iv_msg_avatar)).loadImage(sendUser.getPortrait(), UserViewUtils.getAvatarPlaceholder(sendUser.getSex()));
            }
        } else {

            // An empty summary is replaced by fixed placeholder text, so the content line is never
            // blank.
            if (TextUtils.isEmpty(msgContent)) {
                msgContent = "期待再一次和你相遇在文字里";
            }
            helper.setText(R.id.main_tv_msg_nick, (user == null) ? "未知用户" : user.getName())
                    .setText(R.id.main_tv_msg_content, msgContent)
                    .setText(R.id.main_tv_msg_time, TimeFormatUtils.formatRelativeTime(sentTime))
                    .setVisible(R.id.main_tv_msg_unReadCount, unReadCount != 0)
                    .setText(R.id.main_tv_msg_unReadCount, unReadCountTxt);
            ((DynamicImageView)helper.getView(R.id.main_iv_msg_avatar)).loadImage(user != null ? user.getPortrait() : "");

            ImageView mimgFriendFlag = helper.getView(R.id.ivFriendFlag);

            // The friend flag is shown only when the stored value is 1. A missing key reads as -1
            // and hides it.
            int flag = SpHelper.getInt(App.getInstance(), "SP_FAV_EACHOTHER" + targetId, -1);
            LogUtils.log("chat_attention", "SHOW private,msg,falg=" + flag);
            mimgFriendFlag.setVisibility(flag == 1 ? View.VISIBLE : View.GONE);
        }

        helper.itemView.setOnClickListener(new ConversationSelectListener(this,targetId, c));

    }




}
