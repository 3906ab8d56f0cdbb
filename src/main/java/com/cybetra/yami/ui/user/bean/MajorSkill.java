/*
 * One main-skill record held as eight String fields, including the counts orderTotal and
 * scoreTotal.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class MajorSkill extends BaseBean {

    public String auditStatus;
    public String createTime;
    public String customerSkillId;
    public String modifyTime;
    public String orderTotal;
    public String scoreTotal;
    public String skillItemId;
    public String skillName;

    @Override
    public String toString() {
        return "{" +
                "auditStatus='" + auditStatus + '\'' +
                ", createTime='" + createTime + '\'' +
                ", customerSkillId='" + customerSkillId + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", orderTotal='" + orderTotal + '\'' +
                ", scoreTotal='" + scoreTotal + '\'' +
                ", skillItemId='" + skillItemId + '\'' +
                ", skillName='" + skillName + '\'' +
                '}';
    }
}
