/*
 * Declares an empty view and an empty presenter for events.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;

public interface EventContract {

    interface EventView extends BaseView {
    }

    interface EventPresenter {
    }
}
