/*
 * Holds eleven string fields for a recommendation popup, read and written only through getters and
 * setters with no logic between them. Every field starts null, and each setter stores its argument
 * unchanged. Because the class is Serializable, the whole object can be passed through Java
 * serialization as one piece.
 */
package com.cybetra.yami.ui.home.bean;

import java.io.Serializable;

public class RecommendPopBean implements Serializable {

    /**
     * Nothing here validates a value or supplies a default, so any field the source leaves out
     * stays null, and each reader has to handle that.
     */
    private String newbieId;
    private String bizType;
    private String roomId;
    private String nickName;
    /**
     * The four colour values are kept as raw strings; turning them into colours is left to
     * whatever code reads them.
     */
    private String backColor;
    private String fontColor;
    private String labelLeftColor;
    private String labelRightColor;
    private String softdoc;
    private String cover;
    private String typeName;

    public String getBackColor() {
        return backColor;
    }

    public String getBizType() {
        return bizType;
    }

    public String getCover() {
        return cover;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getLabelLeftColor() {
        return labelLeftColor;
    }

    public String getLabelRightColor() {
        return labelRightColor;
    }

    public String getNewbieId() {
        return newbieId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSoftdoc() {
        return softdoc;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Setters return nothing and accept null, so passing null is how a field is cleared.
     */
    public void setBackColor(String backColor) {
        this.backColor = backColor;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setLabelLeftColor(String labelLeftColor) {
        this.labelLeftColor = labelLeftColor;
    }

    public void setLabelRightColor(String labelRightColor) {
        this.labelRightColor = labelRightColor;
    }

    public void setNewbieId(String newbieId) {
        this.newbieId = newbieId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSoftdoc(String softdoc) {
        this.softdoc = softdoc;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
