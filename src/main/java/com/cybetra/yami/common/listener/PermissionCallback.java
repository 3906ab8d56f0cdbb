/*
 * Callback receiving the granted permissions, whether all were granted, and completion.
 */
package com.cybetra.yami.common.listener;

import java.util.List;

public interface PermissionCallback {
    void onResult(List<String> grantedList, boolean isAllGranted);

    void onCompleted();
}
