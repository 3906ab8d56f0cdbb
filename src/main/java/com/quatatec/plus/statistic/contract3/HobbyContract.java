/*
 * Declares a hobby tag list view with a saved signal and a presenter that requests tags and saves
 * one checked id as a String.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.HobbyTag;

import java.util.List;

public interface HobbyContract {
    interface HobbyView extends BaseView{
        void showHobbyTags(List<HobbyTag> result);
        void onHobbySaved();


    }

    interface HobbyPresenter{
        void requestHobbyTags();
        void saveHobby(String checkedId);


    }
}
