/*
 * Binds sent notes with BaseQuickAdapter. Each row shows the note time, the note text and a pickup
 * count, and the chat entry is visible only when the note state is 1.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.bean.AcousticListItemBean;

public class AcousticListSendAdapter extends BaseQuickAdapter<AcousticListItemBean, BaseViewHolder> {

    public AcousticListSendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AcousticListItemBean item) {
        helper.setText(R.id.takeNoteTime, item.getTakeNoteTime());
        TextView pickUpTime = helper.getView(R.id.pickUpTime);
        LinearLayout chatLinear = helper.getView(R.id.chatLinear);
        helper.setText(cn.udesk.R.id.content, item.getContent());
        LinearLayout btoonLinea = helper.getView(R.id.btoon_linea);

        if (item.getNoteState() == 1) {
            // Counts above 99 are capped in the text: a count of 120 is printed as 99+, while 42
            // is printed as 42.
            pickUpTime.setText(String.format("已被%s人接收，已被回复", item.getPickUpTime() > 99 ? "99+" : item.getPickUpTime()));
            chatLinear.setVisibility(View.VISIBLE);
        } else {
            chatLinear.setVisibility(View.INVISIBLE);
            pickUpTime.setText(String.format("已被%s人接收", item.getPickUpTime() > 99 ? "99+" : item.getPickUpTime()));
        }

        // Taps on chatLinear are reported through the adapter's item-child click listener.
        helper.addOnClickListener(R.id.chatLinear);
    }
}
