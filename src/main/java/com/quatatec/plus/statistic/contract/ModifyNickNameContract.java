/*
 * Declares a nickname view that is told of toast messages and of success, with the new nickname.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;

public interface ModifyNickNameContract {

    interface View extends BaseView {
        void showToast(String msg);

        void onModifySuccess(String nickName);
    }
}
