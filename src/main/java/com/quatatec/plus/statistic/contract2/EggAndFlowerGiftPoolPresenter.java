/*
 * Fetches either the egg or the flower game configuration from the ApiB service and hands its
 * bonus configuration to the view's single getGiftListSuccess callback, so one dialog can show
 * either pool. Both requests run through BasePresenter's subscribe.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.chatroom.model.FlowerGameConfigBean;
import com.cybetra.yami.ui.live.model.EggConfigDataBean;

/**
 * Loads the prize pool of the egg or the flower game and hands its gifts to the dialog.
 */
public class EggAndFlowerGiftPoolPresenter extends BasePresenter<EggAndFlowerGiftPoolContract.View> {

    public void loadEggGiftPool() {
        subscribe(HttpClientManager.getApiB().getEggConfig(), new HttpCallback<EggConfigDataBean>() {
            @Override
            protected void onSuccess(EggConfigDataBean data) {
                // A null response still reaches the view, as a null argument, so
                // getGiftListSuccess has to handle null.
                view.getGiftListSuccess(data != null ? data.getBonusConfig() : null);
            }
        });
    }

    public void loadFlowerGiftPool() {
        subscribe(HttpClientManager.getApiB().getWaterFlowerConfig(), new HttpCallback<FlowerGameConfigBean>() {
            @Override
            protected void onSuccess(FlowerGameConfigBean data) {
                // Same null rule as the egg pool: no data means the view is called with null.
                view.getGiftListSuccess(data != null ? data.getBonusConfig() : null);
            }
        });
    }
}
