/*
 * Balance lookup callback for GiftPresenter: a successful response goes straight to the view's
 * showBalance, and a failure message is shown as a toast; the start and end hooks are empty.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.ChatRoomGiftContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;

class BalanceCallback2 extends HttpCallback<MyBalanceBean> {
	final GiftPresenter presenter;

	BalanceCallback2(GiftPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onRequestEnd() {

	}

	@Override
	protected void onSuccess(MyBalanceBean balanceBean) {
		this.presenter.view.showBalance(balanceBean);
	}

	@Override
	protected void onFailure(String message) {
		com.quatatec.plus.statistic.util5.ToastUtils.showToast(message);
	}

	@Override
	protected void onRequestStart() {

	}
}
