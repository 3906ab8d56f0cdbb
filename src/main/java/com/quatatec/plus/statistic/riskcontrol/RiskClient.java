/*
 * Keeps the call shape of a risk-control client while doing no work. Each of the five check
 * methods hands its callback to pass, and reportUserRole and release have empty bodies. Because
 * onSuccess is called directly, it arrives on the caller's thread before the check method returns.
 * No failure path exists.
 */
package com.quatatec.plus.statistic.riskcontrol;

import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.cybetra.yami.common.fengkong.enumbean.UserRoleEnum;

/**
 * Client of the outside risk-control service that vets users, devices and content. That service
 * can't be reached from this machine: every check passes and reports go nowhere.
 */
public class RiskClient {

    /**
     * All arguments except the callback are ignored, so none of them needs to be valid here.
     */
    public void checkUserRole(String customerId, UserRoleEnum userRoleEnum, String ip, String type, String roomId, String extra, CheckTextCallback callback) {
        pass(callback);
    }

    public void checkUserRoleWithResult(String customerId, UserRoleEnum userRoleEnum, String ip, String deviceId, String roomId, CheckTextCallback callback) {
        pass(callback);
    }

    public void checkDevice(String customerId, String deviceId, String smDeviceId, String serverIp, String ip, String extra, int scene, CheckTextCallback callback) {
        pass(callback);
    }

    public void pollDevice(String customerId, String deviceId, String smDeviceId, String serverIp, long startTime, String ip, int scene, int interval, CheckTextCallback callback) {
        pass(callback);
    }

    public void checkText(String customerId, String text, String scene, CheckTextCallback callback) {
        pass(callback);
    }

    public void reportUserRole(String customerId, UserRoleEnum userRoleEnum, String ip, String deviceId, String roomId) {
    }

    public void release() {
    }

    /**
     * A null callback is skipped, so a check can be fired without listening for its result.
     */
    private static void pass(CheckTextCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
