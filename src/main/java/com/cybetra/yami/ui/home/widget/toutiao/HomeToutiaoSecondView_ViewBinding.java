/*
 * Connects a HomeToutiaoSecondView to its layout. The constructor looks up six required views by
 * id in the source view, stores each into the target's matching field, and attaches a
 * SecondViewClickListener to the rl_toutiao view. unbind() undoes both steps and works once per
 * binding; a second call throws because the target reference is already null.
 */
package com.cybetra.yami.ui.home.widget.toutiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;

public class HomeToutiaoSecondView_ViewBinding implements Unbinder {
    private HomeToutiaoSecondView target;

    /**
     * Kept apart from target.mRlToutiao so unbind() can still detach the click listener after the
     * target's fields are cleared.
     */
    private View viewRlToutiao;

    @UiThread
    public HomeToutiaoSecondView_ViewBinding(HomeToutiaoSecondView target) {
        // Uses the target itself as the view tree to search, for a target that has already
        // inflated its layout into itself.
        this(target, target);
    }

    @UiThread
    public HomeToutiaoSecondView_ViewBinding(final HomeToutiaoSecondView target, View source) {
        this.target = target;

        View view;
        // rl_toutiao is fetched as a plain View first because it serves both the field and the
        // click listener; if the id is missing, the lookup throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.rl_toutiao, "field 'mRlToutiao' and method 'onClick'");
        target.mRlToutiao = Utils.castView(view, R.id.rl_toutiao, "field 'mRlToutiao'", RelativeLayout.class);
        viewRlToutiao = view;
        view.setOnClickListener(new SecondViewClickListener(this, target));
        target.mIvTtAvatar = Utils.findRequiredViewAsType(source, R.id.iv_tt_avatar, "field 'mIvTtAvatar'", DynamicImageView.class);
        target.mIvTtLabel = Utils.findRequiredViewAsType(source, R.id.iv_tt_label, "field 'mIvTtLabel'", ImageView.class);
        target.mTtTextView = Utils.findRequiredViewAsType(source, R.id.tv_tt_content, "field 'mTtTextView'", TextView.class);
        target.mRlTtContent = Utils.findRequiredViewAsType(source, R.id.rl_tt_content, "field 'mRlTtContent'", LinearLayout.class);
        target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeToutiaoSecondView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any later unbind() fail on the check above rather than
        // clear twice.
        this.target = null;

        target.mRlToutiao = null;
        target.mIvTtAvatar = null;
        target.mIvTtLabel = null;
        target.mTtTextView = null;
        target.mRlTtContent = null;
        target.mRlContent = null;

        viewRlToutiao.setOnClickListener(null);
        viewRlToutiao = null;
    }
}
