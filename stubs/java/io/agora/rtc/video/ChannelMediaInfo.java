// Stand-in for the Agora voice engine (io.agora.rtc, not used: the served full-sdk loads native Android libraries that cannot load here): a channel of a media relay.
package io.agora.rtc.video;

public class ChannelMediaInfo {
    public String channelName;
    public String token;
    public int uid;

    public ChannelMediaInfo(String channelName, String token, int uid) {
        this.channelName = channelName;
        this.token = token;
        this.uid = uid;
    }
}
