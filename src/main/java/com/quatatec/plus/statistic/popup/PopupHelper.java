package com.quatatec.plus.statistic.popup;

/**
 * Callbacks of popups that a content view inside them may close.
 */
public interface PopupHelper {

    interface CloseCallback {
        void close();
    }
}
