/*
 * Declares a countdown view, which is told when the countdown ends, and a presenter that submits
 * it.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BaseView;

public interface CountdownContract {
    interface View2 extends BaseView {
    
        void showCountdownEnd();
    }

    interface Presenter {
        /**
         * unlockRightId is a long, while countdownNum is an int.
         */
        void submitCountdown(String userId, long unlockRightId, int countdownNum);
    }
}
