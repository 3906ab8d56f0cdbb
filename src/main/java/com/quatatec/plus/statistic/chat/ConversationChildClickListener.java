/*
 * Handles taps on child views inside chat message rows, choosing an action by the tapped view's
 * id: resend a failed message, open the sender's profile, reload order status, send an order
 * comment request, or act on the message content by its type. Image content opens a one-image
 * preview, voice content plays its URL through the shared media player while animating the bubble
 * icon, and video content triggers the input component's last plugin. The playing voice animation
 * is kept between clicks so that the next voice tap stops it first.
 */
package com.quatatec.plus.statistic.chat;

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
import com.quatatec.plus.statistic.contract5.ChatContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.voice.MediaPlayerManager;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.msg.activity.PreviewImageActivity;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.msg.bean.EvOrderBean;
import com.cybetra.yami.ui.msg.bean.Image;

import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Bound to one presenter, whose view, order list and request subscription are used for every
 * action.
 */
class ConversationChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final ChatPresenter owner;
    /**
     * Cleared at the start of each evaluate click and set to the order id parsed from that
     * message; the subscriber created with this listener can reach it.
     */
    String orderId;

    ConversationChildClickListener(ChatPresenter chat) {
        this.owner = chat;
        this.orderId = null;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int
            position) {
        ConversationMessage message = (ConversationMessage) adapter.getItem(position);
        if (message == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.msg_iv_send_fail:
//              失败发送消息
                owner.sendMessageByType(message);
                break;
            case R.id.main_iv_conversation_avatar:
//                点击头像
                if (message.getEntity() == null || TextUtils.isEmpty(message.getEntity().getSenderId())) {
                    PersonalHomePageActivity.start(view.getContext(), message.getSenderUserId(), 2, new String[]{"3"});
                } else {
                    PersonalHomePageActivity.start(view.getContext(), message.getEntity().getSenderId(), 2, new String[]{"3"});
                }
                break;
            // These ids are handled as no-ops so their taps never reach the default content
            // handling.
            case R.id.msg_click_to_view:
            case R.id.msg_tv_accept:
            case R.id.msg_tv_refuse:
                break;
            case R.id.tv_subscribe:
                //订阅通知
                owner.orderListView.loadOrderStatus();
                break;
            case R.id.tv_EvaluateOrder:
                //订单评价
                String content = ((PickMessage) message.getContent()).getContent();
                MsgNotifyEntity orderEntity = GsonUtils.fromJson(content, MsgNotifyEntity.class);
                String json = orderEntity.content;
                EvOrderBean evOrderBean = GsonUtils.fromJson(json, EvOrderBean.class);
                orderId = null;
                // Any failure while reading the nested order id leaves it null, so the empty check
                // below returns without sending a request.
                try {
                    //获取关联订单id
                    orderId = evOrderBean.getContentExtra().getOrderId();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(orderId)) {
                    return;
                }

                // The request body holds a single orderId entry.
                HashMap<String, String> maps = new HashMap<>();
                maps.put("orderId", orderId);
                RequestBody requestBody = HttpClientManager.toRequestBody(maps);
                owner.subscribe(HttpClientManager.getApiA().commentOrder(requestBody), new CommentOrderSubscriber(this));
                break;

            default:
//                点击消息内容
                if (message.getEntity() == null) {
                    break;
                }
                int type = message.getEntity().getType();
                if (type == MessageType.TYPE_PIC.getValue()) {
                    showImagePreview(message.getEntity());
                } else if (type == MessageType.TYPE_VOICE.getValue()) {

                    // Returns before the animation code runs, so a voice animation that is already
                    // playing keeps running during a call.
                    if (DeviceUtils.isInCall()) {
                        //当有来电的时候不允许播放语音
                        return;
                    }
                    // Stops the previous voice animation and resets it to frame 0, so only one
                    // bubble animates at a time.
                    if (voiceAnimation != null && voiceAnimation.isRunning()) {
                        voiceAnimation.stop();
                        voiceAnimation.selectDrawable(0);
                    }
                    TextView tv = (TextView) view;
                    // The relative drawable array is ordered start, top, end, bottom, so index 2
                    // is the end icon of a sent bubble and index 0 is the start icon of a received
                    // bubble.
                    Drawable drawable = tv.getCompoundDrawablesRelative()[message.getMessageDirection() == Message.MessageDirection.SEND ?
                            2 : 0];
                    AnimationDrawable temp = null;
                    if (drawable instanceof AnimationDrawable) {
                        temp = (AnimationDrawable) drawable;
                        temp.start();
                    }

                    String url = message.getEntity().getContent();

                    // When the URL is empty, the icon still animates but nothing plays; the
                    // animation is still stored below, so the next voice tap stops it.
                    if (!TextUtils.isEmpty(url)) {
                        // Posts the mute event before playback starts.
                        EventBusUtils.post("ON_MUTE_STREAM_VOICE", true);
                        final AnimationDrawable tempFinal = temp;
                        // The completion callback stops and resets only the animation started by
                        // this click.
                        MediaPlayerManager.getInstance().playAudio(url, () -> {
                            //语音播放完毕
                            if (tempFinal != null) {
                                tempFinal.stop();
                                tempFinal.selectDrawable(0);
                            }
                        });
                    }
                    voiceAnimation = temp;
                } else if (type == MessageType.TYPE_VIDEO.getValue()) {
                    if ((owner.view.getInputComponent()) != null) {
                        owner.view.getInputComponent().clickLastPlugin();
                    }

                }
                break;
        }

    }

    /**
     * The animation of the last tapped voice bubble, or null if its icon was not an
     * AnimationDrawable.
     */
    private AnimationDrawable voiceAnimation;

    private void showImagePreview(MessageEntity msg) {
        Intent intent = new Intent(owner.view.getListContainer().getContext(), PreviewImageActivity.class);
        ArrayList<Image> images = new ArrayList<>();
        Image image = new Image();
        image.setPath(((MsgImageEntity) msg.getMsgContent()).getImageUri());
        images.add(image);
        // The list holds exactly one image, so the preview opens at position 0.
        intent.putExtra("preview_image_position", 0);
        intent.putParcelableArrayListExtra("preview_image_data", images);
        owner.view.getListContainer().getContext().startActivity(intent);
    }

}
