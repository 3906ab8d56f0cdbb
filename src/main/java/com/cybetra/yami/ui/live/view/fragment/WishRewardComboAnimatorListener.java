package com.cybetra.yami.ui.live.view.fragment;

import com.cybetra.yami.ui.live.widget.CircleNumberProgress;

/**
 * The wish reward panel's combo bounce (ProgressAnimListener).
 */
class WishRewardComboAnimatorListener extends ProgressAnimListener {
    WishRewardComboAnimatorListener(WishRewardPluginFragment f, CircleNumberProgress progress) {
        super(f, progress);
    }
}
