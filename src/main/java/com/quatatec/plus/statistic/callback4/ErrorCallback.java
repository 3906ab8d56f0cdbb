package com.quatatec.plus.statistic.callback4;

/**
 * @desc 带有Error带有两个参数的参数
 */
public interface ErrorCallback {
    
    /**
     *
     * @param code 状态码，在此接口可表示具体错误码
     * @param param1 参数
     * @param param2 参数
     */
    void onError(int code,int param1,String param2);
}
