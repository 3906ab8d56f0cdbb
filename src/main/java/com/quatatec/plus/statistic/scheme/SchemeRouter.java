/*
 * Routes an incoming deep-link Intent to a screen. handleIntent checks the data URI against
 * SchemeNavigator.isSchemeUrl, parses its query with UrlUtils, and then chooses by URI path: a
 * browser page, a native activity, the treasure fragment, the authentication screen or a
 * JavaScript reply. Launching is handed to SchemeNavigator. When need_login is set and AuthSession
 * has no customer id, the login screen opens instead of the target. The singleton shares a static
 * route table and a lazily created WebView across calls.
 */
package com.quatatec.plus.statistic.scheme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.quatatec.plus.statistic.scheme.util.SchemeNavigator;
import com.quatatec.plus.statistic.scheme.util.UrlParams;
import com.quatatec.plus.statistic.scheme.util.UrlUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.ui.home.hotchat.expedition.WealthExpeditionFragment;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.activity.UserAuthenticationActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SchemeRouter {
    /**
     * Maps the name query parameter of a /native link to the activity class to start; a name with
     * no entry makes handleIntent return false, so entries must be put here before such links
     * arrive.
     */
    public static Map<String, Class<?>> routeTable = new HashMap<>();

    private static SchemeRouter instance = new SchemeRouter();
    /**
     * Created once from the application context by the first /isInstall link and reused by later
     * ones.
     */
    private static WebView webView;

    private SchemeRouter() {
    }

    public static SchemeRouter getInstance() {
        return instance;
    }

    /**
     * Returns false when the Intent has no data URI, the URI or its path is empty, or the URI is
     * not one of the app's scheme links, so the caller can handle it another way. A true result
     * means the link was handled here, even if only the login screen was shown.
     */
    public boolean handleIntent(Activity activity, Intent intent) {
        Uri uri = intent.getData();
        if (uri == null) {
            return false;
        }

        String urlString = uri.toString();
        if (TextUtils.isEmpty(urlString)) {
            return false;
        }

        String urlPath = uri.getPath();
        if (TextUtils.isEmpty(urlPath)) {
            return false;
        }

        if (SchemeNavigator.isSchemeUrl(urlString)) {
            UrlParams urlParams = UrlUtils.parseUrlParams(urlString);
            Set<String> paramNames = urlParams.getParamNames();
            // Only the exact value "1" turns on the login gate; "true" or a missing parameter does
            // not.
            boolean needLogin = TextUtils.equals("1", urlParams.getParam("need_login"));
            //h5 跳转
            if (TextUtils.equals("/jump", urlPath)) {
                String url = urlParams.getParam("url");

                // The page address gets the xn_data user payload appended before it is passed on,
                // while jump_uri keeps the whole incoming link.
                url = SchemeNavigator.appendCommonParams(activity, urlParams, url);

                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("jump_uri", urlString);

                if (needLogin) {
                    if (AuthSession.hasCustomerId()) {
                        SchemeNavigator.startBrowserActivity(activity, bundle);
                    } else {
                        LoginActivity.launchLoginIfNeeded(activity);
                    }
                } else {
                    SchemeNavigator.startBrowserActivity(activity, bundle);
                }

                return true;
            } else if (TextUtils.equals("/native", urlPath)) {
                String viewName = urlParams.getParam("name");
                if ("treasure".equals(viewName)) {
                    if (needLogin) {
                        if (AuthSession.hasCustomerId()) {
                            // The cast requires the caller to be an AppCompatActivity.
                            WealthExpeditionFragment.openFromActivity((AppCompatActivity) activity);
                        } else {
                            LoginActivity.launchLoginIfNeeded(activity);
                        }
                    } else {
                        WealthExpeditionFragment.openFromActivity((AppCompatActivity) activity);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    Class<?> clazz = routeTable.get(viewName);
                    if (clazz == null) {
                        return false;
                    }

                    // Every query parameter except name becomes a string extra, using only the
                    // first value of a repeated name, e.g. name=x&id=7&id=8 gives id "7".
                    if (paramNames != null) {
                        for (String name : paramNames) {
                            if (name.equals("name")) {
                                continue;
                            }
                            String value = urlParams.getParam(name);
                            bundle.putString(name, value);
                        }
                    }

                    if (needLogin) {
                        if (AuthSession.hasCustomerId()) {
                            SchemeNavigator.startNativeActivity(activity, clazz, bundle);
                        } else {
                            LoginActivity.launchLoginIfNeeded(activity);
                        }
                    } else {
                        SchemeNavigator.startNativeActivity(activity, clazz, bundle);
                    }
                }
                return true;
            } else if (TextUtils.equals("/native_no_params", urlPath)) {
                String aName = urlParams.getParam("a_name");
                try {
                    // The class is looked up by full name under the com.cybetra.yami.ui package,
                    // e.g. a_name=x.Y resolves com.cybetra.yami.ui.x.Y; a failed lookup is logged
                    // and the method falls through to return false.
                    Class<?> dashClass = Class.forName("com.cybetra.yami.ui" + "." + aName);

                    Bundle bundle = new Bundle();

                    // All parameters are copied here, a_name included.
                    if (paramNames != null) {
                        for (String name : paramNames) {
                            String value = urlParams.getParam(name);
                            bundle.putString(name, value);
                        }
                    }

                    if (needLogin) {
                        if (AuthSession.hasCustomerId()) {
                            SchemeNavigator.startNativeActivity(activity, dashClass, bundle);
                        } else {
                            LoginActivity.launchLoginIfNeeded(activity);
                        }
                    } else {
                        SchemeNavigator.startNativeActivity(activity, dashClass, bundle);
                    }
                    return true;
                } catch (Exception e) {
                    LogUtils.error(e.getMessage());
                }
            } else if (TextUtils.equals("/auth", urlPath)) {
                // No login check applies to this path.
                Intent i = new Intent(activity, UserAuthenticationActivity.class);
                activity.startActivity(i);
                return true;
            } else if (TextUtils.equals("/isInstall", urlPath)) {
                String callback = urlParams.getParam("callback");
                // Builds a call of the named JavaScript function with argument 1, e.g.
                // callback=onResult gives javascript:(function() {onResult(1)})().
                String body = "javascript:(function() {" + callback + "(" + 1 + ")" + "})()";
                try {
                    if (webView == null) {
                        webView = new WebView(activity.getApplicationContext());
                    }
                    webView.loadUrl(body);
                    return true;
                } catch (Exception e) {
                    LogUtils.error(e.getMessage());
                }
            }
        }

        // Reached for unknown paths and for failed lookups above.
        return false;
    }


}
