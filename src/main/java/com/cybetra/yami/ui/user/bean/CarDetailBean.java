/*
 * Holds three vehicle strings: a static image address, a name and an address. They sit behind
 * plain getters and setters that do no checks. Each getter returns null until its setter or
 * deserialization fills the field.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class CarDetailBean extends BaseBean{

    private String        staticUrl;      //座驾静态图地址
    private String        vcarName;       //座驾名称
    private String        vcarUrl;        //座驾地址

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public void setVcarName(String vcarName) {
        this.vcarName = vcarName;
    }

    public void setVcarUrl(String vcarUrl) {
        this.vcarUrl = vcarUrl;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public String getVcarName() {
        return vcarName;
    }

    public String getVcarUrl() {
        return vcarUrl;
    }
}
