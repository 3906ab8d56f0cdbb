/*
 * Binds BanLivePopupView in the ButterKnife pattern. The constructor finds each required view in
 * the popup's content view, casts it, stores it in the popup's package-private field, and gives
 * each clickable view its own listener instance. unbind() reverses this by nulling the popup's
 * fields and detaching every listener. Build it once per content view; a second unbind() throws.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class BanLivePopupView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which is how a second unbind() is detected.
     */
    private BanLivePopupView target;

    /**
     * The clickable views are kept only so that unbind() can remove their listeners later.
     */
    private View action1View;
    private View action2View;
    private View action3View;
    private View action4View;
    private View action5View;
    private View cancelView;

    @UiThread
    public BanLivePopupView_ViewBinding(BanLivePopupView target, View view) {
        this.target = target;

        // The imported R here is com.cybetra.yami.R, while tv_cancel and ll_content are qualified
        // with com.huancai.shuangyu.R, mirroring the popup's @BindView ids.
        target.tvTile = Utils.findRequiredViewAsType(view, R.id.tv_tile, "field 'tvTile'", TextView.class);

        View action1 = Utils.findRequiredView(view, R.id.tv_action_1, "field 'tvAction1' and method 'onViewClicked'");
        target.tvAction1 = Utils.castView(action1, R.id.tv_action_1,  "field 'tvAction1'", TextView.class);
        action1View = action1;
        // Each action view gets a separate listener instance, built with this binding and the
        // target popup.
        action1.setOnClickListener(new BanLivePopupViewClickListener1(this, target));

        View action2 = Utils.findRequiredView(view, R.id.tv_action_2, "field 'tvAction2' and method 'onViewClicked'");
        target.tvAction2 = Utils.castView(action2, R.id.tv_action_2,  "field 'tvAction2'", TextView.class);
        action2View = action2;
        action2.setOnClickListener(new BanLivePopupViewClickListener2(this, target));

        View action3 = Utils.findRequiredView(view, R.id.tv_action_3, "field 'tvAction3' and method 'onViewClicked'");
        target.tvAction3 = Utils.castView(action3, R.id.tv_action_3, "field 'tvAction3'", TextView.class);
        action3View = action3;
        action3.setOnClickListener(new BanLivePopupViewClickListener3(this, target));

        View action4 = Utils.findRequiredView(view, R.id.tv_action_4, "field 'tvAction4' and method 'onViewClicked'");
        target.tvAction4 = Utils.castView(action4, R.id.tv_action_4, "field 'tvAction4'", TextView.class);
        action4View = action4;
        action4.setOnClickListener(new BanLivePopupViewClickListener4(this, target));

        View action5 = Utils.findRequiredView(view, R.id.tv_action_5, "field 'tvAction5' and method 'onViewClicked'");
        target.tvAction5 = Utils.castView(action5, R.id.tv_action_5, "field 'tvAction5'", TextView.class);
        action5View = action5;
        action5.setOnClickListener(new BanLivePopupViewClickListener5(this, target));

        View cancel = Utils.findRequiredView(view, com.huancai.shuangyu.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(cancel, com.huancai.shuangyu.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = cancel;
        cancel.setOnClickListener(new BanLivePopupViewClickListener6(this, target));

        // llContent takes no listener, so no view field is kept for it.
        target.llContent = Utils.findRequiredViewAsType(view, com.huancai.shuangyu.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // this.target is cleared before anything else, so any later call reaches the throw branch.
        BanLivePopupView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvTile = null;
            target.tvAction1 = null;
            target.tvAction2 = null;
            target.tvAction3 = null;
            target.tvAction4 = null;
            target.tvAction5 = null;
            target.tvCancel = null;
            target.llContent = null;

            // Removing the listeners stops the views from holding listener objects that point back
            // to the popup after unbind.
            this.action1View.setOnClickListener(null);
            this.action1View = null;
            this.action2View.setOnClickListener(null);
            this.action2View = null;
            this.action3View.setOnClickListener(null);
            this.action3View = null;
            this.action4View.setOnClickListener(null);
            this.action4View = null;
            this.action5View.setOnClickListener(null);
            this.action5View = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
        }
    }
}
