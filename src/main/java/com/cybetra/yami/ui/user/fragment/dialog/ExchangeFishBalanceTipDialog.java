package com.cybetra.yami.ui.user.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cybetra.yami.R;

/**
 * Tells that the balance is too small for the exchange. "Recharge" closes it and hands over to the
 * listener, if one is set; "cancel" only closes it.
 */
public class ExchangeFishBalanceTipDialog extends DialogFragment {

    public interface OnChargeListener {
        void onCharge();
    }

    private OnChargeListener listener;

    public void setListener(OnChargeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.common_dialog_style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_exchange_fish_balance_tip, null);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_charge).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCharge();
            }
        });
        return view;
    }
}
