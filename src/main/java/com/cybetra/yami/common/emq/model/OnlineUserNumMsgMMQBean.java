/*
 * Wraps an OnlineUserNumBean from the home screen beans as the content of a BaseMQBean message
 * announcing a change in the online user count.
 */
package com.cybetra.yami.common.emq.model;

import com.cybetra.yami.common.base.BaseMQBean;
import com.cybetra.yami.ui.home.bean.OnlineUserNumBean;

/**
 * @describe 在线用户的数量变化通知
 **/

public class OnlineUserNumMsgMMQBean extends BaseMQBean {
    private OnlineUserNumBean content;

    public OnlineUserNumBean getContent() {
        return content;
    }

    public void setContent(OnlineUserNumBean content) {
        this.content = content;
    }
}
