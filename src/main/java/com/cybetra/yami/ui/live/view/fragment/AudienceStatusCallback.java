/*
 * Forwards jump-status events to the audience fragment's chat room presenter and input view.
 */
package com.cybetra.yami.ui.live.view.fragment;

import com.quatatec.plus.statistic.listener.JumpStatusListener;
import com.cybetra.yami.ui.chatroom.model.JumpStatusBean;

class AudienceStatusCallback implements JumpStatusListener {
    final AudienceFragment fragment;

    AudienceStatusCallback(AudienceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJumpStart(JumpStatusBean jumpStatusBean) {
        if (fragment.chatRoomPresenter != null){
            // A null bean or any status other than 1 hides the egg, and only status 1 shows it.
            fragment.chatRoomPresenter.setEggVisible(jumpStatusBean != null && jumpStatusBean.getStatus() == 1);
        }
    }

    @Override
    public void onJumpEnd(JumpStatusBean jumpStatusBean) {
        // End events with a null bean leave the tool configuration unchanged.
        if (fragment.mInputView != null && jumpStatusBean != null){
            fragment.mInputView.setToolsConfig(jumpStatusBean);
        }
    }
}
