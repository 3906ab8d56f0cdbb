package com.cybetra.yami.core.mvp.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.AcousticListItemBean;

import java.util.List;

/**
 * The voice notes' list page (AcousticListFragment): the notes the user sent or received, one
 * page at a time, and the reply to a received note.
 */
public interface RefreshListener {

    interface AcousticView extends BaseView {
        /** One page of the list; page 1 replaces what is shown. */
        void showList(List<AcousticListItemBean> itemBeans);

        /** The server took the reply; the view sends it to the note's sender. */
        void sendVoiceReply();
    }
}
