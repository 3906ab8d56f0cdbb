/*
 * ButterKnife binding for EggGameBuyHammerFragment. The constructor looks up the five annotated
 * views in the inflated layout and fails if any is missing. It then attaches one click listener
 * each to tv_buy, img_close, img_delete and img_add; their description strings name onViewClicked
 * as the target. unbind undoes all of this exactly once: it nulls the fragment's fields and
 * removes the listeners, and a second call throws.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.view.view.LastInputEditText;

public class EggGameBuyHammerFragment_ViewBinding implements Unbinder {
    @UiThread
    public EggGameBuyHammerFragment_ViewBinding(EggGameBuyHammerFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws with the given description when the id is absent from the
        // layout or the view has another type.
        target.tvTotalPrices = Utils.findRequiredViewAsType(source, R.id.tv_total_prices, "field 'tvTotalPrices'", TextView.class);
        target.etv_num = Utils.findRequiredViewAsType(source, R.id.etv_num, "field 'etv_num'", LastInputEditText.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onViewClicked'");
        target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
        // Each clickable view is kept in a field so unbind can remove its listener later.
        this.buyView = view;
        view.setOnClickListener(new EggGameBuyHammerFirstClickListener(this, target));
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
        this.closeView = view;
        view.setOnClickListener(new EggGameBuyHammerSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_delete, "method 'onViewClicked'");
        this.deleteView = view;
        view.setOnClickListener(new EggGameBuyHammerThirdClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
        this.addView = view;
        view.setOnClickListener(new EggGameBuyHammerClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        EggGameBuyHammerFragment target = this.target;
        // A null target means unbind already ran, so a second call fails instead of passing
        // silently.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any later unbind reach the exception above.
            this.target = null;
            target.tvTotalPrices = null;
            target.etv_num = null;
            target.tv_price = null;
            target.tv_buy = null;
            target.tv_tip = null;
            // Removing the listeners drops their references to the fragment along with the views.
            this.buyView.setOnClickListener(null);
            this.buyView = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            this.deleteView.setOnClickListener(null);
            this.deleteView = null;
            this.addView.setOnClickListener(null);
            this.addView = null;
        }
    }

    private EggGameBuyHammerFragment target;
    private View buyView;
    private View closeView;
    private View deleteView;
    private View addView;
}
