/*
 * Holds the state of a dice guessing game: the rolled point, the kind of guess, and a flag for a
 * finished state change.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessageGuessGame extends BaseBean {

    public boolean transformFinish = false; // 状态切换完成后置为true
    public int roll;// 当前点数1-6
    public int playType; // 1,大小  2。猜单双
}
