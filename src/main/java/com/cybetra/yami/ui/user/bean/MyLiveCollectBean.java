/*
 * Describes one collected live-room row, with host, room, label and colour data held as public
 * fields. Its row layout type is whatever number was stored in itemType.
 */
package com.cybetra.yami.ui.user.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class MyLiveCollectBean extends BaseBean implements MultiItemEntity {
    public long noticeTime;
    public long changeTime;
    /**
     * The boxed Long here, and the boxed roomId and count below, can be null when absent, unlike
     * the primitive fields, which fall back to 0. Unboxing one of them without a check throws.
     */
    public Long hotValue;
    public String customerId;
    public Long roomId;
    public String roomTitle;
    public String nickName;
    public String signName;
    public String imgUrl;
    public String headPortraitUrl;
    public String chatTypeName;
    public String labelLeftColor;
    public String labelRightColor;
    public String backColor;
    public String fontColor;
    public String label;
    public int findHis;
    public int noticeState;
    public int itemType;
    public int totalCount;//总数
    public int titleIcon;
    public Integer count;//数字
    public int pkState;
    public int gameState;
    public String liveTypeId;
    public List<com.cybetra.yami.ui.home.bean.LabelBean> labels;
    public List<com.cybetra.yami.ui.home.bean.LabelBean> propertyLabels;


    /**
     * Returns the stored field directly, so whoever builds the row must set itemType; if it is
     * left alone, every row reports 0.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
