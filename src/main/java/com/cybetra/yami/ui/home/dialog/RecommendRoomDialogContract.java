package com.cybetra.yami.ui.home.dialog;

import com.cybetra.yami.ui.live.contract.EmptyContract;

/**
 * The new user's recommended-room dialog (NewUserIntoRoomDialog): it asks nothing of a presenter, so its view is the
 * empty one.
 */
public interface RecommendRoomDialogContract {

    interface View extends EmptyContract.View {
    }
}
