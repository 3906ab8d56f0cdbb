/*
 * One wish entry: reward, gift and finisher details, room info, position and id.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class WishListBean extends BaseBean {

    public int awardCount;//奖励金币数
    /**
     * The ids and consumeAmount are boxed Longs, so they are null when unset, while the int fields
     * default to 0.
     */
    public Long customerId;//收益接收人
    public int finishState;//完成状态: 0:进行中，1:已完成
    public Long finishCustomerId;//完成人id
    public Long consumeAmount;
    public int sendGiftCount;

    public String finishUserHeadPortraitUrl;
    public String finishUserNickName;
    public String awardType;
    public String awardGiftStaticIcon;
    public String awardGiftName;
    public int awardAddState;
    public int roomType;
    public Long roomId;

    public String giftStaticIcon;
    public String giftName;

    public String giftBaseNo;
    public int dressType;

    public String awardGiftBaseNo;

    public int giftCount;
    public int position;
    public int id;
}
