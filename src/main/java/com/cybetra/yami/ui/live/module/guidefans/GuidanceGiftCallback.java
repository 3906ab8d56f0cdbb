/*
 * When the guidance gift query returns data, stores it on the presenter and opens
 * GuideFansDialogFragment with that gift and the presenter's current hasFans. hasFans is still
 * null unless HasFansCallback has stored a result. The presenter is set as the dialog's send
 * listener. Null data, failures and the empty start and finish hooks leave the screen unchanged.
 */
package com.cybetra.yami.ui.live.module.guidefans;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.GuidanceMedalGiftBean;

/**
 * 查询引导粉丝礼物
 */
class GuidanceGiftCallback extends HttpCallback<GuidanceMedalGiftBean> {

    final GuideFansPresenter presenter;

    GuidanceGiftCallback(GuideFansPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart(){

    }

    @Override
    protected void onSuccess(GuidanceMedalGiftBean datas) {
        if (datas != null) {
            // Kept on the presenter because postGuidanceGift reads the category, base and assemble
            // numbers from it.
            presenter.guidanceGift = datas;
            try {
                //弹出礼物框
                GuideFansDialogFragment giftDialog = GuideFansDialogFragment.newInstance(presenter.guidanceGift,presenter.hasFans);
                giftDialog.setSendListener(presenter);
                if (giftDialog.isAdded()) {
                    presenter.fragmentManager.beginTransaction().remove(giftDialog).commit();
                }
                // Requires presenter.fragmentManager to have been set; any exception thrown while
                // showing is swallowed, so the dialog then just does not appear.
                giftDialog.show(presenter.fragmentManager,"GuideFansDialog");

            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected void onFailure(String toast) {

    }

    @Override
    protected void onFailure(String toast, int resultCode) {

    }

    @Override
    protected void onFinish(){

    }

}
