package com.cybetra.yami.ui.live.im.contract;

/**
 * The room's input bar, told by the floating emoji panel when the panel opens and closes.
 */
public interface IFloatingInput {

    void updateState(int state, boolean emojiShown, boolean keyboardShown);
}
