package com.cybetra.yami.ui.home.fragment;

import com.cybetra.yami.ui.community.bean.CrystalGiftListBean;
import com.cybetra.yami.ui.home.dialog.CrystalReceiveDialogFragment;

/**
 * The gift of a crystal opened at random taken (CrystalReceiveDialogFragment's button): it takes its
 * place in the draw's gifts (its openGiftIndex, as updateGifts places opened ones), the grid is
 * bound again and the balance loads again.
 */
class ReceiveListener implements CrystalReceiveDialogFragment.OnChangePositionListener {
    final CrystalLotteryFragment fragment;
    final CrystalReceiveDialogFragment dialog;

    ReceiveListener(CrystalLotteryFragment fragment, CrystalReceiveDialogFragment dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void open() {
        CrystalGiftListBean bean = dialog.getArguments() == null ? null
                : (CrystalGiftListBean) dialog.getArguments().getSerializable("crystalGiftListBean");
        if (bean != null && fragment.giftBean != null && fragment.giftBean.list != null
                && bean.openGiftIndex >= 1 && bean.openGiftIndex <= fragment.giftBean.list.size()) {
            fragment.giftBean.list.set(bean.openGiftIndex - 1, bean);
            fragment.bindGiftViews();
        }
        fragment.mPresenter.requestBalance();
    }
}
