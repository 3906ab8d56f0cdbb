/*
 * Special gift-assemble message with its animations, text, sender, receivers and mystery status.
 * It implements Cloneable and overrides clone with a covariant return, so callers get a typed
 * copy.
 */
package com.cybetra.yami.ui.live.model;

import com.quatatec.lib_component_common.im.BaseBean;

import java.util.List;

public class GiftAssembleSpecialBean extends BaseBean implements Cloneable {

    public String animateUrl;
    public String assembleName;
    public String assembleNo;
    public String content;
    public String customerId;
    public String giftBaseNo;
    public String giftName;
    public String highAnimateUrl;
    public String msgId;
    public String nickName;

    /**
     * Receivers of the assemble, each given by id and nickname.
     */
    public List<GiftAssembleListSpecialBean> receiverList;

    /**
     * Boxed Integer, so it can be null when the message omits it; unboxing it then throws.
     */
    public Integer mysteryStatus;


    @Override
    public GiftAssembleSpecialBean clone() {
        GiftAssembleSpecialBean giftAssembleSpecialBean = null;
        try {
            giftAssembleSpecialBean = (GiftAssembleSpecialBean)super.clone();
        } catch(CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return giftAssembleSpecialBean;
    }

}
