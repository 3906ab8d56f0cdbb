/*
 * Decrypts the startup sign-secret response, parses it as JSON and writes the sign secret and EMQ
 * auth password to Hawk and to EnvironmentConfig. On error, values already in Hawk are reused.
 * Both paths count down the startup latch and then call initStartup.
 */
package com.cybetra.yami.ui.app;

import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.debug.EnvironmentConfig;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.DesUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.ui.home.bean.SignSecretModel;

class SignSecretCallback extends HttpCallback {

    final SplashActivity activity;

    SignSecretCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onStart() {}

    @Override
    protected void onSuccess(Object data) {
        parseSignSecret((String) data);
    }

    protected void parseSignSecret(String encrypted) {
        LogUtils.log("启动测试 45 >: " + System.currentTimeMillis());
        // A null or empty response skips decryption but still reaches the latch and initStartup
        // below.
        if (!TextUtils.isEmpty(encrypted)) {
            try {
                String decrypted = DesUtils.decryptString(encrypted, EnvironmentConfig.encryptedConfig);
                SignSecretModel model = GsonUtils.fromJson(decrypted, SignSecretModel.class);
                Hawk.put("SP_DES_KEY", model.getSignSecret());
                Hawk.put("SP_EMQ_PASSWORD", model.getEmqAuthPassword());
                EnvironmentConfig.reserved1 = model.getSignSecret();
                EnvironmentConfig.reserved2 = model.getEmqAuthPassword();
                // Banners are requested only after both keys are set, so only after a successful
                // parse.
                activity.requestSplashBanners();
                LogUtils.log("启动测试 451 >: " + System.currentTimeMillis());
            } catch (Exception e) {
                // Any decrypt or parse failure, including a null model, is swallowed, and the
                // latch still counts down.
                e.printStackTrace();
            }
        }
        activity.initLatch.countDown();
        activity.initStartup();
    }

    @Override
    protected void onError(String message) {
        String key = Hawk.get("SP_DES_KEY", "");
        String pwd = Hawk.get("SP_EMQ_PASSWORD", "");
        // Cached values are applied only when a key exists; an empty key leaves EnvironmentConfig
        // unchanged even if a password is cached.
        if (!TextUtils.isEmpty(key)) {
            try {
                EnvironmentConfig.reserved1 = key;
                EnvironmentConfig.reserved2 = pwd;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        activity.initLatch.countDown();
        activity.initStartup();
    }

    @Override
    public void onFinish() {}
}
