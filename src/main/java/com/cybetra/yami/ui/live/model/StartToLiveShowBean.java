package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述: 准备直播的Bean
 */

public class StartToLiveShowBean extends BaseBean {

    public String roomTitle;
    public String roomTopic;//房间话题  活动标签
    public String imgUrl;//当前设置封面
    /**
     * Status codes are Strings, so compare against "0", "1" and "2", not ints. noticeState follows
     * the same rule.
     */
    public String checkStatus;//封面审核状态：0待审核 1已通过 2被拒绝
    public List<LiveShowTypeBean> liveTypeList;
    public String startLiveTime;//预计开播时间
    public String noticeState;//是否通知粉丝: 0 不通知,  1 通知粉丝
    public String defaultCover;//房间默认封面
    public String sampleImgUrlOne;//示例图
    public String sampleImgUrlTwo;//示例图
    public String anchorUid;
    public String anchorCustomerId;
    public RoomBackground background; //房间背景
    public String coolDown;//冷却时间
    public String roomId;
    // 分享的通知
    public String shareLinkUrl;
    public String shareIcon;
    public String shareTitle;
    public String shareContent;

    /**
     * Static nested and Serializable, with only primitive and String fields, so it can be passed
     * without the outer bean.
     */
    public static class RoomBackground implements Serializable {
        public int bgType; //类型：1内置 2外置
        public long bgId;//背景id
        public String bgUrl; //背景地址大图
        public String bgUrlSvga;//背景地址svga
        public boolean bgCustom; //是否是能被编辑的背景
    }


}
