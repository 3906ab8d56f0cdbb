/*
 * Holds a channel, a version string and an integer switchs value behind getters and setters on
 * BaseBean, storing each as given with no checks.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class AppAndroidAuditSwitch extends BaseBean {
    private String channel;
    /**
     * Reads 0 until setSwitchs runs.
     */
    private int    switchs;
    private String version;

    public String getChannel(){
        return this.channel;
    }
    public int getSwitchs(){
        return this.switchs;
    }
    public String getVersion(){
        return this.version;
    }
    public void setChannel(String channel){
        this.channel = channel;
    }
    public void setSwitchs(int switchs){
        this.switchs = switchs;
    }
    public void setVersion(String version){
        this.version = version;
    }
}
