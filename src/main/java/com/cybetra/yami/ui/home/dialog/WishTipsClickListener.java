package com.cybetra.yami.ui.home.dialog;

import android.view.View;

/**
 * The wish editor's tips icon: shows the gift-wish rules (WishGiftDialogFragment).
 */
class WishTipsClickListener implements View.OnClickListener {
    final AnchorWishEditDialogFragment dialog;

    WishTipsClickListener(AnchorWishEditDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        WishGiftDialogFragment.newInstance().show(dialog.getChildFragmentManager(), "WishGiftDialogFragment");
    }
}
