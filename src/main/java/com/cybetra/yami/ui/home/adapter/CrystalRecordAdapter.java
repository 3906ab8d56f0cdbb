package com.cybetra.yami.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.ui.home.bean.RecordListBean;
import com.quatatec.lib_component_common.util.ImageLoader;

/**
 * One crystal draw per row: the draw's title and time, the gift won with its icon and price.
 */
public class CrystalRecordAdapter extends BaseRecycleAdapter<RecordListBean> {

    @Override
    protected void onBindItem(int position, View view, RecordListBean item) {
        ((TextView) view.findViewById(R.id.tv_record_title)).setText(item.title);
        ((TextView) view.findViewById(R.id.tv_record_time)).setText(DateUtils.formatWithPattern(item.createTime, "yyyy-MM-dd HH:mm"));
        ((TextView) view.findViewById(R.id.tv_record_gift)).setText(item.giftName);
        ((TextView) view.findViewById(R.id.tv_record_price)).setText(item.giftPrice);
        ImageLoader.loadImage((ImageView) view.findViewById(R.id.iv_record_gift), item.staticIcon);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_crystal_record;
    }

    @Override
    protected boolean isClickDisabled() {
        return true;
    }
}
