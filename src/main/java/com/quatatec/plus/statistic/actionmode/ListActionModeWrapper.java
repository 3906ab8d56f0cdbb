/*
 * Sits between an AbsHListView and a business-layer CheckableActionModeCallback during
 * multi-select action mode. Each callback is forwarded to the business callback, and the wrapper
 * does list housekeeping around it. Long clicks are turned off once the mode is created and back
 * on when it is destroyed, and the mode finishes itself when nothing is left checked.
 */
package com.quatatec.plus.statistic.actionmode;

import android.os.Build;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import android.annotation.TargetApi;
import com.cybetra.yami.common.widget.hlistview.AbsHListView;

/**
 * <pre>
 *  类描述：对 {@link CheckableActionModeCallback} 的封装,用于业务层来回复写{@link ActionMode.Callback}
 * </pre>
 */
public class ListActionModeWrapper implements CheckableActionModeCallback {
    private AbsHListView listView;
    private CheckableActionModeCallback callback;

    public ListActionModeWrapper(AbsHListView listView) {
        this.listView = listView;
    }

    /**
     * 必须设置回调,不设置回调没有意义
     */
    public void setCallback(CheckableActionModeCallback callback) {
        // Every forwarding method dereferences this field, so it must be set before the action
        // mode starts; hasCallback lets callers check first.
        this.callback = callback;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

        return callback.onActionItemClicked(mode, item);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {

        boolean ret = callback.onCreateActionMode(mode, menu);
        // Long clicks are disabled only when the business layer accepts the mode; a refused mode
        // leaves the list unchanged.
        if (ret) {
            listView.setLongClickable(false);
        }

        return ret;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        callback.onDestroyActionMode(mode);

        // Drops the list's reference to the finished mode, clears all checks and requests a fresh
        // layout before long clicks are restored.
        listView.choiceActionMode = null;

        listView.clearChoices();
        listView.dataChanged = true;

        listView.rememberSyncState();
        listView.requestLayout();

        listView.setLongClickable(true);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {

        // 回调给业务层
        callback.onItemCheckedStateChanged(mode, position, id, checked);


        // Runs after the business callback has seen the change, so unchecking the last item (count
        // going from 1 to 0) finishes the mode.
        if(listView.getCheckedItemCount() == 0) {
            mode.finish();
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {

        return callback.onPrepareActionMode(mode, menu);
    }


    /**
     * 是否拥有业务层callback
     */
    public boolean hasCallback() {
        return callback != null;
    }


}
