/*
 * Connects LuckTurnDialogFragment to its inflated layout. The constructor looks up each view by id
 * and stores the wheel, the count text and the three draw buttons in the fragment's fields. It
 * routes clicks from the three buttons, the close icon, the record text and the root to the
 * fragment's onClick. It keeps its own reference to every clickable view so unbind can detach the
 * listeners; unbind also clears the fragment's fields and can run only once.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.view.luckyturn.LuckyMonkeyPanelView;

public class LuckTurnDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings are already
     * cleared.
     */
    private LuckTurnDialogFragment target;

    /**
     * Kept only so unbind can remove the click listeners; close, record and root have no field on
     * the fragment, so these are their only references.
     */
    private View turnOneceView;
    private View turnTenView;
    private View turnHandView;
    private View closeView;
    private View recordView;
    private View rootView;

    @UiThread
    public LuckTurnDialogFragment_ViewBinding(final LuckTurnDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted description if the layout lacks the id or
        // the view has another type, so a layout change fails here instead of as a later null.
        target.mLuckyTurn = Utils.findRequiredViewAsType(source, R.id.lucky_panel, "field 'mLuckyTurn'", LuckyMonkeyPanelView.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        // One lookup serves both the field and the click handler, as the description states.
        view = Utils.findRequiredView(source, R.id.turn_onece, "field 'mTurnOnece' and method 'onClick'");
        target.mTurnOnece = Utils.castView(view, R.id.turn_onece, "field 'mTurnOnece'", ImageView.class);
        turnOneceView = view;
        // DebouncingOnClickListener ignores further clicks on debounced views until the main
        // thread runs the re-enable it posts after a click; onClick adds its own quick-tap check
        // on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.turn_ten, "field 'mTurnTen' and method 'onClick'");
        target.mTurnTen = Utils.castView(view, R.id.turn_ten, "field 'mTurnTen'", ImageView.class);
        turnTenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.turn_hand, "field 'mTurnHand' and method 'onClick'");
        target.mTurnHand = Utils.castView(view, R.id.turn_hand, "field 'mTurnHand'", ImageView.class);
        turnHandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The id comes from com.huancai.shuangyu.R, the same class the fragment's onClick uses for
        // this case label, so the click matches that case.
        view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.iv_close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_record, "method 'onClick'");
        recordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_root, "method 'onClick'");
        rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LuckTurnDialogFragment target = this.target;
        // A second unbind throws instead of running on already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLuckyTurn = null;
        target.mTvNum = null;
        target.mTurnOnece = null;
        target.mTurnTen = null;
        target.mTurnHand = null;

        // Listeners are removed before the views are dropped, so the views no longer reach the
        // fragment through the anonymous listeners.
        turnOneceView.setOnClickListener(null);
        turnOneceView = null;
        turnTenView.setOnClickListener(null);
        turnTenView = null;
        turnHandView.setOnClickListener(null);
        turnHandView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        recordView.setOnClickListener(null);
        recordView = null;
        rootView.setOnClickListener(null);
        rootView = null;
    }
}
