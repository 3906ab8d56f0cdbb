/*
 * Carries only the round number, an int that defaults to 0.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

public class CRStepResultBean extends BaseBean {
    public int round;   //第几轮
}
