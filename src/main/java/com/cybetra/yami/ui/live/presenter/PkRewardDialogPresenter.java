/*
 * Asks the API for the PK reward box list and, on success, hands it to the attached dialog view
 * through onInvite; subscribe ties the request to this presenter.
 */
package com.cybetra.yami.ui.live.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.live.contract.PkRewardDialogContract;
import com.cybetra.yami.ui.live.model.TreasureBoxAwardListBean;

import java.util.List;

/**
 * Loads the PK reward boxes and hands them to the dialog.
 */
public class PkRewardDialogPresenter extends BasePresenter<PkRewardDialogContract.View> {

    public void loadData() {
        subscribe(HttpClientManager.getApiD().getPkRewardList(), new HttpCallback<List<TreasureBoxAwardListBean>>() {
            @Override
            protected void onSuccess(List<TreasureBoxAwardListBean> list) {
                // The answer can arrive after the dialog is gone, so a detached view just drops
                // it.
                if (view != null) {
                    view.onInvite(list);
                }
            }
        });
    }
}
