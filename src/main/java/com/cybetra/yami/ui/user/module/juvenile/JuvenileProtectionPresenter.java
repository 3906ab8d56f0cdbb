/*
 * Adds no behavior beyond BasePresenter; JuvenileProtectionPwdActivity attaches itself in
 * initViews2.
 */
package com.cybetra.yami.ui.user.module.juvenile;

import com.cybetra.yami.common.base.BasePresenter;

public class JuvenileProtectionPresenter extends BasePresenter<JuvenileProtectionContract.View2> implements JuvenileProtectionContract.Presenter {

}
