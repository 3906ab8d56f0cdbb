/*
 * Wraps the nearby users returned in one response, together with the reqTime string.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * 附近的人列表 rsp
 **/
public class NearbyUserListRespone extends BaseBean {
    public List<HomeNearbyUserBean> users;
    /**
     * reqTime : 10min（请求过的最长时间）
     */

    public String reqTime;

}
