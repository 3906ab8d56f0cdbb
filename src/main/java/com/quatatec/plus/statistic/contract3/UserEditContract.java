/*
 * Pairs a profile edit screen that receives edit info, a name, tips, errors and start, end and
 * saved signals with a presenter that saves, requests, deletes, checks, updates and removes edits.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.UserEditInfo;

public interface UserEditContract {
    interface UserEditView extends BaseView {

        void showUserEditInfo(UserEditInfo userEditInfo);

        void showUserEditError(String ifshowNewCat);

        void showUserEditName(String name);

        void showUserEditTip(String name);

        void onUserEditEnd();

        void onUserEditSaved();

        void onUserEditStart();

    }

    interface UserEditPresenter {

        /**
         * Every presenter method takes the spugId string; only save and update add a second
         * string.
         */
        void saveUserEdit(String spugId, String ippModuleId);

        void requestUserEdit(String spugId);

        void deleteUserEdit(String spugId) ;

        void checkUserEdit(String spugId) ;

        void updateUserEdit(String dataType, String spugId);

        void removeUserEdit(String spugId) ;

    }
}
