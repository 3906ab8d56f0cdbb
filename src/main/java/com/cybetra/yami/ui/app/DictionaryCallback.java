/*
 * Handles the startup dictionary response. It may close the activity if the current channel is in
 * a comma-separated test-channel list. Most fields go to a task queued on the serial executor for
 * storage. The risk-control switch, a game URL and the quick-login flag are set here directly.
 * Neither path touches the startup latch, and an error turns risk control on.
 */
package com.cybetra.yami.ui.app;

import android.text.TextUtils;

import com.quatatec.plus.statistic.risk.RiskControlManager;
import com.quatatec.plus.statistic.thread.SerialExecutor;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.payorder.bean.DictionaryNewBean;

import java.util.Arrays;
import java.util.List;

class DictionaryCallback extends HttpCallback<DictionaryNewBean> {

    final SplashActivity activity;

    DictionaryCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onStart() {}

    @Override
    protected void onSuccess(DictionaryNewBean bean) {
        if (bean != null) {
            try {
                // Close the app when the current channel is listed as a disabled test channel
                String currentChannel = DeviceUtils.getChannelName(activity);
                if (!TextUtils.isEmpty(bean.test_channels)) {
                    List<String> list = Arrays.asList(bean.test_channels.split(","));
                    // Entries are compared as split, with no trimming. With "a,b" and channel "b"
                    // the activity finishes, but finish() does not return, so storage and the
                    // flags below still run.
                    if (list != null && list.size() > 0 && list.contains(currentChannel)) {
                        ToastUtils.showToast("此版本渠道已关闭！");
                        activity.finish();
                    }
                }
            } catch (Exception e) {}

            // Queued rather than written inline; the task reaches the activity through this
            // callback.
            SerialExecutor.getInstance().execute(new DictionarySaveTask(this, bean));
        }

        // A null bean, an empty value or anything other than "1" turns risk control off.
        if (bean != null && !TextUtils.isEmpty(bean.im_shumei_status) && bean.im_shumei_status.equals("1")) {
            RiskControlManager.enabled = true;
        } else {
            RiskControlManager.enabled = false;
        }
        if (bean != null && !TextUtils.isEmpty(bean.game_taiqiu_url)) {
            SpHelper.putString(activity, "SP_game_taiqiu_url", bean.game_taiqiu_url);
        }
        if (bean != null) {
            if ("1".equals(bean.quick_validate)) {
                SpHelper.putBoolean(activity, "a_key_login_open", true);
            } else {
                SpHelper.putBoolean(activity, "a_key_login_open", false);
            }
        }
    }

    @Override
    protected void onError(String message) {
        // A failed request leaves risk control on, the opposite of a successful response that
        // lacks the flag.
        RiskControlManager.enabled = true;
    }

    @Override
    public void onFinish() {}
}
