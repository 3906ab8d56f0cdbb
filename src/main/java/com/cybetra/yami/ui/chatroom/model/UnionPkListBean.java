/*
 * Records one union contest for a list view. For each side it keeps a union name, an image URL, a
 * mic-vol total and a ranked list of UnionPkListRankBean entries, plus an id, a room id and a win
 * state. It implements Serializable, so Java serialization can write it. That also needs each
 * stored List object and its elements to be serializable, and UnionPkListRankBean is.
 */
package com.cybetra.yami.ui.chatroom.model;

import java.io.Serializable;
import java.util.List;

public class UnionPkListBean implements Serializable {
    private String id;
    /**
     * Totals are Strings, so comparing the two sides needs parsing first; compared as text, "9"
     * sorts after "10".
     */
    private String leftMicvolTotal;
    private List<UnionPkListRankBean> leftRank;
    private String leftUnionName;
    private String leftUnionUrl;
    private String rightMicvolTotal;
    private List<UnionPkListRankBean> rightRank;
    private String rightUnionName;
    private String rightUnionUrl;
    private String roomId;
    /**
     * winState is a String with no allowed values defined here, so callers compare it as text.
     */
    private String winState;

    public String getId() {
        return id;
    }

    public String getLeftMicvolTotal() {
        return leftMicvolTotal;
    }

    public List<UnionPkListRankBean> getLeftRank() {
        return leftRank;
    }

    public String getLeftUnionName() {
        return leftUnionName;
    }

    public String getLeftUnionUrl() {
        return leftUnionUrl;
    }

    public String getRightMicvolTotal() {
        return rightMicvolTotal;
    }

    public List<UnionPkListRankBean> getRightRank() {
        return rightRank;
    }

    public String getRightUnionName() {
        return rightUnionName;
    }

    public String getRightUnionUrl() {
        return rightUnionUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getWinState() {
        return winState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeftMicvolTotal(String leftMicvolTotal) {
        this.leftMicvolTotal = leftMicvolTotal;
    }

    public void setLeftRank(List<UnionPkListRankBean> leftRank) {
        this.leftRank = leftRank;
    }

    public void setLeftUnionName(String leftUnionName) {
        this.leftUnionName = leftUnionName;
    }

    public void setLeftUnionUrl(String leftUnionUrl) {
        this.leftUnionUrl = leftUnionUrl;
    }

    public void setRightMicvolTotal(String rightMicvolTotal) {
        this.rightMicvolTotal = rightMicvolTotal;
    }

    public void setRightRank(List<UnionPkListRankBean> rightRank) {
        this.rightRank = rightRank;
    }

    public void setRightUnionName(String rightUnionName) {
        this.rightUnionName = rightUnionName;
    }

    public void setRightUnionUrl(String rightUnionUrl) {
        this.rightUnionUrl = rightUnionUrl;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setWinState(String winState) {
        this.winState = winState;
    }
}
