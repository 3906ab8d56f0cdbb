/*
 * Data holder whose public String fields describe a dialog, a customer and one of that customer's
 * skill entries.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class UpdateResult extends BaseBean {

    public String dialogName;
    public String dialogDesc;
    public String customerId;
    public String customerSkillId;
    public String skillName;
    public String dialogType;
    public String buttonType;
    public String skillItemId;
}
