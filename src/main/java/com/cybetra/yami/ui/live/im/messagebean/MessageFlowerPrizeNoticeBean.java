/*
 * Holds one flower prize-notice message as plain get and set fields. Nothing here fills the %f
 * placeholder, so a caller has to combine content with prizeName and prizeNum itself.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * 鲜花中奖公告: who won which prize, how many, and the notice text (%f stands for the prize).
 */
public class MessageFlowerPrizeNoticeBean extends BaseBean {

    private String content;

    private String nickName;

    private String prizeName;

    /**
     * A primitive int, so a message that never sets the count reads as 0 rather than null.
     */
    private int prizeNum;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public int getPrizeNum() {
        return prizeNum;
    }

    public void setPrizeNum(int prizeNum) {
        this.prizeNum = prizeNum;
    }
}
