/*
 * Generic reply envelope holding a code, a message and a typed data payload; code and msg are read
 * through getReturnCode and getErrorMsg.
 */
package com.cybetra.yami.common.base;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {
    private String code;
    private String msg;
    /**
     * 数据
     */
    public T data;

    public T getData() {
        return data;
    }

    public String getErrorMsg() {
        return msg;
    }

    public String getReturnCode() {
        return code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrorMsg(String msg) {
        this.msg = msg;
    }

    public void setReturnCode(String code) {
        this.code = code;
    }

    /**
     * Prints all three fields, with data rendered by its own toString.
     */
    @Override
    public String toString() {
        return "BaseResponse{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
