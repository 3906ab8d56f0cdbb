/*
 * User card data that is Serializable but not a BaseBean subclass. It holds profile details,
 * follow and score counts, game totals and win rates, and levels. It also holds kick, ban, black
 * and mic states and a NobleWearInfo.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;

import java.io.Serializable;

public class LiveUserCardBean implements Serializable {
    /**
     * uid and headPortraitUrl start as empty strings, while the other String fields start as null.
     */
    public String uid = "";
    public String appId;
    public String customerId;
    public String nickName;
    public int sex;
    public int age;
    public String signName;
    public String headPortraitUrl = "";
    public int liveState;
    public int roomMode;
    public String staticUrl;
    public String vcarName;
    public int fansNum;//该主播粉丝数
    /**
     * Where the card was opened: 0 for the room's own card, whose letter button opens a private chat.
     */
    public int fromType;
    public int attentionNum;//关注
    public int scoreNum;
    public int attentionStatus;
    public int identityStatus;
    public int custStatus;
    public int vStatus;
    public int ppStatus;
    public int totalNum;
    /**
     * victoryRate and bombVictoryRate are float but wolfVictoryRate is double, so the three rates
     * differ in precision.
     */
    public float victoryRate;
    public int bombTotalNum;
    public float bombVictoryRate;
    public int wolfTotalNum;
    public double wolfVictoryRate;
    public int anchorLevel;
    public int customerLevel;
    public String headFrameUrl;
    public int level;
    public int manageLevel;
    public int number;
    public boolean isCountDown;//是否显示倒计时
    public boolean canReleaseKick;
    public boolean canReleaseBlack;
    public int kickState;
    /**
     * isMic is an int, not a boolean, so it holds a code rather than true or false.
     */
    public int isMic;
    public int linkMicMode;
    //禁言
    public int banState;
    //拉黑状态
    public int blackState;
    public int anchorStatus;
    public int banLevel;
    public int banMicState;
    public int globeBanState;
    public NobleWearInfo noblewearInfo;

}
