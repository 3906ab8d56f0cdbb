/*
 * An MQ message whose content carries a phase change: the phase number, the id of the user who
 * changed it, and the action time from which a countdown is computed. The outer class adds only
 * the content getter and setter to BaseMQBean.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseMQBean;

import java.io.Serializable;

/**
 * 描述: 婚礼上下阶段变更的MQBean
 */

public class WeddingPhaseChangeMQBean extends BaseMQBean {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * ContentBean is a non-static inner class, so each instance is tied to an enclosing
     * WeddingPhaseChangeMQBean. Creating one directly needs outer.new ContentBean().
     */
    public class ContentBean implements Serializable{
        private long actionTime;//这个状态的操作时间，用于计算倒计时。
        private String id;//使用此接口变更状态的用户id，仅供参考不需要使用
        private int phase;//当前阶段，0-结束 1-宣传 2-预热 3-正式

        public long getActionTime() {
            return actionTime;
        }

        public void setActionTime(long actionTime) {
            this.actionTime = actionTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPhase() {
            return phase;
        }

        public void setPhase(int phase) {
            this.phase = phase;
        }
    }
}
