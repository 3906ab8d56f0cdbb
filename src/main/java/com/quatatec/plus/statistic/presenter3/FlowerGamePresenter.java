/*
 * Presenter for the flower game view that fetches two configurations through the second API. The
 * egg config reply goes to EggConfigCallback, which updates the view itself. The flower game
 * config goes to whatever callback the caller supplies.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.FlowerGameContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.chatroom.model.FlowerGameConfigBean;

public class FlowerGamePresenter extends BasePresenter<FlowerGameContract.FlowerGameView> implements FlowerGameContract.Presenter {

    public FlowerGamePresenter(FlowerGameContract.FlowerGameView flowerGameView) {
        super(flowerGameView);
    }

    @Override
    public void loadEggConfig() {
        subscribe(HttpClientManager.getApiB().getEggConfig(),new EggConfigCallback(this));
    }

    /**
     * The caller's callback handles the reply and its errors, since this method adds no handling
     * of its own.
     */
    public void loadFlowerConfig(HttpCallback<FlowerGameConfigBean> callback) {
        subscribe(HttpClientManager.getApiB().getFlowerGameConfig(),callback);
    }
}
