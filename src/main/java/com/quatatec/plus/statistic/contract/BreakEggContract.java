/*
 * Declares an egg-breaking view that shows a result for the egg at a given position and resets
 * that same position.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.BreakEggBean;

public interface BreakEggContract {

    interface BreakEggView extends BaseView {
        void showResult(BreakEggBean bean, int position);

        void resetEgg(int position);
    }
}
