package com.quatatec.plus.statistic.notification;

import android.content.Context;

/**
 * Ties the signed-in customer to the ad and attribution side. Nothing is sent off this machine:
 * the id is only kept for the session.
 */
public class AdUserManager {

    private static final AdUserManager INSTANCE = new AdUserManager();

    private String userId;

    private AdUserManager() {
    }

    public static AdUserManager getInstance() {
        return INSTANCE;
    }

    public void login(Context context, String userId) {
        this.userId = userId;
    }
}
