package com.quatatec.plus.statistic.storage;

import android.os.Environment;

/**
 * Where the app keeps its files on the device.
 */
public class StoragePaths {

    /** The external storage root when it is mounted, else the data directory. */
    public static String getRootPath() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return Environment.getDataDirectory().getAbsolutePath();
    }
}
