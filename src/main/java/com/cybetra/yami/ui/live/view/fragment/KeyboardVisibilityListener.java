package com.cybetra.yami.ui.live.view.fragment;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.common.listener.KeyboardHeightWatcher;

/**
 * 软键盘监听
 */
class KeyboardVisibilityListener implements KeyboardHeightWatcher.KeyboardListener {
    private final InputPkIdDialogFragment f;/**
     *
     * @param f InputPkIdDialogFragment 的 f 字段
     */

    KeyboardVisibilityListener(InputPkIdDialogFragment f) { this.f = f; }

    @Override
    public void onKeyboardHidden(int keyboardHeight) {
        // isDismissing makes the hidden event post only once. The dismiss happens only when a
        // dialog exists.
        if (!f.isDismissing) {
            f.isDismissing = true;
            EventBusUtils.post("SHOW_KEY_BORD_EVENT", 2);
            if (f.getDialog() != null) {
                f.dismiss();
            }
        }
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        // hasFocus likewise makes the shown event 1 post only once. Neither flag is cleared here.
        if (!f.hasFocus) {
            f.hasFocus = true;
            EventBusUtils.post("SHOW_KEY_BORD_EVENT", 1);
        }
    }
}
