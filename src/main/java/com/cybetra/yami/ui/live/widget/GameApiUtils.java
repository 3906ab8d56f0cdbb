package com.cybetra.yami.ui.live.widget;

import android.os.Bundle;

import com.cybetra.yami.common.events.BaseEvent2;
import com.cybetra.yami.common.events.OpenUserCardEvent;

import org.simple.eventbus.EventBus;

/**
 * Game views' requests to their room. openUserDialog asks the room page for a user's card the way
 * the Unity game screen does (OpenUserCardEvent with the ids under the keys the cards read).
 */
public class GameApiUtils {

    /**
     * userId goes under "view_user_uid" and yangId under "view_customer_id", as UnityGameActivity
     * puts a game user's userId and uId; no card reads a user type, so userType is not passed on.
     */
    public static void openUserDialog(long userId, long yangId, int userType) {
        Bundle bundle = new Bundle();
        bundle.putString("view_user_uid", String.valueOf(userId));
        bundle.putString("view_customer_id", String.valueOf(yangId));
        BaseEvent2 event = new OpenUserCardEvent();
        event.setBundle(bundle);
        EventBus.getDefault().post(event);
    }
}
