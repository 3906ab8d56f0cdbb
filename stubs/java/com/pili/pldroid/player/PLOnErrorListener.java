// Stand-in for PLDroidPlayer (com.pili.pldroid.player; not served; a player): told of a playback error (true: handled).
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    boolean onError(int errorCode);
}
