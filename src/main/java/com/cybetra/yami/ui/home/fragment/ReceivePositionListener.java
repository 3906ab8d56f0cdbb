/*
 * Turns one tapped crystal of CrystalLotteryFragment into the gift it gave once the user takes it
 * in CrystalReceiveDialogFragment, then reloads the balance through the fragment's presenter. Only
 * the views handed in are changed; the fragment's gift list is left as it is.
 */
package com.cybetra.yami.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybetra.yami.ui.community.bean.CrystalGiftListBean;
import com.cybetra.yami.ui.home.dialog.CrystalReceiveDialogFragment;
import com.quatatec.lib_component_common.util.ImageLoader;

/**
 * The gift of a tapped crystal taken (CrystalReceiveDialogFragment's button): the crystal gives way
 * to the gift in its place, as bindGiftViews shows an opened one, and the balance loads again.
 */
class ReceivePositionListener implements CrystalReceiveDialogFragment.OnChangePositionListener {
    final CrystalLotteryFragment fragment;
    final ImageView crystal;
    final ConstraintLayout layGift;
    final ImageView giftImage;
    /**
     * The gift captured when the dialog was made; open() shows this bean, not one read back from
     * the dialog.
     */
    final CrystalGiftListBean bean;
    final TextView giftPrice;
    final CrystalReceiveDialogFragment dialog;

    ReceivePositionListener(CrystalLotteryFragment fragment, ImageView crystal, ConstraintLayout layGift, ImageView giftImage,
                            CrystalGiftListBean bean, TextView giftPrice, CrystalReceiveDialogFragment dialog) {
        this.fragment = fragment;
        this.crystal = crystal;
        this.layGift = layGift;
        this.giftImage = giftImage;
        this.bean = bean;
        this.giftPrice = giftPrice;
        this.dialog = dialog;
    }

    @Override
    public void open() {
        // Hiding the crystal before showing layGift leaves only the gift visible in that cell.
        crystal.setVisibility(View.GONE);
        layGift.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(giftImage, bean.staticIcon);
        // The price gets the "鱼翅" unit appended, so a giftPrice of 520 reads "520鱼翅".
        giftPrice.setText(bean.giftPrice + "鱼翅");
        fragment.mPresenter.requestBalance();
    }
}
