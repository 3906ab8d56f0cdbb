// Stand-in for RongCloud calls (io.rong.calllib, not served; a media engine that can't run here): plain stand-in.
package io.rong.calllib;

public class RongCallCommon {
    public enum CallMediaType {
        AUDIO(0), VIDEO(1);

        private final int value;

        CallMediaType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum CallDisconnectedReason {
        CANCEL, REJECT, HANGUP, BUSY_LINE, NO_RESPONSE, ENGINE_UNSUPPORTED, NETWORK_ERROR,
        REMOTE_CANCEL, REMOTE_REJECT, REMOTE_HANGUP, REMOTE_BUSY_LINE, REMOTE_NO_RESPONSE, REMOTE_ENGINE_UNSUPPORTED,
        REMOTE_NETWORK_ERROR, OTHER_DEVICE_HAD_ACCEPTED;

        public int getValue() {
            return ordinal();
        }

        /** The reason with this value, or null. */
        public static CallDisconnectedReason valueOf(int value) {
            for (CallDisconnectedReason reason : values()) {
                if (reason.getValue() == value) {
                    return reason;
                }
            }
            return null;
        }
    }

    public enum CallErrorCode {
        ENGINE_NOT_FOUND, NETWORK_ERROR, ENGINE_ERROR, CALL_ERROR;

        public int getValue() {
            return ordinal();
        }
    }
}
