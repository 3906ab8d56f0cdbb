/*
 * Holds an order event as private fields with getter and setter pairs, unlike the BaseBean
 * subclasses in this package. clsType, status and content sit at the top level, and the order
 * details sit in the nested ContentExtraBean. The top-level status and the nested status are
 * separate fields, and nothing here keeps them in step.
 */
package com.cybetra.yami.ui.msg.bean;

public class EvOrderBean {

    private String clsType;
    private ContentExtraBean contentExtra;
    private int status;
    private String content;

    public String getClsType() {
        return clsType;
    }

    public void setClsType(String clsType) {
        this.clsType = clsType;
    }

    public ContentExtraBean getContentExtra() {
        return contentExtra;
    }

    public void setContentExtra(ContentExtraBean contentExtra) {
        this.contentExtra = contentExtra;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Order details carried under contentExtra: a description, the order id as a string, and its
     * own int status.
     */
    public static class ContentExtraBean {

        private String orderDesc;
        private String orderId;
        private int status;

        public String getOrderDesc() {
            return orderDesc;
        }

        public void setOrderDesc(String orderDesc) {
            this.orderDesc = orderDesc;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
