/*
 * Describes one union search hit: the union's id and name, an image URL, an owner nickname and app
 * id, and an int rank. Each value sits behind a plain getter and setter with no checks.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 类    名：SearchUnionResultBean
 * 功    能：公会搜索结果
 */
public class SearchUnionResultBean extends BaseBean {
    public String getAppId() {
        return appId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPosition() {
        return position;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    private String appId;// 		string,houseMaster, 房主appId
    private String imgUrl;// 		string,houseLetter, 房头像
    private String nickName;// 		string,houseMaster, 房主昵称
    /**
     * position is a primitive int, so a record that never set it reads 0 rather than null; treat 0
     * as possibly unset.
     */
    private int position;// 		integer($int32),房间排名
    /**
     * Kept as a String although the note describes an int64, so no numeric parsing or range check
     * happens here.
     */
    private String unionId;// 		string($int64), 公会id  ,
    private String unionName;// 		string, 公会名称
}
