/*
 * Loads the native update-lib once and exposes its patch entry point.
 */
package com.cybetra.yami.common.update;

public class PatchUtils {
    static {
        System.loadLibrary("update-lib");
    }

    public static native int patch(String oldApkPath, String newApkPath, String patchPath);
}
