/*
 * Question or topic message holding a list of colors, a list of text fragments and a topicType,
 * each read and written only through its own getter and setter.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

import java.util.List;

public class MessageQuestionBean extends BaseBean {
    /**
     * The two lists are independent: nothing here keeps them the same length, and both stay null
     * until they are set.
     */
    private List<String> colors;
    private List<String> fragments;
    private int topicType;

    public List<String> getColors() {
        return colors;
    }

    public List<String> getFragments() {
        return fragments;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setColors(List<String> colors) {
        this.colors = colors;
    }

    public void setFragments(List<String> fragments) {
        this.fragments = fragments;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }
}
