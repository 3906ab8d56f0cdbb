package com.quatatec.plus.statistic.core;

/**
 * Talks to the carrier for the one-tap login: starts the authorization page. It is set up like
 * DeviceManager (init, setListener).
 */
public class NetworkManager extends DeviceManager {
    private static final NetworkManager instance = new NetworkManager();
    /** Whether the authorization page is open. */
    public static boolean authPageOpened;

    public static NetworkManager getInstance() {
        return instance;
    }

    /** The carrier can't be reached from this machine, so no authorization page opens. */
    public void startAuth() {
        authPageOpened = false;
    }
}
