package com.quatatec.plus.statistic.callback4;

/**
 * @desc 业务状态回调
 */
public interface StatusCallback {
    /**
     * @param code 状态码
     * @param param 字符串参数
     */
    void onStatus(int code,String param);
}
