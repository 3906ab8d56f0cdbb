/*
 * Screen for sending a timed red packet in a live room: the user enters a note amount and a packet
 * count. updateSendButton enables sending only when both symbolCountValid and redpCountValid are
 * set. A send first checks the balance, the per-packet minimum and phone binding, then calls the
 * presenter. The presenter reports back through showBalance, showSendError and showSendResult,
 * which re-enable the button and, on success, clear the inputs, publish the envelope message and
 * show a confirmation dialog.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.contract2.RedPacketSendContract;
import com.quatatec.plus.statistic.liveroom.RedPacketPresenter;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.model.LiveSendRedPBean;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

/**
 * 时间红包
 */
public class TimeRedpFragment extends BaseFragment<RedPacketPresenter> implements RedPacketSendContract.View2 {
    @BindView(R.id.tv_top_hint)
    TextView tvTopHint;
    @BindView(R.id.tv_red_symbol_title)
    TextView tvRedSymbolTitle;
    @BindView(R.id.tv_red_symbol_count)
    EditText tvRedSymbolCount;
    @BindView(R.id.tv_total_symbol_balance)
    TextView tvTotalSymbolBalance;

    @BindView(R.id.tv_redp_title)
    TextView tvRedpTitle;
    @BindView(R.id.tv_redp_count)
    EditText tvRedpCount;

    @BindView(R.id.tv_sendRedp)
    TextView tvSendRedp;

    @BindView(R.id.tv_hint_symbol)
    TextView tvHintSymbol;
    @BindView(R.id.tv_hint_count)
    TextView tvHintCount;
    /**
     * Read from the "live_room_id" argument and passed to submitRedPacket.
     */
    private String liveRoomId;
    private int roomType;
    /**
     * Red and recharged note balances set by showBalance; both start at 0, so the balance text
     * shows zeros until the presenter reports.
     */
    double redAmount = 0, rechargeAmount = 0;

    @Override
    public int isUserVisible() {
        // Layout resource handed to BaseFragment.
        return R.layout.fragment_time_redp;
    }

    @Override
    public void initPresenter() {
        // The view is attached before cancelSend so that presenter callbacks can reach this
        // fragment.
        this.presenter.attachView(this);
        presenter.cancelSend();
        // Arguments must be supplied when the fragment is created; missing keys fall back to an
        // empty room id and room type 0.
        liveRoomId = getArguments().getString("live_room_id", "");
        roomType = getArguments().getInt("room_type", 0);
        tvTotalSymbolBalance.setText("红音符余额" + NumberFormatUtils.formatYiWanShort(String.valueOf(redAmount)) + "，音符余额" + NumberFormatUtils.formatYiWanShort(String.valueOf(rechargeAmount)));
        tvRedSymbolCount.addTextChangedListener(new TimeRedpTextWatcher(this));
        tvRedpCount.addTextChangedListener(new RedpCountWatcher(this));
        // The focus listeners only log a tracking event when their field gains focus.
        tvRedSymbolCount.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                TrackingHelper.trackClickEvent("countdown_red_packet_musical_note_input_onfocus", "红音符数量输入框点击获取焦点", sourcePage, "red_packet_page");
            }
        });
        tvRedpCount.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                TrackingHelper.trackClickEvent("countdown_red_packet_input_onfocus", "红包个数输入框点击获取焦点", sourcePage, "red_packet_page");
            }
        });
    }

    @Override
    public void initListeners() {

    }

    public void createLoadingPage() {
        if (presenter != null) {
            presenter.cancelSend();
        }
    }

    @Override
    public void showBalance(MyBalanceBean balanceBean) {
        // Both balances are kept for the sum check in onViewClicked and are shown in shortened
        // form.
        redAmount = balanceBean.redAmounts;
        rechargeAmount = balanceBean.rechargeAmounts;
        tvTotalSymbolBalance.setText("红音符余额" + NumberFormatUtils.formatYiWanShort(String.valueOf(redAmount))
                + "，音符余额" + NumberFormatUtils.formatYiWanShort(String.valueOf(rechargeAmount)));
    }

    @Override
    public void showSendError() {
        // Re-enables the button that onViewClicked disabled before the request.
        tvSendRedp.setEnabled(true);
    }

    /**
     * Set by the input watchers; the send button stays disabled until both are true.
     */
    boolean symbolCountValid = false, redpCountValid = false;

    final void updateSendButton() {
        if (symbolCountValid && redpCountValid) {
            tvSendRedp.setEnabled(true);
        } else {
            tvSendRedp.setEnabled(false);
        }
    }

    @OnClick(R.id.tv_sendRedp)
    public void onViewClicked() {
        // Ignores rapid repeat taps.
        if (CommonUtils.isQuickTap()) {
            return;
        }
        String symbolCount = tvRedSymbolCount.getText().toString().trim();
        String redpCount = tvRedpCount.getText().toString().trim();
        TrackingHelper.trackClickEventWithMap("countdown_red_packet_send_click", "发红包按钮点击", sourcePage,
                "red_packet_page", NSMap.create().put("musical_note_number", symbolCount).put("red_packet_number", redpCount + "").get());
        tvHintCount.setVisibility(View.INVISIBLE);
        // The note amount must not exceed the red and recharge balances combined; for example,
        // balances of 30 and 20 allow at most 50.
        if (Integer.parseInt(symbolCount) > redAmount + rechargeAmount) {
            ToastUtils.showToast("余额不足~");
            return;
        }
        // Each packet needs at least one note, so the amount must be at least the count: 5 notes
        // for 6 packets is rejected, while 6 for 6 passes.
        if (Integer.parseInt(symbolCount) < Integer.parseInt(redpCount.trim())) {
            tvHintCount.setVisibility(View.VISIBLE);
            tvHintCount.setText("每个红包不能少于1音符");
            return;
        }
        // If no phone is bound, the bind-phone dialog opens and nothing is sent.
        if (!AuthSession.isPhoneBound()) {
            DialogUtils.showBindPhoneDialog(getActivity());
            return;
        }
        // Stays disabled while the request is in flight, until showSendResult or showSendError
        // turns it back on.
        tvSendRedp.setEnabled(false);
        presenter.submitRedPacket(liveRoomId, symbolCount, "2", redpCount, null);
    }

    @Override
    public void showSendResult(LiveSendRedPBean bean) {
        tvSendRedp.setEnabled(true);
        // Only result code 200 counts as success; any other code shows the server message if there
        // is one.
        if (bean.getResultCode() == 200) {
            tvRedSymbolCount.setText("");
            tvRedpCount.setText("");
            // After a success, cancelSend is called again and the envelope message is published to
            // the chat before the confirmation dialog opens.
            presenter.cancelSend();
            ChatMessageFactory.publishMessage(bean.getSendEnvelopeMsg());
            DialogUtils.showRedPacketSentDialog(context, roomType, new ActivityFinishCallback(this));
        } else {
            if (!TextUtils.isEmpty(bean.resultMsg)) {
                ToastUtils.showToast(bean.resultMsg);
            }
        }
    }

}
