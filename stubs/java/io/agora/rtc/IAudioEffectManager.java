// Stand-in for the Agora voice engine (io.agora.rtc, not used: the served full-sdk loads native Android libraries that cannot load here): sound effects, which play nothing here.
package io.agora.rtc;

public interface IAudioEffectManager {
    int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish);

    int stopEffect(int soundId);

    int stopAllEffects();

    int setVolumeOfEffect(int soundId, double volume);
}
