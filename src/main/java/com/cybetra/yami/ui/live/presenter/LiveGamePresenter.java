package com.cybetra.yami.ui.live.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.contract.live.game.LiveGameContract;

/**
 * The game chooser's presenter (LiveGameListSelectDialogFragment attaches its view to it).
 */
public class LiveGamePresenter extends BasePresenter<LiveGameContract.View> {

    public LiveGamePresenter() {
    }
}
