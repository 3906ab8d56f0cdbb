/*
 * Each grid cell gets its own listener, which holds that cell's crystal image, gift layout, gift
 * image, price label and position from creation. On a tap it passes these, with the current draw's
 * id, to the presenter's openCrystal.
 */
package com.cybetra.yami.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybetra.yami.ui.community.bean.CrystalGiftListBean;

/**
 * A crystal of CrystalLotteryFragment's grid tapped: it is opened; its gift then shows in its
 * place (the views kept here).
 */
class CrystalClickListener implements View.OnClickListener {
    final CrystalLotteryFragment fragment;
    /**
     * The views are kept so the opened gift can be drawn into this cell without looking the views
     * up again.
     */
    final ImageView crystal;
    final CrystalGiftListBean bean;
    final ConstraintLayout layGift;
    final ImageView giftImage;
    final TextView giftPrice;
    /**
     * The cell's index, fixed at creation and handed to openCrystal with the views.
     */
    final int position;

    CrystalClickListener(CrystalLotteryFragment fragment, ImageView crystal, CrystalGiftListBean bean, ConstraintLayout layGift,
                         ImageView giftImage, TextView giftPrice, int position) {
        this.fragment = fragment;
        this.crystal = crystal;
        this.bean = bean;
        this.layGift = layGift;
        this.giftImage = giftImage;
        this.giftPrice = giftPrice;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // lotteryBean is read at tap time, not at creation, so the tap uses the draw the fragment
        // holds at that moment.
        fragment.mPresenter.openCrystal(fragment.lotteryBean.id, crystal, layGift, giftImage, giftPrice, position);
    }
}
