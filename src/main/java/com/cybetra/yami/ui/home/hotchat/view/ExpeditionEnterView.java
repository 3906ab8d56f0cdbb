package com.cybetra.yami.ui.home.hotchat.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.quatatec.plus.statistic.msgbadge.MsgCountHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.widget.MsgView;

/**
 * Entry view with an unread badge. Both constructors inflate the same layout, so msgView is set
 * before any setter runs.
 */
public class ExpeditionEnterView extends ConstraintLayout {

    MsgView msgView;

    public ExpeditionEnterView(Context context) {
        super(context);
        inflate(getContext(), R.layout.expedition_enter_view, this);
        msgView = findViewById(R.id.rtv_msg_tip);
    }

    public ExpeditionEnterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.expedition_enter_view, this);
        msgView = findViewById(R.id.rtv_msg_tip);
    }

    public void setMsgViewCount(int unReadCount) {
        // A count of zero or below hides the badge instead of showing 0.
        if (unReadCount > 0) {
            msgView.setVisibility(VISIBLE);
            MsgCountHelper.showCount(msgView, unReadCount);
        } else {
            msgView.setVisibility(GONE);
        }
    }

    /**
     * The click handler is attached only here, so taps do nothing until setup is called.
     */
    public void setup(Fragment fragment) {
        this.setOnClickListener(new ExpeditionEnterClickListener(this, fragment));
    }
}
