/*
 * Game start message on the lib_component_common BaseMQBean, whose payload is a ContentBean. The
 * ContentBean holds a create flag, a public gameId, an event code, the game type, a timestamp and
 * a list of GameResult members. Each GameResult holds one member's customer id, head image,
 * nickname, outcome, sex and user numbers.
 */
package com.cybetra.yami.ui.live.model;

import com.quatatec.lib_component_common.base.BaseMQBean;

import java.io.Serializable;
import java.util.List;

/**
 * 开始游戏
 */
public class LiveGameStartMQBean extends BaseMQBean {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested class, so it can be built without an outer LiveGameStartMQBean instance.
     */
    public static class ContentBean implements Serializable {
        private boolean create;
        /**
         * The Unity game room the anchor is taken into when the game starts.
         */
        public String gameId;
        private int event;
        private int gameType;
        /**
         * Null when unset, so check it before iterating.
         */
        private List<GameResult> members;
        private long timestamp;

        public int getEvent() {
            return event;
        }

        public int getGameType() {
            return gameType;
        }

        public List<GameResult> getMembers() {
            return members;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public boolean isCreate() {
            return create;
        }

        public void setCreate(boolean create) {
            this.create = create;
        }

        public void setEvent(int event) {
            this.event = event;
        }

        public void setGameType(int gameType) {
            this.gameType = gameType;
        }

        public void setMembers(List<GameResult> members) {
            this.members = members;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }

    /**
     * Inner non-static class, so creating one with new needs an enclosing LiveGameStartMQBean, as
     * in outer.new GameResult().
     */
    public class GameResult implements Serializable {
        private String customerId;
        private String headPortraitUrl;
        private String nickName;
        private int outcome;

        private int sex;
        /**
         * userId, yangId and userType have getters but no setters here, so code that builds a
         * GameResult by hand cannot set them.
         */
        private long userId;
        private long yangId;
        private int userType;

        public long getUserId() {
            return userId;
        }

        public long getYangId() {
            return yangId;
        }

        public int getUserType() {
            return userType;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getHeadPortraitUrl() {
            return headPortraitUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public int getOutcome() {
            return outcome;
        }

        public int getSex() {
            return sex;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setHeadPortraitUrl(String headPortraitUrl) {
            this.headPortraitUrl = headPortraitUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOutcome(int outcome) {
            this.outcome = outcome;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
    }
}
