package com.cybetra.yami.ui.live.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.quatatec.plus.statistic.constants.ApiUrls;
import com.quatatec.plus.statistic.constants.IntentKeys;

final class JumpWebClickListener implements View.OnClickListener {
    final Context context;
    final Dialog dialog;

    JumpWebClickListener(Context context, Dialog dailog) {
        this.context = context;
        this.dialog = dailog;
    }

    @Override
    public void onClick(View view) {
        String url = ApiUrls.NOBLE_URL;
        String realRoute = IntentKeys.SCHEME + "://" + IntentKeys.PACKAGE_NAME + "/jump?url=" + url + "&can_go_back=1";
        UrlJumpUtils.jump(this.context, realRoute);
        // Dismissal happens only after the jump has been started.
        this.dialog.dismiss();
    }

}
