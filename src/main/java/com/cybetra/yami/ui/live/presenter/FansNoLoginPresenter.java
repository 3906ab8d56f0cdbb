package com.cybetra.yami.ui.live.presenter;

import com.cybetra.yami.ui.live.contract.EmptyPresenter;

/**
 * Presenter of the fans-group dialogs: the base lifecycle alone.
 */
public class FansNoLoginPresenter extends EmptyPresenter {
}
