/*
 * Builds the ID card camera save folder from StoragePaths.getRootPath(), a separator, then
 * DIR_NAME with a trailing separator, fixed once at class load.
 */
package com.quatatec.plus.statistic.idcard;

import com.quatatec.plus.statistic.storage.StoragePaths;

import java.io.File;

public class IdCardCameraConfig {

    public static final String DIR_NAME = "WildmaIDCardCamera";
    public static final String DIR_NAME_SEPARATED = DIR_NAME + File.separator;

    public static final String SAVE_DIR = StoragePaths.getRootPath() + File.separator +
            DIR_NAME_SEPARATED;
}
