/*
 * Chat-row holder for a red packet announcement. For sendType "1" it shows a fixed prefix and the
 * sender name and message around the packet's quoted sign, and arms a long-press popup that copies
 * the sign. Any other sendType gets empty text and no long-press. While the popup shows, the
 * presenter's touch handling is off until the popup is dismissed.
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
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;

/**
 * @Description: 礼物红包
 */
public class RedPacketViewHolder extends MessageViewHolder {
    /**
     * Shows a password red packet with the packet's sign in its own color. Only sendType "1" shows
     * text or a long-press menu here.
     */
    private TextView contentView;
    /**
     * The last popup opened, which the copy button closes through dismissPopup.
     */
    private PopupWindow popupWindow;
    public RedPacketViewHolder(@NonNull View itemView) {
        super(itemView);
        contentView = itemView.findViewById(R.id.tv_content);
    }

    @Override
    public void bind(Context context, BaseBean message, LiveRoomContract.LiveRoomPresenterView callback) {
        // A null message or a null sendType throws here, because sendType is read with equals.
        MessageGiftRedPacketBean redPacketBean = (MessageGiftRedPacketBean) message;
        // For any other sendType the text is cleared, so a recycled row shows no old text.
        if (redPacketBean.sendType.equals("1")){
            // Example: nickName A, msgPrefix B, sign 66 and suffix C read AB"66"C after the white
            // label, with only 66 in yellow.
            SpannableStringBuilder stringBuilder = new SpanUtils().append((CharSequence) "红包提示: ").setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append((CharSequence) (redPacketBean.nickName+redPacketBean.msgPrefix+"\"")).setForegroundColor(Color.parseColor("#53CFB2"))
                    .append((CharSequence) (""+redPacketBean.envelopeSign)).setForegroundColor(Color.parseColor("#FFE666"))
                    .append((CharSequence) ("\""+redPacketBean.msgSuffix)).setForegroundColor(Color.parseColor("#53CFB2"))
                    .create();
            contentView.setText(stringBuilder);
        }else {
            contentView.setText("");
        }
        // The listener is set or cleared on each bind, so a recycled row never keeps a menu meant
        // for another message.
        if (redPacketBean.sendType.equals("1")){
            contentView.setOnLongClickListener(new View.OnLongClickListener() {         //红包详情长按点击
                @Override
                public boolean onLongClick(View v) {
                    // A new popup view is built on each long press and replaces the field.
                    View inflateCopy = LayoutInflater.from(context).inflate(com.cybetra.yami.R.layout.popup_chat_room_copy_text2, null);
                    TextView tvCopy = (TextView) inflateCopy.findViewById(R.id.tv_copy);
                    tvCopy.setText("复制口令");
                    TextView tvReport = (TextView) inflateCopy.findViewById(com.cybetra.yami.R.id.tv_report);
                    View vLine = inflateCopy.findViewById(com.cybetra.yami.R.id.view_line);
                    tvReport.setVisibility(View.GONE);
                    vLine.setVisibility(View.GONE);
                    tvCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            // Only the sign goes to the clipboard.
                            ClipData mClipData = ClipData.newPlainText("copy", ""+redPacketBean.envelopeSign);
                            cm.setPrimaryClip(mClipData);
                            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                            dismissPopup();

                        }
                    });

                    // Example at density 2 with a 400 px wide text: (400 - 220) / 2 + 100 = 190 px
                    // to the right.
                    int centerX = (contentView.getWidth() - DensityUtils.dp2px(context, 110)) / 2 + DensityUtils.dp2px(context,50);
                    popupWindow = new PopupWindow(inflateCopy, DensityUtils.dp2px(context, 110), DensityUtils.dp2px(context, 45));
                    popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setTouchable(true);
                    //测量View
                    popupWindow.getContentView().measure(0,0);
                    // Anchored to the text itself. The y offset lifts the popup by the text height
                    // plus its own 45 dp height, so it sits above the text rather than below it.
                    popupWindow.showAsDropDown(contentView, centerX, -contentView.getHeight() - DensityUtils.dp2px(context, 45));
                    popupWindow.setOnDismissListener(() -> callback.setTouchEnabled(true));
                    // Touch is switched off only after the dismiss listener is in place, so any
                    // dismissal restores it.
                    callback.setTouchEnabled(false);
                    return false;
                }
            });
        }else {
            contentView.setOnLongClickListener(null);
        }
    }
    /**
     * Dismissing fires the listener set at show time, which turns touch back on. Before any long
     * press this does nothing.
     */
    public void dismissPopup(){
        if (popupWindow != null){
            popupWindow.dismiss();
        }
    }
}
