/*
 * Declares only a view that receives a message body as a string.
 */
package com.quatatec.plus.statistic.contract4;

import com.cybetra.yami.common.base.BaseView;

public interface KeywordContract {

    interface KeywordView extends BaseView {
        void showKeywordMessage(String body);
    }

}
