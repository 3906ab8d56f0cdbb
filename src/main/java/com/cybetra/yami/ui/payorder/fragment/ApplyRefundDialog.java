/*
 * Collects a refund reason and submits a refund request. The user picks one of three preset
 * reasons, or a fourth option that reveals a free-text field. Submit sends the service id, order
 * id, reason text and a preset flag through the shared RefundPresenter, which reports to the host
 * activity as RefundView. Preset reasons come from SharedPreferences when a valid comma-separated
 * list is stored, otherwise from built-in defaults. They are reloaded, together with the
 * text-field setup, on every onStart. The fields reason and presetReasonSelected carry the current
 * choice from the clicks to submit.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.avatar.LengthLimitFilter;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.order.RefundPresenter;
import com.quatatec.plus.statistic.contract.refund.RefundView;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.app.App;

public class ApplyRefundDialog extends BaseDialogFragment<RefundPresenter> {

    /**
     * These are the argument keys; newInstance and initListeners repeat the same literals, so a
     * change must be made in all three places.
     */
    private static final String KEY_TYPE = "INTENT_TYPE";
    private static final String KEY_SERVICE_ID = "INTENT_SERVICEID";
    private static final String KEY_ORDER_ID = "INTENT_ORDERID";

    /**
     * Maximum length handed to the input's LengthLimitFilter.
     */
    private final int maxInputLength = 100;
    /**
     * Exactly this many preset reasons are shown; a stored list of any other size is replaced by
     * the defaults.
     */
    private final int defaultReasonCount = 3;

    private String orderId;
    private String type;
    private String serviceId;
    private String[] defaultReasons;
    /**
     * True when the last pick was a preset and false for the free-text option; it decides whether
     * 1 or 2 is sent on submit.
     */
    private boolean presetReasonSelected = false;
    private ApplyRefundDialogTextWatcher textWatcher;
    /**
     * Holds the reason text captured at the moment a reason is clicked; it is null until the first
     * pick, which blocks submit.
     */
    String reason;
    @BindView(R.id.tv_reason1)
    TextView tvReason1;
    @BindView(R.id.tv_reason2)
    TextView tvReason2;
    @BindView(R.id.tv_reason3)
    TextView tvReason3;
    @BindView(R.id.tv_reason4)
    TextView tvReason4;
    @BindView(R.id.v_edit)
    View vEdit;
    @BindView(R.id.et_input)
    EditText editText;
    @BindView(R.id.tv_input_number)
    TextView tvInputNum;
    @BindView(R.id.tv_sumbit)
    TextView tvSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_apply_refund;
    }

    public static ApplyRefundDialog newInstance(String orderId, String serviceId, String type) {
        Bundle args = new Bundle();
        args.putString("INTENT_ORDERID", orderId);
        args.putString("INTENT_SERVICEID", serviceId);
        args.putString("INTENT_TYPE", type);
        ApplyRefundDialog fragment = new ApplyRefundDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {
        presenter.attachView((RefundView) getActivity());
    }

    @Override
    protected void initListeners() {
        if (getArguments() != null) {
            // Ids default to empty strings when absent, but submit parses them as longs, so
            // callers must pass numeric ids or parseLong throws.
            orderId = getArguments().getString("INTENT_ORDERID", "");
            type = getArguments().getString("INTENT_TYPE", "");
            serviceId = getArguments().getString("INTENT_SERVICEID", "");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posted on every view teardown, including after dismiss, so subscribers can react to the
        // dialog closing.
        EventBusUtils.post("HIDE_APPLY_REFUND_DIALIG", "hide_tag");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the dialog starts, so preset labels and input filters are set again after
        // returning from the background.
        loadReasons();
        setupEditText();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the soft keyboard so it does not stay open after the dialog stops.
        hideKeyboard();
    }

    @OnClick({com.huancai.shuangyu.R.id.tv_cancel, R.id.tv_sumbit, R.id.tv_reason1, R.id.tv_reason2,
            R.id.tv_reason3, R.id.tv_reason4})
    public void onViewClicked(View view) {
        // Drops the click when CommonUtils reports a repeat within 300.
        if (CommonUtils.isRepeatedWithin(300L)) {
            return;
        }

        switch (view.getId()) {
            case com.huancai.shuangyu.R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sumbit:
                // Rejects submit when no reason has been chosen yet, or when the captured reason
                // text is empty.
                if (TextUtils.isEmpty(reason)) {
                    ToastUtils.showToast("请简要说明退款原因");
                    return;
                }
                // 预设理由：1；非预设理由：2
                presenter.applyRefund(Long.parseLong(serviceId), Long.parseLong(orderId), reason,
                        presetReasonSelected ? 1 : 2);
                break;
            case R.id.tv_reason1:
                // A preset pick stores its label text, enables submit and restyles the options;
                // for example, tapping the second option later sends that label with flag 1.
                presetReasonSelected = true;
                reason = tvReason1.getText().toString();
                enableSubmit();
                selectReason(1);
                break;
            case R.id.tv_reason2:
                presetReasonSelected = true;
                reason = tvReason2.getText().toString();
                enableSubmit();
                selectReason(2);
                break;
            case R.id.tv_reason3:
                presetReasonSelected = true;
                reason = tvReason3.getText().toString();
                enableSubmit();
                selectReason(3);
                break;
            case R.id.tv_reason4:
                // The free-text option takes the field's text as it is at click time and does not
                // enable submit itself.
                presetReasonSelected = false;
                reason = editText.getText().toString();
                selectReason(4);
                break;
            default:
                break;

        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Gives a selected option orange text and an orange border, and an unselected one grey text
     * and a grey border.
     */
    private void setReasonStyle(Boolean isSelected, TextView view) {
        view.setTextColor(isSelected ?
                getResources().getColor(R.color.color_FF5D00) :
                getResources().getColor(R.color.color_767676));
        view.setBackgroundResource(
                isSelected ? R.drawable.shape_bordor_refund_select_orange :
                        R.drawable.shape_bordor_refund_unselect_grey);
    }

    /**
     * Highlights option i (1 to 4) and greys the rest; the edit area is shown only for option 4,
     * and any other value changes nothing.
     */
    private void selectReason(int i) {
        switch (i) {
            case 1:
                setReasonStyle(true, tvReason1);
                setReasonStyle(false, tvReason2);
                setReasonStyle(false, tvReason3);
                setReasonStyle(false, tvReason4);
                vEdit.setVisibility(View.GONE);
                break;
            case 2:
                setReasonStyle(false, tvReason1);
                setReasonStyle(true, tvReason2);
                setReasonStyle(false, tvReason3);
                setReasonStyle(false, tvReason4);
                vEdit.setVisibility(View.GONE);
                break;
            case 3:
                setReasonStyle(false, tvReason1);
                setReasonStyle(false, tvReason2);
                setReasonStyle(true, tvReason3);
                setReasonStyle(false, tvReason4);
                vEdit.setVisibility(View.GONE);
                break;
            case 4:
                setReasonStyle(false, tvReason1);
                setReasonStyle(false, tvReason2);
                setReasonStyle(false, tvReason3);
                setReasonStyle(true, tvReason4);
                vEdit.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void hideKeyboard() {
        // The token is null while the field is not attached to a window, and then there is nothing
        // to hide.
        IBinder iBinder = editText.getWindowToken();
        if (iBinder != null) {
            ((InputMethodManager) App
                    .getInstance()
                    .getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(iBinder, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void setupEditText() {
        ApplyRefundDialogInputFilter emojiInputFilter = new ApplyRefundDialogInputFilter(this);
        LengthLimitFilter lengthFilter = new LengthLimitFilter(maxInputLength);
        // The length filter runs before the dialog's own filter, because InputFilters apply in
        // array order.
        editText.setFilters(new InputFilter[]{lengthFilter, emojiInputFilter});
        // Removing the previous watcher first keeps repeated onStart calls from stacking several
        // watchers on the field.
        editText.removeTextChangedListener(textWatcher);
        textWatcher = new ApplyRefundDialogTextWatcher(this);
        editText.addTextChangedListener(textWatcher);
    }

    private void setDefaultReasons() {
        defaultReasons = new String[defaultReasonCount];
        defaultReasons[0] = "对服务不满意";
        defaultReasons[1] = "下错单了";
        defaultReasons[2] = "声优不接单";
    }

    private void loadReasons() {
        // The stored value is comma-separated: "a,b,c" yields three reasons, while "a,b" or
        // "a,b,c,d" has the wrong count and falls back to the defaults. split also drops trailing
        // empty pieces, so "a,b," counts as two.
        String reasonSaved = SpHelper.getString(getContext(), "SP_REFUND_DEFAULT_REASONS", "");

        if (TextUtils.isEmpty(reasonSaved)) {
            setDefaultReasons();
        } else {
            try {
                defaultReasons = reasonSaved.split(",");
                if (defaultReasons.length != defaultReasonCount) {
                    setDefaultReasons();
                }
            } catch (Exception e) {
                setDefaultReasons();
            }
        }
        // Indexes 0 to 2 exist, because every branch above leaves exactly defaultReasonCount
        // entries.
        tvReason1.setText(defaultReasons[0]);
        tvReason2.setText(defaultReasons[1]);
        tvReason3.setText(defaultReasons[2]);
    }

    /**
     * Turns the submit button on and colours it orange; nothing in this class disables it again.
     */
    final void enableSubmit() {
        tvSubmit.setEnabled(true);
        tvSubmit.setTextColor(getResources().getColor(R.color.color_FF5D00));
    }
}
