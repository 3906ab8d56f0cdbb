/*
 * Describes one exchangeable gift, with fields that match the JSON keys listed above plus a local
 * selection flag. It implements MultiItemEntity so that a multi-type list adapter can show it.
 * getItemType always returns 0, so every instance uses the same view type.
 */
package com.cybetra.yami.ui.user.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cybetra.yami.common.base.BaseBean;

//         "awardNumber": "1",         //礼物个数
//         "name": "荧光棒",     //礼物名称
//         "giftNumber": 11000001,   //送他礼物的id
//         "type": "CHAT_BOX",      //红包类型
//         "sharkFinNumber": "3",    //需要消耗的鱼翅数量
//         "icon":290num.jpg"
//         }
public class AwardList extends BaseBean implements MultiItemEntity {

    private String awardNumber;
    private String name;
    /**
     * giftNumber is a long, but the counts awardNumber and sharkFinNumber are Strings; arithmetic
     * on them needs parsing, which throws NumberFormatException on non-numeric text.
     */
    private long giftNumber;
    private String type;
    private String sharkFinNumber;
    private String icon;
    /**
     * Not among the listed keys; it holds selection state for the list, defaults to false and is
     * toggled through setSelect.
     */
    private boolean isSelect;


    public String getAwardNumber() {
        return awardNumber;
    }

    public long getGiftNumber() {
        return giftNumber;
    }


    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }


    public String getSharkFinNumber() {
        return sharkFinNumber;
    }

    public String getType() {
        return type;
    }

    public void setAwardNumber(String awardNumber) {
        this.awardNumber = awardNumber;
    }

    public void setGiftNumber(long giftNumber) {
        this.giftNumber = giftNumber;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSharkFinNumber(String sharkFinNumber) {
        this.sharkFinNumber = sharkFinNumber;
    }

    public void setType(String type) {
        this.type = type;
    }


    @Override
    public int getItemType() {
        // The constant 0 makes the adapter see a single item type for every award.
        return 0;
    }
}
