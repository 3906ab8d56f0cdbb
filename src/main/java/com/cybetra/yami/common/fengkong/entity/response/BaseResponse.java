/*
 * A generic risk-check response: status code, message, request id, suggested risk level and score,
 * with the detail typed by T so each check can supply its own detail shape.
 */
package com.cybetra.yami.common.fengkong.entity.response;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {
    /**
     * 请求对应的状态码
     */
    public int code;
    /**
     * 状态码信息，如业务异常信息等
     */
    public String message;

    /**
     * 请求id
     */
    public String requestId;

    /**
     * 检测结果建议
     */
    public String riskLevel;

    /**
     * 风险分数
     */
    public int score;

    /**
     * 结果详情，对结果内容的解释说明
     */
    public T detail;
}
