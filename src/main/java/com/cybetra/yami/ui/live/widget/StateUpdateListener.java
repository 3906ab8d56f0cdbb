package com.cybetra.yami.ui.live.widget;

import com.quatatec.lib_component_common.im.BaseBean;

import java.util.LinkedList;

/**
 * Told by an upgrade banner that its entry is done, with the queue of entries still waiting.
 */
public interface StateUpdateListener {
    void enqueueRedPackage(LinkedList<BaseBean> mPlayDeque);
}
