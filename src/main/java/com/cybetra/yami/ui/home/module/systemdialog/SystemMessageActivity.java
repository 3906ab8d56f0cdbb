/*
 * Hosts SystemDialog in its own activity so the popup can appear over whatever screen is on top.
 * The bean travels as a serializable extra. Dismissing the dialog finishes the activity, and when
 * close is not 1 the activity restarts itself after being stopped, unless a popup activity is
 * already on top.
 */
package com.cybetra.yami.ui.home.module.systemdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.cybetra.yami.ui.home.bean.SystemMessagePopupBean;

public class SystemMessageActivity extends AppCompatActivity implements DialogInterface.OnDismissListener {

    private SystemMessagePopupBean popupBean;
    private boolean keepOpen;

    public static void start(Context context, SystemMessagePopupBean popupBean) {
        Intent intent = new Intent(context, SystemMessageActivity.class);
        intent.putExtra("popupBean", popupBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be present, because keepOpen and the dialog read it right away.
        popupBean = (SystemMessagePopupBean) getIntent().getSerializableExtra("popupBean");
        keepOpen = popupBean.getClose() == 1;
        SystemDialog dialog = new SystemDialog(this);
        dialog.showMessage(popupBean);
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // keepOpen is true only for close 1, the case where the close icon is shown; for other
        // values, leaving the screen brings the popup back.
        if (!keepOpen) {
            Context context = ActivityUtils.getTopActivity();
            // Skips the restart when the top activity is already a popup activity, so no second
            // copy is stacked.
            if (context instanceof SystemMessageActivity) {
                return;
            }
            start(this, popupBean);
        }
    }
}
