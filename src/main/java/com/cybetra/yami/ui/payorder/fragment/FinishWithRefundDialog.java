/*
 * Confirmation dialog shown before an order with an open refund request is finished. onStart
 * rebuilds the two-part warning text in tvContent each time the dialog starts. The finish button
 * dismisses the dialog and then calls the OnFinishListener passed to setListener, clearing it so
 * one registration fires at most once. The cancel button only dismisses. Any click that
 * CommonUtils.isRepeatedWithin(300) reports as a repeat is ignored.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.huancai.shuangyu.R;
import com.quatatec.plus.statistic.order.RefundPresenter;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.CommonUtils;

public class FinishWithRefundDialog extends BaseDialogFragment<RefundPresenter> {
    /**
     * Set through setListener and nulled right after onFinish runs, so a caller must register
     * again to be told a second time.
     */
    private OnFinishListener listener;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public interface OnFinishListener {
        void onFinish();
    }

    public static FinishWithRefundDialog newInstance() {
        return new FinishWithRefundDialog();
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected int getLayoutId() {
        return com.cybetra.yami.R.layout.dialog_fragment_finish_with_refund;
    }

    @Override
    public void onStart() {
        super.onStart();
        SpanUtils spanUtils = new SpanUtils();
        // SpanUtils applies setForegroundColor and setBold to the text appended just before them.
        // The first phrase gets the lighter color; the second phrase gets the darker color and
        // bold.
        spanUtils.append("确认完成订单将关闭退款申请且").setForegroundColor(getResources().getColor(com.cybetra.yami.R.color.color_767676)).append("无法再次申请退款").setForegroundColor(getResources().getColor(com.cybetra.yami.R.color.color_262626)).setBold();
        this.tvContent.setText(spanUtils.create());
    }

    @OnClick({com.cybetra.yami.R.id.tv_finish, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Drops the click when CommonUtils.isRepeatedWithin(300) reports a repeat, so a quick
        // double tap cannot run the branch below twice.
        if (CommonUtils.isRepeatedWithin(300)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_cancel /*2131299743*/:
                dismiss();
                return;
            case com.cybetra.yami.R.id.tv_finish /*2131299881*/:
                // The dialog is dismissed before the callback runs. The callback is then cleared
                // so a later finish click cannot reach it again.
                dismiss();
                if (this.listener != null) {
                    this.listener.onFinish();
                    this.listener = null;
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void setListener(OnFinishListener listener) {
        this.listener = listener;
    }
}
