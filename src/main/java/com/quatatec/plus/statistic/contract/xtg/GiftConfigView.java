/*
 * View of a gift config screen: it shows an XtgDetailBean with a type string, and separately an
 * XtgGiftConfigBean.
 */
package com.quatatec.plus.statistic.contract.xtg;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.XtgDetailBean;
import com.cybetra.yami.ui.live.model.XtgGiftConfigBean;

public interface GiftConfigView extends BaseView {
    void showXtgDetail(XtgDetailBean presenterData, String mPresenterType);

    void showGiftConfig(XtgGiftConfigBean presenterData);
}
