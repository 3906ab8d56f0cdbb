/*
 * Holds a list of candidate users for a one-click greeting plus the message to send.
 */
package com.cybetra.yami.ui.user.bean;

import java.util.List;

public class OneClickSayHiBean {

    public List<OneClickSayHiItemBean> data;
    public String sendMsg;

    public static class OneClickSayHiItemBean {

        public String fansNum;
        public String nickName;
        public String customerId;
        public String headPortraitUrl;
        public int age;
        public int sex;
        public String cityName;
        /**
         * Starts as true, so every candidate counts as selected until the user unticks it.
         */
        public boolean isChoose = true;
    }
}
