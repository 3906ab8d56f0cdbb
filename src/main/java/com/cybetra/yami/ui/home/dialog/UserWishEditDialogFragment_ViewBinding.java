/*
 * Connects the wish-list dialog's view fields to its inflated layout. The constructor looks up
 * each view by id and casts it to the field's type, failing if a view is missing or of the wrong
 * type. unbind nulls every field and may run only once: the target reference is cleared first, so
 * a second call throws IllegalStateException.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class UserWishEditDialogFragment_ViewBinding implements Unbinder {
    private UserWishEditDialogFragment target;

    @UiThread
    public UserWishEditDialogFragment_ViewBinding(UserWishEditDialogFragment target, View view) {
        this.target = target;

        // Each lookup is required, so a layout lacking one of these ids fails here rather than
        // leaving a null field.
        target.mRecycleView = Utils.findRequiredViewAsType(view, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
        target.mHeads = Utils.findRequiredViewAsType(view, com.cybetra.yami.R.id.heads, "field 'mHeads'", RecyclerView.class);
        target.mTips = Utils.findRequiredViewAsType(view, com.cybetra.yami.R.id.tips, "field 'mTips'", ImageView.class);
        target.mLeftImg = Utils.findRequiredViewAsType(view, com.cybetra.yami.R.id.left_img, "field 'mLeftImg'", ImageView.class);
        target.mRightImg = Utils.findRequiredViewAsType(view, com.cybetra.yami.R.id.right_img, "field 'mRightImg'", ImageView.class);
        target.mLeftImg2 = Utils.findRequiredViewAsType(view, com.cybetra.yami.R.id.left_img2, "field 'mLeftImg2'", ImageView.class);
        target.mRightImg2 = Utils.findRequiredViewAsType(view, com.cybetra.yami.R.id.right_img2, "field 'mRightImg2'", ImageView.class);
        target.mFinishCount = Utils.findRequiredViewAsType(view, com.cybetra.yami.R.id.finishCount, "field 'mFinishCount'", TextView.class);
        target.mLayFinishCount = Utils.findRequiredViewAsType(view, com.cybetra.yami.R.id.layFinishCount, "field 'mLayFinishCount'", LinearLayout.class);

        target.mTitle = Utils.findRequiredViewAsType(view, cn.udesk.R.id.title, "field 'mTitle'", TextView.class);
        target.mSetWish = Utils.findRequiredViewAsType(view, com.cybetra.yami.R.id.setWish, "field 'mSetWish'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserWishEditDialogFragment target = this.target;
        // The check comes before the target is cleared, which is what makes a repeated unbind
        // throw instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycleView = null;
        target.mHeads = null;
        target.mTips = null;
        target.mLeftImg = null;
        target.mRightImg = null;
        target.mLeftImg2 = null;
        target.mRightImg2 = null;
        target.mFinishCount = null;
        // Nulling this field is what lets onWishLoaded in the dialog detect that the views are
        // gone and return early.
        target.mLayFinishCount = null;

        target.mTitle = null;
        target.mSetWish = null;
    }
}
