/*
 * Public-field holder for one naming record in a room. It extends the BaseBean from
 * lib_component_common.im rather than the common.base one that the other beans here use.
 */
package com.cybetra.yami.ui.live.model;

import com.quatatec.lib_component_common.im.BaseBean;

public class ChatRoomNamingBean extends BaseBean {

    /**
     * customerId is a long, while namingCustomerId is a String.
     */
    public long customerId;
    public String namingCustomerId;
    public String headPortraitUrl;
    public String headFrameUrl;
    public int age;


    public int customerLevel;

    public int state;

    public String namingUid;

    public String roomId;

    public int sex;
    public String nickName;

    // app 类型
    public String customerAppId;


}
