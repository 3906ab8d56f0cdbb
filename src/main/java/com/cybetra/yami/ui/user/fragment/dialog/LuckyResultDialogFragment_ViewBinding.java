/*
 * Looks up the result grid, the confirm image and the root container by id and stores them in
 * LuckyResultDialogFragment's fields. unbind nulls them and throws if called a second time.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class LuckyResultDialogFragment_ViewBinding implements Unbinder {
    private LuckyResultDialogFragment target;

    @UiThread
    public LuckyResultDialogFragment_ViewBinding(LuckyResultDialogFragment target, View source) {
        this.target = target;

        // Throws with the quoted description if the layout lacks the id or the view has a
        // different type; the fragment sets all click handling itself.
        target.mRvLuckyResult = Utils.findRequiredViewAsType(source, R.id.rv_lucky_result, "field 'mRvLuckyResult'", RecyclerView.class);
        target.mIvConfirm = Utils.findRequiredViewAsType(source, R.id.iv_confirm, "field 'mIvConfirm'", ImageView.class);
        target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LuckyResultDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvLuckyResult = null;
        target.mIvConfirm = null;
        target.mRlRoot = null;
    }
}
