/*
 * Holds one detail record of the community feed as a plain data object that extends BaseBean.
 * Every field is public and also has a getter and a setter, so callers can read or write the same
 * state either way. Ids, counts and levels are boxed types that stay null until set. createTime,
 * recommendedTime, imgProportion, isgood and isAttention are primitives that start at zero.
 * Attached resource entries live in cmrResourceList as DynamicDetailVoUrl objects.
 */
package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Has no constructor logic and no validation, so every value is exactly what was last assigned,
 * either directly or through a setter.
 */
public class DynamicDetailVo extends BaseBean {
    public Integer age;
    public String  content;
    public Integer count;
    /**
     * A primitive long, so a record that never had this set reads as 0 rather than null, and
     * getCreateTime can never return null.
     */
    public long createTime;
    /**
     * Boxed Long, unlike the String customerId in DynamicInfoBean, so code that moves ids between
     * the two beans must convert the type.
     */
    public Long customerId;
    public Integer customerLevel;
    public Long customerSkillId;
    public Long dyId;
    public Integer dyType;
    public Integer goodNum;
    public String headPortraitUrl;
    public String  icon;
    /**
     * Defaults to 0.0 when never set, and nothing in this class checks its range before it is
     * returned by getImgProportion.
     */
    public double imgProportion;
    /**
     * Stored as a primitive int while its getter and setter use Integer. Reading boxes the value,
     * so the getter never returns null. Writing unboxes it, so setIsgood(null) throws
     * NullPointerException.
     */
    public int isgood;
    /**
     * Same int versus Integer split as isgood: getIsAttention always returns a non-null value, and
     * setIsAttention(null) fails on unboxing.
     */
    public int isAttention;
    public String  nickName;
    /**
     * Primitive long like createTime, so an unset value reads as 0.
     */
    public long recommendedTime;
    public Integer scoreTotal;
    public String serviceUnit;
    public Integer sex;
    public String shareContent;
    public String shareIconUrl;
    public String shareLinkUrl;
    public String shareTitle;
    public String skillBackColor;
    public String skillFontColor;
    public Long    skillId;
    public String  skillName;
    /**
     * BigDecimal keeps the price as an exact decimal. For example, 9.90 keeps its scale of 2
     * instead of becoming the binary double 9.9. It is null until set.
     */
    public BigDecimal skillPrice;
    public Integer skillVoiceTime;
    public String  skillVoiceUrl;
    public String  thumbnailUrl;
    public String  url;
    public String uid;
    public Integer voiceTime;
    public Integer vStatus;
    public Integer commentNum;
    public Integer liveState;
    public Integer anchorStatus;
    public Integer isTop;
    /**
     * Holds whatever list reference was assigned. getCmrResourceList hands back that same list, so
     * edits made through it change this object.
     */
    public List<DynamicDetailVoUrl> cmrResourceList;

    public Integer getAge() {
        return age;
    }

    public Integer getAnchorStatus() {
        return anchorStatus;
    }

    public List<DynamicDetailVoUrl> getCmrResourceList() {
        return cmrResourceList;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public String getContent() {
        return content;
    }

    public Integer getCount() {
        return count;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public Integer getCustomerLevel() {
        return customerLevel;
    }

    public Long getCustomerSkillId() {
        return customerSkillId;
    }

    public Long getDyId() {
        return dyId;
    }

    public Integer getDyType() {
        return dyType;
    }

    public Integer getGoodNum() {
        return goodNum;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Returns the primitive double, so an unset proportion comes back as 0.0.
     */
    public double getImgProportion() {
        return imgProportion;
    }

    /**
     * Boxes the int field on return, so the result is never null even if the source had no value.
     */
    public Integer getIsAttention() {
        return isAttention;
    }

    public Integer getIsTop() {
        return isTop;
    }

    /**
     * Same boxing as getIsAttention. An unset flag comes back as Integer 0.
     */
    public Integer getIsgood() {
        return isgood;
    }

    public Integer getLiveState() {
        return liveState;
    }

    public String getNickName() {
        return nickName;
    }

    public long getRecommendedTime() {
        return recommendedTime;
    }

    public Integer getScoreTotal() {
        return scoreTotal;
    }

    public String getServiceUnit() {
        return serviceUnit;
    }

    public Integer getSex() {
        return sex;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareIconUrl() {
        return shareIconUrl;
    }

    public String getShareLinkUrl() {
        return shareLinkUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getSkillBackColor() {
        return skillBackColor;
    }

    public String getSkillFontColor() {
        return skillFontColor;
    }

    public Long getSkillId() {
        return skillId;
    }

    public String getSkillName() {
        return skillName;
    }

    public BigDecimal getSkillPrice() {
        return skillPrice;
    }

    public Integer getSkillVoiceTime() {
        return skillVoiceTime;
    }

    public String getSkillVoiceUrl() {
        return skillVoiceUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public Integer getVoiceTime() {
        return voiceTime;
    }

    /**
     * Keeps the lowercase v right after "get", matching the field name. Callers must use this
     * exact spelling, not getVStatus.
     */
    public Integer getvStatus() {
        return vStatus;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setAnchorStatus(Integer anchorStatus) {
        this.anchorStatus = anchorStatus;
    }

    /**
     * Assigns the caller's list directly with no copy, so this object and the caller share one
     * list afterwards.
     */
    public void setCmrResourceList(List<DynamicDetailVoUrl> cmrResourceList) {
        this.cmrResourceList = cmrResourceList;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * Takes a primitive long, so there is no way to clear the time back to an absent value.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setCustomerLevel(Integer customerLevel) {
        this.customerLevel = customerLevel;
    }

    public void setCustomerSkillId(Long customerSkillId) {
        this.customerSkillId = customerSkillId;
    }

    public void setDyId(Long dyId) {
        this.dyId = dyId;
    }

    public void setDyType(Integer dyType) {
        this.dyType = dyType;
    }

    public void setGoodNum(Integer goodNum) {
        this.goodNum = goodNum;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImgProportion(double imgProportion) {
        this.imgProportion = imgProportion;
    }

    /**
     * Unboxes into the int field, so passing null throws NullPointerException instead of storing
     * null.
     */
    public void setIsAttention(Integer isAttention) {
        this.isAttention = isAttention;
    }

    public void setIsTop(Integer isTop) {
        this.isTop = isTop;
    }

    /**
     * Unboxes like setIsAttention, and null input throws NullPointerException.
     */
    public void setIsgood(Integer isgood) {
        this.isgood = isgood;
    }

    public void setLiveState(Integer liveState) {
        this.liveState = liveState;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRecommendedTime(long recommendedTime) {
        this.recommendedTime = recommendedTime;
    }

    public void setScoreTotal(Integer scoreTotal) {
        this.scoreTotal = scoreTotal;
    }

    public void setServiceUnit(String serviceUnit) {
        this.serviceUnit = serviceUnit;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareIconUrl(String shareIconUrl) {
        this.shareIconUrl = shareIconUrl;
    }

    public void setShareLinkUrl(String shareLinkUrl) {
        this.shareLinkUrl = shareLinkUrl;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setSkillBackColor(String skillBackColor) {
        this.skillBackColor = skillBackColor;
    }

    public void setSkillFontColor(String skillFontColor) {
        this.skillFontColor = skillFontColor;
    }

    public void setSkillId(Long skillId) {
        this.skillId = skillId;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public void setSkillPrice(BigDecimal skillPrice) {
        this.skillPrice = skillPrice;
    }

    public void setSkillVoiceTime(Integer skillVoiceTime) {
        this.skillVoiceTime = skillVoiceTime;
    }

    public void setSkillVoiceUrl(String skillVoiceUrl) {
        this.skillVoiceUrl = skillVoiceUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVoiceTime(Integer voiceTime) {
        this.voiceTime = voiceTime;
    }

    /**
     * Pairs with getvStatus and uses the same lowercase v spelling.
     */
    public void setvStatus(Integer vStatus) {
        this.vStatus = vStatus;
    }
}
