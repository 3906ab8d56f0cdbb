/*
 * Describes one skill category tag: a long id, a name and an int weight that is read as a layout
 * choice.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 开黑标签bean
 */
public class GangUpCategoryBean extends BaseBean {
    private long skillItemId;//	技能类别id	long
    private String skillItemName;//	技能类别名称
    /**
     * Only 0 and 1 are described, but any int is accepted, and an unset weight defaults to 0,
     * which is the horizontal single-row format.
     */
    private int weight;//展示格式：（0：横向一行展示，1：竖向多个标签）	int



    public long getSkillItemId() {
        return skillItemId;
    }

    public String getSkillItemName() {
        return skillItemName;
    }

    public int getWeight() {
        return weight;
    }

    public void setSkillItemId(long skillItemId) {
        this.skillItemId = skillItemId;
    }

    public void setSkillItemName(String skillItemName) {
        this.skillItemName = skillItemName;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
