/*
 * Message-queue payload describing progress toward a total: content holds a current point count, a
 * total point count, a change time and an isChange flag. The setters accept any int without
 * checks, so currentPoint can be negative or larger than totalPoint.
 */
package com.cybetra.yami.common.emq.model;

import com.cybetra.yami.common.base.BaseMQBean;

import java.io.Serializable;

public class FlowerProgressMQBean extends BaseMQBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * 送花进度/比例
     */
    public static class ContentBean implements Serializable {
        private int changeTime;
        private int currentPoint;
        /**
         * Stored as an int rather than a boolean, so readers compare it against numbers instead of
         * testing it as true or false.
         */
        private int isChange;
        private int totalPoint;

        public int getChangeTime() {
            return changeTime;
        }

        public int getCurrentPoint() {
            return currentPoint;
        }

        public int getIsChange() {
            return isChange;
        }

        public int getTotalPoint() {
            return totalPoint;
        }

        public void setChangeTime(int changeTime) {
            this.changeTime = changeTime;
        }

        public void setCurrentPoint(int currentPoint) {
            this.currentPoint = currentPoint;
        }

        public void setIsChange(int isChange) {
            this.isChange = isChange;
        }

        public void setTotalPoint(int totalPoint) {
            this.totalPoint = totalPoint;
        }
    }
}
