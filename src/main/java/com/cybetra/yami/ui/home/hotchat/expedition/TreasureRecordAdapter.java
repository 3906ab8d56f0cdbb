/*
 * Adapter for sent-treasure records. Each row shows the amount, the devilSign text and the send
 * time split into date and time of day, and hides its divider on the last row. It also fills a
 * nested list through a new ReceiveDetailAdapter. A record with a null or empty receive list gets
 * one blank item, so the nested list shows a placeholder row instead of nothing.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.recycleview.WrapContentLinearLayoutManager;
import com.cybetra.yami.ui.chatroom.model.TreasureDetailModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class TreasureRecordAdapter extends BaseQuickAdapter<TreasureDetailModel, BaseViewHolder> {
    final Fragment fragment;

    TreasureRecordAdapter(Fragment fragment, int resId) {
        super(resId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, TreasureDetailModel data) {
        // sendTime is read as epoch milliseconds; both patterns use the device's default locale
        // and time zone.
        helper.setText(R.id.amount_tv, data.treasureAmounts)
                .setText(R.id.end_number_tv, data.devilSign)
                .setText(R.id.publish_time_date_tv, TimeUtils.millis2String(data.sendTime, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())))
                .setText(R.id.publish_time_detail_tv, TimeUtils.millis2String(data.sendTime, new SimpleDateFormat("HH:mm:ss", Locale.getDefault())));

        // Example: with 3 records, positions 0 and 1 show the divider and position 2 hides it.
        helper.setVisible(R.id.spit_line_view, helper.getLayoutPosition() == mData.size() - 1 ? false : true);

        RecyclerView recyclerView = helper.getView(com.huancai.shuangyu.R.id.recycle_view);
        // A new layout manager and adapter are built on every bind, so a recycled row never keeps
        // the previous record's receivers.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(fragment.getContext()));
        BaseQuickAdapter detailAdapter = new ReceiveDetailAdapter(this, R.layout.item_definite_text);
        recyclerView.setAdapter(detailAdapter);

        if (data.receiveList == null || data.receiveList.size() == 0) {
            List<TreasureDetailModel.TreasureDetailVO> list = new ArrayList<>();
            list.add(new TreasureDetailModel.TreasureDetailVO());
            detailAdapter.setNewData(list);
        } else {
            detailAdapter.setNewData(data.receiveList);
        }
    }
}
