/*
 * Holds one user entry in a wait list: profile details such as name, age, sex and images, plus
 * several int status and level codes. Every field is public and holds a value as received, with no
 * logic.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

public class WaitListBean extends BaseBean {

    /**
     * age : 8
     * anchorStatus : 0
     * appId :
     * birthday : 20100101
     * customerId : 807630
     * customerLevel : 1
     * headFrameUrl :
     * headPortraitUrl :
     * identityStatus : 0
     * manageLevel : 0
     * micType : 0
     * nickName :
     * sex : 1
     * uid : 807630
     * vStatus : 0
     * viewState : 0
     */

    public long birthday;
    public int age;
    public String nickName;
    public int sex;
    /**
     * Text, while customerId is a long, even though the sample gives both the same number.
     */
    public String uid;
    public String headPortraitUrl;
    public String headFrameUrl;
    public int manageLevel;
    public int micType;
    public int anchorStatus;
    public int vStatus;
    public String appId;
    public int viewState;
    public long customerId;
    public int customerLevel;
    public int identityStatus;
}
