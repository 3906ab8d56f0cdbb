/*
 * Groups a view that displays a list of BespokeMsgBean items with a separate one-method completion
 * callback.
 */
package com.quatatec.plus.statistic.contract5;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.msg.bean.BespokeMsgBean;

import java.util.List;

public interface BespokeMsgContract {
    interface BespokeMsgView extends BaseView {
        void showBespokeMsgs(List<BespokeMsgBean> bespokeMsgs);
    }

    interface Callback2 {
        void onFinish();
    }
}
