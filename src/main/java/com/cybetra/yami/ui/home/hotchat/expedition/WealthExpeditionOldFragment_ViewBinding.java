/*
 * Wires the adventure dialog's layout to its fields and click handler. The constructor looks up
 * each required view by id, stores the bound ones into the fragment, and routes clicks on the
 * description, close, reward and send views to onViewClicked through debouncing listeners. Those
 * four clickable views are kept here so unbind can detach their listeners. unbind also nulls every
 * bound field in the fragment and throws if called again.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class WealthExpeditionOldFragment_ViewBinding implements Unbinder {
    private WealthExpeditionOldFragment target;

    private View viewDescText;
    private View viewClose;
    private View viewReward;
    private View viewSend;

    @UiThread
    public WealthExpeditionOldFragment_ViewBinding(final WealthExpeditionOldFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvDescText, "field 'tvDescText' and method 'onViewClicked'");
        target.tvDescText = Utils.castView(view, R.id.tvDescText, "field 'tvDescText'", TextView.class);
        viewDescText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The close view uses the id from com.huancai.shuangyu.R, matching the fragment's
        // annotations; onViewClicked compares against that same id.
        view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, com.huancai.shuangyu.R.id.ivClose, "field 'ivClose'", ImageView.class);
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBonus = Utils.findRequiredViewAsType(source, R.id.tvBonus, "field 'tvBonus'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.wealthList = Utils.findRequiredViewAsType(source, R.id.wealthList, "field 'wealthList'", RecyclerView.class);
        target.flMessageList = Utils.findRequiredViewAsType(source, R.id.flMessageList, "field 'flMessageList'", FrameLayout.class);
        target.mEmptyDataTv = Utils.findRequiredViewAsType(source, R.id.empty_data_tv, "field 'mEmptyDataTv'", TextView.class);
        // No cast is needed because the field is declared as a plain View. As with every lookup
        // here, a missing id throws rather than leaving the field null.
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.recymessage = Utils.findRequiredViewAsType(source, R.id.recymessage, "field 'recymessage'", RecyclerView.class);
        // ivReward and tv_send are click sources only, with no field in the fragment, so only the
        // view reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.ivReward, "method 'onViewClicked'");
        viewReward = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
        viewSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WealthExpeditionOldFragment target = this.target;
        // A second unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDescText = null;
        target.ivClose = null;
        target.tvBonus = null;
        target.tvCount = null;
        target.wealthList = null;
        target.flMessageList = null;
        target.mEmptyDataTv = null;
        target.rootView = null;
        // The detaching below uses the views kept in this object, not the fragment fields just
        // cleared, so the order of the two steps does not matter.
        target.recymessage = null;

        viewDescText.setOnClickListener(null);
        viewDescText = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewReward.setOnClickListener(null);
        viewReward = null;
        viewSend.setOnClickListener(null);
        viewSend = null;
    }
}
