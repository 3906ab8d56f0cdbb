/*
 * Copies the two known keys out of the SDK's result map into fields that are read through getters.
 */
package com.quatatec.plus.statistic.pay;

import java.util.Map;

/**
 * The result the payment SDK hands back: its status code and result text.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    /**
     * A null map leaves both fields null, and keys other than the two are ignored.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if ("resultStatus".equals(entry.getKey())) {
                resultStatus = entry.getValue();
            } else if ("result".equals(entry.getKey())) {
                result = entry.getValue();
            }
        }
    }

    /**
     * Returns null when the map lacked this key.
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
