// Stand-in for RongCloud IM (io.rong, not served): file helpers.
package io.rong.common;

import java.io.File;

public class FileUtils {
    public static long getFileSize(File file) {
        return file != null && file.exists() ? file.length() : 0;
    }
}
