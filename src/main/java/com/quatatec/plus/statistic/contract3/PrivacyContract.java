/*
 * Pairs a view showing a privacy name and tip with a presenter that requests privacy by account
 * and type and saves a price and two flags.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;

public interface PrivacyContract {
    interface PrivacyView extends BaseView{
        void showPrivacyName(String s);
        void showPrivacyTip(String tip);

    }

    interface PrivacyPresenter{
        void requestPrivacy(String accid, int type);
        void savePrivacy(String userId,final int userInfoPrice,boolean isPersonalRank,boolean isNeedNotify);

    }
}
