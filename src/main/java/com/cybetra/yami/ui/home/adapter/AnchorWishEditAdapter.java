package com.cybetra.yami.ui.home.adapter;

import android.text.TextUtils;

import com.cybetra.yami.ui.live.model.WishListBean;

/**
 * The anchor's wish grid (AnchorWishEditDialogFragment): the wish rows as UserWishEditAdapter binds them; a tapped
 * empty slot asks its callback to add a wish, a tapped wish hands the wish on.
 */
public class AnchorWishEditAdapter extends UserWishEditAdapter {

    public AnchorWishEditAdapter() {
        setmOnItemClickListener((item, view, position) -> {
            WishListBean wish = (WishListBean) item;
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(wish.giftBaseNo)) {
                listener.onAddClicked();
            } else {
                listener.onWishClicked(wish);
            }
        });
    }

    public void setWishEditCallback(WishEditCallback callback) {
        setListener(callback);
    }

    /** The host's side of the grid, as UserWishEditAdapter's rows call it. */
    public interface WishEditCallback extends WishActionListener {
    }
}
