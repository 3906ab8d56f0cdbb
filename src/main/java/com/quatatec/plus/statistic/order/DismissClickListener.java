/*
 * Click listener that closes the dialog it was built with and does nothing else on a tap.
 */
package com.quatatec.plus.statistic.order;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final Dialog dialog;
    final RefundOrderPresenter presenter;

    DismissClickListener(RefundOrderPresenter refundOrderPresenter, Dialog dialog) {
      this.presenter = refundOrderPresenter;
      this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
      this.dialog.dismiss();
    }
  }
