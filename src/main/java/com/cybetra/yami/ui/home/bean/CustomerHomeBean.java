/*
 * Plain serializable holder of a customer's home page, all public fields: who is viewed, the
 * profile shown, status numbers, the live room, follow state, interests and skills, with a nested
 * record for one dynamic.
 */
package com.cybetra.yami.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A customer's home page as the server returns it: profile, skills and dynamics.
 */
public class CustomerHomeBean implements Serializable {
    public String viewCustomerId;
    public String viewUid;
    public String customerAppId;
    public String nickName;
    public String headPortraitUrl;
    public String headFrameUrl;
    /**
     * sex, age and attentionStatus are boxed, so they can be null when absent, unlike the int
     * status fields, which fall back to 0.
     */
    public Integer sex;
    public Integer age;
    public String starSign;
    public int identityStatus;
    public int vStatus;
    public int customerLevel;
    public int liveState;
    public String roomId;
    public Integer attentionStatus;
    public String soundGuideCard;
    public List<String> interestList;
    public List<ExpertSkillBean> skillList;

    /**
     * One dynamic's media, where type decides how url is played and thumbnailUrl previews it.
     */
    public static class UserDynamicBean implements Serializable {
        // 2 picture, 3 video, others voice
        public int type;
        public String url;
        public String thumbnailUrl;
    }
}
