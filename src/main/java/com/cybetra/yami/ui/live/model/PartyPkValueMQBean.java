/*
 * Carries a two-sided PK score snapshot: for a left and a right room it holds the name, image URL,
 * id, a long gift total and a ranked list of MvpBean, plus a PK id, an int isOver, an
 * increaseVolume and a timestamp. It extends the component library's im BaseBean, like
 * PartyPkMuteBean, and every accessor only stores or returns its field, so the totals are never
 * recomputed from the rank lists.
 */
package com.cybetra.yami.ui.live.model;

import com.quatatec.lib_component_common.im.BaseBean;
import com.cybetra.yami.ui.chatroom.model.MvpBean;

import java.util.List;

public class PartyPkValueMQBean extends BaseBean {
    /**
     * increaseVolume, both gift totals and timestamp are longs, so values past the int maximum of
     * 2,147,483,647 are kept without wrapping.
     */
    private long increaseVolume;
    /**
     * An int, not a boolean; it reads 0 until set and the setter accepts any value.
     */
    private int isOver;
    private long leftGiftTotal;
    /**
     * leftRank and rightRank are returned as the stored references and are null, not empty, when
     * never set.
     */
    private List<MvpBean> leftRank;
    private String leftRoomId;
    private String leftRoomImgUrl;
    private String leftRoomName;
    private String pkId;
    private long rightGiftTotal;
    private List<MvpBean> rightRank;
    private String rightRoomImgUrl;
    private String rightRoomName;
    /**
     * The right room's id lives in rigthRoomId with accessors getRigthRoomId and setRigthRoomId,
     * while the other right-side members use right; any key mapped from this field must use the
     * rigth spelling.
     */
    private String rigthRoomId;
    private long timestamp;

    public long getIncreaseVolume() {
        return this.increaseVolume;
    }

    public int getIsOver() {
        return this.isOver;
    }

    public long getLeftGiftTotal() {
        return this.leftGiftTotal;
    }

    public List<MvpBean> getLeftRank() {
        return this.leftRank;
    }

    public String getLeftRoomId() {
        return this.leftRoomId;
    }

    public String getLeftRoomImgUrl() {
        return this.leftRoomImgUrl;
    }

    public String getLeftRoomName() {
        return this.leftRoomName;
    }

    public String getPkId() {
        return this.pkId;
    }

    public long getRightGiftTotal() {
        return this.rightGiftTotal;
    }

    public List<MvpBean> getRightRank() {
        return this.rightRank;
    }

    public String getRightRoomImgUrl() {
        return this.rightRoomImgUrl;
    }

    public String getRightRoomName() {
        return this.rightRoomName;
    }

    public String getRigthRoomId() {
        return this.rigthRoomId;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setIncreaseVolume(long increaseVolume) {
        this.increaseVolume = increaseVolume;
    }

    public void setIsOver(int isOver) {
        this.isOver = isOver;
    }

    public void setLeftGiftTotal(long leftGiftTotal) {
        this.leftGiftTotal = leftGiftTotal;
    }

    public void setLeftRank(List<MvpBean> leftRank) {
        this.leftRank = leftRank;
    }

    public void setLeftRoomId(String leftRoomId) {
        this.leftRoomId = leftRoomId;
    }

    public void setLeftRoomImgUrl(String leftRoomImgUrl) {
        this.leftRoomImgUrl = leftRoomImgUrl;
    }

    public void setLeftRoomName(String leftRoomName) {
        this.leftRoomName = leftRoomName;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void setRightGiftTotal(long rightGiftTotal) {
        this.rightGiftTotal = rightGiftTotal;
    }

    public void setRightRank(List<MvpBean> rightRank) {
        this.rightRank = rightRank;
    }

    public void setRightRoomImgUrl(String rightRoomImgUrl) {
        this.rightRoomImgUrl = rightRoomImgUrl;
    }

    public void setRightRoomName(String rightRoomName) {
        this.rightRoomName = rightRoomName;
    }

    public void setRigthRoomId(String rigthRoomId) {
        this.rigthRoomId = rigthRoomId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
