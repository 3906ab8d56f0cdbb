/*
 * Draws a list of power values and highlights the row whose number equals the stored num.
 * setSelecte stores the value and redraws every row at once, while setNum only stores it, so the
 * highlight changes on the next bind.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.journeygame.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huancai.shuangyu.R;
import com.cybetra.yami.common.utils.ViewUtils;
import com.cybetra.yami.ui.chatroom.view.fragment.journeygame.bean.SupplyPowerBean;

public final class SupplyBoxPowerAdapter extends BaseQuickAdapter<SupplyPowerBean, BaseViewHolder> {


    public SupplyBoxPowerAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplyPowerBean item) {
        if (helper != null) {
            helper.setText(R.id.tv_power, String.valueOf(item != null ? Integer.valueOf(item.getNumber()) : null));
            TextView tvPower = helper.getView(R.id.tv_power);
            ViewUtils.applyNumberFont(tvPower);
            // With num 5, only the row whose number is 5 gets the selected background. Both
            // branches set a background so that a recycled row drops an old highlight.
            if (item != null && num == item.getNumber()) {
                helper.setBackgroundRes(R.id.tv_power, com.cybetra.yami.R.drawable.icon_journey_prop_checkbox_select_second);
            }else {
                helper.setBackgroundRes(R.id.tv_power, com.cybetra.yami.R.drawable.journey_prop_checkbox_normal);
            }
        }
    }

    /**
     * Starts at 0, so before any selection a row whose number is 0 already shows as selected.
     */
    private int num;

    public final int getNum() {
        return this.num;
    }

    public final void setNum(int num) {
        this.num = num;
    }

    public final void setSelecte(int num) {
        this.num = num;
        this.notifyDataSetChanged();
    }
}
