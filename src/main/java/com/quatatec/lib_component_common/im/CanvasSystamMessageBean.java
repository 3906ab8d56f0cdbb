/*
 * Holds a canvas system message as plain data: two string lists and a default color string, each
 * with a getter and setter that store and return the reference as given, so a list passed in stays
 * shared with the caller.
 */
package com.quatatec.lib_component_common.im;

import java.util.List;

/**
 * @Description: 画板系统消息
 */
public class CanvasSystamMessageBean extends BaseBean {
    private List<String> colorList;

    private List<String> dataList;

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
