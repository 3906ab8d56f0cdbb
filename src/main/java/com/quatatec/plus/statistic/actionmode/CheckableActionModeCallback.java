/*
 * Extends the platform action-mode callback with a notice for each list item whose checked state
 * changes while the mode is active.
 */
package com.quatatec.plus.statistic.actionmode;

import android.os.Build;
import android.view.ActionMode;

import android.annotation.TargetApi;

/**
 * <pre>
 *  类描述：监听 {@link android.widget.ListView#setChoiceMode(int)}是否选中
 * </pre>
 */

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public interface CheckableActionModeCallback extends ActionMode.Callback {
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked);
}
