/*
 * Carries an isNew flag and one JumpInfoBean describing a room to jump to: its room id, anchor
 * details, icon, label, content, a source URL and a seconds count.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

//点击跳房间逻辑
public class NewBieGuideJumpBean extends BaseBean {
    public int isNew;
    public JumpInfoBean jumpInfo;

    public static class JumpInfoBean{
        public String iconUrl;
        public String content;
        public String label;
        public String roomId;
        public String headImgUrl;
        public String unionName;
        public String anchorName;
        public String anchorCustomerId;
        public String anchorAppId;
        public String srcUrl;
        public int seconds;
        /**
         * A boxed Integer, so it is null when not set, unlike seconds, which defaults to 0.
         */
        public Integer focusStatus;
    }
}
