/*
 * Four String fields: retCode, msg, orderId and downLoadStr.
 */
package com.cybetra.yami.ui.payorder.bean;

public class DoOrderResult {
    public String downLoadStr;
    public String msg;
    public String orderId;
    public String retCode;
}
