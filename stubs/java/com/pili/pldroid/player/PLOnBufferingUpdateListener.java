// Stand-in for PLDroidPlayer (com.pili.pldroid.player; not served; a player): told how much of the source is buffered.
package com.pili.pldroid.player;

public interface PLOnBufferingUpdateListener {
    void onBufferingUpdate(int percent);
}
