/*
 * Public string fields describing a live room and its anchor: room type, detail and room ids,
 * anchor ids, avatar and nickname.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class SelectSendUserGiftBean extends BaseBean {
    public String liveTypeId;//直播间类型
    public String liveDetailId;//直播间详细id  跨联投联用到
    public String roomId;//直播间id
    public String anchorUid;
    public String anchorCustomerId;
    public String headPortraitUrl;//主播头像、房间头像
    public String nickName;//主播昵称、房间昵称
}
