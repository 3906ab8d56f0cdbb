/*
 * Holds a wish count, a finish count, and lists of wishes and finishing users, matching the JSON
 * sample below.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class ToadyWishBean extends BaseBean {

    /**
     * "wishCount": 3,
     * "finishCount": 15,
     * "wishList": [],
     * "finishUserList": []
     */

    public int wishCount;
    public int finishCount;
    public List<WishListBean> wishList;
    public List<FinishUserListBean> finishUserList;

}
