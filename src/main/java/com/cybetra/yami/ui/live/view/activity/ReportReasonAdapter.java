/*
 * Draws each report reason with its name, plus a selected or unselected icon and text colour taken
 * from isChecked. After any tap, ReportReasonClickListener leaves exactly one item checked.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.home.bean.JuBaoBean;

class ReportReasonAdapter extends BaseQuickAdapter<JuBaoBean, BaseViewHolder> {
    final ReportActivity activity;

    ReportReasonAdapter(ReportActivity activity, int item_new_jubao) {
        super(item_new_jubao);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, JuBaoBean item) {
        ImageView selectIV = helper.getView(R.id.select_iv);
        TextView nameTV = helper.getView(R.id.name_tv);
        // Checked rows get color_727375 and the _y icon; the others get color_AEB0B3 and the _n
        // icon.
        nameTV.setTextColor(activity.getResources().getColor(item.isChecked ? R.color.color_727375:R.color.color_AEB0B3));
        selectIV.setImageResource(item.isChecked ?
                R.drawable.icon_xuanzhong_ra_y:R.drawable.icon_xuanzhong_ra_n);
        nameTV.setText(item.name);
    }
}
