// Stand-in for the ChinaUMS unified pay plugin (com.chinaums.pppay, not served; billing): its plugin (UnifyPayPlugin) under the renamed name e.
// Billing answers unpaid: every request ends in a result code other than "0000". Only a test's own call to
// setResultForTest can make it answer otherwise.
package com.chinaums.pppay.unify;

import android.content.Context;

public class e {
    static final String UNPAID_CODE = "1000";

    private static e instance;
    private static String testResultCode;
    private static String testResultInfo;
    private d listener;

    public static synchronized e a(Context context) {
        if (instance == null) {
            instance = new e();
        }
        return instance;
    }

    /** For tests only: the result the next requests answer. */
    public static void setResultForTest(String resultCode, String resultInfo) {
        testResultCode = resultCode;
        testResultInfo = resultInfo;
    }

    public void a(d listener) {
        this.listener = listener;
    }

    public void a(f request) {
        if (listener == null) {
            return;
        }
        if (testResultCode != null) {
            listener.a(testResultCode, testResultInfo);
        } else {
            listener.a(UNPAID_CODE, "payment is not available");
        }
    }
}
