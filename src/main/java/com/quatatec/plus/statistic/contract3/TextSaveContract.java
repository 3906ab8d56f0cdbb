/*
 * Declares a presenter that saves three strings, including a token, and a view that receives the
 * saved text.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;

public interface TextSaveContract {
    interface TextSaveView extends BaseView {

        void showSavedText(String text);

    }

    interface TextSavePresenter {

        void saveText(String eyUsername, String savingMoney, String token) ;

    }
}
