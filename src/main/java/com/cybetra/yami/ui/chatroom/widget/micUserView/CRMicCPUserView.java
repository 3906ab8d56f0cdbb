package com.cybetra.yami.ui.chatroom.widget.micUserView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The seat of the CP templates (the CP step view's host seat and the CP mode's seats): the
 * room's new-style seat, which binds, labels and animates a CP seat as it does any other.
 */
public class CRMicCPUserView extends CRMicUserViewNew {

    public CRMicCPUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The room's team mode (the CP mode view hands it to each of its seats). */
    int teamMode;

    public void setTeamMode(int teamMode) {
        this.teamMode = teamMode;
    }
}
