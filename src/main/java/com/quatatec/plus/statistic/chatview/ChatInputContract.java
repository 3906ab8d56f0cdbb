/*
 * Groups the chat input's view type, which adds nothing to BaseView.
 */
package com.quatatec.plus.statistic.chatview;

import com.cybetra.yami.common.base.BaseView;

public interface ChatInputContract {

    interface InputView extends BaseView {
    }
}
