package com.quatatec.plus.statistic.callback4;

/**
 * @desc 只带有取消状态回调
 */
public interface CancelCallback {
    /**
     * @param code 状态码
     * @param param 附带参数
     */
    void onCancel(int code,String param);
}
