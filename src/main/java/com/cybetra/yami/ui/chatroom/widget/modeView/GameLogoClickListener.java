package com.cybetra.yami.ui.chatroom.widget.modeView;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cybetra.yami.ui.chatroom.widget.dialog.UnityGameRuleDialog;

/**
 * The Unity game's logo: opens the game's rule page (its gameRule) in the rule dialog.
 */
class GameLogoClickListener implements View.OnClickListener {
    final ChatRoomUnityGameView owner;
    final Context context;

    GameLogoClickListener(ChatRoomUnityGameView owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        String rule = owner.getMGameDetailInfo().gameRule;
        // Without a rule page or an activity to show it over, the tap does nothing.
        if (TextUtils.isEmpty(rule) || !(context instanceof FragmentActivity)) {
            return;
        }
        new UnityGameRuleDialog(rule).show(((FragmentActivity) context).getSupportFragmentManager(), "UnityGameRuleDialog");
    }
}
