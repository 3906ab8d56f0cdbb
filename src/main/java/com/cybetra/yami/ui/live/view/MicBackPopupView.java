/*
 * Popup with a single switch for mic back, which works only when wired headphones are plugged in.
 * The constructor binds the views and records the plugged state in micBackEnabled. It then turns
 * the switch on only if headphones are plugged and mic back was already open, and installs a
 * MicBackCheckedChangeListener. Clicks on the switch and on tv_cancel reach onViewClicked.
 * setMicBackEnabled updates the plugged state later and forces the switch off when headphones are
 * unplugged.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.others.SwitchButton;
import com.quatatec.plus.statistic.util5.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * @Description 房间内，耳返弹窗
 */

public class MicBackPopupView extends BasePopupWindow {

    @BindView(com.huancai.shuangyu.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_mic_back_hint)
    TextView tvMicBackHint;
    @BindView(R.id.notify_mic_back)
    SwitchButton notifyMicBack;
    @BindView(com.huancai.shuangyu.R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Holds whether wired headphones are present. onViewClicked reads it to refuse turning the
     * switch on.
     */
    boolean micBackEnabled;

    public MicBackPopupView(@NonNull Context context, boolean headPhonesPlugged, boolean micBackOpened) {
        super(context);
        // Binding has to come first because the next lines use notifyMicBack.
        ButterKnife.bind(this, getContentView());

        this.micBackEnabled = headPhonesPlugged;
        // Example: plugged false and opened true leaves the switch off, since both must be true.
        notifyMicBack.setChecked(headPhonesPlugged && micBackOpened);
        // The listener gets the plugged state as it was at construction. Later changes replace the
        // listener with one holding the new state.
        notifyMicBack.setOnCheckedChangeListener(new MicBackCheckedChangeListener(this, headPhonesPlugged));
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_fragment_live_mic_back);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @OnClick({R.id.notify_mic_back, com.huancai.shuangyu.R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.huancai.shuangyu.R.id.tv_cancel:
                dismiss();
                break;
            case R.id.notify_mic_back:
                //没有有线耳机
                if (!micBackEnabled) {
                    ToastUtils.showToast("使用有线耳机才能使用此功能");
                    notifyMicBack.setChecked(false);
                }
                break;
            default:
                break;
        }
    }

    public void setMicBackEnabled(boolean micBackEnabled) {
        this.micBackEnabled = micBackEnabled;
        // Only a false value changes the switch. A true value leaves it as it is, so the user
        // still has to turn it on.
        if (!micBackEnabled) {
            notifyMicBack.setChecked(false);
        }
        notifyMicBack.setOnCheckedChangeListener(new MicBackCheckedChangeListener(this, micBackEnabled));
    }
}
