package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

/**
 * Counts and earnings are Strings, while totalLiveTime is an int that reads 0 when unset.
 */
public class StopLiveInfo extends BaseBean {
    public String interactNum;
    public String audienceNum;
    public String earnings;
    public String attentionNum;

    //关播时分享的一些图文信息
    public String shareTitle;
    public String shareContent;
    public String shareLinkUrl;
    public String shareIconUrl;
    //直播时长
    public int totalLiveTime;
    // The video room's onLiveStopped checks it for 2; reads 0 when unset.
    public int liveType;
}
