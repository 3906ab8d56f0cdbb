/*
 * Pairs a view that receives red point counts, types and totals, sign-in and task flags, customer
 * center and noble wear data with a presenter that requests, marks and clears red points.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;
import com.cybetra.yami.ui.user.bean.RedPointCountBean;
import com.cybetra.yami.ui.user.bean.SignInSwitch;

public interface RedPointContract {
    interface RedPointView extends BaseView {

        void showRedPointCustomer(CustomerCenterBean centerBean);

        void showRedPointCount(RedPointCountBean pointCountBean);

        void showSignInSwitch(SignInSwitch signInSwitch);

        void showNobleWear(NobleWearInfo nobleWearInfo);

        void showRedPointType(int result);

        void showRedPointTotal(int result);

    
        void showTaskConfigStatus(int value);

        void showTaskNewPoint(int value);
    }

    interface RedPointPresenter {

        void requestSignInSwitch() ;

        void clearRedPoint(String accid,int status) ;

        void markRedPoint(String earRangeId,int type);

        /**
         * Takes a boxed Long user id, so null compiles, unlike the String accid that clearRedPoint
         * uses.
         */
        void requestRedPoint(Long userId);

    }
}
