package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * Private chat match profile of both sides: myself and the chat target.
 */
public class ChatMatchDualBean extends BaseBean {
    private SingleMatchBean myself;
    private SingleMatchBean target;

    public SingleMatchBean getMyself() {
        return myself;
    }

    public SingleMatchBean getTarget() {
        return target;
    }
}
