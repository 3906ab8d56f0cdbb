/*
 * Holds string fields used to open a Weixin mini program, such as appId, originId, path,
 * envVersion, openlink and amount, each behind a getter and setter that store values unchanged.
 * Nothing here checks that the fields are filled or consistent.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class WeixinUrlSchemeBean extends BaseBean {
    /**
     * Kept as text, so any arithmetic on the amount has to parse it first.
     */
    private String amount;
    private String appId;
    private String envVersion;//小程序的版本
    private String openlink;
    /**
     * Stored as given; the class does not check it against appId.
     */
    private String originId; //原始id 跳转指定的小程序
    private String path;
    public String getAmount() {
        return amount;
    }

    public String getAppId() {
        return appId;
    }

    public String getEnvVersion() {
        return envVersion;
    }

    public String getOpenlink() {
        return openlink;
    }

    public String getOriginId() {
        return originId;
    }

    public String getPath() {
        return path;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setEnvVersion(String envVersion) {
        this.envVersion = envVersion;
    }

    public void setOpenlink(String openlink) {
        this.openlink = openlink;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
