/*
 * Handles taps on child views of chat message items for PrivateChatPresenter2. The tapped view's
 * id picks the action: open the sender's profile, resend a failed message, check an order's
 * comment status, or follow the chat partner. Any other view previews an image or plays a voice
 * clip, depending on the message type. Requests are subscribed through the host and finish in
 * CommentOrderCallback or FocusCallback, which read this listener's host and orderId.
 */
package com.quatatec.plus.statistic.liveroom;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrolia.pick.im.PickMessage;
import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.MessageType;
import com.garrolia.pick.im.model.MsgImageEntity;
import com.garrolia.pick.im.model.MsgNotifyEntity;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.quatatec.plus.statistic.voice.MediaPlayerManager;
import com.cybetra.yami.R;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.msg.activity.PreviewImageActivity;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.msg.bean.EvOrderBean;
import com.cybetra.yami.ui.msg.bean.Image;

import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.HashMap;

class MessageItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Animation started by the last voice tap, which the next tap stops and rewinds. It is null if
     * that tap had no animated drawable.
     */
    private AnimationDrawable playingDrawable;
    final PrivateChatPresenter2 host;
    /**
     * Order id from the last evaluate tap that had one. CommentOrderCallback reads it when the
     * reply arrives, so it is set before subscribing.
     */
    String orderId = null;

    MessageItemClickListener(PrivateChatPresenter2 privateChatPresenter2) {
        this.host = privateChatPresenter2;
    }

    /**
     * Nothing happens during a call. Otherwise the previous animation is reset, this message's
     * drawable is animated, and the message content is played as audio.
     */
    private void playVoiceMessage(TextView textView, ConversationMessage conversationMessage) {
        if (!DeviceUtils.isInCall()) {
            if (this.playingDrawable != null && this.playingDrawable.isRunning()) {
                this.playingDrawable.stop();
                this.playingDrawable.selectDrawable(0);
            }
            Drawable[] compoundDrawablesRelative = textView.getCompoundDrawablesRelative();
            // Sent messages animate the end-side drawable (index 2 of start, top, end, bottom).
            // Received messages animate the start-side drawable (index 0).
            Drawable drawable = conversationMessage.getMessageDirection() == Message.MessageDirection.SEND ? compoundDrawablesRelative[2] : compoundDrawablesRelative[0];
            AnimationDrawable drawable2 = null;
            if (drawable instanceof AnimationDrawable) {
                drawable2 = (AnimationDrawable) drawable;
                drawable2.start();
            }
            final String content = conversationMessage.getEntity().getContent();
            if (!TextUtils.isEmpty(content)) {
                // The stream voice is muted only when there is content to play.
                EventBusUtils.post("ON_MUTE_STREAM_VOICE", Boolean.valueOf(true));
                // This captured copy lets the completion callback reset this message's animation
                // even after playingDrawable has moved on.
                final AnimationDrawable playing = drawable2;
                // Reset the voice animation once playback is done
                MediaPlayerManager.getInstance().playAudio(content, () -> {
                    if (playing != null) {
                        playing.stop();
                        playing.selectDrawable(0);
                    }
                });
            }
            this.playingDrawable = drawable2;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ConversationMessage conversationMessage = (ConversationMessage) baseQuickAdapter.getItem(i);
        if (conversationMessage != null) {
            switch (view.getId()) {
                case R.id.main_iv_conversation_avatar:
                    PersonalHomePageActivity.start(view.getContext(), conversationMessage.getSenderUserId(), 2, new String[]{"3", "private_chat_page"});
                    return;
                // These ids leave the switch with no action.
                case R.id.msg_click_to_view:
                case R.id.msg_tv_accept:
                case R.id.msg_tv_refuse:
                    break;
                case R.id.msg_iv_send_fail:
                    this.host.sendMessageEntity(conversationMessage);
                    return;
                case R.id.tv_EvaluateOrder:
                    // The content is parsed twice: first the raw content as a MsgNotifyEntity,
                    // then that entity's content string as an EvOrderBean.
                    EvOrderBean evOrderBean = GsonUtils.fromJson(GsonUtils.fromJson(((PickMessage) conversationMessage.getContent()).getContent(), MsgNotifyEntity.class).content, EvOrderBean.class);
                    String clickedOrderId = null;
                    // Any exception here, such as from a null bean or extra, is printed and leaves
                    // the id null. The empty check then returns without sending a request.
                    try {
                        clickedOrderId = evOrderBean.getContentExtra().getOrderId();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.isEmpty(clickedOrderId)) {
                        return;
                    }
                    this.orderId = clickedOrderId;
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("orderId", this.orderId);
                    this.host.subscribe(HttpClientManager.getApiA().queryCommentStatus(HttpClientManager.toRequestBody(hashMap)), new CommentOrderCallback(this));
                    return;
                case R.id.tv_subscribe:
                    this.host.subscribe(HttpClientManager.getApiF().followUser("1", AuthSession.getCustomerId(), this.host.chatUserId), new FocusCallback(this));
                    return;
                default:
                    if (conversationMessage.getEntity() == null) {
                        return;
                    }
                    // From here on, the position parameter is reused to hold the message type.
                    i = conversationMessage.getEntity().getType();
                    if (i == MessageType.TYPE_PIC.getValue()) {
                        openImagePreview(conversationMessage.getEntity());
                        return;
                    } else if (i == MessageType.TYPE_VOICE.getValue()) {
                        // The view is cast to TextView because its compound drawables hold the
                        // animation.
                        playVoiceMessage((TextView) view, conversationMessage);
                        return;
                    } else {
                        return;
                    }
            }
        }
    }

    /**
     * Opens PreviewImageActivity on a one-item list at position 0. The content must be a
     * MsgImageEntity or the cast fails.
     */
    private void openImagePreview(MessageEntity messageEntity) {
        Intent intent = new Intent(this.host.context, PreviewImageActivity.class);
        ArrayList arrayList = new ArrayList();
        Image image = new Image();
        image.setPath(((MsgImageEntity) messageEntity.getMsgContent()).getImageUri());
        arrayList.add(image);
        intent.putExtra("preview_image_position", 0);
        intent.putParcelableArrayListExtra("preview_image_data", arrayList);
        this.host.context.startActivity(intent);
    }
}
