/*
 * Chat-room switch payload that adds one dispatch flag to the shared BaseSwitchBean switches.
 */
package com.cybetra.yami.ui.live.model;

public class AllChatSwitchBean extends BaseSwitchBean {
    public boolean dispatch;//是否让用户可以派任务
}
