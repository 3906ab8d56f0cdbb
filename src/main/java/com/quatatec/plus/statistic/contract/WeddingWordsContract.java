/*
 * Pairs a presenter that loads wedding words, taking no argument, with a view that shows them as a
 * list.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.WeddingWordsBean;
import java.util.List;

public interface WeddingWordsContract {

    interface View extends BaseView {
        void showWeddingWords(List<WeddingWordsBean> wordsList);
    }

    interface Presenter {
        void loadWeddingWords();
    }
}
