/*
 * Holds one gift entry: several id codes, a name, a price and an int type. All are private fields
 * reached through plain getters and setters.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

public class WeddingGiftBean extends BaseBean {
    private String assembleNo;
    private String categoryNo;
    private String giftBaseNo;
    private String giftName;
    /**
     * Kept as text, so callers must parse it before doing any arithmetic or comparison with it.
     */
    private String giftPrice;
    /**
     * Defaults to 0. No values for it are defined or checked here.
     */
    private int type;

    public String getAssembleNo() {
        return assembleNo;
    }

    public String getCategoryNo() {
        return categoryNo;
    }

    public String getGiftBaseNo() {
        return giftBaseNo;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public int getType() {
        return type;
    }

    public void setAssembleNo(String assembleNo) {
        this.assembleNo = assembleNo;
    }

    public void setCategoryNo(String categoryNo) {
        this.categoryNo = categoryNo;
    }

    public void setGiftBaseNo(String giftBaseNo) {
        this.giftBaseNo = giftBaseNo;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }

    public void setType(int type) {
        this.type = type;
    }
}
