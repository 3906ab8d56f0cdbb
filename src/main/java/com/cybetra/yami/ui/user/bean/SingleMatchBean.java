/*
 * Carries one chat side's match profile as fields read through getters only. No setters exist, so
 * the values come only from how the bean is built from the reply.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;
import java.util.List;

/**
 * One side's match profile in a private chat: job, goal, city, tags, post count and voice sign.
 */
public class SingleMatchBean extends BaseBean {
    /**
     * Occupation is kept at two levels, a parent and a child, each as an id plus a display name.
     */
    private String occupationParentId;
    private String occupationParentName;
    private String occupationId;
    private String occupationName;
    private String friendGoal;
    private String friendGoalName;
    /**
     * City is held as a location code and name, plus an area code and name.
     */
    private String cityLocationCode;
    private String cityLocationName;
    private String cityAreaCode;
    private String cityAreaName;
    private String friendInfo;
    /**
     * A boxed Integer, so it can be null; unboxing it into an int without a null check throws
     * NullPointerException.
     */
    private Integer articleCount;
    /**
     * userTags and targetTags are separate lists of the same shape, each made of SomeUserTags
     * groups.
     */
    private List<SomeUserTags> userTags;
    private List<SomeUserTags> targetTags;
    private String myVoiceUrl;
    /**
     * Also a boxed Integer that may be null, so check it before doing arithmetic or unboxing it.
     */
    private Integer myVoiceDuration;
    private String signName;

    public String getOccupationParentId() {
        return occupationParentId;
    }

    public String getOccupationParentName() {
        return occupationParentName;
    }

    public String getOccupationId() {
        return occupationId;
    }

    public String getOccupationName() {
        return occupationName;
    }

    public String getFriendGoal() {
        return friendGoal;
    }

    public String getFriendGoalName() {
        return friendGoalName;
    }

    public String getCityLocationCode() {
        return cityLocationCode;
    }

    public String getCityLocationName() {
        return cityLocationName;
    }

    public String getCityAreaCode() {
        return cityAreaCode;
    }

    public String getCityAreaName() {
        return cityAreaName;
    }

    public String getFriendInfo() {
        return friendInfo;
    }

    public Integer getArticleCount() {
        return articleCount;
    }

    public List<SomeUserTags> getUserTags() {
        return userTags;
    }

    public List<SomeUserTags> getTargetTags() {
        return targetTags;
    }

    public String getMyVoiceUrl() {
        return myVoiceUrl;
    }

    public Integer getMyVoiceDuration() {
        return myVoiceDuration;
    }

    public String getSignName() {
        return signName;
    }
}
