/*
 * Declares a search view for recommend, user-list and words beans, and a callback that searches by
 * keywords, saves history from two strings and deletes one word.
 */
package com.quatatec.plus.statistic.contract4;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.SearchRecommendBean;
import com.cybetra.yami.ui.home.bean.SearchUserListBean;
import com.cybetra.yami.ui.home.bean.SearchWordsBean;

public interface SearchContract {

    interface SearchView extends BaseView {
        void showSearchRecommend(SearchRecommendBean data);

        void showSearchUsers(SearchUserListBean data);

        void showSearchWords(SearchWordsBean data);
    }

    interface SearchCallback {

        void requestSearch(String keywords);

        /**
         * Takes two string arguments, told apart only by their order.
         */
        void saveSearchHistory(String userId, String userId1);

        void deleteSearchWord(String userId);
    }

}
