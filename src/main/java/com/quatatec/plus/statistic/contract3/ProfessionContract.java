/*
 * Declares a view that lists ProfessionBean items and a presenter whose one argument-free call
 * requests that list.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.ProfessionBean;

import java.util.List;

public interface ProfessionContract {
    interface ProfessionView extends BaseView{
        void showProfessions(List<ProfessionBean> professionBeans);

    }

    interface ProfessionPresenter{
        void requestProfessions();
    }
}
