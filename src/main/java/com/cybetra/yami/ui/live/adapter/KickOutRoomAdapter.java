/*
 * Binds kick-out reason rows, each showing its reason text; the checked flag picks both the text
 * colour and the check icon, darker text with the checked icon when checked, grey text with the
 * unchecked icon otherwise.
 */
package com.cybetra.yami.ui.live.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.KickOutReasonBean;

/**
 * 踢出房间原因选择
 */
public class KickOutRoomAdapter extends BaseQuickAdapter<KickOutReasonBean, BaseViewHolder> {

    public KickOutRoomAdapter() {
        super(R.layout.item_kick_out_reason_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, KickOutReasonBean item) {
        TextView tvContent = helper.getView(com.huancai.shuangyu.R.id.tv_content);
        tvContent.setText(item.getReason());
        tvContent.setTextColor(item.isChecked()?0xff262626:0xff767676);
        ((ImageView) helper.getView(R.id.iv_check)).setImageResource(item.isChecked()? R.mipmap.ic_kick_out_reason_checked:R.mipmap.ic_kick_out_reason_uncheck);
    }
}
