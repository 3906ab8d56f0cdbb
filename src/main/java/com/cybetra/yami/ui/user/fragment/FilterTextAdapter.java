package com.cybetra.yami.ui.user.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huancai.shuangyu.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * The rows of VoicerListFragmentMeet's gender filter popup: one option each; a tapped row closes
 * the popup.
 */
class FilterTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    final BasePopupWindow popup;

    FilterTextAdapter(BasePopupWindow popup, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.popup = popup;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvText, item);
        helper.itemView.setOnClickListener(v -> popup.dismiss());
    }
}
