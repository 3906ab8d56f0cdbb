/*
 * Responds to the sound effect popup closing by posting ON_LIVE_EFFECT_CHANGE with that popup's
 * audio list as it stands at dismissal. AnchorBottomEffectView registers this listener when it
 * opens the popup from the edit entry.
 */
package com.cybetra.yami.ui.live.widget;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.ui.live.view.LiveEffectPopupView;

import razerdp.basepopup.BasePopupWindow;

class LiveEffectDismissListener extends BasePopupWindow.OnDismissListener {
    final AnchorBottomEffectView anchorView;
    final LiveEffectPopupView popupView;

    LiveEffectDismissListener(AnchorBottomEffectView anchorView, LiveEffectPopupView popupView) {
        this.anchorView = anchorView;
        this.popupView = popupView;
    }

    @Override
    public void onDismiss() {
        EventBusUtils.post("ON_LIVE_EFFECT_CHANGE", this.popupView.getAudioInfos());
    }
}
