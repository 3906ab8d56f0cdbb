package com.cybetra.yami.ui.live.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

/**
 * Attaches a separate listener class to each of the five clickable views, and each listener sends
 * its click to onViewClicked. The views are kept in fields so unbind can remove the listeners.
 */
public class RichPkTimePopupView_ViewBinding implements Unbinder {
    private RichPkTimePopupView target;

    private View view2131300010;
    private View view2131300011;
    private View view2131300012;
    private View view2131300013;
    private View view2131300032;

    @UiThread
    public RichPkTimePopupView_ViewBinding(final RichPkTimePopupView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the content view. No target field is
        // set, because the popup declares none.
        view = Utils.findRequiredView(source, R.id.tv_menu_1, "method 'onViewClicked'");
        view2131300010 = view;
        view.setOnClickListener(new RichPkMenu1ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_menu_2, "method 'onViewClicked'");
        view2131300011 = view;
        view.setOnClickListener(new RichPkMenu2ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_menu_3, "method 'onViewClicked'");
        view2131300012 = view;
        view.setOnClickListener(new RichPkMenu3ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_menu_4, "method 'onViewClicked'");
        view2131300013 = view;
        view.setOnClickListener(new RichPkMenu4ClickListener(this, target));
        view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_cancel, "method 'onViewClicked'");
        view2131300032 = view;
        view.setOnClickListener(new RichPkCancelClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind works only once. After target is nulled, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Each listener is removed so the views stop reaching the popup through it.
        view2131300010.setOnClickListener(null);
        view2131300010 = null;
        view2131300011.setOnClickListener(null);
        view2131300011 = null;
        view2131300012.setOnClickListener(null);
        view2131300012 = null;
        view2131300013.setOnClickListener(null);
        view2131300013 = null;
        view2131300032.setOnClickListener(null);
        view2131300032 = null;
    }
}
