/*
 * Describes one room background entry. It holds server-side data (id, tag, full, thumbnail and
 * SVGA image URLs, end time and review state) plus two client-side flags, isSelect and isAdd.
 * Plain getters and setters copy values in and out. The boolean accessors drop the "is" prefix, so
 * they read isSelect() and isAdd() and write setSelect() and setAdd().
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class RoomBgItemBean extends BaseBean {

    private long bgId;
    private String tag;
    private int selectType; // 当前设置的类型
    private String bgUrl;
    private String bgUrlThumbnail;
    private String bgUrlSvga;
    private long endTime; // 这张图片设置的最后时间，如果是无限期，显示10年时间
    private int checkState; //审核状态：0审核中 1已通过 2被拒绝

    private boolean isSelect; // 当前的选择状态
    /**
     * An item with isAdd true stands for the add button rather than a real background, so its id,
     * URLs and times can stay at their defaults of 0 and null.
     */
    private boolean isAdd; // 当前的item，是否是一个增加按钮

    /**
     * The empty no-arg constructor lets an item exist before any field is set, as a placeholder
     * item needs.
     */
    public RoomBgItemBean(){

    }

    public long getBgId(){
        return this.bgId;
    }

    public void setBgId(long bgId){
        this.bgId = bgId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getSelectType(){
        return this.selectType;
    }

    public void setSelectType(int selectType){
        this.selectType = selectType;
    }

    public String getBgUrl(){
        return this.bgUrl;
    }

    public void setBgUrl(String bgUrl){
        this.bgUrl = bgUrl;
    }

    public String getBgUrlThumbnail() {
        return bgUrlThumbnail;
    }

    public void setBgUrlThumbnail(String bgUrlThumbnail) {
        this.bgUrlThumbnail = bgUrlThumbnail;
    }

    public String getBgUrlSvga(){
        return this.bgUrlSvga;
    }

    public void setBgUrlSvga(String bgUrlSvga){
        this.bgUrlSvga = bgUrlSvga;
    }

    public long getEndTime(){
        return this.endTime;
    }

    public void setEndTime(long endTime){
        this.endTime = endTime;
    }

    public int getCheckState(){
        return this.checkState;
    }

    public void setCheckState(int checkState){
        this.checkState = checkState;
    }

    public boolean isSelect(){
        return this.isSelect;
    }

    public void setSelect(boolean isSelect){
        this.isSelect = isSelect;
    }

    public boolean isAdd(){
        return this.isAdd;
    }

    public void setAdd(boolean isAdd){
        this.isAdd = isAdd;
    }
}
