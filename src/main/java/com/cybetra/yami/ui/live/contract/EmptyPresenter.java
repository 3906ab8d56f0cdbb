package com.cybetra.yami.ui.live.contract;

import com.cybetra.yami.common.base.BasePresenter;

/**
 * Presenter of screens that make no requests: the base lifecycle alone.
 */
public class EmptyPresenter extends BasePresenter<EmptyContract.View> {
}
