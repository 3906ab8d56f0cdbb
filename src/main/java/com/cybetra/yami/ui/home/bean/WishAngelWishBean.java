/*
 * Gift name and number returned after a wish, both public.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * FileName: WishAngelWishBean
 * Profile: 许完愿的弹窗返回的数据
 */
public class WishAngelWishBean extends BaseBean {

    public String giftName;
    public String giftNo;

}
