/*
 * Builds and starts Intents for deep links and in-app screens. isSchemeUrl decides whether a link
 * belongs to the app. The openUrl methods wrap a scheme link in a view Intent bound to this
 * package and start it only if ActivityTracker finds a handler. startNativeActivity and
 * startBrowserActivity launch explicit activities and log failures instead of throwing.
 * appendCommonParams attaches a Base64 JSON user payload to a web address before it opens in
 * XBrowserActivity.
 */
package com.quatatec.plus.statistic.scheme.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.quatatec.plus.statistic.constants.IntentKeys;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.xh5.XBrowserActivity;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.live.utils.ScreenUtils2;

import org.json.JSONObject;

public class SchemeNavigator {
    public static boolean isSchemeUrl(String schemeUrl) {
        if (TextUtils.isEmpty(schemeUrl))
            return false;

        Uri uri = Uri.parse(schemeUrl);
        String scheme = uri.getScheme();
        String host = uri.getHost();

        // Either of the two schemes is accepted, but the host must equal the package-name
        // constant; a null host fails.
        return (TextUtils.equals(IntentKeys.SCHEME, scheme) || TextUtils.equals(IntentKeys.GAME_SCHEME, scheme))
                && TextUtils.equals(IntentKeys.PACKAGE_NAME, host);
    }

    public static boolean openUrl(Context context, String schemeUrl) {
        // Request code -1 makes this a plain startActivity with no fragment and no extras.
        return openUrlWithFragment(context, null, schemeUrl, null, -1);
    }

    public static boolean openUrlForResult(Activity activity, String schemeUrl,
                                           Bundle extras, int requestCode) {
        if (TextUtils.isEmpty(schemeUrl))
            return false;

        Uri uri = Uri.parse(schemeUrl);
        String scheme = uri.getScheme();
        // Only the main scheme is accepted here, not the game scheme that isSchemeUrl also allows.
        if (!IntentKeys.SCHEME.equals(scheme))
            return false;

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Binding to this package limits matching to the app's own activities, and the resolution
        // check below returns false instead of starting an Intent that nothing handles.
        intent.setPackage(activity.getPackageName());

        if (extras != null) {
            intent.putExtras(extras);
        }

        if (ActivityTracker.canResolveIntent(activity, intent)) {
            if (requestCode >= 0)
                activity.startActivityForResult(intent, requestCode);
            else
                activity.startActivity(intent);
            return true;
        }

        return false;
    }

    public static boolean openUrlWithFragment(Context context, Fragment fragment, String schemeUrl,
                                              Bundle extras, int requestCode) {
        if (TextUtils.isEmpty(schemeUrl))
            return false;

        Uri uri = Uri.parse(schemeUrl);
        String scheme = uri.getScheme();
        if (!IntentKeys.SCHEME.equals(scheme))
            return false;

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage(context.getPackageName());

        if (extras != null) {
            intent.putExtras(extras);
        }

        if (ActivityTracker.canResolveIntent(context, intent)) {
            // The result goes to the fragment when one is given, else to an Activity context; a
            // plain Context with a non-negative request code starts nothing and returns false.
            if (requestCode >= 0) {
                if (fragment != null)
                    fragment.startActivityForResult(intent, requestCode);
                else if (context instanceof Activity)
                    ((Activity) context).startActivityForResult(intent, requestCode);
                else
                    return false;
            } else
                context.startActivity(intent);
            return true;
        }

        return false;
    }


    public static void startNativeActivity(Context context, Class<?> clazz, Bundle extras) {

        try {
            Intent intent = new Intent(context, clazz);
            if (extras != null) {
                intent.putExtras(extras);
            }
            // CLEAR_TOP brings a running instance of the target forward and finishes the
            // activities above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // When started from the browser, the result comes back to it under
            // REQUEST_CODE_BROWSER.
            if (context instanceof XBrowserActivity) {
                ((XBrowserActivity) context).startActivityForResult(intent, ActivityTracker.REQUEST_CODE_BROWSER);
                return;
            }
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.error(e.getMessage());
        }

    }

    public static void startBrowserActivity(Context context, Bundle extras) {
        try {
            // The context must be an Activity for the for-result start; otherwise the cast throws,
            // which is caught and logged, so nothing opens.
            Intent browserActivityIntent = new Intent(context, XBrowserActivity.class);
            browserActivityIntent.setPackage(context.getPackageName());
            browserActivityIntent.putExtras(extras);
            ((Activity) context).startActivityForResult(browserActivityIntent, ActivityTracker.REQUEST_CODE_BROWSER);
        } catch (Exception e) {
            LogUtils.error(e.getMessage());
        }
    }

    public static String appendCommonParams(Activity context, UrlParams urlParams,  String url) {

        // An empty url is returned unchanged; without a logged-in user every identity field is an
        // empty string.
        if (!TextUtils.isEmpty(url)) {
            JSONObject userData;
            // An exception anywhere returns url as changed so far, which can leave it without the
            // payload.
            try {
                userData= new JSONObject();
                User user = AuthSession.getCurrentUser();
                if (user != null) {
                    userData.put("viewCustomerId", user.appId);
                    userData.put("loginCustomerId", user.customerId);
                    userData.put("uid", user.uid);
                    userData.put("phone_number", user.phone);
                } else {
                    userData.put("uid", "");
                    userData.put("viewCustomerId", "");
                    userData.put("loginCustomerId", "");
                    userData.put("phone_number", "");
                }


                userData.put("haveLiuhai", ScreenUtils2.isLongScreen());

                String categoryId = "";
                String actionName = "";
                if (urlParams != null) {
                    // getParam gives an empty string when a parameter is absent.
                    categoryId = urlParams.getParam("category_id");
                    actionName = urlParams.getParam("category_name");
                }

                userData.put("category_id", categoryId);
                userData.put("category_name", actionName);
                userData.put("appversion", "3.4.1");
                userData.put("appFrom", "3");

                if (url.contains("xn_data=")) {
                    String[] urlArr = url.split("xn_data=");
                    String newUrlPath = urlArr[0];
                    if (urlArr.length > 1 && urlArr[1].contains("&")) {
                        newUrlPath += urlArr[1].substring(urlArr[1].indexOf('&') + 1);
                    }

                    if (!TextUtils.isEmpty(newUrlPath)) {
                        try {
                            String lastChar = newUrlPath.substring(newUrlPath.length() - 1, newUrlPath.length());
                            if (TextUtils.equals("?", lastChar)) {
                                newUrlPath = newUrlPath.substring(0, newUrlPath.length() - 1);
                            }
                        } catch (Exception e) {
                        }

                        url = newUrlPath;
                    }
                }

                if (url.contains("?")) {
                    url += "&xn_data=" + android.util.Base64.encodeToString(userData.toString().getBytes(), 2);
                } else {
                    url += "?xn_data=" + android.util.Base64.encodeToString(userData.toString().getBytes(), 2);
                }
            } catch (Exception e) {
            }
        }
        return url;
    }
}
