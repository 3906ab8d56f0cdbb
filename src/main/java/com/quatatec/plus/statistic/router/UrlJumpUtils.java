package com.quatatec.plus.statistic.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quatatec.plus.statistic.scheme.util.SchemeNavigator;
import com.cybetra.yami.common.xh5.XBrowserActivity;

/**
 * The app's URL router: a link of the app's own scheme goes to its screen through the scheme
 * dispatcher, a web address opens in the in-app browser.
 */
public class UrlJumpUtils {

    public static void jump(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (SchemeNavigator.isSchemeUrl(url)) {
            SchemeNavigator.openUrl(context, url);
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            Intent intent = new Intent(context, XBrowserActivity.class);
            intent.putExtra("url", url);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    public static void openUrl(Context context, String url) {
        jump(context, url);
    }

    public static void open(Context context, String url) {
        jump(context, url);
    }

    public static void jumpTo(Context context, String url) {
        jump(context, url);
    }

    public static void jumpToUrl(Context context, String url) {
        jump(context, url);
    }
}
