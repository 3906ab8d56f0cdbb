/*
 * Front for risk-control checks through one shared RiskClient: user role, live start and device
 * checks, role reports and device polling. The static enabled flag gates the role and live checks
 * and the role report; when it is off, those calls report success to the callback at once or send
 * nothing. The device check and device polling always run and add the anti-fraud SDK's device id
 * and a server IP read from stored preferences. Callers get results only through the callback they
 * pass in.
 */
package com.quatatec.plus.statistic.risk;

import com.ishumei.smantifraud.SmAntiFraud;
import com.quatatec.plus.statistic.net.IpHelper;
import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.riskcontrol.RiskClient;
import com.cybetra.yami.common.fengkong.enumbean.UserRoleEnum;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.app.App;

public class RiskControlManager {

    // When false, checks are skipped and callbacks pass at once.
    public static boolean enabled = true;

    /**
     * volatile, so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile RiskControlManager instance;

    private RiskClient client;

    private RiskControlManager() {
        client = new RiskClient();
    }

    /**
     * 获取实例
     *
     * @return
     */
    public static RiskControlManager getInstance() {
        // The first check skips locking once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (RiskControlManager.class) {
                if (instance == null) {
                    instance = new RiskControlManager();
                }
            }
        }
        return instance;
    }

    /**
     * 开播鉴权检测
     */
    public void checkLiveAuth(String customerId, String ip, String roomId, CheckTextCallback riskCallBack) {
        if (enabled) {
            // Sends "LIVE" as the scene, with no role and an empty extra.
            client.checkUserRole(customerId, null, ip, "LIVE", roomId, "", riskCallBack);
        } else {
            // riskCallBack must be non-null, because onSuccess is called on it directly.
            riskCallBack.onSuccess();
        }
    }

    /**
     * 释放
     */
    public void release() {
        // Releases the shared client; the singleton itself is not cleared.
        if (client != null) {
            client.release();
        }
    }

    /**
     * 检测当前用户角色
     *
     * @param customerId   用户id
     * @param userRoleEnum 角色
     * @param ip           业务ip
     * @param roomId       区分房间唯一的值
     * @param extra        额外参数
     */
    public void checkUserRole(String customerId, UserRoleEnum userRoleEnum, String ip, String roomId, String extra, CheckTextCallback riskCallBack) {
        if (enabled) {
            // Unlike checkLiveAuth, the scene is left empty and the role and extra come from the
            // caller.
            client.checkUserRole(customerId, userRoleEnum, ip, "", roomId, extra, riskCallBack);
        } else {
            riskCallBack.onSuccess();
        }

    }

    public void checkUser(String customerId, String ip, String deviceId, CheckTextCallback riskCallBack) {
        // Delegates with no role and an empty extra, so the enabled flag applies here too.
        checkUserRole(customerId, null, ip, deviceId, "", riskCallBack);
    }

    public void checkUserWithCallback(String customerId, UserRoleEnum userRoleEnum, String ip, String deviceId, String roomId, CheckTextCallback callback) {
        if (enabled) {
            // Uses checkUserRoleWithResult, which takes no extra or scene.
            client.checkUserRoleWithResult(customerId, userRoleEnum, ip, deviceId, roomId, callback);
        } else {
            callback.onSuccess();
        }
    }

    public void checkUserCallback(String customerId, String roomId, CheckTextCallback callback) {
        // Delegates with a null role and empty strings for the remaining fields.
        checkUserWithCallback(customerId, null, "", roomId, "", callback);
    }

    /** The same check for callers that only need pass or fail. */
    public void checkUserCallback(String customerId, String roomId, final com.quatatec.plus.statistic.callback.RiskCheckCallback callback) {
        // Adapts to the pass/fail interface: success becomes onPass, and onFailure drops its code,
        // message and text before calling onFail.
        checkUserCallback(customerId, roomId, new CheckTextCallback() {
            @Override
            public void onSuccess() {
                callback.onPass();
            }

            @Override
            public void onFailure(int code, String msg, String originalText) {
                callback.onFail();
            }
        });
    }

    /**
     * 上报用户角色
     */
    public void reportUserRole(String customerId, UserRoleEnum userRoleEnum, String ip, String deviceId, String roomId) {
        // Nothing is sent when disabled, and there is no callback to notify either way.
        if (enabled) {
            client.reportUserRole(customerId, userRoleEnum, ip, deviceId, roomId);
        }

    }

    /**
     * 检测设备
     * @param customerId 用户id
     * @param deviceId   设备id
     * @param ip         业务ip
     * @param extra      额外参数
     * @param scene      客户端场景
     */
    public void checkDevice(String customerId, String deviceId, String ip, String extra, int scene, CheckTextCallback riskCallBack) {
        // The stored "public_net_ip" is preferred; IpHelper's address is only the default, though
        // as an argument it is still computed on each call.
        String serverIp = SpHelper.getString(App.getInstance().getApplicationContext(), "public_net_ip", IpHelper.getIpAddress());
        client.checkDevice(customerId, deviceId, SmAntiFraud.getDeviceId(), serverIp, ip, extra, scene, riskCallBack);
    }

    /**
     * 设备轮询
     *
     * @param customerId       用户id
     * @param deviceId         设备id
     * @param ip               业务ip
     * @param riskControlScene 风控场景
     */
    public void checkDeviceTimed(String customerId, String deviceId, String ip, int riskControlScene, int interval, CheckTextCallback riskCallBack) {
        String serverIp = SpHelper.getString(App.getInstance().getApplicationContext(), "public_net_ip", IpHelper.getIpAddress());
        // The current time in milliseconds is passed along with the scene and interval.
        client.pollDevice(customerId, deviceId, SmAntiFraud.getDeviceId(), serverIp, System.currentTimeMillis(), ip, riskControlScene, interval, riskCallBack);
    }

    public void onHttpError(int code, String customerId) {
        // Only 403 and 405 start device polling, with a null callback: 405 gives scene 1 and 403
        // gives 0. Other codes do nothing.
        if (code == 405 || code == 403) {
            int scene = 0;
            if (code == 405) {
                scene = 1;
            }
            getInstance().checkDeviceTimed("", "", customerId, 0, scene, null);
        }
    }
}
