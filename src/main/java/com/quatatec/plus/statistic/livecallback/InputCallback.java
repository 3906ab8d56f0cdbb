/*
 * Drives an input box: its visibility, focus and keyboard, its text, and keyboard hiding.
 */
package com.quatatec.plus.statistic.livecallback;

public interface InputCallback {
    void updateKeyboard(int visibility, boolean focus, boolean keyboard);
    void setInputContent(CharSequence text);
    void hideKeyboard();
}
