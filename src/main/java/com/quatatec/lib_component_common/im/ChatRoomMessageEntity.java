/*
 * Holds one chat-room text row: its content, an optional quoted text, and flags for own message,
 * refusal, pinned-to-top and a click setting, all with plain getters and setters.
 */
package com.quatatec.lib_component_common.im;

/**
 * @Description: 聊天室消息
 */
public class ChatRoomMessageEntity extends BaseBean {

    private String content;
    private String quote;//引用内容

    private boolean self;


    private boolean refuse;
    /**
     * The field itself is named isRankTop, so the accessor pair is isRankTop and setRankTop; every
     * boolean here defaults to false and noOnClick to 0 until set.
     */
    private boolean isRankTop;

    /**
     * 是否置顶消息
     */
    public boolean isRankTop() {
        return isRankTop;
    }

    public void setRankTop(boolean rankTop) {
        isRankTop = rankTop;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isRefuse() {
        return refuse;
    }

    public void setRefuse(boolean refuse) {
        this.refuse = refuse;
    }

    private int noOnClick;//1: the row takes no clicks

    public int getNoOnClick() {
        return noOnClick;
    }

    public void setNoOnClick(int noOnClick) {
        this.noOnClick = noOnClick;
    }
}
