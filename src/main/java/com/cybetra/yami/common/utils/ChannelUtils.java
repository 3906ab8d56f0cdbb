/*
 * Reads the app's distribution channel from a marker entry inside its own APK and keeps it in
 * memory for later calls. The channel is the part of the first entry name under
 * "META-INF/channel_sy" that follows its second underscore. Helpers also store a channel in
 * default SharedPreferences together with the current version code, and read it back only while
 * that version code still matches.
 */
package com.cybetra.yami.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtils {

    /**
     * Memoized for the process; an empty result is not treated as cached, so the APK is read again
     * on the next call.
     */
    private static String cachedChannel;

    private static final String CHANNEL_KEY = "channel_sy";
    private static final String VERSION_KEY = "cztchannel_version";

    public static String getChannel(Context context) {
        return getChannel(context, "");
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * 从apk中获取渠道信息
     */
    private static String readChannelFromApk(Context context, String field) {
        String channelNumber = "";
        String sourceDir = context.getApplicationInfo().sourceDir;
        String channelValue = "";
        // Matches by prefix, so "META-INF/channel_sy_abc" matches, and the first matching entry in
        // zip order wins.
        String wantedChannel = "META-INF/" + field;
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                if (entryName.startsWith(wantedChannel)) {
                    channelValue = entryName;
                    break;
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // 渠道号为文件名中第二个下划线之后的部分
        String[] channelInfos = channelValue.split("_");
        if (channelInfos != null && channelInfos.length >= 3) {
            // For "META-INF/channel_sy_abc" the parts are "META-INF/channel" and "sy", so the
            // substring starts at 16+2+2=20 and gives "abc"; later underscores stay in the
            // channel. With no match, the empty name splits into one part and the result stays "".
            channelNumber = channelValue.substring(channelInfos[0].length() + channelInfos[1].length() +  2);
        }

        return channelNumber;
    }

    /**
     * 保存渠道号
     */
    private static void saveChannel(Context context, String channel) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(CHANNEL_KEY, channel);
        editor.putInt(VERSION_KEY, getVersionCode(context));
        // commit writes synchronously, so the channel and its version code are saved together
        // before returning.
        editor.commit();
    }

    /**
     * 获取渠道号
     */
    public static String getChannel(Context context, String defaultValue) {

        // The APK is scanned only while no non-empty channel is cached.
        if (!TextUtils.isEmpty(cachedChannel)) {
            return cachedChannel;
        }

        // 从apk包中获取
        cachedChannel = readChannelFromApk(context, CHANNEL_KEY);
        if (!TextUtils.isEmpty(cachedChannel)) {
            return cachedChannel;
        }

        // 获取不到时返回默认值
        return defaultValue;
    }

    /**
     * 获取版本号(内部识别号)
     */
    private static int getVersionCode(Context context) {
        try {
            // A missing package gives -1, which getSavedChannel treats as an unknown version.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 获取保存的渠道号
     */
    private static String getSavedChannel(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        //有存储的渠道信息，必须是用当前的版本号对比大小，才可以使用渠道信息，否则清空数据。
        int currentVersionCode = getVersionCode(context);
        // A stored channel is returned only when both the current and stored version codes are
        // known and equal; after an update the codes differ and "" is returned.
        if (currentVersionCode == -1) {//无从获取当前版本号，不获取保存的渠道信息。
            return "";
        }

        int savedVersionCode = sp.getInt(VERSION_KEY, -1);
        if (savedVersionCode == -1) {//无从获取存储的版本号，不使用存储的渠道信息。
            return "";
        }

        //结合版本信息，再适度考虑保存渠道信息。
        if (currentVersionCode == savedVersionCode) {
            return sp.getString(CHANNEL_KEY, "");
        }

        return "";
    }
}
