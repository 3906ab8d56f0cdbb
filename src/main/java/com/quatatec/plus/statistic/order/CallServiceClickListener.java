/*
 * Handles a tap on a dialog's call button. The dialog is closed first; then either phone-call
 * permission is requested, or a direct call is started to a number read from shared preferences.
 */
package com.quatatec.plus.statistic.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cybetra.yami.common.utils.SpHelper;

class CallServiceClickListener implements View.OnClickListener {
    final Dialog dialog;
    final RefundOrderPresenter presenter;

    CallServiceClickListener(RefundOrderPresenter refundOrderPresenter, Dialog dialog) {
      this.presenter = refundOrderPresenter;
      this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
      this.dialog.dismiss();
      // Any result other than 0 (PERMISSION_GRANTED) means the permission is missing. The request
      // is made and the method returns, and nothing here dials after the grant.
      if (ContextCompat.checkSelfPermission((Activity) this.presenter.view, "android.permission.CALL_PHONE") != 0) {
        // 8218 is the request code Android hands back to the activity's permission-result
        // callback.
        ActivityCompat.requestPermissions((Activity) this.presenter.view, new String[]{"android.permission.CALL_PHONE"}, 8218);
        return;
      }
      ((Activity) this.presenter.view).startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + SpHelper.getString(this.presenter.context, "SP_KEFU_MOBILE", ""))));
    }
  }
