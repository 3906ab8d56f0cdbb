/*
 * Fills one row per receiver in the red packet list: nickname, amount in the shared amount style,
 * receive time, and avatar with an icon_man fallback.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.ui.live.model.ReceiveRedpInfoBean;

import java.text.SimpleDateFormat;
import java.util.Locale;

class ReceiveRedPackageAdapter extends BaseQuickAdapter<ReceiveRedpInfoBean.ReceiveListBean,BaseViewHolder> {

    final ReceiveRedPackageActivity activity;
    /**
     * One formatter per adapter, using the default locale and time zone. For example, a
     * receiveTime at 14:05 local time becomes "14:05"; the date is dropped.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    ReceiveRedPackageAdapter(ReceiveRedPackageActivity activity, int item_receive_redp) {
        super(item_receive_redp);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiveRedpInfoBean.ReceiveListBean item) {
        String time = TimeUtils.millis2String(item.receiveTime,timeFormat);
        helper.setText(R.id.tv_nickname,item.nickName);
        TextView tvCount = helper.getView(R.id.tv_count);
        // The style is applied on every bind, because rows are recycled between items.
        TextViewUtils.styleAmountText(tvCount);
        helper.setText(R.id.tv_count,item.amount);
        helper.setText(R.id.tv_time,time);

        DynamicImageView headIv = helper.getView(R.id.img_avatar);
        headIv.loadImage(item.headPortraitUrl, R.mipmap.icon_man);
    }
}
