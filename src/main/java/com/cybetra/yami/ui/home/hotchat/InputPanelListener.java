/*
 * Callbacks through which the hot chat bottom input area is updated and given text.
 */
package com.cybetra.yami.ui.home.hotchat;

public interface InputPanelListener {
    /**
     * 更新底部输入区
     */
    void updateInputState(int state, boolean isVisibility, boolean isTextEmpty);

    /**
     * 设置input的文本内容
     */
    void setInputContent(CharSequence text);
}
