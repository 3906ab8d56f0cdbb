/*
 * Defines a customer home view that shows an avatar header and a CustomerHomeBean, with blacklist
 * state set through separate shown, not-shown and clear calls. Its callbacks report art and game
 * choices, a bound mobile and a questionnaire submission.
 */
package com.quatatec.plus.statistic.contract5;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;

public interface CustomerHomeContract {
    interface CustomerHomeView extends BaseView {
        void showHeader(String avatar);

        void showCustomerHome(CustomerHomeBean customerHome);

        void showNotBlacklisted();

        void clearBlacklistSwitch();

        void showBlacklisted();
    }

    interface Callback2 {
        void onArtGameSelected(String art, String game);

        void onArtGameChanged(String art, String game);

        void onMobileBound(String mobile);

        void onQuestionnaireSubmitted(String qq, String questionnaireAddress);
    }
}
