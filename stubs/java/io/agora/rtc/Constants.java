// Stand-in for the Agora voice engine (io.agora.rtc, not used: the served full-sdk loads native Android libraries that cannot load here): its constants.
package io.agora.rtc;

public class Constants {
    public static final int LOG_FILTER_OFF = 0;
    public static final int CHANNEL_PROFILE_COMMUNICATION = 0;
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
}
