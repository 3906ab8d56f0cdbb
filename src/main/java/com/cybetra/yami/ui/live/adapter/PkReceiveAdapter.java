/*
 * Binds received PK invitations to rows with avatar, nickname and PK length, choosing from each
 * item's state which controls are shown. Taps on the accept and refuse icons go through
 * AcceptClickListener and RefuseClickListener, which call the listener given to the constructor
 * with codes 1 and 2. That listener field is package-visible so those classes can reach it, and it
 * must be non-null before any row is tapped.
 */
package com.cybetra.yami.ui.live.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.ui.live.model.PkReceiveBean;
import com.cybetra.yami.ui.live.view.fragment.ReceivePkFragment;

public class PkReceiveAdapter extends BaseQuickAdapter<PkReceiveBean.PkReceiveItemBean, BaseViewHolder> {
    ReceivePkFragment.ItemChangeListener listener;
    private long createTime = System.currentTimeMillis();//start time

    public PkReceiveAdapter(ReceivePkFragment.ItemChangeListener l) {
        super(R.layout.item_receive_pk_layout);
        this.listener = l;
    }

    @Override
    protected void convert(BaseViewHolder helper, PkReceiveBean.PkReceiveItemBean item) {
        ((DynamicImageView) helper.getView(com.huancai.shuangyu.R.id.iv_avatar)).loadImage(item.getHeadPortraitUrl());
        helper.setText(R.id.tv_nick, item.getNickName());
        // Length reads as "PK时长：" followed by the minute count and "分钟", e.g. 10 minutes gives
        // "PK时长：10分钟".
        helper.setText(R.id.tv_pk_length, "PK时长：" + item.getPkMinute() + "分钟");

        LinearLayout mllOpera = helper.getView(R.id.ll_opera);
        LinearLayout mllTimeOut = helper.getView(R.id.ll_time_out);
        TextView mtvCancel = helper.getView(com.huancai.shuangyu.R.id.tv_cancel);
        TextView mtvTimeDuring = helper.getView(R.id.tv_time_during);

        // State 1 shows the accept and refuse buttons. States 4 and 6 show the cancel block with
        // the time elapsed since creation. Any other state hides the accept and refuse buttons.
        switch (item.getPkState()) {
            case 1:
                mllOpera.setVisibility(View.VISIBLE);
                mllTimeOut.setVisibility(View.GONE);
                break;
            case 4:
                mllOpera.setVisibility(View.GONE);
                mllTimeOut.setVisibility(View.VISIBLE);
                mtvCancel.setText("取消邀请");
                mtvTimeDuring.setVisibility(View.VISIBLE);
                mtvTimeDuring.setText(DateUtils.getTimeAgo(item.getCreateTime()));
                break;
            case 6:
                mllOpera.setVisibility(View.GONE);
                mllTimeOut.setVisibility(View.VISIBLE);
                mtvCancel.setText("取消邀请");
                mtvTimeDuring.setVisibility(View.VISIBLE);
                mtvTimeDuring.setText(DateUtils.getTimeAgo(item.getCreateTime()));
                break;
            default:
                mllOpera.setVisibility(View.GONE);
                break;
        }

        // New listeners are made on each bind so they hold this row's current item; the position
        // is read from the holder only at tap time.
        helper.getView(R.id.iv_accept).setOnClickListener(new AcceptClickListener(this, item, helper));
        helper.getView(R.id.iv_refused).setOnClickListener(new RefuseClickListener(this, item, helper));
    }
}
