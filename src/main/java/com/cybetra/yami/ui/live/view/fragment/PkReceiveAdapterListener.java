/*
 * Forwards item changes from the PK receive list to the fragment's presenter, reordering the
 * arguments as bean, anchorNum and timeout for receivePk.
 */
package com.cybetra.yami.ui.live.view.fragment;

import com.cybetra.yami.ui.live.model.PkReceiveBean;

class PkReceiveAdapterListener implements ReceivePkFragment.ItemChangeListener {

	final ReceivePkFragment fragment;

	PkReceiveAdapterListener(ReceivePkFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemChanged(int anchorNum, PkReceiveBean.PkReceiveItemBean bean, int timeout) {
		fragment.presenter.receivePk(bean, anchorNum, timeout);
	}
}
