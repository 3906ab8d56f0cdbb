/*
 * Maps a call's end reason to the fixed text shown on the call screens. The two hang-up reasons
 * use a string resource; every other reason gets a literal, and null or an unlisted reason gets
 * the same fallback text.
 */
package com.cybetra.yami.ui.msg.plugins.media.callkit;

import android.content.Context;

import com.cybetra.yami.R;

import io.rong.calllib.RongCallCommon;

/**
 * The call screens' wording of how a call ended, seen from the caller's side.
 */
public class BaseCallActivity {

    public static String getDisconnectedReasonText(Context context, RongCallCommon.CallDisconnectedReason reason) {
        // A null reason reads the same as the default branch.
        if (reason == null) {
            return "未接通";
        }
        switch (reason) {
            // Only this branch reads context, so the other reasons work whatever context is
            // passed.
            case HANGUP:
            case REMOTE_HANGUP:
                return context.getString(R.string.rc_voip_call_terminalted);
            case CANCEL:
                return "已取消";
            case REJECT:
                return "已拒绝";
            case NO_RESPONSE:
                return "未接听";
            case BUSY_LINE:
                return "忙线";
            case REMOTE_CANCEL:
                return "对方已取消";
            case REMOTE_REJECT:
                return "对方已拒绝";
            case REMOTE_NO_RESPONSE:
                return "对方未接听";
            case REMOTE_BUSY_LINE:
                return "对方忙线";
            // A network error on either side gets one shared text.
            case NETWORK_ERROR:
            case REMOTE_NETWORK_ERROR:
                return "网络异常";
            default:
                return "未接通";
        }
    }
}
