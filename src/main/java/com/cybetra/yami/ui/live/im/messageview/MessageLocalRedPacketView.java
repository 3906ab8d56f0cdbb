/*
 * Renders a locally generated red-packet notice. When sendType is "1", it builds a coloured line
 * from the nickname, the prefix, the quoted envelope sign and the suffix. A long press on that
 * line opens a small popup that copies the sign to the clipboard. While the popup is open the read
 * listener's auto-scroll is off, and dismissing the popup turns it back on. Any other sendType
 * clears both the text and the long-press handler.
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
import com.cybetra.yami.core.live.message.adapter.ChatMessageCallbacks;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;

/**
 * 本地打印的红包消息
 */
public class MessageLocalRedPacketView extends BaseMsgView {
    private TextView contentText;
    /**
     * A new popup is created on each long press, and this field holds only the latest one, which
     * dismissPopup closes.
     */
    private PopupWindow popupWindow;

    public MessageLocalRedPacketView(@NonNull View view) {
        super(view);
        contentText = view.findViewById(R.id.tv_content);
    }

    @Override
    public void bindData(Context context, BaseBean bean, ChatMessageCallbacks.OnMessageReadListener listener) {
        MessageGiftRedPacketBean messageBean = (MessageGiftRedPacketBean) bean;
        // sendType must be non-null. For any value but "1" the text view is cleared.
        if (messageBean.sendType.equals("1")) {
            // Each append is followed by its own colour, so the quoted sign stands out in a third
            // colour between two runs of the same colour.
            SpannableStringBuilder sb = new SpanUtils()
                    .append("红包提示: ").setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(messageBean.nickName+messageBean.msgPrefix + "\"").setForegroundColor(Color.parseColor("#53CFB2"))
                    .append("" + messageBean.envelopeSign).setForegroundColor(Color.parseColor("#FFE666"))
                    .append("\"" + messageBean.msgSuffix).setForegroundColor(Color.parseColor("#53CFB2"))
                    .create();
            contentText.setText(sb);
        } else {
            contentText.setText("");
        }


        if (messageBean.sendType.equals("1")) {
            contentText.setOnLongClickListener(v -> {
                // The shared copy/report layout is reused with the report entry and its divider
                // hidden, so only the copy action remains.
                View contentView = LayoutInflater.from(context).inflate(com.cybetra.yami.R.layout.popup_chat_room_copy_text2, null);
                TextView copyText = contentView.findViewById(com.cybetra.yami.R.id.tv_copy);
                copyText.setText("复制口令");
                TextView reportViewText = contentView.findViewById(com.cybetra.yami.R.id.tv_report);
                View mView = contentView.findViewById(com.cybetra.yami.R.id.view_line);
                reportViewText.setVisibility(View.GONE);
                mView.setVisibility(View.GONE);

                copyText.setOnClickListener(view -> {
                    ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("copy", messageBean.envelopeSign + "");
                    manager.setPrimaryClip(mClipData);
                    Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                    dismissPopup();
                });
                // Centres the 110 dp popup on the text, shifted by 50 dp. At density 1 with a 310
                // px wide text this gives 50 + (310 - 110) / 2 = 150 px.
                int offsetX = DpUtils.dp2px(context, 50) + (contentText.getWidth() - DpUtils.dp2px(context, 110)) / 2;
                popupWindow = new PopupWindow(contentView, DpUtils.dp2px(context, 110), DpUtils.dp2px(context, 45));
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setOutsideTouchable(true);
                popupWindow.setTouchable(true);
                contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

                // showAsDropDown places the popup below its anchor. Subtracting the text height
                // and the 45 dp popup height lifts it above the text; a 60 px tall text at density
                // 1 gives -105.
                int yOffset = -contentText.getHeight() - DpUtils.dp2px(context, 45);

                popupWindow.showAsDropDown(contentText, offsetX, yOffset);
                popupWindow.setOnDismissListener(() -> listener.setAutoScroll(true));
                listener.setAutoScroll(false);
                return false;
            });
        } else {
            // Removes any handler left from an earlier bind of this view, so a notice other than
            // "1" cannot open the copy popup.
            contentText.setOnLongClickListener(null);
        }
    }

    /**
     * Does nothing before the first long press has created a popup. A popup replaced by a later
     * long press is not reached from here.
     */
    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
