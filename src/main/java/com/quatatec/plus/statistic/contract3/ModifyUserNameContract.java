/*
 * Declares a nickname edit view that gets either an error string or the saved nickname.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;

public interface ModifyUserNameContract {

    interface ModifyUserNameView extends BaseView {
        void showError(String error);

        void onNickNameSaved(String nickName);
    }
}
