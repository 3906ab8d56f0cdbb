package com.cybetra.yami.core.user.acoustic;

import com.cybetra.yami.ui.user.bean.AcousticListItemBean;

/**
 * A tap on the chat entry of a note row in the sent or received note list.
 */
public interface AcousticItemListener {
    void onChatClick(AcousticListItemBean bean, int position);
}
