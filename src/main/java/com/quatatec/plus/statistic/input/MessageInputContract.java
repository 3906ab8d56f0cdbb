/*
 * Holds an input view type that adds nothing to BaseView.
 */
package com.quatatec.plus.statistic.input;

import com.cybetra.yami.common.base.BaseView;

public interface MessageInputContract {

    interface InputView extends BaseView {
    }
}
