/*
 * Looks up the list, the refresh layout, the empty view and the root container by id and stores
 * them in LuckyRecordDialogFragment's fields. unbind nulls them and refuses a second call. No
 * click listeners are attached here, because the fragment sets its own.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.R;

public class LuckyRecordDialogFragment_ViewBinding implements Unbinder {
    private LuckyRecordDialogFragment target;

    @UiThread
    public LuckyRecordDialogFragment_ViewBinding(LuckyRecordDialogFragment target, View source) {
        this.target = target;

        // Throws with the quoted description if the id is missing or the view has a different
        // type.
        target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmpty'", LinearLayout.class);
        target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LuckyRecordDialogFragment target = this.target;
        // The target is nulled on the first unbind, so a second call hits the check above and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvRecord = null;
        target.mRefresh = null;
        target.mEmpty = null;
        target.mLlRoot = null;
    }
}
