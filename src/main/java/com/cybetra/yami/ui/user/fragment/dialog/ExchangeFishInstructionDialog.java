/*
 * A DialogFragment that inflates a fixed layout, fills its text view from getInstruction and
 * closes from its close icon. Subclasses change the text by overriding getInstruction, which
 * onCreateView calls once when the view is built. onStart then centres the window and stretches it
 * to full width.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cybetra.yami.R;

/**
 * The rules of the fish-tail exchange, opened from the exchange dialog's instruction icon.
 */
public class ExchangeFishInstructionDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared dialog style is set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.common_dialog_style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's own layout params are dropped; onStart sizes
        // the window instead.
        View view = inflater.inflate(R.layout.dialog_exchange_fish_instruction, null);
        TextView instruction = view.findViewById(R.id.instruction_tv);
        instruction.setText(getInstruction());
        view.findViewById(R.id.close_iv).setOnClickListener(v -> dismiss());
        return view;
    }

    /**
     * ExchangeFishInstructionInGiftDialog overrides this and falls back to it for a rule type it
     * does not know.
     */
    protected String getInstruction() {
        return getString(R.string.user_exchange_fish_instruction);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window exists by onStart, so gravity and size are set here.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
