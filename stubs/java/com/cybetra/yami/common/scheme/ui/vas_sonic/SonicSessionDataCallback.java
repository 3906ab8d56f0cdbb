// Stand-in for the VasSonic web engine (com.tencent.sonic, bundled under this package): not served by the registry.
package com.cybetra.yami.common.scheme.ui.vas_sonic;

import android.os.Bundle;

/** Told of the session's cache and diff data (kinds in SonicSessionCallback); the stand-in keeps no cache and reports none. */
public abstract class SonicSessionDataCallback {
    protected abstract void onCallback(int callbackType, Bundle result);
}
