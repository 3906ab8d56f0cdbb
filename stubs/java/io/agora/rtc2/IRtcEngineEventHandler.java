// Stand-in for the Agora 4.x voice engine events (io.agora.rtc2, not served here): the volume info type.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
    }
}
