/*
 * System kick-out notice holding text pieces in dataList, colors in colorList and one defaultColor
 * string, all private and reached through plain getters and setters.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

import java.util.List;

/**
 * 系统公告-踢房提示
 */
public class MessageSystamKickOutBean  extends BaseBean {
    /**
     * dataList and colorList are stored separately, and this class does not check that they match
     * in length or order.
     */
    private List<String> dataList;
    private List<String> colorList;
    private String defaultColor;

    public List<String> getColorList() {
        return colorList;
    }

    public List<String> getDataList() {
        return dataList;
    }

    public String getDefaultColor() {
        return defaultColor;
    }

    public void setColorList(List<String> colorList) {
        this.colorList = colorList;
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
    }

    public void setDefaultColor(String defaultColor) {
        this.defaultColor = defaultColor;
    }
}
