package com.quatatec.plus.statistic.callback4;

/**
 * @desc 只带有成功状态回调
 */
public interface SuccessCallback {
     /**
     * @param code 状态码
     * @param param 附带参数
     */
    void onSuccess(int code,String param);
}
