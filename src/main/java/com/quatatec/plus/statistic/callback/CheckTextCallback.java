package com.quatatec.plus.statistic.callback;

/**
 * Result of a text check.
 */
public interface CheckTextCallback {
    void onSuccess();

    void onFailure(int code, String msg, String originalText);
}
