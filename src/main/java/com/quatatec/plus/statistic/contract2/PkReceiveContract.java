package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.PkOperateBean;
import com.cybetra.yami.ui.live.model.PkReceiveBean;

public interface PkReceiveContract {

    interface View2 extends BaseView {
        void showPkReceive(PkReceiveBean pkReceiveBean);

        void showPkError(String value);

        /**
         * position comes before opType here, but after it in receivePk; keep the two orders apart
         * when forwarding.
         */
        void showPkOperate(PkOperateBean arg1, int arg2, int arg3, PkReceiveBean.PkReceiveItemBean arg4);

        void showPkTip(String value);
    }

    interface Presenter {

        /**
         * Pages are requested by int page number.
         */
        void cancelPk(int page);


        void receivePk(PkReceiveBean.PkReceiveItemBean pkReceiveItemBean, int opType, int position);
    }
}
