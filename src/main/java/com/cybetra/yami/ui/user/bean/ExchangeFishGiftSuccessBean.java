/*
 * Holds the result of a gift exchange: the award count, type and returned fish-tail amount as
 * Strings, plus int code and error fields. All values are stored and returned without checks.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

//         "awardNumber": "1",         //礼物个数
//         "type": "CHAT_BOX",      //红包类型
//         "fishTailAmount": 1        //鱼尾返回
public class ExchangeFishGiftSuccessBean extends BaseBean {
    private String awardNumber;
    /**
     * The listed example shows a bare number, but the field is a String; no conversion happens
     * here.
     */
    private String fishTailAmount;
    private String type;

    /**
     * code and error default to 0 when absent, and the bean does not interpret either value.
     */
    private int code;
    private int error;

    public String getAwardNumber() {
        return awardNumber;
    }

    public int getCode() {
        return code;
    }

    public int getError() {
        return error;
    }

    public String getFishTailAmount() {
        return fishTailAmount;
    }

    public String getType() {
        return type;
    }

    public void setAwardNumber(String awardNumber) {
        this.awardNumber = awardNumber;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setFishTailAmount(String fishTailAmount) {
        this.fishTailAmount = fishTailAmount;
    }

    public void setType(String type) {
        this.type = type;
    }
}
