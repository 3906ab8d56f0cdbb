/*
 * Binds each Rong Conversation into a row of the message list. The latest message is parsed into a
 * MessageEntity and summarised, then shown with nickname, relative time, unread badge and avatar.
 * Conversations whose target id is one of a fixed set take their name and portrait from the
 * message's sender and render the summary as HTML. All other conversations look up the target user
 * and read a mutual-follow flag from shared preferences.
 */
package com.cybetra.yami.ui.msg.adapter;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrolia.pick.im.MessageFactory;
import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.UserEntity;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.message.MessageSummary;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatec.plus.statistic.holder.ViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TimeFormatUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import io.rong.imlib.model.Conversation;

public class ConversationListAdapter extends BaseQuickAdapter<Conversation, ViewHolder> {
    public ConversationListAdapter() {
        super(R.layout.main_recycler_item_msg);
    }

    @Override
    protected void convert(ViewHolder viewHolder, Conversation conversation) {
        // Badge text caps at "99+"; for example, 150 unread shows "99+" and 42 shows "42".
        String str;
        int unreadMessageCount = conversation.getUnreadMessageCount();
        if (unreadMessageCount > 99) {
            str = "99+";
        } else {
            str = String.valueOf(unreadMessageCount);
        }
        MessageEntity parseEntity = MessageFactory.parseEntity(conversation.getLatestMessage());
        // A latest message that cannot be parsed leaves the row unbound.
        if (parseEntity != null) {
            long sendTime = parseEntity.getSendTime();
            // A non-positive entity time falls back to the conversation's sent time.
            if (sendTime <= 0) {
                sendTime = conversation.getSentTime();
            }
            String summary = MessageSummary.getSummary(parseEntity, false);
            String targetId = conversation.getTargetId();
            // An empty target id falls back to the sender's id for the user lookup, the fixed-id
            // check and the preferences key.
            if (TextUtils.isEmpty(targetId)) {
                targetId = conversation.getSenderUserId();
            }
            UserEntity targetUser = ImMessageSender.getUserInfo(targetId);
            // system conversations show the sender carried in the message itself
            if (TextUtils.equals("1810201521499459795", targetId) || TextUtils.equals("1810231739254693242", targetId) || TextUtils.equals("1810231738121684156", targetId) || TextUtils.equals("1809282012067564328", targetId) || TextUtils.equals("1809282012067564327", targetId)) {
                UserEntity sendUser = parseEntity.getSendUser();
                // A missing name or portrait returns before any view is bound.
                if (sendUser == null || TextUtils.isEmpty(sendUser.getName()) || TextUtils.isEmpty(sendUser.getPortrait())) {
                    return;
                }
                TextView textView = (TextView) viewHolder.getView(R.id.main_tv_msg_content);
                // Html.fromHtml with flags requires API 24 or later; flag 0 is
                // FROM_HTML_MODE_LEGACY, matching the older one-argument call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    textView.setText(Html.fromHtml(summary, 0));
                } else {
                    textView.setText(Html.fromHtml(summary));
                }
                // One of the fixed ids shows the fixed label "订单消息" instead of the sender's name.
                viewHolder.setText(R.id.main_tv_msg_nick, TextUtils.equals("1810231739254693242", targetId) ? "订单消息" : sendUser.getName()).setText(R.id.main_tv_msg_time, TimeFormatUtils.formatRelativeTime(sendTime)).setVisible(R.id.main_tv_msg_unReadCount, unreadMessageCount != 0).setText(R.id.main_tv_msg_unReadCount, str);
                ((DynamicImageView) viewHolder.getView(R.id.main_iv_msg_avatar)).loadImage(sendUser.getPortrait(), UserViewUtils.defaultAvatarBySex(sendUser.getSex()));
                ImageView imageView = (ImageView) viewHolder.getView(R.id.ivFriendFlag);
                imageView.setVisibility(View.GONE);
                return;
            }
            // Unknown target users show "未知用户" and load an empty avatar URL.
            viewHolder.setText(R.id.main_tv_msg_nick, targetUser == null ? "未知用户" : targetUser.getName()).setText(R.id.main_tv_msg_content, summary).setText(R.id.main_tv_msg_time, TimeFormatUtils.formatRelativeTime(sendTime)).setVisible(R.id.main_tv_msg_unReadCount, unreadMessageCount != 0).setText(R.id.main_tv_msg_unReadCount, str);
            ImageView imageView2 = (ImageView) viewHolder.getView(R.id.ivFriendFlag);
            // The key is "SP_FAV_EACHOTHER" plus the target id. -1 means nothing is stored, and
            // only a stored 1 shows the flag (0 is VISIBLE, 8 is GONE).
            int i = SpHelper.getInt(App.getInstance(), "SP_FAV_EACHOTHER" + targetId, -1);
            LogUtils.debug("chat_attention", "SHOW msg,falg=" + i);
            imageView2.setVisibility(i == 1 ? 0 : 8);
            ((DynamicImageView) viewHolder.getView(R.id.main_iv_msg_avatar)).loadImage(targetUser == null ? "" : targetUser.getPortrait());
        }
    }
}
