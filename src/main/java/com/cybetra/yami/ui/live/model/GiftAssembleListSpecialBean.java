/*
 * One receiver of a gift assemble, given by id and nickname.
 */
package com.cybetra.yami.ui.live.model;

import com.quatatec.lib_component_common.im.BaseBean;

public class GiftAssembleListSpecialBean extends BaseBean {

    public String receiverId;
    public String receiverNickName;

}
