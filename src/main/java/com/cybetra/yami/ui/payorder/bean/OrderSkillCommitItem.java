/*
 * One skill entry whose ids, discountRate, ifMajor and switchStatus are all Strings.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class OrderSkillCommitItem extends BaseBean {
    public String customerSkillId;
    public String discountRate;
    public String ifMajor;
    public String skillItemExtId;
    public String skillItemId;
    public String switchStatus;
}
