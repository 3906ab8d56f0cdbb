/*
 * Runs when the user confirms the GPS dialog. It asks for phone-state and coarse and fine location
 * permissions through RxPermissions. If they are granted, it either opens the system location
 * settings or posts "GPS_ENABLED" true. Cancel does nothing.
 */
package com.cybetra.yami.ui.app;

import android.Manifest;
import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.location.GpsUtils;
import com.cybetra.yami.common.utils.DialogUtils;

import io.reactivex.functions.Consumer;

class LocationPermissionCallback implements DialogUtils.OnActionListener {

    final LoginConflictHandler owner;
    final Activity activity;

    LocationPermissionCallback(LoginConflictHandler owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        //权限检查开始--------------------
        try {
            // Stops early if the activity is gone, since RxPermissions needs a live activity to
            // attach to.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
            String[] permissions = new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION};

            // RxPermissions' request emits a single Boolean that is true only when every listed
            // permission is granted.
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions
                    .request(permissions)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted)  {
                            // Checked again because the result arrives asynchronously, after the
                            // activity may have finished.
                            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                if (granted) {//获取权限
                                    //判断GPS是否可用
                                    if (!GpsUtils.isGpsEnabled(activity) && !GpsUtils.isLocationEnabled(activity)) {
                                        //不可用
                                        GpsUtils.openLocationSettings(activity);
                                    } else {
                                        EventBusUtils.post("GPS_ENABLED", true);
                                    }
                                }
                            }
                        }
                    });
        } catch (Exception e){
            // Exceptions while setting up the request are printed and swallowed, so confirm never
            // throws.
            e.printStackTrace();
        }
        //权限检查结束------------------
    }

    @Override
    public void onCancel() {

    }
}
