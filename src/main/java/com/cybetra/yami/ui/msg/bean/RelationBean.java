/*
 * Three int flags for a user relation: following, live, and on-mic.
 */
package com.cybetra.yami.ui.msg.bean;

import com.cybetra.yami.common.base.BaseBean;

public class RelationBean extends BaseBean {

    /**关注标识*/
    public int attenFlag;
    /**直播标识*/
    public int liveFlag;
    /**在麦标识*/
    public int onMacFlag;

}
