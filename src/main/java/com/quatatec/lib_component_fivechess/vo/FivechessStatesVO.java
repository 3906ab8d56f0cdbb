package com.quatatec.lib_component_fivechess.vo;

import java.io.Serializable;

/**
 * 五子棋座位状态 (mq 消息内容): state 2 上座, 3 下座, 4 准备, 5 取消准备, 6 离线, 7 回来
 */
public class FivechessStatesVO implements Serializable {
    public int state;
    public int seatNum;
    public String customerId = "";
    public String nickName = "";
    public int roundId;
    public String headPortraitUrl = "";
    public String headFrameUrl = "";
    public int sex;
    public String uid = "";
    public String agoraUserId = "";
    public int operateType;
}
