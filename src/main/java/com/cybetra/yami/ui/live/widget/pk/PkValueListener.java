/*
 * Receives PK value updates from PkMessageHandler on the main thread.
 */
package com.cybetra.yami.ui.live.widget.pk;

import com.cybetra.yami.ui.live.im.messagebean.MessagePkValueBean;

public interface PkValueListener {
    void onPkValueChanged(MessagePkValueBean pkBean);
}
