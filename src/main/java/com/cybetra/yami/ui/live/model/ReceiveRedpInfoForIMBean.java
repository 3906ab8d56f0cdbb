/*
 * Holds the result code, message, send number and success-message payload returned when a red
 * packet that arrived over IM is claimed.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedEndPacketGetBean;

/**
 * 描述: 接受IM红包后，请求成功的实体
 */

public class ReceiveRedpInfoForIMBean extends BaseBean {
    public int resultCode;
    public String resultMsg;
    public String sendNo;
    public MessageGiftRedEndPacketGetBean successMsgVO;
}
