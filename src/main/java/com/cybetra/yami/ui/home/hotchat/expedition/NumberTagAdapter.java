/*
 * Adapter for tail-number tags. Each row shows its number, drawn with the selected image when the
 * number is in the fragment's selectedTails and with a rounded, stroked drawable otherwise. Every
 * bind attaches a fresh listener that edits that shared selection.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.community.utils.DrawableUtils;

class NumberTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    final WealthExpeditionSendFragment fragment;

    NumberTagAdapter(WealthExpeditionSendFragment fragment, int resId) {
        super(resId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String str) {
        TextView textView = (TextView) baseViewHolder.getView(R.id.tvGameNumber);
        textView.setText(str);
        // The selection lives in the fragment, so a full rebind after a change redraws every tag's
        // state.
        if (fragment.selectedTails.contains(str)) {
            textView.setBackgroundResource(R.mipmap.img_tail_select_number);
        } else {
            textView.setBackground(DrawableUtils.createStrokeAndSolidDrawable("#FFF9CA", "#DDA758", 1, DensityUtils.dp2px(this.mContext, 4)));
        }
        textView.setOnClickListener(new NumberTagClickListener(this, str));
    }
}
