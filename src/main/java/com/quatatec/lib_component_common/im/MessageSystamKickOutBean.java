/*
 * Holds a system message as two string lists, a default color string and an int type, all reached
 * through plain accessors. The list setters keep the caller's reference and the getters hand it
 * back, so later changes to a list show through the bean.
 */
package com.quatatec.lib_component_common.im;

import java.util.List;

/* 踢出 */
public class MessageSystamKickOutBean extends BaseBean {

    private List<String> colorList;
    private List<String> dataList;
    private String defaultColor;
    private int infoType;

    public List<String> getColorList() {
        return this.colorList;
    }

    public List<String> getDataList() {
        return this.dataList;
    }

    public String getDefaultColor() {
        return this.defaultColor;
    }

    public int getInfoType() {
        return this.infoType;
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

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }
}
