/*
 * Builds absolute paths to downloaded game resources under a GameRes folder in the app's private
 * files directory. Each public getter passes a fixed template version of 5 to a private builder,
 * which adds the "game_res_05" folder and, for svga or mp3 files, a subfolder. The image getter
 * checks the disk for a matching extension, while the svga and mp3 getters append theirs without
 * checking. getResDir creates the root folder on each call so that later writes have a parent.
 */
package com.quatatec.plus.statistic.gift2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

public class GameResPaths {

    public static String getImagePath(String fileName) {
        String path = "";
        try {
            // Extensions are tried in the order png, webp, jpg; for "bg" with only bg.webp present
            // the result ends in "game_res_05/bg.webp", and with none present the path comes back
            // with no extension.
            path = getResFilePath(5, fileName);
            if (FileUtils.isFileExists(path + ".png")) {
                path = path + ".png";
            } else if (FileUtils.isFileExists(path + ".webp")) {
                path = path + ".webp";
            } else if (FileUtils.isFileExists(path + ".jpg")) {
                path = path + ".jpg";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    public static String getSvgaPath(String fileName) {
        String path = "";
        try {
            path = getSvgaResPath(5, fileName);
            path = path + ".svga";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    public static String getMp3Path(String fileName) {
        String path = "";
        try {
            path = getRawPath(5, fileName);
            path = path + ".mp3";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    private static String getRawPath(int gameFileTempVersion, String fileName) {
        // The "0" is literal text, so version 5 gives "game_res_05".
        return getResDir() + "game_res_0" + gameFileTempVersion + "/raw/" + fileName;
    }

    private static String getSvgaResPath(int gameFileTempVersion, String fileName) {
        return getResDir() + "game_res_0" + gameFileTempVersion + "/svga/" + fileName;
    }

    private static String getResFilePath(int gameFileTempVersion, String fileName) {
        return getResDir() + "game_res_0" + gameFileTempVersion + "/" + fileName;
    }


    /**
     * 获取游戏资源存放的根目录
     */
    public static String getResDir() {
        String path = Utils.getApp().getFilesDir() + File.separator + "GameRes/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }
}
