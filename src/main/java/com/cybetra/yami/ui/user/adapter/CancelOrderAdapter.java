/*
 * Binds a single-choice list of ChargeConfigItem rows into cancel_order_item. Each row shows the
 * item's price text, and the row at selectedPosition is marked selected. setShowSelection(false)
 * turns the marking off for every row. Taps on a row's layout go to CancelOrderItemClickListener
 * with the adapter, bean, row view and position.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.common.listener.OnItemClickListener;
import com.cybetra.yami.ui.user.bean.ChargeConfigItem;

public class CancelOrderAdapter extends BaseRecycleAdapter<ChargeConfigItem> {
    /**
     * Starts at 0, so the first row is marked selected until this value changes.
     */
    int selectedPosition;
    private boolean showSelection = true;


    @Override
    protected void onBindItem(int position, View itemView, ChargeConfigItem bean) {

        View layoutView = itemView.findViewById(R.id.layout_view);
        TextView rbAli = itemView.findViewById(R.id.rb_ali);
        TextView tv = itemView.findViewById(com.huancai.shuangyu.R.id.tv_des);
        tv.setText(bean.price);
        // A row is marked only when it sits at selectedPosition and showSelection is true. Every
        // other case clears the mark, which also resets recycled rows.
        if (position==selectedPosition) {
            if (showSelection) {
                rbAli.setSelected(true);
            }else {
                rbAli.setSelected(false);
            }
        }else {
            rbAli.setSelected(false);
        }
        layoutView.setOnClickListener(new CancelOrderItemClickListener(this, bean, itemView, position));
    }

    OnItemClickListener itemClickListener3;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener3 = listener;
    }

    /**
     * Changing this does not rebind the rows, so the marks update only on the next bind.
     */
    public void setShowSelection(boolean showSelection) {
        this.showSelection = showSelection;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.cancel_order_item;
    }
}
