/*
 * Tap handler built for one price item with its bean and its position in the popup's mLlContainer;
 * a tap records the bean's id as the popup's selectedId and restyles every row of the container.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.DanmuPriceBean;

/**
 * Selects the tapped price: its box and text take the selected look, the others the unselected one.
 */
class DanmuPriceItemClickListener implements View.OnClickListener {
    final DanmuPriceSettingPopWindow popWindow;
    final DanmuPriceBean item;
    final int index;

    DanmuPriceItemClickListener(DanmuPriceSettingPopWindow popWindow, DanmuPriceBean item, int index) {
        this.popWindow = popWindow;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        popWindow.selectedId = item.getId();
        // Selection goes by position, not id: only the child at index gets the select drawable and
        // white text, so index must equal this item's child position, and each child must be a
        // ViewGroup whose first child is a TextView.
        for (int i = 0; i < popWindow.mLlContainer.getChildCount(); i++) {
            ViewGroup box = (ViewGroup) popWindow.mLlContainer.getChildAt(i);
            boolean selected = i == index;
            box.setBackgroundResource(selected ? R.drawable.shape_danmu_price_item_select
                    : R.drawable.shape_danmu_price_item_unselect);
            ((TextView) box.getChildAt(0)).setTextColor(popWindow.context.getResources()
                    .getColor(selected ? R.color.white : R.color.color_331B28));
        }
    }
}
