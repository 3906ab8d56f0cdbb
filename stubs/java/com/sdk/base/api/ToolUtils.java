// Stand-in for the China Unicom/Telecom carrier login SDK (com.sdk.base, not served; the carriers cannot be reached here): not signed in, so it caches nothing.
package com.sdk.base.api;

import android.content.Context;

public class ToolUtils {
    /** Clears the SDK's login cache: nothing is cached. */
    public static void clearCache(Context context) {
    }
}
