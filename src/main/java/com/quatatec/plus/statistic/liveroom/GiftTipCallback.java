/*
 * Decides which tip to show in the live room from the gift and intimacy hint reply sent to
 * LiveRoomPresenter3. A free-gift hint opens GiftDailyDialog with the gift's name, icon and
 * quantity. An intimacy-drop hint goes to the presenter's level-decrease dialog. Anything else
 * hides the view's guide views. A null result does nothing, and the start, error and finish hooks
 * are empty.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract2;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.fragment.dialog.GiftDailyDialog;
import com.cybetra.yami.ui.live.model.GiftAndDecreaseTipDialogBean;

class GiftTipCallback extends HttpCallback<GiftAndDecreaseTipDialogBean> {
    final LiveRoomPresenter3 presenter;

    @Override
    protected void onStart() {
    }

    GiftTipCallback(LiveRoomPresenter3 liveRoomPresenter3) {
        this.presenter = liveRoomPresenter3;
    }

    @Override
    protected void onError(String str) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    protected void onSuccess(GiftAndDecreaseTipDialogBean giftAndDecreaseTipDialogBean) {
        if (giftAndDecreaseTipDialogBean != null) {
            GiftDailyDialog giftDailyDialog;
            // The flags are tested in this order, so the free-gift check wins when both flags are
            // set.
            if (giftAndDecreaseTipDialogBean.isFreeGiftHint()) {
                GiftAndDecreaseTipDialogBean.FreeGiftDetail freeGiftDetail = giftAndDecreaseTipDialogBean.getFreeGiftDetail();
                // If the free-gift flag is set but there is no detail, nothing is shown and the
                // guide views are not hidden.
                if (freeGiftDetail != null) {
                    giftDailyDialog = GiftDailyDialog.newInstance(freeGiftDetail.getGiftName(), freeGiftDetail.getGiftIcon(), freeGiftDetail.getQuantity());
                    giftDailyDialog.setOnDismissListener(new LiveRoomPresenter3.GiftDismissListener(giftAndDecreaseTipDialogBean, this.presenter.view));
                    giftDailyDialog.show(this.presenter.activity.getSupportFragmentManager(), "");
                }
            } else if (giftAndDecreaseTipDialogBean.isIntimacyLessHint()) {
                this.presenter.showLevelDecreaseDialog(giftAndDecreaseTipDialogBean);
            } else {
                this.presenter.view.hideGuideViews();
            }
        }
    }
}
