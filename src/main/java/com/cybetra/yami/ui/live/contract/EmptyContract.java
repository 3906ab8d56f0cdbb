package com.cybetra.yami.ui.live.contract;

import com.cybetra.yami.common.base.BaseView;

/**
 * Contract of screens that need no requests of their own.
 */
public interface EmptyContract {

    interface View extends BaseView {
    }

    interface View2 extends BaseView {
    }
}
