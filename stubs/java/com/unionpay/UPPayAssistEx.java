// Stand-in for the UnionPay payment plugin (com.unionpay, not served; billing): its payment app is not here, so nothing is paid.
// The result would come back through the caller's onActivityResult; a test can call that itself.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {
    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
