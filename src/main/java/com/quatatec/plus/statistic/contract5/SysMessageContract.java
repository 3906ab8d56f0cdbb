/*
 * A view receives system messages with a complete flag, and a callback marks a message id read
 * with its own complete flag.
 */
package com.quatatec.plus.statistic.contract5;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.msg.bean.SysMessage;

import java.util.List;

public interface SysMessageContract {
    interface SysMessageView extends BaseView {
        void showSysMessages(boolean complete, List<SysMessage> data);
    }

    interface Callback2 {
        void onMarkRead(String sysMessageId, boolean complete);
    }
}
