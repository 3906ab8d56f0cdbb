package com.quatatec.plus.statistic.callback;

/**
 * Told when the recharge dialog closes, and whether the payment went through.
 */
public interface RechargeCallback {
    void onDialogDismiss(boolean paidSuccess);
}
