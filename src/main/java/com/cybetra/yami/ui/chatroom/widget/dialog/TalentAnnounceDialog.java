/*
 * Builds the announcement from arguments that newInstance packs and initView reads back. The name,
 * optional name colour, title and content go into three text views, and a positive showingSecs
 * schedules a TalentAnnounceDismissTask on a main-thread handler. onDestroy clears that handler,
 * so a pending close cannot run after the dialog is gone.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;

/**
 * A room's talent event announcement: the event's name in its colour, its title and its content.
 * Shown for showingSecs seconds when that is above 0, else until it is closed; isPreview marks the
 * host's preview of an event being edited (EventHallEventActivity).
 */
public class TalentAnnounceDialog extends BaseDialogFragment {

    /**
     * One handler per dialog, owned here so onDestroy can drop every task it posted.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static TalentAnnounceDialog newInstance(String eventName, String eventTitle, String eventContent,
                                                   String eventNameColor, float showingSecs, String roomId, boolean isPreview) {
        TalentAnnounceDialog dialog = new TalentAnnounceDialog();
        Bundle bundle = new Bundle();
        bundle.putString("eventName", eventName);
        bundle.putString("eventTitle", eventTitle);
        bundle.putString("eventContent", eventContent);
        bundle.putString("eventNameColor", eventNameColor);
        bundle.putFloat("showingSecs", showingSecs);
        bundle.putString("roomId", roomId);
        bundle.putBoolean("isPreview", isPreview);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_talent_announce;
    }

    @Override
    protected void initView(View view) {
        // With no arguments an empty Bundle is used: the texts become null and showingSecs reads
        // 0, so nothing is scheduled.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        TextView tvName = view.findViewById(R.id.tv_event_name);
        tvName.setText(args.getString("eventName"));
        String color = args.getString("eventNameColor");
        // A null or empty colour keeps the layout's text colour; otherwise the value must be a
        // string Color.parseColor accepts, such as #RRGGBB.
        if (!TextUtils.isEmpty(color)) {
            tvName.setTextColor(Color.parseColor(color));
        }
        ((TextView) view.findViewById(R.id.tv_event_title)).setText(args.getString("eventTitle"));
        ((TextView) view.findViewById(R.id.tv_event_content)).setText(args.getString("eventContent"));
        float showingSecs = args.getFloat("showingSecs");
        if (showingSecs > 0) {
            // Seconds become milliseconds and are truncated: 2.5 gives 2500 ms, and 0.0005 gives 0
            // ms.
            handler.postDelayed(new TalentAnnounceDismissTask(this), (long) (showingSecs * 1000));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
