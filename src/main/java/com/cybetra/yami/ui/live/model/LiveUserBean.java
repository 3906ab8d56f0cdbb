/*
 * Public-field user record with ids, level, profile and status values and a head frame URL.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class LiveUserBean extends BaseBean {
    public String uid;
    public long customerId;
    public String appId;
    public int customerLevel;//用户等级
    public String nickName;
    public int sex;
    public int age;
    public int vStatus;
    public int identityStatus;
    public int anchorStatus;
    public String headPortraitUrl;//头像
    public int itemType;
    public String headFrameUrl;//头像框

    {
        // The instance initializer sets this to an empty string, so a new object's avatar is not
        // null unless something later assigns null.
        headPortraitUrl = "";
    }
}
