/*
 * Describes one vehicle entry a user holds: its ids, name, source, three image links, a validity
 * period and whether it is being worn. The fields are public, and the getters and setters simply
 * read and assign them, so direct field access and accessor calls act the same.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class UserVcarBean extends BaseBean {

    /**
     * This record's own id, separate from vcarId, which identifies the vehicle item itself.
     */
    public long id;
    public long vcarId;
    /**
     * An int kept apart from startTime and endTime. Nothing here computes one from the others or
     * checks that they agree.
     */
    public int lifeTime;
    public long startTime;
    public long endTime;
    public String vcarName;
    public String vcarFrom;
    public String staticUrl;
    public String dynamicUrl;
    public String vcarUrl;
    public boolean wearing;


    /**
     * The getters return fields unchanged, with no null handling or formatting.
     */
    public String getDynamicUrl() {
        return dynamicUrl;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public int getLifeTime() {
        return lifeTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public String getVcarFrom() {
        return vcarFrom;
    }

    public long getVcarId() {
        return vcarId;
    }

    public String getVcarName() {
        return vcarName;
    }

    public String getVcarUrl() {
        return vcarUrl;
    }

    public boolean isWearing() {
        return wearing;
    }

    /**
     * The setters assign without validation, so null links or an endTime before startTime are
     * stored as given.
     */
    public void setDynamicUrl(String dynamicUrl) {
        this.dynamicUrl = dynamicUrl;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLifeTime(int lifeTime) {
        this.lifeTime = lifeTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public void setVcarFrom(String vcarFrom) {
        this.vcarFrom = vcarFrom;
    }

    public void setVcarId(long vcarId) {
        this.vcarId = vcarId;
    }

    public void setVcarName(String vcarName) {
        this.vcarName = vcarName;
    }

    public void setVcarUrl(String vcarUrl) {
        this.vcarUrl = vcarUrl;
    }

    public void setWearing(boolean wearing) {
        this.wearing = wearing;
    }
}
