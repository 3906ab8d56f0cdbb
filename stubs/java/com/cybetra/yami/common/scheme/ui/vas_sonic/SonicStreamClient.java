// Stand-in for the VasSonic web engine (com.tencent.sonic, bundled under this package): not served by the registry.
package com.cybetra.yami.common.scheme.ui.vas_sonic;

import android.content.Intent;

/** Gives a session the stream its page is read from. */
public abstract class SonicStreamClient {
    public abstract SonicSessionContent createSessionStream(SonicSession session, Intent intent);
}
