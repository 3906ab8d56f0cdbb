/*
 * Runtime exception carrying a server error message, a numeric code and an optional time string;
 * getMessage returns the message stored here instead of Throwable's own. The response mappers
 * build it from a failed response, and CallbackSubscriber reads the code and message back out.
 */
package com.android.framework.component.net.callback;

/**
 * 自定义错误类
 */

public class ApiException extends RuntimeException {
    /**
     * Stays -1 when the message-only constructor is used, as for a response whose return code is
     * empty.
     */
    private int errorCode = -1;

    private String message;

    private String time;
    //自定错误码
    public static final int USER_NOT_EXIST = 100;
    public static final int WRONG_PASSWORD = 101;

    public ApiException(String message) {
        this.message = message;
    }

    /**
     * Overwrites the stored message with fixed text chosen by the code and returns it, so
     * getMessage reflects the new text afterwards.
     */
    private String resolveMessage(int code) {
        switch (code) {
            case USER_NOT_EXIST:
                message = "该用户不存在";
                break;
            case WRONG_PASSWORD:
                message = "";
                break;

            case 1000:
                message = "";
                break;
            default:
                message = "";
        }
        return message;
    }




    public int getCode() {
        return errorCode;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }


    public void setCode(int code) {
        this.errorCode = code;
    }


    public void setTime(String time) {
        this.time = time;
    }

    public ApiException(String message, int code) {
        this.message = message;
        this.errorCode = code;
    }

    public ApiException(String message, int code, String time) {
        this.message = message;
        this.errorCode = code;
        this.time = time;
    }


}
