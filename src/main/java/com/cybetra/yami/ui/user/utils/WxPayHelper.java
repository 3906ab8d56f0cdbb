/*
 * Sends payment requests through the WeChat open SDK. A single shared instance creates and
 * registers an IWXAPI once; pay copies the server-provided order fields into a PayReq and sends
 * it. The RESULT_ constants hold the response codes that callers compare against.
 */
package com.cybetra.yami.ui.user.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cybetra.yami.ui.user.bean.PayWxInfo;

public class WxPayHelper {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAILURE = -1;
    public static final int RESULT_CANCEL = -2;

    private Context context;
    String appId = "";
    private IWXAPI api;
    private static WxPayHelper instance;

    private WxPayHelper(Context context) {
        this.context = context;
        api = WXAPIFactory.createWXAPI(this.context, null);
        api.registerApp(appId);
    }

    public static WxPayHelper getInstance(Context context) {
        // Only the first caller's context is kept; later calls get the same instance and their
        // argument is ignored.
        if (instance == null) {
            instance = new WxPayHelper(context);
        }
        return instance;
    }

    public void pay(PayWxInfo wxInfo) {
        PayReq req = new PayReq();
        //真实的在支付中用到的
        req.appId = wxInfo.appId;
        req.partnerId = wxInfo.partnerId;
        req.prepayId = wxInfo.prepayId;
        req.packageValue = wxInfo.packageValue;
        req.nonceStr = wxInfo.nonceStr;
        req.timeStamp = wxInfo.timeStamp;
        req.sign = wxInfo.sign;
        // Returns as soon as the request is handed to the SDK; this method does not report the
        // payment outcome.
        api.sendReq(req);
    }
}
