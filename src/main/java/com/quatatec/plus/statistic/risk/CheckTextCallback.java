package com.quatatec.plus.statistic.risk;

/**
 * Result of a text risk check shown in a dialog.
 */
public interface CheckTextCallback {
    void onDialogDismissed();

    void onRiskCheckFailed(int code, String riskLevel, String msg);
}
