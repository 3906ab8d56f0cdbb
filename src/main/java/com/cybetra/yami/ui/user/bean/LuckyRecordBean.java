/*
 * One draw record: app id, prize image address, creation time, prize name and count. They sit
 * behind plain getters and setters with no checks.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class LuckyRecordBean extends BaseBean{

    private String appId;
    private String bonusUrl;
    /**
     * A long whose unit is set by the data source; it reads 0 when absent.
     */
    private long createTime;
    private String name;
    /**
     * A long count, the same type as num in DrawAwardBean.Bonuz.
     */
    private long num;

    public String getAppId() {
        return appId;
    }

    public String getBonusUrl() {
        return bonusUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public long getNum() {
        return num;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBonusUrl(String bonusUrl) {
        this.bonusUrl = bonusUrl;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(long num) {
        this.num = num;
    }
}
