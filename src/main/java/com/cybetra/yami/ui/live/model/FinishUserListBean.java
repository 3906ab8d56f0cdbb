/*
 * One user in a finish list: an avatar URL, a selection flag and the customer id.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class FinishUserListBean extends BaseBean {
    public String headPortraitUrl;//用户头像
    public boolean isSelect;//是否选中
    /**
     *  用户id
     */
    public String customerId;
}
