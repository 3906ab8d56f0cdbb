package com.quatatec.plus.statistic.camerautils;

import java.io.File;

/**
 * Files of the id-card camera.
 */
public class FileUtils {

    /**
     * Makes the folder (and its parents) when it is not there; true when it exists afterwards.
     */
    public static boolean createDirIfMissing(String dirPath) {
        File dir = new File(dirPath);
        return dir.isDirectory() || dir.mkdirs();
    }
}
