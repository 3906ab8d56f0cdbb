/*
 * Describes a medal with its anchor medal, bubble settings, counts and wear flags. Every member
 * except currentLocation is both a public field and reachable through get and set methods, none of
 * which validate. currentLocation is private and is reachable only through its accessors.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class CurrentMedalInfo extends BaseBean {

    /**
     * These fields are public, so callers can write them directly and bypass the setters.
     */
    public String anchorMedalName;
    public String anchorMedalUrl;
    public int anchorMedalStatus;
    public String medalUrl;
    public String medalId;
    public String name;
    public int bubbleColor;
    public int bubbleCanUseCount;
    public int level;
    public int bubbleModel;
    public int medalCount;
    public boolean isWear;
    public boolean autoWear;
    private int currentLocation = 0;//标识当前选中第几个


    public String getAnchorMedalName() {
        return anchorMedalName;
    }

    public int getAnchorMedalStatus() {
        return anchorMedalStatus;
    }

    public String getAnchorMedalUrl() {
        return anchorMedalUrl;
    }

    public int getBubbleCanUseCount() {
        return bubbleCanUseCount;
    }

    public int getBubbleColor() {
        return bubbleColor;
    }

    public int getBubbleModel() {
        return bubbleModel;
    }

    public int getMedalCount() {
        return medalCount;
    }

    public String getMedalId() {
        return medalId;
    }

    public String getMedalUrl() {
        return medalUrl;
    }

    public String getName() {
        return name;
    }

    /**
     * The getter for isWear is named isIsWear, so JavaBean introspection reports the property as
     * isWear, matching setIsWear.
     */
    public boolean isIsWear() {
        return isWear;
    }

    public boolean isAutoWear() {
        return autoWear;
    }

    public int getLevel() {
        return level;
    }

    public void setAnchorMedalName(String anchorMedalName) {
        this.anchorMedalName = anchorMedalName;
    }

    public void setAnchorMedalStatus(int anchorMedalStatus) {
        this.anchorMedalStatus = anchorMedalStatus;
    }

    public void setAnchorMedalUrl(String anchorMedalUrl) {
        this.anchorMedalUrl = anchorMedalUrl;
    }

    public void setAutoWear(boolean autoWear) {
        this.autoWear = autoWear;
    }

    public void setBubbleCanUseCount(int bubbleCanUseCount) {
        this.bubbleCanUseCount = bubbleCanUseCount;
    }

    public void setBubbleColor(int bubbleColor) {
        this.bubbleColor = bubbleColor;
    }

    public void setBubbleModel(int bubbleModel) {
        this.bubbleModel = bubbleModel;
    }

    public void setIsWear(boolean isWear) {
        this.isWear = isWear;
    }

    public void setMedalCount(int medalCount) {
        this.medalCount = medalCount;
    }

    public void setMedalId(String medalId) {
        this.medalId = medalId;
    }

    public void setMedalUrl(String medalUrl) {
        this.medalUrl = medalUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * currentLocation starts at 0 and changes only through this setter.
     */
    public void setCurrentLocation(int currentLocation) {
        this.currentLocation = currentLocation;
    }

    public int getCurrentLocation() {
        return currentLocation;
    }
}
