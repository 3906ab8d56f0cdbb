/*
 * Carries one page of medal records: a count, a page number and a list of ListBean entries, each
 * describing one medal with its anchor, intimacy figures and a nested list of TaskBean progress
 * items. All three types are plain holders whose getters return exactly what the matching setters
 * stored, with no validation, copying or derived values, so a reader gets null for any reference
 * never set and 0 or false for any primitive never set.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class MedalListBean extends BaseBean {
    /**
     * Stored on its own and never computed from medals, so it need not match getList().size(); a
     * caller that wants the number of entries should read the list.
     */
    private int count;
    /**
     * The field is named medals but its accessors are getList and setList, so a mapper that works
     * by field name sees the key medals while one that works by accessor sees list; renaming
     * either side changes which key is read.
     */
    private List<ListBean> medals;
    private int pageNo;

    public int getCount() {
        return this.count;
    }

    /**
     * Hands back the stored list reference, so edits through it change this bean; it is null, not
     * empty, when setList was never called.
     */
    public List<ListBean> getList() {
        return this.medals;
    }

    public int getPageNo() {
        return this.pageNo;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<ListBean> medals) {
        this.medals = medals;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * Declared static, so entries can be built without a MedalListBean instance and hold no
     * reference to one.
     */
    public static class ListBean {
        private String anchorAvatar;
        private String anchorCustomerId;
        private String anchorNickname;
        private int code;
        /**
         * currentLevelIntimacyValue, intimacyValue and todayIntimacyValue are strings, so any
         * comparison or sum needs them parsed first, and a null or non-numeric value must be
         * handled by the caller at that point.
         */
        private String currentLevelIntimacyValue;
        private String intimacyValue;
        /**
         * A boolean named isWear whose accessors are isIsWear and setIsWear; it reads false until
         * set.
         */
        private boolean isWear;
        private int level;
        private String medalId;
        private String medalUrl;
        private String name;
        private String roomId;
        /**
         * Held as tasks but exposed through getTask and setTask, the same split between field name
         * and accessor name as medals and getList.
         */
        private List<TaskBean> tasks;
        private String todayIntimacyValue;
        private int userState;

        /**
         * Also static; maxValue and value are strings, so measuring progress such as value against
         * maxValue requires parsing both.
         */
        public static class TaskBean {
            private String maxValue;
            private String name;
            private String type;
            private String value;

            public String getMaxValue() {
                return this.maxValue;
            }

            public String getName() {
                return this.name;
            }

            public String getType() {
                return this.type;
            }

            public String getValue() {
                return this.value;
            }

            public void setMaxValue(String maxValue) {
                this.maxValue = maxValue;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public String getAnchorAvatar() {
            return this.anchorAvatar;
        }

        public String getAnchorCustomerId() {
            return this.anchorCustomerId;
        }

        public String getAnchorNickname() {
            return this.anchorNickname;
        }

        public int getCode() {
            return this.code;
        }

        public String getCurrentLevelIntimacyValue() {
            return this.currentLevelIntimacyValue;
        }

        public String getIntimacyValue() {
            return this.intimacyValue;
        }

        public int getLevel() {
            return this.level;
        }

        public String getMedalId() {
            return this.medalId;
        }

        public String getMedalUrl() {
            return this.medalUrl;
        }

        public String getName() {
            return this.name;
        }

        public String getRoomId() {
            return this.roomId;
        }

        public List<TaskBean> getTask() {
            return this.tasks;
        }

        public String getTodayIntimacyValue() {
            return this.todayIntimacyValue;
        }

        public int getUserState() {
            return this.userState;
        }

        public boolean isIsWear() {
            return this.isWear;
        }

        public void setAnchorAvatar(String anchorAvatar) {
            this.anchorAvatar = anchorAvatar;
        }

        public void setAnchorCustomerId(String anchorCustomerId) {
            this.anchorCustomerId = anchorCustomerId;
        }

        public void setAnchorNickname(String anchorNickname) {
            this.anchorNickname = anchorNickname;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setCurrentLevelIntimacyValue(String currentLevelIntimacyValue) {
            this.currentLevelIntimacyValue = currentLevelIntimacyValue;
        }

        public void setIntimacyValue(String intimacyValue) {
            this.intimacyValue = intimacyValue;
        }

        public void setIsWear(boolean isWear) {
            this.isWear = isWear;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setMedalId(String medalId) {
            this.medalId = medalId;
        }

        public void setMedalUrl(String medalUrl) {
            this.medalUrl = medalUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setTask(List<TaskBean> tasks) {
            this.tasks = tasks;
        }

        public void setTodayIntimacyValue(String todayIntimacyValue) {
            this.todayIntimacyValue = todayIntimacyValue;
        }

        public void setUserState(int userState) {
            this.userState = userState;
        }
    }
}
