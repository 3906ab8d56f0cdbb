package com.cybetra.yami.ui.home.activity;

import java.io.Serializable;

/**
 * Quick-match settings: the seconds to wait before a voice match, and where an unmatched user is
 * guided (1 nearby, 2 parties).
 */
public class MatchConfig implements Serializable {
    public int matchDelaySecs;
    public int matchGuide;
}
