/*
 * Holds one card game's settings: the game's id, name, play method and two image addresses, plus a
 * nested PlayConfigBean of display and roll settings. PlayConfigBean in turn holds two lists,
 * ReversalPicUrlsBean and ShowResultsBean, whose entries each carry a roll value. Every field name
 * matches a key in the sample JSON shape in the comments, so one object tree mirrors one JSON
 * object. The outer fields are public and also have plain getters and setters, so code may read
 * and write them either way with the same effect. No method checks, converts or derives any value.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class StartCardGameBean extends BaseBean {

    /**
     * dynamicUrl :
     * id : 0
     * name :
     * playConfig : {"headPortraitHoverUrl":"","headPortraitShow":0,"headPortraitShowTime":0,"messageAreaShow":0,"messageAreaShowType":0,"reversalBeforeUrl":"","reversalPicUrls":[{"reversalUrl":"","roll":0}],"rollEnd":0,"rollEveryTime":0,"rollStart":0,"showResults":[{"headPortraitShowUrl":"","msgAreaShowUrl":"","roll":0,"showText":""}]}
     * playMethod : 0
     * staticUrl :
     */

    public String dynamicUrl;
    /**
     * A plain int, so it reads 0 when never set, which is the same as the sample value.
     */
    public int id;
    public String name;
    /**
     * Holds null until something sets it, so callers must check it before reading any roll or
     * display setting.
     */
    public PlayConfigBean playConfig;
    /**
     * A bare int code, 0 in the sample and 0 by default. No constants or checks here limit which
     * values it may take.
     */
    public int playMethod;
    public String staticUrl;


    public String getDynamicUrl() {
        return dynamicUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored reference itself, so changes made through it reach this bean.
     */
    public PlayConfigBean getPlayConfig() {
        return playConfig;
    }

    public int getPlayMethod() {
        return playMethod;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public void setDynamicUrl(String dynamicUrl) {
        this.dynamicUrl = dynamicUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayConfig(PlayConfigBean playConfig) {
        this.playConfig = playConfig;
    }

    public void setPlayMethod(int playMethod) {
        this.playMethod = playMethod;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    /**
     * Static nested, so it can be built and serialized without an enclosing StartCardGameBean. It
     * implements Serializable on its own, and so do both of its entry types.
     */
    public static class PlayConfigBean implements Serializable{
        /**
         * headPortraitHoverUrl :
         * headPortraitShow : 0
         * headPortraitShowTime : 0
         * messageAreaShow : 0
         * messageAreaShowType : 0
         * reversalBeforeUrl :
         * reversalPicUrls : [{"reversalUrl":"","roll":0}]
         * rollEnd : 0
         * rollEveryTime : 0
         * rollStart : 0
         * showResults : [{"headPortraitShowUrl":"","msgAreaShowUrl":"","roll":0,"showText":""}]
         */

        public String headPortraitHoverUrl;
        /**
         * Like the other int settings here, it is 0 both when unset and in the sample. Code that
         * reads it cannot tell a sent 0 from a missing value.
         */
        public int headPortraitShow;
        public int headPortraitShowTime;
        public int messageAreaShow;
        public int messageAreaShowType;
        public String reversalBeforeUrl;
        /**
         * rollStart, rollEnd and rollEveryTime are stored exactly as received. Nothing here checks
         * that rollStart is at most rollEnd, or that the step is positive.
         */
        public int rollEnd;
        public int rollEveryTime;
        public int rollStart;
        /**
         * Each entry pairs an image address with a roll value. The list is null if never set.
         */
        public List<ReversalPicUrlsBean> reversalPicUrls;
        /**
         * Each entry pairs a roll value with a head-portrait image, a message-area image and text.
         * Nothing here keeps roll values unique or in order.
         */
        public List<ShowResultsBean> showResults;


        public String getHeadPortraitHoverUrl() {
            return headPortraitHoverUrl;
        }

        public int getHeadPortraitShow() {
            return headPortraitShow;
        }

        public int getHeadPortraitShowTime() {
            return headPortraitShowTime;
        }

        public int getMessageAreaShow() {
            return messageAreaShow;
        }

        public int getMessageAreaShowType() {
            return messageAreaShowType;
        }

        public String getReversalBeforeUrl() {
            return reversalBeforeUrl;
        }

        /**
         * Returns the list as stored, not a copy, so adding or removing entries through it changes
         * this config.
         */
        public List<ReversalPicUrlsBean> getReversalPicUrls() {
            return reversalPicUrls;
        }

        public int getRollEnd() {
            return rollEnd;
        }

        public int getRollEveryTime() {
            return rollEveryTime;
        }

        public int getRollStart() {
            return rollStart;
        }

        public List<ShowResultsBean> getShowResults() {
            return showResults;
        }

        public void setHeadPortraitHoverUrl(String headPortraitHoverUrl) {
            this.headPortraitHoverUrl = headPortraitHoverUrl;
        }

        public void setHeadPortraitShow(int headPortraitShow) {
            this.headPortraitShow = headPortraitShow;
        }

        public void setHeadPortraitShowTime(int headPortraitShowTime) {
            this.headPortraitShowTime = headPortraitShowTime;
        }

        public void setMessageAreaShow(int messageAreaShow) {
            this.messageAreaShow = messageAreaShow;
        }

        public void setMessageAreaShowType(int messageAreaShowType) {
            this.messageAreaShowType = messageAreaShowType;
        }

        public void setReversalBeforeUrl(String reversalBeforeUrl) {
            this.reversalBeforeUrl = reversalBeforeUrl;
        }

        public void setReversalPicUrls(List<ReversalPicUrlsBean> reversalPicUrls) {
            this.reversalPicUrls = reversalPicUrls;
        }

        public void setRollEnd(int rollEnd) {
            this.rollEnd = rollEnd;
        }

        public void setRollEveryTime(int rollEveryTime) {
            this.rollEveryTime = rollEveryTime;
        }

        public void setRollStart(int rollStart) {
            this.rollStart = rollStart;
        }

        public void setShowResults(List<ShowResultsBean> showResults) {
            this.showResults = showResults;
        }

        /**
         * Unlike the enclosing beans, its fields are private, so only these accessors reach them.
         */
        public static class ReversalPicUrlsBean implements Serializable{
            /**
             * reversalUrl :
             * roll : 0
             */

            private String reversalUrl;
            /**
             * An int that defaults to 0, so an entry with no roll given matches roll 0.
             */
            private int roll;

            public String getReversalUrl() {
                return reversalUrl;
            }

            public int getRoll() {
                return roll;
            }

            public void setReversalUrl(String reversalUrl) {
                this.reversalUrl = reversalUrl;
            }

            public void setRoll(int roll) {
                this.roll = roll;
            }
        }

        /**
         * One result entry. Its roll value lets a result be chosen by matching a roll, and its
         * other fields are text and image addresses.
         */
        public static class ShowResultsBean implements Serializable {
            /**
             * headPortraitShowUrl :
             * msgAreaShowUrl :
             * roll : 0
             * showText :
             */

            private String headPortraitShowUrl;
            private String msgAreaShowUrl;
            /**
             * Defaults to 0 like the roll in ReversalPicUrlsBean. Two entries left unset would
             * share roll 0.
             */
            private int roll;
            private String showText;

            public String getHeadPortraitShowUrl() {
                return headPortraitShowUrl;
            }

            public String getMsgAreaShowUrl() {
                return msgAreaShowUrl;
            }

            public int getRoll() {
                return roll;
            }

            public String getShowText() {
                return showText;
            }

            public void setHeadPortraitShowUrl(String headPortraitShowUrl) {
                this.headPortraitShowUrl = headPortraitShowUrl;
            }

            public void setMsgAreaShowUrl(String msgAreaShowUrl) {
                this.msgAreaShowUrl = msgAreaShowUrl;
            }

            public void setRoll(int roll) {
                this.roll = roll;
            }

            public void setShowText(String showText) {
                this.showText = showText;
            }
        }
    }
}
