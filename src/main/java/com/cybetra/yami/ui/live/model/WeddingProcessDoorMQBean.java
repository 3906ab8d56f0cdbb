/*
 * An MQ message whose content describes one door light-up or light-off event. That content holds
 * the mic seat, a start time and a duration, an id, and three integer fields describing the
 * operation type, its success count and an operation id. The outer class adds only the content
 * getter and setter to BaseMQBean.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseMQBean;

import java.io.Serializable;

/**
 * 描述: 婚礼门点亮/熄灭的MQBean
 */

public class WeddingProcessDoorMQBean extends BaseMQBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * ContentBean is a non-static inner class, so each instance holds a reference to its enclosing
     * message and needs outer.new ContentBean() to be created on its own.
     */
    public class ContentBean implements Serializable{

        /**
         * The range 1-5 comes only from the comment; setMicNum accepts any int without checking.
         */
        private int micNum;    //麦位，1-5
        /**
         * No end time is stored. A reader that needs one must combine actionTime and during, and
         * this class does not fix the units of either.
         */
        private int during;//持续时间
        private long actionTime;//开始时间
        private String id;

        private int openType;//操作类型
        private int openedCount;//操作成功个数
        private int opsType;//操作标识id

        public long getActionTime() {
            return actionTime;
        }

        public void setActionTime(long actionTime) {
            this.actionTime = actionTime;
        }

        public int getDuring() {
            return during;
        }

        public void setDuring(int during) {
            this.during = during;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getMicNum() {
            return micNum;
        }

        public void setMicNum(int micNum) {
            this.micNum = micNum;
        }

        public int getOpenType() {
            return openType;
        }

        public void setOpenType(int openType) {
            this.openType = openType;
        }

        public int getOpenedCount() {
            return openedCount;
        }

        public void setOpenedCount(int openedCount) {
            this.openedCount = openedCount;
        }

        public int getOpsType() {
            return opsType;
        }

        public void setOpsType(int opsType) {
            this.opsType = opsType;
        }
    }
}
