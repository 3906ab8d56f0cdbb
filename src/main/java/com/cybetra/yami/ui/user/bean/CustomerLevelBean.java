/*
 * Public fields for a user's level: experience counts, level number, v status and level bounds,
 * plus avatar and nickname. customerId is a boxed Long, so it can be null.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class CustomerLevelBean extends BaseBean {

    public String customerAppId;
    public Long customerId;
    public long customerExperience;//当前经验值
    public int customerLevel; //等级
    public int vStatus;  //0-非v1-v主播
    public long needExperienceNum; //升级需要的经验值
    public long currentLevelExperience; //这一级的界线
    public long nextLevelExperience;  //下一级的界线
    public String headPortraitUrl;
    public String nickName;
}
