/*
 * Carries the outcome of a red-packet claim: a result code and message, the send type, the current
 * user's own claim in myReceiveVO, and a list of claim entries whose nested type has the same
 * field names.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * 描述: 领取红包信息的Bean
 */

public class ReceiveRedpInfoBean extends BaseBean {

    /**
     * resultCode : 200
     * resultMsg : null
     * sendType : 0 0-下载指定客户端领取 1-直播间房间普通红包领取 2-直播间房间专属红包领取
     */

    public int resultCode;
    public String resultMsg;
    public int sendType;
    public MyReceiveVOBean myReceiveVO;
    public List<ReceiveListBean> receiveList;


    public static class MyReceiveVOBean extends BaseBean{
        public String customerId;
        public String nickName;
        public String headPortraitUrl;
        public int amount;
        public long receiveTime;
        //以下为专属红包字段
        public String sendId;
        public String sendNickName;
        public String sendHeadPortraitUrl;
    }

    public static class ReceiveListBean extends BaseBean{
        public String customerId;
        public String nickName;
        public String headPortraitUrl;
        /**
         * Unlike MyReceiveVOBean, this type holds amount as a String, so moving an amount between
         * the two records needs parsing or formatting.
         */
        public String amount;
        public long receiveTime;
        //以下为专属红包字段
        public String sendId;
        public String sendNickName;
        public String sendHeadPortraitUrl;
    }
}
