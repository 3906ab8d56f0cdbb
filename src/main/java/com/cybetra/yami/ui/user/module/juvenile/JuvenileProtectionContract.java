/*
 * Empty presenter and view contracts that tie JuvenileProtectionPresenter to
 * JuvenileProtectionPwdActivity.
 */
package com.cybetra.yami.ui.user.module.juvenile;

import com.cybetra.yami.common.base.BaseView;

public interface JuvenileProtectionContract {

    interface Presenter {

    }

    interface View2 extends BaseView {

    }
}
