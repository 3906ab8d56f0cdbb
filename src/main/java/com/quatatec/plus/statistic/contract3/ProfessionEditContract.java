/*
 * Adapts the profession view to an edit screen: the default showProfessions forwards its list to
 * onGetProfessionDataSuccess, so implementers handle the data there.
 */
package com.quatatec.plus.statistic.contract3;

import android.view.View;
import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.ProfessionBean;
import java.util.List;

public interface ProfessionEditContract {

    interface View extends ProfessionContract.ProfessionView {
        int setLayoutId();

        /**
         * Spelled out as android.view.View because the nested interface named View hides the
         * imported one.
         */
        void initializeView(android.view.View view);

        void loadData();

        void onGetProfessionDataSuccess(List<ProfessionBean> list);

        @Override
        default void showProfessions(List<ProfessionBean> professionBeans) {
            onGetProfessionDataSuccess(professionBeans);
        }
    }
}
