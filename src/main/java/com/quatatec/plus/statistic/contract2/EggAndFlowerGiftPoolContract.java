/*
 * View of an egg and flower gift pool screen: it sets up its own layout, view and data load, then
 * receives the gift configs as an ArrayList.
 */
package com.quatatec.plus.statistic.contract2;

import java.util.ArrayList;
import java.util.List;
import android.view.View;
import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.EggConfigBean;

public interface EggAndFlowerGiftPoolContract {

    interface View extends BaseView {
        int setLayoutId();

        /**
         * Written in full, because View inside this interface means the nested type.
         */
        void initializeView(android.view.View view);

        void loadData();

        void getGiftListSuccess(ArrayList<EggConfigBean> bean);
    }
}
