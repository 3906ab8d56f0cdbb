/*
 * Declares the egg-game view that the break-egg requests report to: the result with its break
 * type, hammer info and refresh, recommended gifts, plain or titled messages, and a completion
 * call. onBreakEggError passes a times count rather than a message.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.BreakEggBean;
import com.cybetra.yami.ui.chatroom.model.QryHammerBean;
import com.cybetra.yami.ui.live.model.RecommendVO;
import java.util.List;

public interface EggGameContract {

    interface BreakEggView extends BaseView {
        void onBreakEggResult(BreakEggBean response, int breakEggType);

        void showMessage(String msg);

        void onHammerInfo(QryHammerBean qryHammerBean);

        void showRecommendGifts(List<RecommendVO> recmds);

        void showTitledMessage(String msg, String title);

        void onRequestComplete();

        void refreshHammerCount();

        void onBreakEggError(int times);
    }
}
