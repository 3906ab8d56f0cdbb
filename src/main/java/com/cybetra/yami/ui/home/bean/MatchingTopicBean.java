/*
 * Holds a topic's list of words and its baseline code, both private behind getters and setters.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * 与喵短信话题
 **/
public class MatchingTopicBean extends BaseBean {
    /**
     * Null until set. getLexicons returns the stored list itself, so changes made to it show here.
     */
    private List<String> lexicons;
    /**
     * 1-非受限（即暖男组）
     * 2-性别受限（与其组对方性别一致）
     * 3-账户余额受限
     * 4-vip等级受限
     * 5-等级受限
     * 6-实名认证受限
     **/
    private int baseline;

    public int getBaseline() {
        return baseline;
    }

    public List<String> getLexicons() {
        return lexicons;
    }

    public void setBaseline(int baseline) {
        this.baseline = baseline;
    }

    public void setLexicons(List<String> lexicons) {
        this.lexicons = lexicons;
    }
}
