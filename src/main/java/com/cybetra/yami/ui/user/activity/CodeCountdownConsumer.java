/*
 * Rewrites the get-code label with the seconds left on each countdown tick it receives.
 */
package com.cybetra.yami.ui.user.activity;

import io.reactivex.functions.Consumer;

class CodeCountdownConsumer implements Consumer<Long> {
    final UserAuthenticationCardActivity2 activity;

    CodeCountdownConsumer(UserAuthenticationCardActivity2 userAuthenticationCardActivity2) {
        activity = userAuthenticationCardActivity2;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        // The remaining time is 60 minus the tick count. For example, tick 0 shows 60 and tick 15
        // shows 45.
        int time = 60 - aLong.intValue();
        // The null check covers a view that is no longer bound.
        if (activity.mTxtCodeGet != null) {
            activity.mTxtCodeGet.setText("重新获取(" + time + ")");
        }
    }
}
