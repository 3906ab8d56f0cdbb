/*
 * Callbacks for taps and long presses on a link span, given the link text.
 */
package com.quatatec.plus.statistic.mention;

import android.view.View;

public interface LinkClickListener {

    void onLinkClick(View view, String link);

    void onLinkLongClick(View view, String link);
}
