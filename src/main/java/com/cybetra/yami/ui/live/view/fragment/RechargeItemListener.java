/*
 * Applies a tapped recharge tier by storing the chosen config, clearing the custom amount input
 * and its result text, re-enabling the tier list, hiding the coin row, and tracking the tier's RMB
 * amount.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.cybetra.yami.common.listener.ItemClickListener;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.user.bean.RechargeConfigBean;

class RechargeItemListener implements ItemClickListener<RechargeConfigBean> {
	final RechargeDialogFragment fragment;

	RechargeItemListener(RechargeDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(RechargeConfigBean bean, View view, int position) {
		fragment.selectedConfig = bean;
		fragment.mObtainYfTv.setText("");
		fragment.mEtMoney.setText("");
		fragment.mEtMoney.setTextSize(14);
		fragment.mEtMoney.setHint("请输入其它金额");
		// payTypeFlag takes the tapped list position unchanged.
		fragment.payTypeFlag = position;
		fragment.coinAdapter.setItemsEnabled(true);
		fragment.ll_get_coin.setVisibility(View.GONE);
		//点击充值档位
		TrackingHelper.trackClickEventWithMap("recharge_button_selecte_click", "充值档位选中点击", fragment.sourcePage, "party_room_recharge_page",
				NSMap.create()
						.put("content_amount", "" + bean.getRmbAmount())
						.get());
	}
}
