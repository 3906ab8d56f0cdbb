/*
 * Pairs a banner count with a banner message number, passed together through the constructor.
 */
package com.quatatec.lib_component_common.im;

public class MessageGiftSendEndBean extends BaseBean {
    public int bannerCount;
    public String bannerMsgNo;

    public MessageGiftSendEndBean(int bannerCount, String bannerMsgNo) {
        this.bannerCount = bannerCount;
        this.bannerMsgNo = bannerMsgNo;
    }
}
