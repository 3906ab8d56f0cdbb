/*
 * Chat-row holder for red packet events. A send message builds the announcement text and, for
 * sendType "1", adds a long-press popup that copies the packet's sign. A receive message shows
 * whose packet it was, its kind and the amount grabbed. Both branches record the sender, whose
 * avatar is bound last; while the popup is open the presenter's touch handling is off, and
 * dismissal turns it back on.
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
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedEndPacketGetBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;

/**
 * @Description: 礼物红包个人结果
 */
public class RedPacketResultViewHolder extends MessageViewHolder {
    private TextView contentView;
    private MessageUserHeadView userHead;
    /**
     * Holds the most recent popup opened by a long press, so the copy button can close it through
     * dismissPopup.
     */
    private PopupWindow popupWindow;

    public RedPacketResultViewHolder(@NonNull View itemView) {
        super(itemView);
        contentView = itemView.findViewById(R.id.tv_content);
        userHead = itemView.findViewById(com.cybetra.yami.R.id.view_user_head);
    }

    @Override
    public void bind(Context context, BaseBean message, LiveRoomContract.LiveRoomPresenterView callback) {
        contentView.setTextColor(Color.parseColor("#53CFB2"));
        // Stays null for a message of any other type, and that null is passed to setUserHead.
        MessageUserBean opUser = null;
        if (message.getType() == ChatRoomMessageType.SERVICE_SEND_RAD_PACKET.getType()){        //发送红包
            // The cast relies on the type check above. sendType is read with equals, so a null
            // sendType throws NullPointerException.
            MessageGiftRedPacketBean redPacketBean = (MessageGiftRedPacketBean) message;
            // For sendType "2", only msgPrefix is shown. For any other value the text is cleared.
            if (redPacketBean.sendType.equals("1")){
                //口令红包
                SpannableStringBuilder stringBuilder = new SpanUtils()
                        .append((CharSequence) (redPacketBean.msgPrefix+"\"")).setForegroundColor(Color.parseColor("#53CFB2"))
                        .append((CharSequence) (""+redPacketBean.envelopeSign)).setForegroundColor(Color.parseColor("#FFE666"))
                        .append((CharSequence) ("\""+redPacketBean.msgSuffix)).setForegroundColor(Color.parseColor("#53CFB2"))
                        .create();
                // Example: prefix P, sign 888 and suffix S read P"888"S, with only 888 in the
                // yellow color. The ""+ turns a non-string sign into text.
                contentView.setText(stringBuilder);
            }else if (redPacketBean.sendType.equals("2")){
                //倒计时红包
                contentView.setText(redPacketBean.msgPrefix);
            }else {
                contentView.setText("");
            }

            opUser = redPacketBean.getSendUser();

            // The listener is set or cleared on every bind, so a recycled row never keeps a copy
            // menu from an earlier sendType "1" message.
            if (redPacketBean.sendType.equals("1")){ //口令红包
                contentView.setOnLongClickListener(new View.OnLongClickListener() {         //红包详情长按点击
                    @Override
                    public boolean onLongClick(View v) {
                        // Each long press inflates a new popup and overwrites the field, so
                        // dismissPopup reaches only the newest one.
                        View inflateCopy = LayoutInflater.from(context).inflate(com.cybetra.yami.R.layout.popup_chat_room_copy_text2, null);
                        TextView tvCopy = (TextView) inflateCopy.findViewById(R.id.tv_copy);
                        tvCopy.setText("复制口令");
                        TextView tvReport = (TextView) inflateCopy.findViewById(com.cybetra.yami.R.id.tv_report);
                        View vLine = inflateCopy.findViewById(com.cybetra.yami.R.id.view_line);
                        // The report entry and its divider are hidden, leaving copy as the only
                        // action.
                        tvReport.setVisibility(View.GONE);
                        vLine.setVisibility(View.GONE);
                        tvCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                // The clip holds the sign alone, without the quotes, prefix or
                                // suffix.
                                ClipData mClipData = ClipData.newPlainText("copy", ""+redPacketBean.envelopeSign);
                                cm.setPrimaryClip(mClipData);
                                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                                dismissPopup();
                            }
                        });

                        // Horizontal offset: half of the text width minus the 110 dp popup width,
                        // plus 50 dp. At density 2 with a 400 px wide text this gives (400 - 220)
                        // / 2 + 100 = 190 px.
                        int centerX = (contentView.getWidth() - DensityUtils.dp2px(context, 110)) / 2 + DensityUtils.dp2px(context,50);
                        popupWindow = new PopupWindow(inflateCopy, DensityUtils.dp2px(context, 110), DensityUtils.dp2px(context, 45));
                        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.setTouchable(true);
                        //测量View
                        popupWindow.getContentView().measure(0,0);
                        // The popup is anchored below the avatar view, not the text, and lifted by
                        // 45 dp, its own height.
                        popupWindow.showAsDropDown(userHead, centerX, DensityUtils.dp2px(context, -45) );
                        // The dismiss listener is the only path that turns touch back on, and it
                        // also runs when an outside touch closes the popup.
                        popupWindow.setOnDismissListener(() -> callback.setTouchEnabled(true));
                        callback.setTouchEnabled(false);
                        return false;
                    }
                });
            }else {
                contentView.setOnLongClickListener(null);
            }

        }else if (message.getType() == ChatRoomMessageType.SERVICE_RECEIVE_RAD_PACKET.getType())    {   //领取红包
            MessageGiftRedEndPacketGetBean getRedPacketBean = (MessageGiftRedEndPacketGetBean) message;

            String typeName = "";
            if (getRedPacketBean.sendType.equals("1")){ //口令红包
                // An unknown sendType leaves typeName empty, so the sentence just omits the packet
                // kind.
                typeName = "口令红包";
            }else if (getRedPacketBean.sendType.equals("2")){ //倒计时红包
                typeName = "倒计时红包";
            }

            contentView.setText("我在@"+getRedPacketBean.sendNickName+"的"+typeName+"里抢到了"+getRedPacketBean.receiveAmount+"个音符,恭喜发财~");
            opUser = getRedPacketBean.getSendUser();
            contentView.setOnLongClickListener(null);
        }
        userHead.setUserHead(opUser,callback);
    }
    /**
     * Does nothing before the first long press. After that it dismisses the most recent popup,
     * which fires its dismiss listener.
     */
    public void dismissPopup(){
        if (popupWindow != null){
            popupWindow.dismiss();
        }
    }
}
