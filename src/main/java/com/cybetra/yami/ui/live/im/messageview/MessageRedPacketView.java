/*
 * Binds red-packet messages of two kinds, chosen by message type. A sent packet shows text
 * according to sendType; sendType "1" highlights the envelope sign and allows a long press to copy
 * it through a popup. A received packet shows a sentence built from the sender's nickname, the
 * packet kind and the amount. Both kinds then pass the send user to the relationship badge and the
 * two head views. The popup pauses the read listener's auto-scroll until it is dismissed.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.huancai.shuangyu.R;
import com.libalum.shortvideo.utils.DpUtils;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.cybetra.yami.core.live.message.adapter.ChatMessageCallbacks;
import com.cybetra.yami.ui.chatroom.model.RelationShipsBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedEndPacketGetBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;

import java.util.List;

public class MessageRedPacketView extends BaseMsgView {

    private TextView contentText;

    private MessageUserHeadView userHeadView;

    private MessageUserHeadHeadView headView;


    private PopupWindow popupWindow;
    private List<RelationShipsBean> relationShips;

    public MessageRedPacketView(@NonNull View view, List<RelationShipsBean> relationShips) {
        super(view);
        contentText = view.findViewById(R.id.tv_content);
        userHeadView = view.findViewById(com.cybetra.yami.R.id.view_user_head);
        this.relationShips = relationShips;
        headView = view.findViewById(com.cybetra.yami.R.id.ll_head);
    }

    @Override
    public void bindData(Context context, BaseBean bean, ChatMessageCallbacks.OnMessageReadListener listener) {
        // The base colour is reset on each bind, so the plain-text cases below show it regardless
        // of an earlier bind.
        contentText.setTextColor(Color.parseColor("#53CFB2"));
        MessageUserBean sendUserBean;
        if (bean.getType() == ChatRoomMessageType.SERVICE_SEND_RAD_PACKET.getType()) {
            MessageGiftRedPacketBean data = (MessageGiftRedPacketBean) bean;
            // sendType "1" gets the three-part span with the sign in its own colour. "2" shows
            // only the prefix, and any other value empties the text.
            if (data.sendType.equals("1")) {
                SpannableStringBuilder sb = new SpanUtils()
                        .append(data.msgPrefix + "\"").setForegroundColor(Color.parseColor("#53CFB2"))
                        .append("" + data.envelopeSign).setForegroundColor(Color.parseColor("#FFE666"))
                        .append("\"" + data.msgSuffix).setForegroundColor(Color.parseColor("#53CFB2"))
                        .create();
                contentText.setText(sb);
            } else if (data.sendType.equals("2")) {
                contentText.setText(data.msgPrefix);
            } else {
                contentText.setText("");
            }
            sendUserBean = data.getSendUser();

            if (data.sendType.equals("1")) {
                contentText.setOnLongClickListener(v -> {
                    View contentView = LayoutInflater.from(context).inflate(com.cybetra.yami.R.layout.popup_chat_room_copy_text2, null);
                    TextView copyText = contentView.findViewById(com.cybetra.yami.R.id.tv_copy);
                    copyText.setText("复制口令");
                    TextView reportViewText = contentView.findViewById(com.cybetra.yami.R.id.tv_report);
                    View mView = contentView.findViewById(com.cybetra.yami.R.id.view_line);
                    reportViewText.setVisibility(View.GONE);
                    mView.setVisibility(View.GONE);

                    copyText.setOnClickListener(view -> {
                        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("copy", data.envelopeSign + "");
                        manager.setPrimaryClip(mClipData);
                        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                        dismissPopup();
                    });
                    // The horizontal offset centres the 110 dp popup on the text width plus 50 dp.
                    // With density 1 and a 310 px text it is 50 + 100 = 150 px.
                    int offsetX = DpUtils.dp2px(context, 50) + (contentText.getWidth() - DpUtils.dp2px(context, 110)) / 2;
                    popupWindow = new PopupWindow(contentView, DpUtils.dp2px(context, 110), DpUtils.dp2px(context, 45));
                    popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setTouchable(true);
                    contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);


                    // The popup is anchored to the user head view rather than the text and raised
                    // by its own 45 dp height. Without clamping, its bottom edge lines up with the
                    // bottom of the head view.
                    int yOffset = DpUtils.dp2px(context, -45);
                    popupWindow.showAsDropDown(userHeadView, offsetX, yOffset);
                    popupWindow.setOnDismissListener(() -> listener.setAutoScroll(true));
                    // Auto-scroll stays paused while the popup is open; the dismiss listener set
                    // just above turns it back on.
                    listener.setAutoScroll(false);
                    return false;
                });
            } else {
                // Other sendTypes drop any long-press handler left from an earlier bind of this
                // view.
                contentText.setOnLongClickListener(null);
            }
        } else if (bean.getType() == ChatRoomMessageType.SERVICE_RECEIVE_RAD_PACKET.getType()) {
            MessageGiftRedEndPacketGetBean data = (MessageGiftRedEndPacketGetBean) bean;
            sendUserBean = data.getSendUser();

            String type = "";
            // A sendType other than "1" or "2" leaves the kind label empty, so the sentence is
            // built with nothing in that slot.
            if (data.sendType.equals("1")) {
                type = "口令红包";
            } else if (data.sendType.equals("2")) {
                type = "倒计时红包";
            }
            contentText.setText("我在@" + data.sendNickName + "的" + type + "里抢到了" + data.receiveAmount + "个鱼翅,恭喜发财~");

            contentText.setOnLongClickListener(null);
        } else {
            // Unknown message types leave the text and long-press handler untouched and bind the
            // head views with a null user.
            sendUserBean = null;
        }
        // The relationship badge needs the user's ids, so it is skipped for a null user.
        // setUserHead below is still called with that null.
        if (sendUserBean != null) {
            userHeadView.setRelationShips(relationShips, sendUserBean.getCustomerId(), sendUserBean.getRelationshipId(), sendUserBean.getRelationshipUrl());
        }

        userHeadView.setUserHead(sendUserBean, listener);
        headView.setUserHead(sendUserBean, listener);
    }

    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
