/*
 * Gift wish config that holds two description texts.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class GiftWishConfig extends BaseBean {
    public String description;
    public String description2;
}
