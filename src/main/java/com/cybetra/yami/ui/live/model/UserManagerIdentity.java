package com.cybetra.yami.ui.live.model;

/**
 * Values are spaced 0, 1, 5 and 9, so do not assume consecutive levels.
 */
public interface UserManagerIdentity {

    int ORDINARY = 0;//普通

    int ROOM = 1;//房管

    int ANCHOR = 5;//主播

    int ROOT = 9;//最高权限
}
