/*
 * Request body for a text risk check. It is BaseParameter plus a TextData block holding the text
 * itself and context about the session, the sender, the receiver and the device. Every field is a
 * public String, set directly.
 */
package com.cybetra.yami.common.fengkong.entity.request;

import java.io.Serializable;

public class TextParameter extends BaseParameter {

   /**
    * TextData implements Serializable so that serializing the whole request does not fail on this
    * field.
    */
   public TextData data;


    /**
     * Its type field is the type of user who started the session, which is separate from the
     * detection type in BaseParameter.type. The level and type fields are Strings, not numbers.
     */
    public static class TextData implements Serializable{


        /*****  以下为部分字段取值说明 *****/
        /**
         * 文本值
         */
        public String text;
        /**
         * 会话记录id
         */
        public String btId;
        /**
         * 昵称OCR
         */
        public String nickocr;
        /**
         * imei
         */
        public String imei;
        /**
         * 渠道id
         */
        public String channel;
        /**
         * 标题
         */
        public String title;
        /**
         * 发起会话的用户类型
         */
        public String type;
        /**
         * 备注名/群名称
         */
        public String relationship;
        /**
         * 手机号
         */
        public String phone;
        /**
         * 设备id
         */
        public String deviceId;
        /**
         * 机器设备、广告码
         */
        public String idfa;
        /**
         * 机器设备
         */
        public String idfv;
        /**
         * 角色
         */
        public String role;
        /**
         * 房间号
         */
        public String room;
        /**
         * 请求ip
         */
        public String ip;
        /**
         * 场景
         */
        public String topic;
        /**
         * 级别，用于传递用户级别信息
         */
        public String level;
        /**
         * 接收者的tokenid
         */
        public String receiveTokenId;
        /**
         * 用户自己的tokenid
         */
        public String tokenId;
        /**
         * 发起会话的用户昵称
         */
        public String nickname;
        /**
         * mac
         */
        public String mac;
    }

}
