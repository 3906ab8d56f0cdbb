/*
 * Names the headline to remove by its id.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessageHeadLineRemoveBean extends BaseBean {
    // 富豪:id为0,其他的id对应头条id
    public int id;
}
