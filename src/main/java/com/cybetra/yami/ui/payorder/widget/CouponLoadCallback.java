/*
 * Handles the reply to a coupon-list request for the order dialog: shows a blocking loading dialog
 * on start, appends returned coupons to the dialog's shared couponList, and decides which coupon
 * is selected afterwards. onFinish recomputes the dialog's total price and hides the loading
 * dialog, so the price follows whatever selection onSuccess left behind.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.text.TextUtils;

import com.quatatec.plus.statistic.dialog.LoadingDialogs;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.payorder.bean.CouponBean;

import java.util.List;

class CouponLoadCallback extends HttpCallback<List<CouponBean>> {

    final VoiceOrderDialog presenter;
    /**
     * When true, a selected coupon stays selected if its couponId is still in the new data; when
     * false, the first returned coupon replaces it.
     */
    final boolean keepSelection;

    CouponLoadCallback(VoiceOrderDialog presenter, boolean keepSelection) {
        this.presenter = presenter;
        this.keepSelection = keepSelection;
    }

    @Override
    protected void onStart() {
        if (CommonUtils.isActivityGone(presenter.activityRef)) {
            return;
        }
        LoadingDialogs.showLoadingDialog(presenter.activityRef.get(), false);
    }

    @Override
    protected void onSuccess(List<CouponBean> data) {

        if (data != null) {
            // Appends without clearing, so coupons from earlier loads stay in the list unless it
            // is cleared elsewhere.
            presenter.couponList.addAll(data);
        }

        if (data == null || data.size() == 0) {
            presenter.selectedCoupon = null;
            return;
        }

        if (presenter.selectedCoupon == null) {
            presenter.selectedCoupon = data.get(0);
            return;
        }

        // A selected coupon priced "0" is kept whatever keepSelection says, so the reload does not
        // override it.
        if (TextUtils.equals("0", presenter.selectedCoupon.couponPrice)) {
            return;
        }

        if (keepSelection) {
            // 保留之前优惠券的选中状态时
            boolean containsSelected = false;
            for (CouponBean couponBean : data) {
                if (TextUtils.equals(couponBean.couponId, presenter.selectedCoupon.couponId)) {
                    containsSelected = true;
                    break;
                }
            }
            // Example: selected id A, returned ids [B, C]; A is not found, so B becomes selected.
            if (!containsSelected) {
                presenter.selectedCoupon = data.get(0);
            }
            return;
        }

        presenter.selectedCoupon = data.get(0);
    }

    @Override
    protected void onFailure(String desc) {
        ToastUtils.showToast(desc);
    }

    @Override
    public void onFinish() {
        presenter.refreshTotalPrice();
        LoadingDialogs.dismissLoadingDialog();
    }
}
