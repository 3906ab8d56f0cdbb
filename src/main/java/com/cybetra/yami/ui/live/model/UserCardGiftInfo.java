/*
 * Gift summary for a user card: lit and total gift counts, plus a list of items that each have a
 * lit flag and an icon.
 */
package com.cybetra.yami.ui.live.model;

import java.io.Serializable;
import java.util.List;

public class UserCardGiftInfo implements Serializable {

    public int giftLightCount;//点亮数量
    public int giftTotalCount;//礼物的总数量
    public List<GiftListDTO> giftList;

    //礼物列表
    public class GiftListDTO implements Serializable {
        public int isLight;//是否点亮
        public String staticIcon;//图片链接
    }
}
