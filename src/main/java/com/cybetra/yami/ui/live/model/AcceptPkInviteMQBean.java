/*
 * Message bean that carries a PartyPkInfoBean as its content, on top of the fields from
 * BaseMQBean; getContent returns null until the content is set.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseMQBean;
import com.cybetra.yami.ui.chatroom.model.PartyPkInfoBean;

public class AcceptPkInviteMQBean extends BaseMQBean {

    private PartyPkInfoBean content;

    public PartyPkInfoBean getContent() {
        return content;
    }

    public void setContent(PartyPkInfoBean content) {
        this.content = content;
    }

}
