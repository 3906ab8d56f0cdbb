// Stand-in for RongCloud push (io.rong.push, not served; push services can't be reached here): plain stand-in, no vendor channel registers.
package io.rong.push;

import android.content.Context;

public class RongPushClient {
    /**
     * The body is empty here, so no Xiaomi channel is registered. RongCloud's client starts Xiaomi
     * push registration with the given app id and key.
     */
    public static void registerMiPush(Context context, String appId, String appKey) {
    }

    public enum ConversationType {
        NONE(0, "none"), PRIVATE(1, "private"), DISCUSSION(2, "discussion"), GROUP(3, "group"), CHATROOM(4, "chatroom"),
        CUSTOMER_SERVICE(5, "customer_service"), SYSTEM(6, "system");

        private final int value;
        private final String name;

        ConversationType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public static ConversationType setValue(int code) {
            for (ConversationType t : values()) {
                if (t.value == code) {
                    return t;
                }
            }
            return PRIVATE;
        }
    }
}
