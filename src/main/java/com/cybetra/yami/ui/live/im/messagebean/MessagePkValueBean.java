/*
 * PK score update with each side's increase, each side's running gift total and a timestamp; the
 * two user ids are held as strings here.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * 培跟你pk分数增长通知
 */
public class MessagePkValueBean extends BaseBean {
    public long launchIncrease;
    public long receiveIncrease;
    public long receiveGiftTotal;
    public long timestamp;
    public String launchId;
    public String receiveId;
    public long launchGiftTotal;

}
