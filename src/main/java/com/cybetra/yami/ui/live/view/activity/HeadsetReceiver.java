/*
 * Broadcast receiver that turns both wired-plug and Bluetooth connection broadcasts into one
 * boolean and posts it on the event bus. The constructor ignores its context.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quatatec.plus.statistic.gift2.EventBusUtils;

/**
 * Wired headset plugged in or out, Bluetooth headset connected or not: the room is told through
 * ON_RECEIVE_HEADSET_CONNECT_STATUS.
 */
public class HeadsetReceiver extends BroadcastReceiver {

    public HeadsetReceiver(Context context) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected;
        if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            // The plug broadcast's "state" extra is 1 when plugged in; a missing extra defaults to
            // 0 and counts as unplugged.
            connected = intent.getIntExtra("state", 0) == 1;
        } else {
            // Any other action is read as a Bluetooth profile state. Only STATE_CONNECTED gives
            // true, so the connecting and disconnecting states report false.
            connected = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED)
                    == BluetoothProfile.STATE_CONNECTED;
        }
        EventBusUtils.post("ON_RECEIVE_HEADSET_CONNECT_STATUS", connected);
    }
}
