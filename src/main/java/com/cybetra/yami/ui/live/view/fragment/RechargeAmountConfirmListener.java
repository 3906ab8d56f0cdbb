/*
 * Applies the custom amount typed into a keyboard dialog to the recharge fragment. It copies the
 * text into the fragment's amount field and switches the layout between preset mode and custom
 * mode, then dismisses the dialog.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cybetra.yami.common.base.BaseBottomWithKeyBoardDialog;

import java.math.BigDecimal;

class RechargeAmountConfirmListener implements View.OnClickListener {
    final EditText amountInput;
    final RechargeDialogFragment fragment;
    final BaseBottomWithKeyBoardDialog dialog;

    RechargeAmountConfirmListener(RechargeDialogFragment rechargeDialogFragment, EditText et_diy_money, BaseBottomWithKeyBoardDialog dialog) {
        fragment = rechargeDialogFragment;
        amountInput = et_diy_money;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The raw text is copied even when it is empty, so clearing the dialog input also clears
        // the fragment's amount field.
        String diyMoney = amountInput.getText().toString();
        fragment.mEtMoney.setText(diyMoney);
        // With no amount, the layout returns to preset mode: the preview is cleared, the input
        // shrinks with its hint restored, and the preset items are enabled again.
        if (TextUtils.isEmpty(diyMoney)) {
            fragment.mObtainYfTv.setText("");
            fragment.mEtMoney.setTextSize(14);
            fragment.ll_get_coin.setVisibility(View.GONE);
            fragment.mEtMoney.setHint("请输入其它金额");
            fragment.coinAdapter.setItemsEnabled(true);
            fragment.coinAdapter.notifyDataSetChanged();
        } else {
            try {
                // The preview is the amount times 100, truncated to an integer; "12.5" gives
                // 1250.0, then BigDecimal "1250.0", shown as 1250. Unparsable text leaves the
                // previous preview unchanged.
                double HJnum = Double.parseDouble(diyMoney);
                BigDecimal s1 = new BigDecimal(HJnum * 100 + "");
                String rmb = s1.toBigInteger().toString();
                fragment.mObtainYfTv.setText(rmb);
            }catch (Exception rmb){

            }
            fragment.mEtMoney.setTextSize(22);
            fragment.ll_get_coin.setVisibility(View.VISIBLE);
            fragment.mEtMoney.setHint("");
            // Preset items are disabled while a custom amount is active, and the adapter is
            // refreshed so the rows redraw in that state.
            fragment.coinAdapter.setItemsEnabled(false);
            fragment.coinAdapter.notifyDataSetChanged();
        }
        dialog.dismiss();
    }
}
