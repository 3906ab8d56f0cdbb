/*
 * Receives the egg game configuration requested by FlowerGamePresenter.loadEggConfig and passes
 * its instruction text to the presenter's view; failure, finish and complete hooks have empty
 * bodies.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.FlowerGameContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.EggConfigDataBean;

class EggConfigCallback extends HttpCallback<EggConfigDataBean> {
    final FlowerGamePresenter parent;
    EggConfigCallback(FlowerGamePresenter outerFlowerGamePresenter){
        this.parent = outerFlowerGamePresenter;
    }

    @Override
    protected void onSuccess(EggConfigDataBean data) {
        // Only the instruction field of the config reaches the view; the rest of the data is not
        // used here.
        this.parent.view.showInstruction(data.getInstruction());
    }

    @Override
    protected void onFailure(String error) {

    }

    @Override
    protected void onFinish() {

    }

    @Override
    public void onComplete() {

    }
}
