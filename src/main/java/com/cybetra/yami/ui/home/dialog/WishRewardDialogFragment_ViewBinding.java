/*
 * Binds the reward dialog's views from an inflated layout to the fragment's fields, and later
 * clears them. The constructor runs `Utils.findRequiredViewAsType` once per field. Each lookup
 * casts the view to the field's type and fails with an exception when the ID is absent from
 * `source`. `unbind` reverses this once: it nulls the stored target and every field that the
 * constructor set.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class WishRewardDialogFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until `unbind`; a null here means the bindings are already cleared.
     */
    private WishRewardDialogFragment target;

    @UiThread
    public WishRewardDialogFragment_ViewBinding(WishRewardDialogFragment target, View source) {
        this.target = target;


        // Each ID must exist in the layout `source` was inflated from, or construction stops at
        // the first missing view.
        target.mClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mClose'", ImageView.class);
        target.mSure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'mSure'", TextView.class);


        // The IDs come from three R classes (`com.huancai.shuangyu`, `com.cybetra.yami`,
        // `cn.udesk`), so each must resolve to a view in this same layout.
        target.wish_reward_bg = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.wish_reward_bg, "field 'wish_reward_bg'", ImageView.class);

        target.mTitle = Utils.findRequiredViewAsType(source, cn.udesk.R.id.title, "field 'mTitle'", TextView.class);
        target.lay_has_reward = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.lay_has_reward, "field 'lay_has_reward'", LinearLayout.class);
        target.mTitle2 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.title2, "field 'mTitle2'", TextView.class);
        target.mImage = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.image, "field 'mImage'", ImageView.class);
        target.mIcon = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.icon, "field 'mIcon'", ImageView.class);
        target.mRewardName = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.reward_name, "field 'mRewardName'", TextView.class);
        target.mTips = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tips, "field 'mTips'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WishRewardDialogFragment target = this.target;
        // A second `unbind` call fails here instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields so this binding keeps no reference to the
        // fragment.
        this.target = null;

        target.mClose = null;
        target.mSure = null;

        target.wish_reward_bg=null;
        target.mTitle = null;
        target.lay_has_reward = null;

        target.mTitle2 = null;
        target.mImage = null;
        target.mIcon = null;
        target.mRewardName = null;
        target.mTips = null;
        target.mName = null;
    }
}
