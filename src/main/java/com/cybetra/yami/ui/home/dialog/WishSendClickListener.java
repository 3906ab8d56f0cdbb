package com.cybetra.yami.ui.home.dialog;

import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.ui.live.model.WishListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The wish editor's send button (set only while a wish can be sent): publishes the wishes that have a gift and no
 * receiver yet; the outcome comes back to onPublishResult.
 */
class WishSendClickListener implements View.OnClickListener {
    final AnchorWishEditDialogFragment dialog;

    WishSendClickListener(AnchorWishEditDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        List<WishListBean> wishes = new ArrayList<>();
        for (WishListBean bean : dialog.wishList) {
            if (!TextUtils.isEmpty(bean.giftBaseNo) && null == bean.customerId) {
                wishes.add(bean);
            }
        }
        dialog.presenter.publishWish(dialog.roomId, dialog.roomType, wishes);
    }
}
