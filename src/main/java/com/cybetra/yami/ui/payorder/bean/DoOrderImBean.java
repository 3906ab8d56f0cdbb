/*
 * Result of an order request. It holds retCode, msg, orderId and downLoadStr as Strings, plus two
 * nested records, custDvVO and dvCustVO, that share the same field names. DoOrderResult has the
 * same four Strings without the nested records.
 */
package com.cybetra.yami.ui.payorder.bean;

public class DoOrderImBean {
    public CustDvVOBean custDvVO;
    public String downLoadStr;
    public DvCustVOBean dvCustVO;
    public String msg;
    public String orderId;
    public String retCode;

    /**
     * Fields are private behind getters and setters, and fromId, orderId and toId are longs here.
     */
    public static class CustDvVOBean {
        private long fromId;
        private String headPortraitUrl;
        private String nickName;
        private long orderId;
        private String orderMsg;
        private int status;
        private long toId;

        public long getFromId() {
            return this.fromId;
        }

        public String getHeadPortraitUrl() {
            return this.headPortraitUrl;
        }

        public String getNickName() {
            return this.nickName;
        }

        public long getOrderId() {
            return this.orderId;
        }

        public String getOrderMsg() {
            return this.orderMsg;
        }

        public int getStatus() {
            return this.status;
        }

        public long getToId() {
            return this.toId;
        }

        public void setFromId(long fromId) {
            this.fromId = fromId;
        }

        public void setHeadPortraitUrl(String headPortraitUrl) {
            this.headPortraitUrl = headPortraitUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public void setOrderMsg(String orderMsg) {
            this.orderMsg = orderMsg;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setToId(long toId) {
            this.toId = toId;
        }
    }

    /**
     * Same field names as CustDvVOBean, but the fields are public and fromId, orderId and toId are
     * Strings. Moving values between the two classes needs a conversion.
     */
    public static class DvCustVOBean {
        public String fromId;
        public String headPortraitUrl;
        public String nickName;
        public String orderId;
        public String orderMsg;
        public int status;
        public String toId;
    }

    /**
     * Accessors exist only for custDvVO, dvCustVO and retCode. downLoadStr, msg and orderId are
     * read as public fields.
     */
    public CustDvVOBean getCustDvVO() {
        return this.custDvVO;
    }

    public DvCustVOBean getDvCustVO() {
        return this.dvCustVO;
    }

    public String getRetCode() {
        return this.retCode;
    }

    public void setCustDvVO(CustDvVOBean custDvVO) {
        this.custDvVO = custDvVO;
    }

    public void setDvCustVO(DvCustVOBean dvCustVO) {
        this.dvCustVO = dvCustVO;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }
}
