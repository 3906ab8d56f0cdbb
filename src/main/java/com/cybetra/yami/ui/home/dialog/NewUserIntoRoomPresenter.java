package com.cybetra.yami.ui.home.dialog;

import com.cybetra.yami.ui.live.contract.EmptyPresenter;

/**
 * Presenter of NewUserIntoRoomDialog, which makes no requests: the empty presenter under the name the dialog gives.
 */
public class NewUserIntoRoomPresenter extends EmptyPresenter {
}
