/*
 * Answers the user card's mute questions for the five-in-a-row room. canMute decides from seat
 * membership in MemberRepository. The current mute state and any change to it go through the
 * activity's fivechessFragment.
 */
package com.cybetra.yami.ui.game.activity;

import android.text.TextUtils;

import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.live.fragment.dialog.GameUserCardDialogFragment;
import com.quatatec.lib_component_fivechess.data.MemberRepository;

/**
 * 五子棋房间用户名片的闭麦：自己和对方都在座位上才能闭对方的麦
 */
class FivechessUserCardListener implements GameUserCardDialogFragment.MuteStateListener {

    private final FivechessActivity activity;

    FivechessUserCardListener(FivechessActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean canMute(String customerId) {
        String self = UserUtils.getUserId();
        // Example: you are seated and the target is another seated user, so the result is true.
        // Naming yourself, or either side being off a seat, gives false.
        return !TextUtils.equals(self, customerId) && MemberRepository.hasSeat(self) && MemberRepository.hasSeat(customerId);
    }

    @Override
    public boolean isMuted(String customerId) {
        return activity.fivechessFragment.isMuteSound(customerId);
    }

    @Override
    public void setMuted(String customerId, boolean muted) {
        activity.fivechessFragment.muteSound(customerId, muted);
    }
}
