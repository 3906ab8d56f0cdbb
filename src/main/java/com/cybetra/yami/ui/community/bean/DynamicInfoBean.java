/*
 * Carries one community feed entry and implements MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library, so a multi-type list adapter can pick a row layout from
 * getItemType, which returns dyType. Most numeric fields are primitives that start at zero. Ids
 * such as dyId and customerId are Strings. Several public fields, including roomId, headFrameUrl,
 * thumbnailUrl, imgProportion, liveState, anchorStatus and attentionStatus, have no accessors and
 * are reached only as fields.
 */
package com.cybetra.yami.ui.community.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.ui.home.bean.ExpertSkillBean;

import java.util.List;

public class DynamicInfoBean extends BaseBean implements MultiItemEntity {
    /**
     * Starts as an empty string rather than null, so reading uid before any assignment yields "".
     * It can still become null through setUid(null) or a direct assignment.
     */
    public String uid = "";
    public List<ExpertSkillBean> skillList;
    /**
     * All eight are primitive ints declared on one line, so each defaults to 0 when unset and none
     * can hold null.
     */
    public int vStatus, age, customerLevel, roomId, sex, voiceTime, goodNum, commentNum;
    /**
     * Every String here has no initializer and stays null until set, unlike uid above.
     */
    public String shareTitle, shareContent, shareLinkUrl, shareIconUrl, customerId, nickName, headFrameUrl, dyId, content, thumbnailUrl, url;
    public long createTime;
    public List<CmtCommentBean> cmtComments;
    public double imgProportion;
    public int isgood;
    /**
     * Doubles as the adapter view type. Whatever number is stored here is returned by getItemType,
     * so changing it changes which layout the row is given.
     */
    public int dyType;
    public int       attentionStatus;
    public String    headPortraitUrl;//头像
    public int    liveState;//主播直播状态
    public int    anchorStatus;
    public int    identityStatus;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(int voiceTime) {
        this.voiceTime = voiceTime;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getCustomerLevel() {
        return customerLevel;
    }

    public void setCustomerLevel(int customerLevel) {
        this.customerLevel = customerLevel;
    }

    public int getvStatus() {
        return vStatus;
    }

    public void setvStatus(int vStatus) {
        this.vStatus = vStatus;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<CmtCommentBean> getCmtComments() {
        return cmtComments;
    }

    /**
     * Stores the caller's list reference as is, with no copy or null check.
     */
    public void setCmtComments(List<CmtCommentBean> cmtComments) {
        this.cmtComments = cmtComments;

    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDyId() {
        return dyId;
    }

    public void setDyId(String dyId) {
        this.dyId = dyId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getGoodNum() {
        return goodNum;
    }

    /**
     * Returns the value it was given, not a previous count. setGoodNum(5) stores 5 and returns 5,
     * which lets a caller assign and use the new count in one expression.
     */
    public int setGoodNum(int goodNum) {
        this.goodNum = goodNum;
        return goodNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getDyType() {
        return dyType;
    }

    public void setDyType(int dyType) {
        this.dyType = dyType;
    }

    @Override
    public int getItemType() {
        // Returns dyType unchanged, so a dyType of 0, the default, is also view type 0 for the
        // adapter.
        return dyType;
    }

    public int getAttentionStatus() {
        return attentionStatus;
    }

    public void setAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public List<ExpertSkillBean> getSkillList() {
        return skillList;
    }

    public void setSkillList(List<ExpertSkillBean> skillList) {
        this.skillList = skillList;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareLinkUrl() {
        return shareLinkUrl;
    }

    public void setShareLinkUrl(String shareLinkUrl) {
        this.shareLinkUrl = shareLinkUrl;
    }

    public String getShareIconUrl() {
        return shareIconUrl;
    }

    public void setShareIconUrl(String shareIconUrl) {
        this.shareIconUrl = shareIconUrl;
    }

    public int getIsgood() {
        return isgood;
    }

    public void setIsgood(int isgood) {
        this.isgood = isgood;
    }

    public int getIdentityStatus() {
        return identityStatus;
    }

    public void setIdentityStatus(int identityStatus) {
        this.identityStatus = identityStatus;
    }
}
