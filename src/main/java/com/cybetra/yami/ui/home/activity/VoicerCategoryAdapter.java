/*
 * List adapter for VoicerCategoryActivity's gender filter popup. Each row shows one string and is
 * colored color_FF78FD when it matches the activity's current gender, or color_232323 otherwise.
 * Each bind also attaches a VoicerCategoryClickListener that carries the row's data index.
 */
package com.cybetra.yami.ui.home.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huancai.shuangyu.R;

import java.util.List;

class VoicerCategoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    final VoicerCategoryActivity activity;

    VoicerCategoryAdapter(VoicerCategoryActivity activity, int layoutResId, List data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // indexOf returns the first match, so duplicate labels share the first one's index for
        // both highlighting and the click.
        int position = mData.indexOf(item);
        helper.setText(R.id.tvText, item);
        // A gender of -1 means nothing has been chosen yet, so the row at layout position 0 is
        // highlighted by default. Otherwise the row whose data index equals gender is highlighted.
        if (activity.gender == -1) {
            if (helper.getLayoutPosition() == 0) {
                helper.setTextColor(R.id.tvText, activity.getResources().getColor(com.cybetra.yami.R.color.color_FF78FD));
            } else {
                helper.setTextColor(R.id.tvText, activity.getResources().getColor(com.cybetra.yami.R.color.color_232323));
            }
        } else if (position == activity.gender) {
            helper.setTextColor(R.id.tvText, activity.getResources().getColor(com.cybetra.yami.R.color.color_FF78FD));
        } else {
            helper.setTextColor(R.id.tvText, activity.getResources().getColor(com.cybetra.yami.R.color.color_232323));
        }
        // A new listener is created on every bind so it captures this row's current index.
        helper.itemView.setOnClickListener(new VoicerCategoryClickListener(this, position));
    }
}
