/*
 * Serializable envelope for a server reply: a return code, a message and a typed payload. The
 * response mappers treat code "000000" as success and pass on only data; any other code becomes an
 * ApiException carrying msg.
 */
package com.android.framework.component.bean;

import java.io.Serializable;

/**
 *
 *自定义jBean
 */


public class BaseResponse<T> implements Serializable {

    private String code;
    /*
    * 结果信息描述
    * */
    private String msg;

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

    public void setErrorMsg(String errorMsg) {
        this.msg = errorMsg;
    }

    public void setReturnCode(String returnCode) {
        this.code = returnCode;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
