package com.cybetra.yami.ui.live.contract;

/**
 * Contract of the fans-group dialogs, which make no requests of their own.
 */
public interface FansNoLoginDialogContract {

    interface View extends EmptyContract.View {
    }
}
