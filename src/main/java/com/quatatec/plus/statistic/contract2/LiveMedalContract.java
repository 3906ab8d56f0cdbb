/*
 * Declares a medal view and presenter. The presenter sends, queries and buys medals and sends
 * medal details. The view shows the current medal, a user card, progress, level and a tip.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.CurrentMedalInfo;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;

public interface LiveMedalContract {

    interface LiveMedalView extends BaseView {
        void showCurrentMedal(CurrentMedalInfo medalInfo);

        void showMedalUserCard(LiveUserCardBean info);

        /**
         * Progress arrives as the int integral plus a long medalIntegralEffTime in one call,
         * separate from the level callback below.
         */
        void showMedalProgress(int medalIntegral, long medalIntegralEffTime);

        void showMedalLevel(int medalLevel);

        void showMedalTip(String tip);
    }

    interface LiveMedalPresenter {
        void sendMedalRequest(String str, String currentId);

        void queryMedal(String currentId, String str, String toId);

        void buyMedal(String currentId, String str, String toId);

        void sendMedalDetail(String str, String cid, String str3, String str4, String str5, int sendAnim);

        void sendMedal(String currentId, String currentId2, String currentId3, int sendAnim);
    }
}
