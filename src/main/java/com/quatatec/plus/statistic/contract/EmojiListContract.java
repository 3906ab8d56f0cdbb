/*
 * Pairs an emoji list view with a presenter that loads the list for a room and a room type, with a
 * flag asking for a refresh.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.StartCardGameBean;
import java.util.List;

public interface EmojiListContract {

    interface EmojiListView extends BaseView {
        void showEmojiList(List<StartCardGameBean> list);
    }

    interface EmojiListPresenterContract {
        void loadEmojiList(String roomId, String roomTypeId, boolean refresh);
    }
}
