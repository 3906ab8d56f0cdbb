package com.cybetra.yami.ui.home.hotchat.expedition;

/**
 * The notice was declined: the expedition dialog closes with it.
 */
class ExpeditionNoticeListener implements WealthExpeditionNoticeOldFragment.OnNoticeResultListener {

    final WealthExpeditionOldFragment fragment;

    ExpeditionNoticeListener(WealthExpeditionOldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean isSure) {
        if (!isSure) {
            fragment.dismissAllowingStateLoss();
        }
    }
}
