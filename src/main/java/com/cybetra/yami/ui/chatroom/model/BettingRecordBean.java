/*
 * Holds one betting record from the guessing management feature: when the bet was placed, the prop
 * or props staked with their icon, count and name, the play name, the stake, the winnings, the win
 * state and the odds. Values are plain fields read and written through getters and setters, with
 * no checks or conversion. Amounts and odds are kept as strings, so any arithmetic on them must
 * parse them first.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 竞猜管理中下注记录实体类
 */
public class BettingRecordBean extends BaseBean {

    /**
     * 下注时间
     */
    private long createTime=0;

    /**
     * 道具id(选中)
     */
    private String propId;

    /**
     * 道具图标
     */
    private String giftIconUrl;

    /*** 道具数量*/
    private int num;

    /**
     * 道具名称
     */
    private String name;

    /**
     * 道具id(多选)
     */
    private String propIds;
    /*** 玩法中文*/
    private String wagerName;
    /*** 下注星币*/
    private String betAmount;

    /**
     * 获胜星币
     */
    private String lotteryAmount="0";

    /*** 获胜状态   */
    private String winState;

    /*** 下注道具赔率*/
    private String odds;

    /**
     * Not printed by toString. Neither are giftIconUrl, num and name, so a logged record leaves
     * these four out.
     */
    private int type;

    /**
     * Null until set. The setter stores the given list reference and the getter hands that same
     * list back.
     */
    private List<String > lotteryNameList;

    public String getBetAmount() {
        return betAmount;
    }

    /**
     * Returns 0 when no time was set, because the field starts at 0 rather than being left
     * unassigned.
     */
    public long getCreateTime() {
        return createTime;
    }

    public String getGiftIconUrl() {
        return giftIconUrl;
    }

    /**
     * Yields the string "0" rather than null when winnings were never set. A later
     * setLotteryAmount(null) replaces that default, and this then returns null.
     */
    public String getLotteryAmount() {
        return lotteryAmount;
    }

    public List<String> getLotteryNameList() {
        return lotteryNameList;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getOdds() {
        return odds;
    }

    public String getPropId() {
        return propId;
    }

    public String getPropIds() {
        return propIds;
    }

    public int getType() {
        return type;
    }

    public String getWagerName() {
        return wagerName;
    }

    public String getWinState() {
        return winState;
    }

    public void setBetAmount(String betAmount) {
        this.betAmount = betAmount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGiftIconUrl(String giftIconUrl) {
        this.giftIconUrl = giftIconUrl;
    }

    public void setLotteryAmount(String lotteryAmount) {
        this.lotteryAmount = lotteryAmount;
    }

    public void setLotteryNameList(List<String> lotteryNameList) {
        this.lotteryNameList = lotteryNameList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public void setPropIds(String propIds) {
        this.propIds = propIds;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWagerName(String wagerName) {
        this.wagerName = wagerName;
    }

    public void setWinState(String winState) {
        this.winState = winState;
    }

    /**
     * Prints the stake, time, winnings, odds, prop ids, play name, win state and name list. Only
     * propIds and wagerName are wrapped in quotes, so a null in those shows as 'null' and a null
     * elsewhere shows as bare null.
     */
    @NotNull
    @Override
    public String toString() {
        return "BettingRecordBean{" +
                "betAmount=" + betAmount +
                ", createTime=" + createTime +
                ", lotteryAmount=" + lotteryAmount +
                ", odds=" + odds +
                ", propId=" + propId +
                ", propIds='" + propIds + '\'' +
                ", wagerName='" + wagerName + '\'' +
                ", winState=" + winState +
                ", lotteryNameList=" + lotteryNameList +
                '}';
    }
}
