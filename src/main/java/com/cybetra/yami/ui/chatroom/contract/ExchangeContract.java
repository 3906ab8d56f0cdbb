package com.cybetra.yami.ui.chatroom.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.payorder.bean.ExchangeBean;

/**
 * The cat paw exchange dialog: all cat paws are exchanged for fish tails.
 */
public interface ExchangeContract {
    interface View extends BaseView {
        void catPawConvertSuccess(ExchangeBean bean);

        void catPawConvertFail();
    }
}
