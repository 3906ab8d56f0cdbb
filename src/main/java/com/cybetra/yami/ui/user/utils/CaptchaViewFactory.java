/*
 * Builds a slide-mode captcha web view sized and centred for a FrameLayout parent, configures its
 * options including this device's identifier, and wires the caller's listener. The view comes back
 * already initialised, so the caller only has to add it to a layout.
 */
package com.cybetra.yami.ui.user.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.ishumei.sdk.captcha.SmCaptchaWebView;
import com.cybetra.yami.common.utils.DeviceUtils;

public class CaptchaViewFactory {

    public static SmCaptchaWebView createCaptchaView(Context activity, int width, SmCaptchaWebView.ResultListener listener) {
        SmCaptchaWebView smCaptchaWebView = new SmCaptchaWebView(activity);
        // Height is width × 234 / 300 in integer math, truncated, so a width of 600 gives 468 and
        // a width of 301 gives 234.
        FrameLayout.LayoutParams webviewParams =
                new FrameLayout.LayoutParams(width, width * 234 / 300);
        webviewParams.gravity = Gravity.CENTER;
        smCaptchaWebView.setLayoutParams(webviewParams);

        SmCaptchaWebView.SmOption option = new SmCaptchaWebView.SmOption();
        option.setOrganization("YOUR_ORGANIZATION_ID");
        option.setAppId("default");
        option.setMode("slide");
        option.setTipMessage("向右滑动滑块填充拼图");
        option.setDeviceId(DeviceUtils.getImei(activity));

        // The captcha outcome reaches the caller only through this listener, not through the
        // returned view.
        smCaptchaWebView.initWithOption(option, listener);
        int successCode = SmCaptchaWebView.SMCAPTCHA_SUCCESS;

        return smCaptchaWebView;
    }
}
