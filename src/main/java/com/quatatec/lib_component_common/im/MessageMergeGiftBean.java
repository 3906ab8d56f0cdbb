/*
 * Merged gift banner data: box flag and url, receiver name, gift name, icon and count, a price
 * held as text, and banner count and number. clone() returns a field copy, or null if cloning
 * fails.
 */
package com.quatatec.lib_component_common.im;

public class MessageMergeGiftBean extends BaseBean implements Cloneable {
    public boolean isBoxGift;
    public String boxGiftUrl;
    public String bannerMsgNo;
    public String receiveNickName;
    public String giftName;
    public String giftIcon;
    public int bannerCount;
    public int giftNum;
    public String giftPrice;

    @Override
    public MessageMergeGiftBean clone() {
        MessageMergeGiftBean clone = null;
        try {
            clone = (MessageMergeGiftBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return clone;
    }
}
