/*
 * Carries one gift receiver's head image URL, two id strings and nickname in public fields, with
 * no logic.
 */
package com.quatatec.lib_component_common.im;

/**
 * @Description: 收礼人信息
 */
public class ChatRoomReceiverBean extends BaseBean {
    public String receiveHeadUrl;
    public String receiveId;
    public String receiveNickName;
    public String receiveUid;
}
