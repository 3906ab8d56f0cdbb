/*
 * Unchecked exception carrying a message, an error code that stays -1 unless given or set, and an
 * optional time text set afterwards.
 */
package com.cybetra.yami.common.http;

public class ApiException extends RuntimeException {
    private int errorCode = -1;
    private String message;
    private String time;

    public ApiException(String message) {
        this.message = message;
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

    public void setCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public ApiException(String message, int errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }
}
