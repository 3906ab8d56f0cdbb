package com.cybetra.yami.ui.home.hotchat.expedition;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.community.utils.GradientUtils;
import com.libalum.shortvideo.util.DpUtils;

/**
 * The tail numbers of the older send page, drawn as its tail-count buttons are: the chosen ones
 * on the page's selected background. The choice lives in the fragment's selectedTails.
 */
class SendOldTailNumberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    final WealthExpeditionSendOldFragment fragment;

    SendOldTailNumberAdapter(WealthExpeditionSendOldFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, String number) {
        TextView textView = helper.getView(R.id.tvGameNumber);
        textView.setText(number);
        if (fragment.selectedTails.contains(number)) {
            textView.setBackgroundResource(R.mipmap.icon_wealth_end_num_bg_old);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_262626));
        } else {
            textView.setBackground(GradientUtils.createStrokeDrawable("#00000000", "#FFD514", 1, DpUtils.dp2px(mContext, 6)));
            textView.setTextColor(mContext.getResources().getColor(R.color.color_FFD514));
        }
        textView.setOnClickListener(v -> {
            // A new number takes the place of the earliest chosen one once tailCount are chosen.
            if (!fragment.selectedTails.contains(number)) {
                if (fragment.selectedTails.size() >= fragment.tailCount) {
                    fragment.selectedTails.removeFirst();
                }
                fragment.selectedTails.add(number);
                notifyDataSetChanged();
            }
        });
    }
}
