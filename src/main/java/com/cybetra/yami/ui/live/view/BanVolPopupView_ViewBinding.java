/*
 * Binds BanVolPopupView in the ButterKnife pattern. The constructor looks up the title, the six
 * duration views, cancel and the content layout, and casts and stores each in the popup's fields.
 * Every clickable view gets its own listener instance, built with this binding and the popup.
 * unbind() nulls the popup's fields and detaches each listener, and it may run only once.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class BanVolPopupView_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind(), which makes a second call throw.
     */
    private BanVolPopupView target;

    /**
     * One field per clickable view, kept only so that unbind() can remove its listener.
     */
    private View day30View;
    private View day7View;
    private View day1View;
    private View h1View;
    private View m5View;
    private View m1View;
    private View cancelView;

    @UiThread
    public BanVolPopupView_ViewBinding(BanVolPopupView target, View view) {
        this.target = target;

        // tv_title, tv_cancel and ll_content come from the imported com.huancai.shuangyu.R, and
        // the duration ids from com.cybetra.yami.R, matching the popup's @BindView annotations.
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);

        // The lookup order has no effect on behaviour, because each listener is attached to its
        // own view.
        View day30 = Utils.findRequiredView(view, com.cybetra.yami.R.id.tv_day30, "field 'tvDay30' and method 'onViewClicked'");
        target.tvDay30 = Utils.castView(day30, com.cybetra.yami.R.id.tv_day30, "field 'tvDay30'", TextView.class);
        day30View = day30;
        day30.setOnClickListener(new BanVolPopupViewClickListener(this, target));

        View day7 = Utils.findRequiredView(view, com.cybetra.yami.R.id.tv_day7, "field 'tvDay7' and method 'onViewClicked'");
        target.tvDay7 = Utils.castView(day7, com.cybetra.yami.R.id.tv_day7, "field 'tvDay7'", TextView.class);
        day7View = day7;
        day7.setOnClickListener(new BanVolClickOne(this, target));

        View day1 = Utils.findRequiredView(view, com.cybetra.yami.R.id.tv_day1, "field 'tvDay1' and method 'onViewClicked'");
        target.tvDay1 = Utils.castView(day1, com.cybetra.yami.R.id.tv_day1, "field 'tvDay1'", TextView.class);
        day1View = day1;
        day1.setOnClickListener(new BanVolClickTwo(this, target));

        View h1 = Utils.findRequiredView(view, com.cybetra.yami.R.id.tv_h1, "field 'tvH1' and method 'onViewClicked'");
        target.tvH1 = Utils.castView(h1, com.cybetra.yami.R.id.tv_h1, "field 'tvH1'", TextView.class);
        h1View = h1;
        h1.setOnClickListener(new BanVolClickThree(this, target));

        View m5 = Utils.findRequiredView(view, com.cybetra.yami.R.id.tv_m5, "field 'tvM5' and method 'onViewClicked'");
        target.tvM5 = Utils.castView(m5, com.cybetra.yami.R.id.tv_m5, "field 'tvM5'", TextView.class);
        m5View = m5;
        m5.setOnClickListener(new BanVolClickFour(this, target));

        View m1 = Utils.findRequiredView(view, com.cybetra.yami.R.id.tv_m1, "field 'tvM1' and method 'onViewClicked'");
        target.tvM1 = Utils.castView(m1, com.cybetra.yami.R.id.tv_m1, "field 'tvM1'", TextView.class);
        m1View = m1;
        m1.setOnClickListener(new BanVolPopupFirstClickListener(this, target));

        View cancel = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(cancel, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = cancel;
        cancel.setOnClickListener(new BanVolPopupSecondClickListener(this, target));

        // No listener is attached here, so no view field is kept for llContent.
        target.llContent = Utils.findRequiredViewAsType(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BanVolPopupView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first means that a repeated unbind() is caught by the check above.
            this.target = null;
            target.tvTitle = null;
            target.tvDay30 = null;
            target.tvDay7 = null;
            target.tvDay1 = null;
            target.tvH1 = null;
            target.tvM5 = null;
            target.tvM1 = null;
            target.tvCancel = null;
            target.llContent = null;

            // Detaching the listeners leaves no listener on these views that still refers to the
            // popup.
            this.day30View.setOnClickListener(null);
            this.day30View = null;
            this.day7View.setOnClickListener(null);
            this.day7View = null;
            this.day1View.setOnClickListener(null);
            this.day1View = null;
            this.h1View.setOnClickListener(null);
            this.h1View = null;
            this.m5View.setOnClickListener(null);
            this.m5View = null;
            this.m1View.setOnClickListener(null);
            this.m1View = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
        }
    }
}
