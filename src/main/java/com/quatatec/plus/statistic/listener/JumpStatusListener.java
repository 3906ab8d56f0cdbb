package com.quatatec.plus.statistic.listener;

import com.cybetra.yami.ui.chatroom.model.JumpStatusBean;

/**
 * 跳转状态监听
 */

public interface JumpStatusListener {

    /**
     * 开始跳转
     */
    void onJumpStart(JumpStatusBean jumpStatusBean);

    /**
     * 结束跳转
     * @param jumpStatusBean  跳转对象
     */
    void onJumpEnd(JumpStatusBean jumpStatusBean);

}
