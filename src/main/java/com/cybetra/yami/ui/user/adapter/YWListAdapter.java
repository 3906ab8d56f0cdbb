/*
 * Binds each YWBean to an item_ym row: its remark as the name, createTime formatted as
 * year-month-day, and inPrice with a plus sign in front.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;
import android.widget.TextView;

import com.huancai.shuangyu.R;
import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.ui.user.bean.YWBean;

import java.text.SimpleDateFormat;

public class YWListAdapter extends BaseRecycleAdapter<YWBean> {

    /**
     * One formatter per adapter instance, using the device's default locale and time zone.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Concatenating with "" turns a null remark into the text "null" rather than throwing.
     */
    @Override
    protected void onBindItem(int position, View itemView, YWBean model) {
        ((TextView) itemView.findViewById(R.id.name)).setText(model.remark + "");
        ((TextView) itemView.findViewById(com.cybetra.yami.R.id.date)).setText(simpleDateFormat.format(model.createTime) + "");
        ((TextView) itemView.findViewById(com.cybetra.yami.R.id.number)).setText("+" + model.inPrice);

    }

    @Override
    protected int getItemLayoutId() {
        return com.cybetra.yami.R.layout.item_ym;
    }
}
