package com.quatatec.plus.statistic.callback4;

/**
 * @desc 详情回调
 */
public interface DetailCallback {
      /**
     * @param code 状态码
     * @param param1 附带参数
     * @param param2 附带参数
     */
    void onDetail(int code,String param1,String param2);
}
