/*
 * Declares a matching view that receives a topic, recommend users, string tags, an order, a
 * try-chat bean and a start signal. Its callback loads, starts, picks a gender either globally or
 * for one recommend id, requests a user and sets two filters.
 */
package com.quatatec.plus.statistic.contract4;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.MakeOrderBean;
import com.cybetra.yami.ui.home.bean.MatchingRecommendBean;
import com.cybetra.yami.ui.home.bean.MatchingTopicBean;
import com.cybetra.yami.ui.home.bean.TryChatBean;
import com.cybetra.yami.ui.home.module.matching.MatchingRandomUserHeadModel;

import java.util.List;

public interface MatchingContract {

    interface MatchingView extends BaseView {
        void showTopic(MatchingTopicBean data);

        void showRecommendUsers(List<MatchingRecommendBean> data);

        void showTags(List<String> data);

        void showMatchOrder(MakeOrderBean data);

        void showTryChat(TryChatBean data);

        void showMatchStart();
    }

    interface MatchingCallback {

        void loadRecommend();

        void startMatch();

        void selectGender(MatchingRandomUserHeadModel.Gender gender);

        void selectGenderForUser(String recommendId, MatchingRandomUserHeadModel.Gender gender);

        void requestMatchUser(String recommendId);

        /**
         * Both filter states are plain ints; the interface sets no range on them.
         */
        void selectFilter(int authState, int listenState);
    }

}
