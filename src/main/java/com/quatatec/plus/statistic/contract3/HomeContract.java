/*
 * Pairs each of three collect results (chat, live and live list) with an argument-less finished
 * callback, so the view gets data and a separate end signal. The nested HomeView shares its simple
 * name with its parent in the contract package, so imports must pick the right one.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.ui.user.bean.MyChatCollectBaseBean;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBaseBean;

public interface HomeContract {

    /**
     * The home view of contract.HomeContract, with the chat and live collections.
     */
    interface HomeView extends com.quatatec.plus.statistic.contract.HomeContract.HomeView {
        void showChatCollect(MyChatCollectBaseBean myChatCollectBaseBean);

        void onChatCollectFinished();

        void showLiveCollect(MyLiveCollectBaseBean myLiveCollectBaseBean);

        void onLiveCollectFinished();

        void showLiveCollectList(MyLiveCollectBaseBean myLiveCollectBaseBean);

        void onLiveCollectListFinished();
    }
}
