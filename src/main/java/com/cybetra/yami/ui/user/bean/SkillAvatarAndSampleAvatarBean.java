/*
 * Holds two image URLs, a skill avatar and a sample photo. The fields are public and also have
 * getters and setters, so callers can bypass the accessors.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class SkillAvatarAndSampleAvatarBean extends BaseBean {
    public String skillHeadPortraitUrl;
    public String photoDemonstration;

    public String getSkillHeadPortraitUrl() {
        return skillHeadPortraitUrl;
    }

    public void setSkillHeadPortraitUrl(String skillHeadPortraitUrl) {
        this.skillHeadPortraitUrl = skillHeadPortraitUrl;
    }

    public String getPhotoDemonstration() {
        return photoDemonstration;
    }

    public void setPhotoDemonstration(String photoDemonstration) {
        this.photoDemonstration = photoDemonstration;
    }
}
