/*
 * Public fields hold a ranked user's portrait, nickname, nullable Long customerId and gift list.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class LuckRankBean extends BaseBean {
   public List<LuckRankGiftBean> giftInfoList;
   public String headPortraitUrl;
   public String nickName;
   public Long customerId;
}
