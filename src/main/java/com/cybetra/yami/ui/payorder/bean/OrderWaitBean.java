/*
 * Holds order, service and skill ids and a skill name as Strings, an int orderStatus, and two
 * nested records, custDvVO and dvCustVO.
 */
package com.cybetra.yami.ui.payorder.bean;

public class OrderWaitBean {
    public CustDvVOBean custDvVO;
    public DvCustVOBean dvCustVO;
    public String orderId;
    public int orderStatus;
    public String serviceId;
    public String skillItemId;
    public String skillName;

    /**
     * Both nested classes here have the same public fields with long ids.
     * DoOrderImBean.DvCustVOBean instead keeps its ids as Strings.
     */
    public static class DvCustVOBean {
        public long fromId;
        public String headPortraitUrl;
        public String nickName;
        public long orderId;
        public String orderMsg;
        public int status;
        public long toId;
    }

    public static class CustDvVOBean {
        public long fromId;
        public String headPortraitUrl;
        public String nickName;
        public long orderId;
        public String orderMsg;
        public int status;
        public long toId;
    }
}
