/*
 * Message-queue payload whose content holds two numbers and a notice text. The content object is
 * Serializable and is reached only through plain getters and setters, which check no field.
 */
package com.cybetra.yami.common.emq.model;

import com.cybetra.yami.common.base.BaseMQBean;

import java.io.Serializable;

public class FlowerChangeMQMessage extends BaseMQBean {

    /**
     * Null until setContent is called. getContent hands back the same ContentBean that was set, so
     * edits made through either side are shared.
     */
    private ContentBean content;


    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }


    /**
     * Static, so it can be created without an enclosing message instance.
     */
    public static class ContentBean implements Serializable {

        private int flowerSecond;
        private long flowerTime;
        private String notice;

        public int getFlowerSecond() {
            return flowerSecond;
        }

        public long getFlowerTime() {
            return flowerTime;
        }

        public String getNotice() {
            return notice;
        }

        public void setFlowerSecond(int flowerSecond) {
            this.flowerSecond = flowerSecond;
        }

        public void setFlowerTime(long flowerTime) {
            this.flowerTime = flowerTime;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }
    }
}
