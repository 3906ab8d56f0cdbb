package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;

class AudienceLayoutResetTask implements Runnable {
    final AudienceFragment fragment;

    @Override // java.lang.Runnable
    public void run() {
        // This pins the message list to the bottom at 150dp high and full width.
        this.fragment.messageListParams.removeRule(RelativeLayout.BELOW);
        this.fragment.messageListParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        this.fragment.messageListParams.height = DensityUtils.dp2px(150);
        this.fragment.messageListParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The tap icon is shown and the game banner, balloon and
        // banner row are hidden.
        this.fragment.mIvTap.setVisibility(View.VISIBLE);
        this.fragment.mRvMessageList.setBackgroundResource(R.drawable.shape_live_game_message_bg);
        this.fragment.game_banner.setVisibility(View.GONE);
        this.fragment.view_balloon.setVisibility(View.GONE);
        this.fragment.rl_banner.setVisibility(View.GONE);
    }

    AudienceLayoutResetTask(AudienceFragment audienceFragment) {
        this.fragment = audienceFragment;
    }
}
