/*
 * Public fields for one skill entry: its identity and display text, price and unit, media
 * addresses, status values and colors. Every field is a String except skillVoiceTime, so numeric
 * values such as price and skillScore stay as the text they were given.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class DaVSkillBean extends BaseBean {

    public String skillId;
    public String imageUrl;
    public String name;
    public String unit;
    public String price;
    public String textIntroduce;
    public String enableUploadPic; //是否可以上传实拍图
    public String enableIntroduction;//是否可以简介
    public String skillDescribe;
    public String skillVolume;
    public String certifyImgUrl;//片名地址
    public String samplePic;
    public int skillVoiceTime;
    public String skillVoiceUrl;
    public String skillStatus;
    public String skillScore;
    public String skillHeadPortraitUrl;
    public String skillFontColor;
    public String backColor;
    public String auditStatus;
}
