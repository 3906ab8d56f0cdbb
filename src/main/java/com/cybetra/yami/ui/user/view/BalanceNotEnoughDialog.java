package com.cybetra.yami.ui.user.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.activity.RechargeCashActivity;

/**
 * Tells the user the balance is too low. "Think again" closes it and runs onThinkAgain; "recharge"
 * closes it, opens the recharge page and runs onRecharge. Back press is disabled.
 */
public class BalanceNotEnoughDialog extends Dialog {
    private final Runnable onThinkAgain;
    private final Runnable onRecharge;

    public BalanceNotEnoughDialog(Context context, Runnable onThinkAgain, Runnable onRecharge) {
        super(context, R.style.SakuraDialog);
        this.onThinkAgain = onThinkAgain;
        this.onRecharge = onRecharge;
        setContentView(R.layout.fragment_balance_not_enough);
        setCancelable(false);
        BalanceNotEnoughDialogClickListener listener = new BalanceNotEnoughDialogClickListener(this);
        findViewById(R.id.i_think_again_tv).setOnClickListener(listener);
        findViewById(R.id.to_recharge_tv).setOnClickListener(listener);
    }

    void onViewClicked(View view) {
        dismiss();
        if (view.getId() == R.id.to_recharge_tv) {
            getContext().startActivity(new Intent(getContext(), RechargeCashActivity.class));
            onRecharge.run();
        } else {
            onThinkAgain.run();
        }
    }
}
