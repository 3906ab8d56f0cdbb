/*
 * Fills each row of the first-recharge bonus list with a gift icon, name and content text, for the
 * dialog given at construction. The icon's left margin depends on how many bonuses the list holds
 * and on the row's position.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.bean.FirstChargeBonus;

class FirstChargeBonusAdapter extends BaseQuickAdapter<FirstChargeBonus.LevelBonus, BaseViewHolder> {

    FirstChargeBonusAdapter(FirstRechargeFragmentDialog firstRechargeFragmentDialog, int layoutResId) {
        super(layoutResId);
        rechargeDialog = firstRechargeFragmentDialog;
    }

    final FirstRechargeFragmentDialog rechargeDialog;

    @Override
    protected void convert(BaseViewHolder helper, FirstChargeBonus.LevelBonus item) {
        ImageView imageView = helper.getView(R.id.iv_gift_icon);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();

        // spacing between items depends on how many bonuses are shown
        if (getData().size() == 2 && helper.getLayoutPosition() > 0) {
            // When the list holds 2, 3 or 4 bonuses, every row after the first gets a 50, 25 or 18
            // dp left margin. For example, with 3 items, position 1 gets 25 dp and position 0 gets
            // 0.
            layoutParams.leftMargin = DensityUtils.dp2px(mContext, 50);
        } else if (getData().size() == 3 && helper.getLayoutPosition() > 0) {
            layoutParams.leftMargin = DensityUtils.dp2px(mContext, 25);
        } else if (getData().size() == 4 && helper.getLayoutPosition() > 0) {
            layoutParams.leftMargin = DensityUtils.dp2px(mContext, 18);
        } else {
            // Covers the first row and lists of 1 or 5 or more items. The margin is reset
            // explicitly because recycled holders keep the layout params from their previous
            // binding.
            layoutParams.leftMargin = 0;
        }

        ImageLoader.loadWithPlaceholders(imageView,item.getGiftUrl(),0,0);
        helper.setText(R.id.tv_gift_name, item.getName());
        helper.setText(R.id.tv_gift_unit, item.getContent());
    }
}
