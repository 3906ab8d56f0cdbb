/*
 * Confirmation dialog that refuses the refund for one order. newInstance stores the order id in
 * the arguments, and initListeners reads it back into orderId. initData attaches the presenter to
 * the hosting activity, so that activity must implement RefundView or the cast throws
 * ClassCastException. The refuse button calls presenter.refuseRefund and leaves the dialog open;
 * cancel only dismisses it. Clicks reported as repeats within 300 ms are ignored.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huancai.shuangyu.R;
import com.quatatec.plus.statistic.order.RefundPresenter;
import com.quatatec.plus.statistic.contract.refund.RefundView;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.CommonUtils;

public class RefuseRefunDialog extends BaseDialogFragment<RefundPresenter> {
    /**
     * Bundle key that carries the order id from newInstance to initListeners.
     */
    private static String ARG_ORDER_NO = "orderno";
    private long orderId;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public static RefuseRefunDialog newInstance(long orderNo) {
        RefuseRefunDialog fragment = new RefuseRefunDialog();
        Bundle args = new Bundle();
        args.putLong(ARG_ORDER_NO, orderNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData() {
        this.presenter.attachView((RefundView) getActivity());
    }

    @Override
    protected void initListeners() {
        if (getArguments() != null) {
            // Falls back to 0 when the argument is absent, and orderId stays 0 when there are no
            // arguments at all.
            this.orderId = getArguments().getLong(ARG_ORDER_NO, 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return com.cybetra.yami.R.layout.refuse_refund_dialog;
    }

    @OnClick({2131299743, 2131300175})
    public void onViewClicked(View view) {
        if (!CommonUtils.isRepeatedWithin(300)) {
            switch (view.getId()) {
                case R.id.tv_cancel /*2131299743*/:
                    dismiss();
                    return;
                case com.cybetra.yami.R.id.tv_refuse /*2131300175*/:
                    // The dialog is not dismissed here; it stays open after the refusal request is
                    // sent.
                    this.presenter.refuseRefund(this.orderId);
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
