/*
 * Shows a confirmation dialog for agreeing to a refund. newInstance packs the amount text and the
 * order number into arguments, and initListeners reads them back. onStart renders the amount as
 * styled text, and the agree button hands the order number to the shared RefundPresenter. The
 * presenter reports to the host activity, which must implement RefundView. Cancel only dismisses,
 * and a click is ignored when CommonUtils flags it as repeated within 300.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.huancai.shuangyu.R;
import com.quatatec.plus.statistic.order.RefundPresenter;
import com.quatatec.plus.statistic.contract.refund.RefundView;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.CommonUtils;

public class AgreeRefunDialog extends BaseDialogFragment<RefundPresenter> {

    private static String ARG_AMOUNT = "amount";
    private static String ARG_ORDER_NO = "orderno";
    @BindView(R.id.tv_content)
    TextView tvContent;
    private String amount;//退款金额
    private long orderNo;//订单号

    /**
     * Arguments travel in a Bundle so they survive the fragment being recreated; amount stays a
     * display string and is never parsed here.
     */
    public static AgreeRefunDialog newInstance(String amount,long orderNo){
        AgreeRefunDialog fragment = new AgreeRefunDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_AMOUNT,amount);
        bundle.putLong(ARG_ORDER_NO,orderNo);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {
        // The cast throws if the hosting activity does not implement RefundView.
        presenter.attachView((RefundView) getActivity());
    }

    @Override
    protected int getLayoutId() {
        return com.cybetra.yami.R.layout.agred_refund_dialog;
    }

    @Override
    protected void initListeners() {
        if(getArguments() != null){
            // Missing keys fall back to "0" and 0; with no arguments at all, both fields keep
            // their Java defaults.
            amount = getArguments().getString(ARG_AMOUNT,"0");
            orderNo = getArguments().getLong(ARG_ORDER_NO,0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Builds three spans: a grey label, the amount plus its unit in orange bold, then the grey
        // question. For amount "50" the middle span reads "50蓝音符".
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("退款金额: ")
                .setForegroundColor(getResources().getColor(com.cybetra.yami.R.color.color_767676))
                .append(amount + "蓝音符").setForegroundColor(getResources().getColor(com.cybetra.yami.R.color.color_FF5D00)).setBold()
                .append("是否要继续此操作?").setForegroundColor(getResources().getColor(com.cybetra.yami.R.color.color_767676));

        tvContent.setText(spanUtils.create());
    }

    @OnClick({R.id.tv_cancel, com.cybetra.yami.R.id.tv_agree})
    public void onViewClicked(View view) {
        if (CommonUtils.isRepeatedWithin(300L)) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case com.cybetra.yami.R.id.tv_agree:
                presenter.agreeRefund(orderNo);
                break;
            default:
                break;
        }
    }
}
