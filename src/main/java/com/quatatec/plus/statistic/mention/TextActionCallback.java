/*
 * Callback pair reporting whether a text action was selected or cancelled.
 */
package com.quatatec.plus.statistic.mention;

public interface TextActionCallback {

    void onSelected();

    void onCancelled();
}
