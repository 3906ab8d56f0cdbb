package com.quatatec.plus.statistic.callback4;

/**
 * @desc 只带有失败状态回调
 */
public interface FailureCallback {
      /**
     * @param code 状态码，在此接口可表示具体错误码
     * @param param 附带参数
     */
    void onFailure(int code,String param);
}
