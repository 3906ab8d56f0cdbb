/*
 * Notice that a user has risen in noble level: the user id, noble icon, level and name, plus the
 * sender's avatar and nickname. The notice can be copied through clone.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * 公屏上升贵族等级通知
 */
public class MessageSystemNobleBean extends BaseBean implements Cloneable {
    public String customerId;
    public String nobleIconUrl;
    public int nobleLevel;
    public String nobleName;
    public String sendUserHead;
    public String sendUserNickName;

    /**
     * Object.clone copies each field one to one, so the copy shares the same string references.
     * Because the class implements Cloneable, the catch is only a fallback that prints the error
     * and returns null.
     */
    public MessageSystemNobleBean clone() {
        try {
            return (MessageSystemNobleBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
