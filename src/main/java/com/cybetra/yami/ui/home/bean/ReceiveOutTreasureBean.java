/*
 * Wraps a treasure-claim result code and message, with the claim details in successMsgVO.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class ReceiveOutTreasureBean extends BaseBean {

    public String resultCode;
    public String resultMsg;
    public ReceiveTreasureBean successMsgVO;
}
