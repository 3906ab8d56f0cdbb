package com.quatatec.plus.statistic.player2;

import com.quatatec.mediaEngine.MediaEngine;

/**
 * An engine the delegating media engine can switch to: the media engine plus the length of what
 * it plays.
 */
public abstract class SwitchableMediaEngine extends MediaEngine {

    public abstract int getDuration();
}
