/*
 * Connects a HomeToutiaoView to its inflated layout. The constructor finds nine required views by
 * id in the source, casts each to the type of its field, and stores them on the target. rl_toutiao
 * also gets a HeadLineClickListener built from this binding and the target. unbind() undoes both
 * steps once and throws if called again.
 */
package com.cybetra.yami.ui.home.widget.toutiao;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gcssloop.widget.RCImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;

public class HomeToutiaoView_ViewBinding implements Unbinder {
    private HomeToutiaoView target;

    /**
     * Kept apart from target.mRlToutiao so the click listener can still be detached after the
     * target's fields are nulled.
     */
    private View viewRlToutiao;

    @UiThread
    public HomeToutiaoView_ViewBinding(HomeToutiaoView target) {
        // The target serves as its own source, which fits a view that inflates its layout into
        // itself before binding.
        this(target, target);
    }

    @UiThread
    public HomeToutiaoView_ViewBinding(final HomeToutiaoView target, View source) {
        this.target = target;

        View view;
        // rl_toutiao is looked up once as a plain View because both the field and the click
        // listener need it; a missing id throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.rl_toutiao, "field 'mRlToutiao' and method 'onClick'");
        target.mRlToutiao = Utils.castView(view, R.id.rl_toutiao, "field 'mRlToutiao'", RelativeLayout.class);
        viewRlToutiao = view;
        view.setOnClickListener(new HeadLineClickListener(this, target));
        target.mIvTtAvatar = Utils.findRequiredViewAsType(source, R.id.iv_tt_avatar, "field 'mIvTtAvatar'", DynamicImageView.class);
        // Each lookup fails immediately if the id is absent or the view's class does not match the
        // requested type.
        target.ivRichestAnchorHeader = Utils.findRequiredViewAsType(source, R.id.iv_richest_anchor_header, "field 'ivRichestAnchorHeader'", DynamicImageView.class);
        target.richest_con = Utils.findRequiredViewAsType(source, R.id.richest_con, "field 'richest_con'", ConstraintLayout.class);
        target.headLine_con = Utils.findRequiredViewAsType(source, R.id.headLine_con, "field 'headLine_con'", ConstraintLayout.class);
        target.headLineName = Utils.findRequiredViewAsType(source, R.id.headLineName, "field 'headLineName'", TextView.class);
        target.richestName = Utils.findRequiredViewAsType(source, R.id.richestName, "field 'richestName'", TextView.class);
        target.iv_anchor_header = Utils.findRequiredViewAsType(source, R.id.iv_anchor_header, "field 'iv_anchor_header'", RCImageView.class);
        target.richestBgUrl = Utils.findRequiredViewAsType(source, R.id.richestBgUrl, "field 'richestBgUrl'", RCImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeToutiaoView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any second unbind() fail on the check above.
        this.target = null;

        target.mRlToutiao = null;
        target.mIvTtAvatar = null;
        target.ivRichestAnchorHeader = null;
        target.richest_con = null;
        target.headLine_con = null;
        target.headLineName = null;
        target.richestName = null;
        target.iv_anchor_header = null;
        target.richestBgUrl = null;

        // The listener is removed through the saved reference because target.mRlToutiao was nulled
        // just above.
        viewRlToutiao.setOnClickListener(null);
        viewRlToutiao = null;
    }
}
