package com.cybetra.yami.core.event.callback;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * Hands a room message of the given type to the view that shows it (GiftAndMarqueeView).
 */
public interface MessageDispatcher {
    void dispatch(int type, BaseBean bean);
}
