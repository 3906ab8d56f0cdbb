/*
 * Binds lottery award records as rows with alternating backgrounds, each showing the award image,
 * its name and its creation date.
 */
package com.cybetra.yami.ui.user.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.ui.user.bean.LuckyRecordBean;

public class LuckyRecordAdapter extends BaseQuickAdapter<LuckyRecordBean, BaseViewHolder> {
    public LuckyRecordAdapter( ) {
        super(R.layout.item_lucky_record_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, LuckyRecordBean item) {
        //背景颜色
        RelativeLayout rlRoot = helper.getView(R.id.rl_root);
        // Even adapter positions get the white20 tint and odd ones stay transparent (rows 0, 2, 4
        // are tinted); both branches set a background so a recycled row never keeps the wrong one.
        if (helper.getAdapterPosition() % 2 == 0) {
            rlRoot.setBackgroundResource(R.color.white20);
        } else {
            rlRoot.setBackgroundResource(R.color.transparent);
        }
        //图片
        ImageLoader.load(((ImageView) helper.getView(R.id.iv_award)), item.getBonusUrl());
        helper.setText(R.id.tv_name, item.getName());
        // createTime is turned into a string and then formatted by DateUtils as year.month.day.
        helper.setText(R.id.tv_date, DateUtils.formatTimestampString(String.valueOf(item.getCreateTime()), "yyyy.MM.dd"));
    }
}
