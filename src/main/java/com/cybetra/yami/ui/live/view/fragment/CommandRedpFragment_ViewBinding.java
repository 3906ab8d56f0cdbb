/*
 * Binds the views of CommandRedpFragment's layout to the fragment's fields and wires the send
 * button, in the ButterKnife way. The constructor looks up each required view in source and stores
 * it on the target. The send button's view is also kept locally and given a click listener. unbind
 * undoes all of this once: it nulls every field, removes the listener and forgets the target, and
 * a second call throws.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class CommandRedpFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private CommandRedpFragment target;
    /**
     * Kept apart from target.tvSendRedp because unbind nulls that field before it detaches the
     * listener.
     */
    private View sendRedpView;

    @UiThread
    public CommandRedpFragment_ViewBinding(final CommandRedpFragment target, View source) {
        this.target = target;

        View view;
        target.tvTopHint = Utils.findRequiredViewAsType(source, R.id.tv_top_hint, "field 'tvTopHint'", TextView.class);
        target.tvRedSymbolTitle = Utils.findRequiredViewAsType(source, R.id.tv_red_symbol_title, "field 'tvRedSymbolTitle'", TextView.class);
        // The count and command fields are EditText even though their names begin with tv.
        target.tvRedSymbolCount = Utils.findRequiredViewAsType(source, R.id.tv_red_symbol_count, "field 'tvRedSymbolCount'", EditText.class);
        target.tvTotalSymbolBalance = Utils.findRequiredViewAsType(source, R.id.tv_total_symbol_balance, "field 'tvTotalSymbolBalance'", TextView.class);
        target.tvRedpTitle = Utils.findRequiredViewAsType(source, R.id.tv_redp_title, "field 'tvRedpTitle'", TextView.class);
        target.tvRedpCount = Utils.findRequiredViewAsType(source, R.id.tv_redp_count, "field 'tvRedpCount'", EditText.class);
        target.tvInputHint = Utils.findRequiredViewAsType(source, R.id.tv_input_hint, "field 'tvInputHint'", TextView.class);
        target.tvInputCommand = Utils.findRequiredViewAsType(source, R.id.tv_input_command, "field 'tvInputCommand'", EditText.class);
        // The description names both the field and onViewClicked, so a missing button's error
        // points to both bindings.
        view = Utils.findRequiredView(source, R.id.tv_sendRedp, "field 'tvSendRedp' and method 'onViewClicked'");
        // castView checks the view found above against TextView before storing it.
        target.tvSendRedp = Utils.castView(view, R.id.tv_sendRedp, "field 'tvSendRedp'", TextView.class);
        sendRedpView = view;
        // Clicks on the send button go through CommandRedpClickListener, which gets both this
        // binding and the target.
        view.setOnClickListener(new CommandRedpClickListener(this, target));
        target.clRootView = Utils.findRequiredViewAsType(source, R.id.clRootView, "field 'clRootView'", ConstraintLayout.class);
        target.hintCount1 = Utils.findRequiredViewAsType(source, R.id.hintCount1, "field 'hintCount1'", TextView.class);
        target.tvHintSymbol = Utils.findRequiredViewAsType(source, R.id.tv_hint_symbol, "field 'tvHintSymbol'", TextView.class);
        target.tvHintCount = Utils.findRequiredViewAsType(source, R.id.tv_hint_count, "field 'tvHintCount'", TextView.class);
        target.tvInputCommandCount = Utils.findRequiredViewAsType(source, R.id.tv_input_command_count, "field 'tvInputCommandCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws.
        CommandRedpFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the binding counts as unbound from here on.
        this.target = null;

        target.tvTopHint = null;
        target.tvRedSymbolTitle = null;
        target.tvRedSymbolCount = null;
        target.tvTotalSymbolBalance = null;
        target.tvRedpTitle = null;
        target.tvRedpCount = null;
        target.tvInputHint = null;
        target.tvInputCommand = null;
        target.tvSendRedp = null;
        target.clRootView = null;
        target.hintCount1 = null;
        target.tvHintSymbol = null;
        target.tvHintCount = null;
        target.tvInputCommandCount = null;

        // Uses the stored view, since the field that held it was nulled above.
        sendRedpView.setOnClickListener(null);
        sendRedpView = null;
    }
}
