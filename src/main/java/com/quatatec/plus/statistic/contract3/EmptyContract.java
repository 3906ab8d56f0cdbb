/*
 * Declares empty view and presenter types that add nothing beyond BaseView and carry no methods.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;

public interface EmptyContract {
    interface EmptyContractView extends BaseView {


    }

    interface EmptyContractPresenter {
    }
}
