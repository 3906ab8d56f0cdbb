/*
 * Works as an invisible pass-through for incoming links. initViews hands the launching intent to
 * SchemeDispatcher. initListeners finishes the activity and, when MainActivity is not running and
 * the tap is not a quick repeat, starts MainActivity with CLEAR_TOP.
 */
package com.cybetra.yami.common.scheme.ui;

import android.content.Intent;

import com.quatatec.plus.statistic.dispatch.SchemeDispatcher;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.ActivityUtils;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.app.MainActivity;

public class DispatcherActivity extends BaseActivity {
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens opened during dispatch are forwarded unchanged to this activity's
        // caller before it closes.
        setResult(resultCode,data);
        finish();
    }

    @Override
    public void initListeners() {
        finish();

        if (!ActivityUtils.isActivityExists(MainActivity.class) && !CommonUtils.isQuickTap()) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

    }

    @Override
    public void initViews() {
        //统一处理外链，内链调转
        SchemeDispatcher.dispatch(this,getIntent());
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
