/*
 * Declares a view that receives tag names as an ArrayList rather than a List, one special tag bean
 * and a start signal, with a presenter that requests the tags.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.UserSpecialTagBean;

import java.util.ArrayList;

public interface UserSpecialTagContract {
    interface UserSpecialTagView extends BaseView{
        void showTagNames(ArrayList<String> result);
        void showSpecialTag(UserSpecialTagBean bean);

        void onTagStart();

    }

    interface UserSpecialTagPresenter{
        void requestSpecialTags();

    }
}
