package com.cybetra.yami.helper.text.check;

import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.riskcontrol.RiskClient;

/**
 * Vets a user's text (a room name, a chat line...) for its scene through the risk-control client
 * before it is used; the callback hears whether it passed.
 */
public class TextCheckHelper {
    private static volatile TextCheckHelper instance;

    private final RiskClient client = new RiskClient();

    public static TextCheckHelper getInstance() {
        if (instance == null) {
            synchronized (TextCheckHelper.class) {
                if (instance == null) {
                    instance = new TextCheckHelper();
                }
            }
        }
        return instance;
    }

    /** scene: "ROOM_NAME", "ROOM_CHATTING", ... */
    public void check(String userId, String text, String scene, CheckTextCallback callback) {
        client.checkText(userId, text, scene, callback);
    }
}
