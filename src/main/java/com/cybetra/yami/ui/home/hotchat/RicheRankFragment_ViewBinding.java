/*
 * Binds RicheRankFragment's refresh layout, list and help icon, and wires the help and back icons
 * to separate listener objects that each receive this binding and the fragment. The two clickable
 * views are kept so unbind can detach their listeners after clearing the fragment's fields. A
 * second unbind throws IllegalStateException. The ids come from two different R classes, so each
 * lookup must use the class that defines that id.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RicheRankFragment_ViewBinding implements Unbinder {
    private RicheRankFragment target;
    private View ivHelpView;
    private View ivBackView;


    @androidx.annotation.UiThread
    public RicheRankFragment_ViewBinding(RicheRankFragment target, View source) {
        this.target = target;
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.rv_contain, "field 'recyclerView'", RecyclerView.class);
        View ivHelp = Utils.findRequiredView(source, com.cybetra.yami.R.id.iv_help, "field 'ivHelp' and method 'onViewClick'");
        target.ivHelp = Utils.castView(ivHelp, com.cybetra.yami.R.id.iv_help, "field 'ivHelp'", ImageView.class);
        ivHelpView = ivHelp;
        ivHelp.setOnClickListener(new RicheRankClickListener(this, target));

        // iv_back has no field; only its click is bound, so the binding keeps the view itself in
        // order to detach the listener later.
        View ivBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        ivBackView = ivBack;
        ivBack.setOnClickListener(new RicheRankSecondClickListener(this, target));
    }

    @Override
    public void unbind() {
        RicheRankFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.ivHelp = null;
        // Removing the listeners stops these views from holding the fragment through them once the
        // binding is undone.
        ivHelpView.setOnClickListener(null);
        ivHelpView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
