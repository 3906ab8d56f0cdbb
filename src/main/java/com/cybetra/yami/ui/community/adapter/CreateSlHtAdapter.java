/*
 * Renders each SlHtBean as a row with its topic name, and sets the name view's enabled state from
 * whether the bean is checked.
 */
package com.cybetra.yami.ui.community.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.community.bean.SlHtBean;

public class CreateSlHtAdapter extends BaseQuickAdapter<SlHtBean, BaseViewHolder> {


    private Context mContext;

    public CreateSlHtAdapter(Context context) {
        super(R.layout.item_sl_ht_layout);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SlHtBean item) {
        TextView mTvName = helper.getView(R.id.tv_name);
        mTvName.setText(item.getTopicName());
        // Both branches set the state, because a recycled row would otherwise keep the enabled
        // state left by its previous item.
        if (item.isChecked()){
            mTvName.setEnabled(true);
        }else {
            mTvName.setEnabled(false);
        }
    }
}
