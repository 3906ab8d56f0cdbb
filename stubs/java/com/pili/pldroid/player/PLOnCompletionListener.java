// Stand-in for PLDroidPlayer (com.pili.pldroid.player; not served; a player): told that playback reached the end.
package com.pili.pldroid.player;

public interface PLOnCompletionListener {
    void onCompletion();
}
