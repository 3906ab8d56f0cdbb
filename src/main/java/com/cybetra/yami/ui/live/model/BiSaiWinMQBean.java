/*
 * Message bean whose nested ContentBean carries four text fields (bizCode, nickName, period,
 * notice), two ints (closeWindow, waitTime) and the boolean loadingConfig. Every field is reached
 * through a plain get and set pair with no validation. Unset ints read as 0, the boolean as false
 * and the strings as null.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseMQBean;

import java.io.Serializable;

public class BiSaiWinMQBean extends BaseMQBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static, unlike the content class of BiSaiHuoliMQBean, so it can be built on its own without
     * an outer message instance.
     */
    public static class ContentBean implements Serializable {
        private String bizCode;
        private int closeWindow;
        private int waitTime;
        private String nickName;
        private String period;
        private String notice;
        private boolean loadingConfig;

        public int getCloseWindow() {
            return closeWindow;
        }

        public void setCloseWindow(int closeWindow) {
            this.closeWindow = closeWindow;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public int getWaitTime() {
            return waitTime;
        }

        public void setWaitTime(int waitTime) {
            this.waitTime = waitTime;
        }

        public String getBizCode() {
            return bizCode;
        }

        public void setBizCode(String bizCode) {
            this.bizCode = bizCode;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        /**
         * Named with the is prefix, as JavaBean rules expect for a boolean getter, so tools that
         * map beans by property see it as loadingConfig.
         */
        public boolean isLoadingConfig() {
            return loadingConfig;
        }

        public void setLoadingConfig(boolean loadingConfig) {
            this.loadingConfig = loadingConfig;
        }
    }
}
