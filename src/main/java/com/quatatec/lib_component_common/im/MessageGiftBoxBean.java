/*
 * Groups the gift messages of a box gift with the box's name and icon url. clone() gives the copy
 * its own ArrayList, but ArrayList.clone() is shallow, so both lists hold the same
 * ChatRoomMessageGiftBean elements.
 */
package com.quatatec.lib_component_common.im;

import java.util.ArrayList;

public class MessageGiftBoxBean extends BaseBean implements Cloneable {
    public String boxGiftName;
    public String boxGiftUrl;
    public ArrayList<ChatRoomMessageGiftBean> giftMsgs;

    @Override
    public MessageGiftBoxBean clone() {
        MessageGiftBoxBean clone = null;
        try {
            clone = (MessageGiftBoxBean) super.clone();
            if (clone.giftMsgs != null) {
                clone.giftMsgs = (ArrayList<ChatRoomMessageGiftBean>) clone.giftMsgs.clone();
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }
}
