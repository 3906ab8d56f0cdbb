package com.cybetra.yami.ui.user.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.RecordRankBean;

import java.util.List;

/**
 * The user's own ferris wheel prize records (first page or a later one).
 */
public interface RankRecordContract {
    interface View extends BaseView {
        void selectRewardRecordListSuccess(List<RecordRankBean> luckRankBeanList, boolean isFlush);
    }
}
