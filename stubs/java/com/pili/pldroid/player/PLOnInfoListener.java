// Stand-in for PLDroidPlayer (com.pili.pldroid.player; not served; a player): told of player events.
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    void onInfo(int what, int extra);
}
