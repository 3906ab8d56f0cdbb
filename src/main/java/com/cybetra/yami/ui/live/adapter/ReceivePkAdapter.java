/*
 * Binds each received PK invitation row: avatar, nickname, duration in minutes, and a layout
 * chosen by the invitation state. Accept and refuse clicks go to listener classes that receive the
 * adapter, the row's bean and its holder.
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

public class ReceivePkAdapter extends BaseQuickAdapter<PkReceiveBean.PkReceiveItemBean, BaseViewHolder> {
    ReceivePkFragment.PkReceiveListener listener;
    private long startTime;

    public ReceivePkAdapter( ReceivePkFragment.PkReceiveListener listener) {
        super(R.layout.item_receive_pk_layout);
        this.startTime = System.currentTimeMillis();
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, PkReceiveBean.PkReceiveItemBean bean) {
        DynamicImageView ivAvatar = holder.getView(com.huancai.shuangyu.R.id.iv_avatar);
        ivAvatar.setImageUrl(bean.getHeadPortraitUrl());
        holder.setText(R.id.tv_nick, bean.getNickName());
        // The duration is getPkMinute followed by the minutes suffix.
        holder.setText(R.id.tv_pk_length, bean.getPkMinute() + "分钟");
        LinearLayout llOpera = holder.getView(R.id.ll_opera);
        LinearLayout llTimeOut = holder.getView(R.id.ll_time_out);
        TextView tvCancel = holder.getView(com.huancai.shuangyu.R.id.tv_cancel);
        TextView tvTimeDuring = holder.getView(R.id.tv_time_during);
        // State 1 shows the accept and refuse buttons. States 4 and 6 show the cancelled text with
        // the time elapsed since createTime. Any other state hides the accept and refuse buttons.
        switch (bean.getPkState()) {
            case 4:
                llOpera.setVisibility(View.GONE);
                llTimeOut.setVisibility(View.VISIBLE);
                tvCancel.setText("邀请取消");
                tvTimeDuring.setVisibility(View.VISIBLE);
                // Elapsed time is measured from the bean's createTime at bind time, so the text
                // changes only when the row is bound again.
                tvTimeDuring.setText(DateUtils.formatElapsedTime(bean.getCreateTime()));
                break;
            case 1:
                llOpera.setVisibility(View.VISIBLE);
                llTimeOut.setVisibility(View.GONE);
                break;
            case 6:
                llOpera.setVisibility(View.GONE);
                llTimeOut.setVisibility(View.VISIBLE);
                tvCancel.setText("邀请取消");
                tvTimeDuring.setVisibility(View.VISIBLE);
                tvTimeDuring.setText(DateUtils.formatElapsedTime(bean.getCreateTime()));
                break;
            // The default case only hides the buttons. ll_time_out and tv_time_during keep
            // whatever visibility the recycled row had last.
            default:
                llOpera.setVisibility(View.GONE);
                break;
        }
        // New listeners are set on every bind, so a recycled row acts on the bean it shows now.
        holder.getView(R.id.iv_accept).setOnClickListener(new PkAcceptClickListener(this,bean,holder));
        holder.getView(R.id.iv_refused).setOnClickListener(new PkRefuseClickListener(this,bean,holder));
    }



}
