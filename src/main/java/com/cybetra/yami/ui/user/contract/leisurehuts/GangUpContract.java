package com.cybetra.yami.ui.user.contract.leisurehuts;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.GangUpCategoryBean;

import java.util.List;

/**
 * The gang-up tab: its skill categories, one sub-tab each.
 */
public interface GangUpContract {
    interface View extends BaseView {
        /** null when the load failed. */
        void resultLeisureHutsSkillType(List<GangUpCategoryBean> list);
    }
}
