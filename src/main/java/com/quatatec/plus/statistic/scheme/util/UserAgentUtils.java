/*
 * Serialises a UserAgentBean built from the Context to JSON with Gson. The variant with extra info
 * falls back to the Context-only bean when its constructor throws, so it still returns JSON.
 */
package com.quatatec.plus.statistic.scheme.util;

import android.content.Context;

import com.google.gson.Gson;
import com.cybetra.yami.common.scheme.bean.UserAgentBean;

public class UserAgentUtils {

    public static String getUserAgentJson(Context context) {
        UserAgentBean userAgentBean = new UserAgentBean(context);
        return new Gson().toJson(userAgentBean);
    }
    
    public static String getUserAgentJsonWithInfo(Context context,String userAgentInfoBase64, String configFrom,long configTime) {
        UserAgentBean userAgentBean;
        try {
            userAgentBean = new UserAgentBean(context, userAgentInfoBase64, configFrom, configTime);
        } catch (Exception e) {
            userAgentBean = new UserAgentBean(context);
        }
        return new Gson().toJson(userAgentBean);
    }
    
}
