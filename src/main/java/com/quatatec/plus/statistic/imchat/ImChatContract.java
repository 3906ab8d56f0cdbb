/*
 * Holds a chat view type that adds nothing to BaseView.
 */
package com.quatatec.plus.statistic.imchat;

import com.cybetra.yami.common.base.BaseView;

public interface ImChatContract {

    interface ChatView extends BaseView {
    }
}
