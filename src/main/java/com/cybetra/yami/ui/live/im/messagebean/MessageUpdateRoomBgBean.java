/*
 * Room background change push with a background id, a type code, a URL and a separate SVGA URL.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

/** 主播房管更换房间背景推送
 */
public class MessageUpdateRoomBgBean extends BaseBean {

    public long bgId;
    /** 背景类型(1图片 2视频,svga)
     */
    public int bgType;
    /** 背景Url
     */
    public String bgUrl;
    public String bgUrlSvga;


}
