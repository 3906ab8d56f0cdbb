/*
 * Turns a status code into a message. Only code 2 has its own text; every other value gets the
 * fallback string.
 */
package com.quatatec.plus.statistic.data2;

public class StatusMessages {
    private static final int STATUS_ORDER_RECEIVED = 2;

    public static String describeStatus(int status) {
        switch (status) {
            case STATUS_ORDER_RECEIVED:
                return "订单已收到，声优会尽快确认";
            default:
                return "不被识别的状态";
        }
    }

}
