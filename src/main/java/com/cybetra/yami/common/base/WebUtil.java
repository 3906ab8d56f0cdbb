package com.cybetra.yami.common.base;

import android.app.Activity;
import android.content.Intent;

import com.cybetra.yami.common.xh5.XBrowserActivity;
import com.quatatec.plus.statistic.scheme.util.SchemeNavigator;

/** Opens a link that a web dialog does not load itself. */
final class WebUtil {

    /** A web address opens in the in-app browser, with the page it came from. */
    static void loadUrl(Activity activity, String url, String sourcePage, boolean newPage) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, XBrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("source_page", sourcePage);
        activity.startActivity(intent);
    }

    /** A link of the app's scheme goes to its screen. */
    static void loadScheme(Activity activity, String url, String sourcePage, boolean newPage) {
        if (activity == null) {
            return;
        }
        SchemeNavigator.openUrl(activity, url);
    }
}
