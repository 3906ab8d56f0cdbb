package com.cybetra.yami.ui.live.view;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.DanmuPriceBean;

import java.util.List;

/**
 * Shows the room's danmaku price options once they arrive; an empty list shows none.
 */
class DanmuPriceListCallback extends HttpCallback<List<DanmuPriceBean>> {
    final DanmuPriceSettingPopWindow popWindow;

    DanmuPriceListCallback(DanmuPriceSettingPopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    protected void onSuccess(List<DanmuPriceBean> items) {
        if (items != null && items.size() > 0) {
            popWindow.renderPriceItems(items);
        }
    }
}
