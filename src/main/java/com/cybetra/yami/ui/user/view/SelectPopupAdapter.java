/*
 * Fills each PopupItem's name into a list row and colors the row at the popup view's
 * initialPosition differently from the rest, so that row stands out.
 */
package com.cybetra.yami.ui.user.view;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;

class SelectPopupAdapter<T extends SelectPopupView.PopupItem> extends BaseQuickAdapter<T, BaseViewHolder> {

    final SelectPopupView popupView;

    SelectPopupAdapter(SelectPopupView popupView, int layoutResId) {
        super(layoutResId);
        this.popupView = popupView;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        // initialPosition is read again on every bind, so after it changes the affected rows must
        // be rebound before their colors update. getAdapterPosition counts positions across the
        // whole adapter, including any header rows.
        if (helper.getAdapterPosition() == this.popupView.initialPosition) {
            tvName.setTextColor(tvName.getResources().getColor(R.color.color_867BFF));
        } else {
            tvName.setTextColor(tvName.getResources().getColor(R.color.color_262626));
        }
    }
}
