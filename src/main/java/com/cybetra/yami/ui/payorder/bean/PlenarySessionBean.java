/*
 * Holds two string settings with getters and setters whose names keep the fields' leading
 * capitals; neither value is parsed or checked.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class PlenarySessionBean extends BaseBean {
    private String Lowlevelusers;
    /**
     * Both fields stay null until their setters run.
     */
    private String Newlyusersdays;

    public String getLowlevelusers() {
        return Lowlevelusers;
    }

    public String getNewlyusersdays() {
        return Newlyusersdays;
    }

    public void setLowlevelusers(String Lowlevelusers) {
        this.Lowlevelusers = Lowlevelusers;
    }

    public void setNewlyusersdays(String Newlyusersdays) {
        this.Newlyusersdays = Newlyusersdays;
    }
}
