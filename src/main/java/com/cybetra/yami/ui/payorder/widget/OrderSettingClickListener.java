/*
 * Toggles the content of an OrderSettingItemView on click and, only when the click opens it, tells
 * the content listener which skill item is shown.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.view.View;

class OrderSettingClickListener implements View.OnClickListener {
    final OrderSettingItemView view;

    OrderSettingClickListener(OrderSettingItemView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Visibility is read before toggling, so false here means the click is opening the
        // content.
        boolean isShowContent = view.contentLayout.getVisibility() == View.VISIBLE;
        view.setIsShowContent(!isShowContent);
        if (view.contentShowListener != null) {
            if (!isShowContent) {
                view.contentShowListener.onContentShow(view.skillItem);
            }
        }
    }
}
