/*
 * Runs the password red packet form in a live room, where the user enters a note amount, a packet
 * count and a password phrase. Text watchers and focus listeners set up in initPresenter track the
 * inputs, and updateSendButton enables sending only when all three filled flags are true. On send,
 * onViewClicked checks the phrase length, the combined balance and the per-packet minimum,
 * snapshots the inputs, then passes the phrase to RiskControlManager with sendCallback. The
 * presenter reports back through showBalance, showSendError and showSendResult. A global layout
 * listener on the activity's decor view is added at setup and removed in onDestroyView.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.risk.RiskControlManager;
import com.quatatec.plus.statistic.contract2.RedPacketSendContract;
import com.quatatec.plus.statistic.liveroom.RedPacketPresenter;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.model.LiveSendRedPBean;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

public class CommandRedpFragment extends BaseFragment<RedPacketPresenter> implements RedPacketSendContract.View2 {

    @BindView(R.id.tv_redp_title)
    TextView tvRedpTitle;
    @BindView(R.id.tv_redp_count)
    EditText tvRedpCount;
    @BindView(R.id.tv_red_symbol_title)
    TextView tvRedSymbolTitle;

    @BindView(R.id.tv_top_hint)
    TextView tvTopHint;
    @BindView(R.id.tv_red_symbol_count)
    EditText tvRedSymbolCount;
    @BindView(R.id.tv_input_command)
    EditText tvInputCommand;

    @BindView(R.id.tv_input_hint)
    TextView tvInputHint;
    @BindView(R.id.tv_input_command_count)
    TextView tvInputCommandCount;
    @BindView(R.id.tv_total_symbol_balance)
    TextView tvTotalSymbolBalance;
    @BindView(R.id.tv_sendRedp)
    TextView tvSendRedp;
    @BindView(R.id.tv_hint_count)
    TextView tvHintCount;
    @BindView(R.id.tv_hint_symbol)
    TextView tvHintSymbol;
    @BindView(R.id.hintCount1)
    TextView hintCount1;

    @BindView(R.id.clRootView)
    ConstraintLayout clRootView;


    boolean symbolValid = false;
    double redSymbolBalance = 0;
    double rechargeSymbolBalance = 0;
    /**
     * These three flags are read by updateSendButton; all must be true for the send button to be
     * enabled.
     */
    boolean symbolFilled = false;
    boolean redpCountFilled = false;
    boolean commandFilled = false;
    /**
     * Copies of the inputs taken in onViewClicked just before the risk check, so code holding this
     * fragment, such as sendCallback, can read the values that were validated.
     */
    String symbolCount;
    String redpCount;
    String command;
    String liveRoomId;
    private int roomType;
    boolean pending;

    @Override
    public int isUserVisible() {
        return R.layout.fragment_command_redp;
    }

    /**
     * Called during setup, after views are bound, since it touches the bound EditTexts directly.
     */
    @Override
    public void initPresenter() {
        presenter.attachView(this);
        // Rebuilt here because onDestroyView sets sendCallback to null; without this, a send after
        // the view is recreated would pass null to the risk check.
        sendCallback = new CommandSendCallback(this);

        // Returns true, consuming the event, only when a hardware key event with ENTER arrives;
        // IME actions with a null event return false and keep the default behaviour.
        tvInputCommand.setOnEditorActionListener((v, actionId, event) -> {
            if (event == null) {
                return false;
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                return true;
            }
            return false;
        });
        presenter.cancelSend();
        // getArguments() must be non-null; a missing room id falls back to an empty string and a
        // missing room type to 0.
        liveRoomId = getArguments().getString("live_room_id", "");
        roomType = getArguments().getInt("room_type", 0);

        // Shows zero balances until showBalance replaces this text with the values reported by the
        // presenter.
        tvTotalSymbolBalance.setText("红音符余额" + NumberFormatUtils.formatYiWanShort(String.valueOf(redSymbolBalance)) + "，音符余额" + NumberFormatUtils
                .formatYiWanShort(String.valueOf(rechargeSymbolBalance)));

        tvRedSymbolCount.addTextChangedListener(new RedpSymbolWatcher(this));

        tvRedpCount.addTextChangedListener(new RedpCountWatcher2(this));
        tvInputCommand.addTextChangedListener(new CommandInputWatcher(this));
        tvInputCommand.setOnFocusChangeListener(commandFocusListener);
        tvRedSymbolCount.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                TrackingHelper.trackClickEvent("password_red_packet_musical_note_input_onfocus", "红音符数量输入框点击获取焦点", sourcePage, "red_packet_page");
            }
        });
        tvRedpCount.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                TrackingHelper.trackClickEvent("password_red_packet_input_onfocus", "红包个数输入框点击获取焦点", sourcePage, "red_packet_page");
            }
        });
        // A view holds only one focus listener, so this replaces the one set from
        // commandFocusListener above; it forwards to that listener itself before tracking the
        // focus event.
        tvInputCommand.setOnFocusChangeListener((v, hasFocus) -> {
            commandFocusListener.onFocusChange(v, hasFocus);
            if (hasFocus) {
                TrackingHelper.trackClickEvent("password_red_packet_pwd_input_onFocus", "口令输入框点击获取焦点", sourcePage, "red_packet_page");
            }
        });

        // getActivity() must be non-null here; the listener added here is removed in
        // onDestroyView.
        observeKeyboardHeight(getActivity());
    }

    /**
     * Instance initializers run at construction, so this listener already exists when
     * initPresenter installs and forwards to it.
     */
    private View.OnFocusChangeListener commandFocusListener = new CommandFocusListener(this);

    @Override
    public void initListeners() {

    }

    public void refreshBalance() {
        presenter.cancelSend();
    }

    public int getCommandInputHeight() {
        return tvInputCommand.getHeight();
    }

    /**
     * Returns the input's y coordinate in window coordinates, taken from the second slot of the
     * two-element array filled by getLocationInWindow.
     */
    public int getCommandInputLocationY() {
        int[] location = new int[2];
        tvInputCommand.getLocationInWindow(location);//获取在当前窗口内的绝对坐标

        System.out.println("getLocationInWindow:" + location[0] + "," + location[1]);
        return location[1];
    }

    /**
     * Re-enables the button that onViewClicked disabled, so the user can retry after a failed
     * send.
     */
    @Override
    public void showSendError() {
        tvSendRedp.setEnabled(true);
    }

    final void updateSendButton() {
        if (symbolFilled && redpCountFilled && commandFilled) {
            tvSendRedp.setEnabled(true);
        } else {
            tvSendRedp.setEnabled(false);
        }
    }

    /**
     * sendCallback and the layout listener both hold this fragment; clearing them here stops them
     * outliving the view. The decor-view reference is dropped along with the listener.
     */
    @Override
    public void onDestroyView() {
        sendCallback = null;
        if (keyboardListener != null) {
            keyboardDecorView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            keyboardListener = null;
            keyboardDecorView = null;
        }
        super.onDestroyView();
    }

    CheckTextCallback sendCallback = new CommandSendCallback(this);

    @OnClick(R.id.tv_sendRedp)
    public void onViewClicked() {
        TrackingHelper.trackClickEvent("password_red_packet_send_click", "发红包按钮点击", sourcePage, "red_packet_page");
        // The click is tracked before the quick-tap check, so rapid taps are all recorded even
        // though only the first goes on.
        if (CommonUtils.isQuickTap()) {
            return;
        }

        String symbolCountStr = tvRedSymbolCount.getText().toString().trim();
        String countStr = tvRedpCount.getText().toString().trim();
        String command = tvInputCommand.getText().toString().trim();

        tvHintCount.setVisibility(View.INVISIBLE);

        if (TextUtils.isEmpty(command) || TextUtils.isEmpty(command.trim())) {
            ToastUtils.showToast("口令不能为空~");
            return;
        }

        // The limit applies to the trimmed phrase: 20 characters pass, 21 are rejected.
        if (command.trim().length() > 20) {
            ToastUtils.showToast("口令长度太长~");
            return;
        }

        // Both balances together form the cap; with 60 red notes and 30 recharge notes, an amount
        // of 100 exceeds 90 and shows the insufficient-balance hint.
        if (Integer.parseInt(symbolCountStr) > (redSymbolBalance + rechargeSymbolBalance)) {
            tvHintCount.setVisibility(View.VISIBLE);
            tvHintCount.setText("音符余额不足");
            return;
        }

        // Each packet needs at least one note, so the amount must be at least the count; 5 notes
        // over 8 packets gives 5 < 8 and is rejected, while 8 over 8 passes.
        if (Integer.parseInt(symbolCountStr) < Integer.parseInt(countStr.trim())) {
            tvHintCount.setVisibility(View.VISIBLE);
            tvHintCount.setText("每个红包不能少于1音符");
            return;
        }
        // Disabled to block repeat sends while the check and send are in flight; showSendError or
        // showSendResult turns it back on.
        tvSendRedp.setEnabled(false);
        symbolCount = symbolCountStr;
        redpCount = countStr;
        this.command = command;
        RiskControlManager.getInstance().checkUser(AuthSession.getCustomerId(), command, "", sendCallback);

    }

    /**
     * The two stored balances are summed by onViewClicked for the insufficient-balance check.
     */
    @Override
    public void showBalance(MyBalanceBean myBalanceBean) {
        redSymbolBalance = myBalanceBean.redAmounts;
        rechargeSymbolBalance = myBalanceBean.rechargeAmounts;
        tvTotalSymbolBalance.setText("红音符余额" + NumberFormatUtils.formatYiWanShort(String.valueOf(redSymbolBalance)) + "，音符余额" + NumberFormatUtils
                .formatYiWanShort(String.valueOf(rechargeSymbolBalance)));
    }

    public void observeKeyboardHeight(final Activity activity) {
        final View decorView = activity.getWindow().getDecorView();
        keyboardDecorView = decorView;
        keyboardListener = new CommandKeyboardListener(this, decorView);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    private View keyboardDecorView;

    /**
     * The button is re-enabled on both paths. Only result code 200 clears the three inputs,
     * repeats the presenter call made at setup, publishes the envelope message and shows the
     * confirmation dialog; any other code shows resultMsg when it is non-empty.
     */
    @Override
    public void showSendResult(LiveSendRedPBean liveSendRedPBean) {
        tvSendRedp.setEnabled(true);
        if (liveSendRedPBean.getResultCode() == 200) {
            tvRedSymbolCount.setText("");
            tvRedpCount.setText("");
            tvInputCommand.setText("");
            presenter.cancelSend();

            ChatMessageFactory.publishMessage(liveSendRedPBean.getSendEnvelopeMsg());
            DialogUtils.showQuoteConfirmDialog(mContext, roomType, "口令红包已发送", liveSendRedPBean.getSendEnvelopeMsg().envelopeSign, liveSendRedPBean
                    .getSendEnvelopeMsg().msgPrefix, liveSendRedPBean.getSendEnvelopeMsg().msgSuffix, new CommandLoginCallback(this));


        } else {
            if (!TextUtils.isEmpty(liveSendRedPBean.resultMsg)) {
                ToastUtils.showToast(liveSendRedPBean.resultMsg);
            }
        }
    }

}
