package com.cybetra.yami.core.home.contract;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.community.bean.CrystalGiftBean;
import com.cybetra.yami.ui.community.bean.CrystalGiftListBean;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;

/**
 * One crystal draw (CrystalLotteryFragment): its gifts, the user's balance, the crystals opened,
 * and the answers that refuse a draw (real name, age, balance, draw taken off).
 */
public interface CrystalLotteryContract {

    interface CrystalLotteryView extends BaseView {
        void handleStatusCode(int code);

        /** true: the draw changed (a new batch), its gifts and the balance load again. */
        void refreshData(Boolean refresh);

        void updateGifts(CrystalGiftBean giftBean, boolean fromDialog, boolean animate);

        void showBalance(MyBalanceBean myBalanceBean);

        /** The tapped crystal (at crystalPosition) opened: its gift, with the views of its place. */
        void showReceiveDialog(CrystalGiftListBean bean, ImageView crystal, ConstraintLayout layGift, ImageView giftImage, TextView giftPrice, int crystalPosition);

        /** A crystal opened at random: its gift, at the place of its openGiftIndex. */
        void showReceiveDialogByIndex(CrystalGiftListBean bean);
    }
}
