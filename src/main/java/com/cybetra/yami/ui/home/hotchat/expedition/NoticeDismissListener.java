/*
 * Handles the result of the notice fragment: a false result closes the owning expedition fragment
 * with dismissAllowingStateLoss, and a true result leaves it open.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

class NoticeDismissListener implements WealthExpeditionNoticeFragment.OnNoticeResultListener {

    final WealthExpeditionFragment fragment;

    NoticeDismissListener(WealthExpeditionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean isMatch) {
        if (!isMatch) {
            fragment.dismissAllowingStateLoss();
        }
    }
}
