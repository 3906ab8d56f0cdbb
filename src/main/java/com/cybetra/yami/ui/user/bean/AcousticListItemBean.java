/*
 * Holds the fields of one sound-note entry: the sender's and the last replier's id, nickname and
 * avatar, plus the note text, states and times. Each getter returns its field unchanged and each
 * setter overwrites it with no checks, so null strings and zero ints pass straight through.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class AcousticListItemBean extends BaseBean {

    private String headPortraitUrl;
    /**
     * An unset int reads as 0, so a real state of 0 can't be told apart from a missing value; the
     * same holds for replyState and pickUpTime.
     */
    private int noteState;
    /**
     * The three lastReply fields describe the same replier but are set independently, so they fall
     * out of step if only some of them are updated.
     */
    private String lastReplyCustomerId;
    private String sendCustomerId;
    /**
     * Kept as text; the bean does no date parsing, formatting or comparison.
     */
    private String takeNoteTime;
    private int replyState;
    private String content;
    private String noteId;
    private String lastReplyNickName;
    /**
     * This is an int while takeNoteTime is a String, so the two times can't be compared without
     * converting one of them first.
     */
    private int pickUpTime;
    private String nickName;
    private String lastReplyHeadUrl;

    public String getContent() {
        return content;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public String getLastReplyCustomerId() {
        return lastReplyCustomerId;
    }

    public String getLastReplyHeadUrl() {
        return lastReplyHeadUrl;
    }

    public String getLastReplyNickName() {
        return lastReplyNickName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNoteId() {
        return noteId;
    }

    public int getNoteState() {
        return noteState;
    }

    public int getPickUpTime() {
        return pickUpTime;
    }

    public int getReplyState() {
        return replyState;
    }

    public String getSendCustomerId() {
        return sendCustomerId;
    }

    public String getTakeNoteTime() {
        return takeNoteTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public void setLastReplyCustomerId(String lastReplyCustomerId) {
        this.lastReplyCustomerId = lastReplyCustomerId;
    }

    public void setLastReplyHeadUrl(String lastReplyHeadUrl) {
        this.lastReplyHeadUrl = lastReplyHeadUrl;
    }

    public void setLastReplyNickName(String lastReplyNickName) {
        this.lastReplyNickName = lastReplyNickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public void setNoteState(int noteState) {
        this.noteState = noteState;
    }

    public void setPickUpTime(int pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public void setReplyState(int replyState) {
        this.replyState = replyState;
    }

    public void setSendCustomerId(String sendCustomerId) {
        this.sendCustomerId = sendCustomerId;
    }

    public void setTakeNoteTime(String takeNoteTime) {
        this.takeNoteTime = takeNoteTime;
    }
}
