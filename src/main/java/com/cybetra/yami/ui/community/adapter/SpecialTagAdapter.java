/*
 * Shows each first-level tag as a text chip whose background marks it selected or not, and
 * registers the chip for the adapter's child click callback so the screen can toggle the tag. A
 * check value of exactly 1 means selected.
 */
package com.cybetra.yami.ui.community.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.bean.TagLevel1Bean;

public class SpecialTagAdapter extends BaseQuickAdapter<TagLevel1Bean, BaseViewHolder> {

    private Context mContext;

    public SpecialTagAdapter(Context context) {
        super(R.layout.item_special_tag_layout);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TagLevel1Bean item) {
        TextView tvTag = helper.getView(R.id.tv_tag);
        tvTag.setText(item.getName());
        // Any check value other than 1, including 0, gets the unselected background.
        if (item.getCheck() == 1) {
            tvTag.setBackgroundResource(R.drawable.shape_special_tag_select);
        } else {
            tvTag.setBackgroundResource(R.drawable.shape_white_special_tag_unable);
        }
        helper.addOnClickListener(R.id.tv_tag);
    }
}
