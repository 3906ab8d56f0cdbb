/*
 * Pairs a view that lists schools and reports a save result with code, message and list with a
 * presenter that requests the list and saves a school name and id with it.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.SchoolBean;

import java.util.List;

public interface SchoolContract {
    interface SchoolView extends BaseView{

        void showSchoolList(List<SchoolBean> list);
        void showSchoolResult(int code, String s, List<SchoolBean> schoolBeanList);

    }

    interface SchoolPresenter{
        void requestSchoolList();
        void saveSchool(List<SchoolBean> schoolBeanList, String school, int schooldId);

    }
}
