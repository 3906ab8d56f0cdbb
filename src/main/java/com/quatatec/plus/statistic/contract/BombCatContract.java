/*
 * Pairs the bomb-cat game view with its presenter. The presenter loads one room's user cards for
 * the logged-in user and submits a typed action against another customer, and each result ends in
 * a view callback.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;
import java.util.List;

public interface BombCatContract {

    interface BombCatView extends BaseView {
        void onUserActionSuccess();

        void onUserCardListLoaded(List<UserCardInfoBean> userCardInfoBeans);
    }

    interface BombCatPresenter {
        /**
         * pageIndex and pageSize pick one page of cards, which arrives as a list in
         * onUserCardListLoaded.
         */
        void loadUserCardList(String loginCustomerId, String roomId, int pageIndex, int pageSize);

        void submitUserAction(String loginCustomerId, String customerId, int type, String roomId);
    }
}
