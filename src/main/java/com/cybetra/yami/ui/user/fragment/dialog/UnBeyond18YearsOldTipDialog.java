/*
 * Shows a centered tip dialog with two buttons. Cancel only closes it. Confirm opens the cash
 * recharge screen, notifies the registered listener and then closes. onCreate applies the dialog
 * style, onCreateView inflates the layout and binds the click handler through ButterKnife, onStart
 * sizes and animates the window, and onDestroy releases the binding. setListener must be called
 * before the user can press confirm, because the confirm branch calls the listener without a
 * check.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.user.activity.RechargeCashActivity;

public class UnBeyond18YearsOldTipDialog extends DialogFragment {
    /**
     * Binding returned by ButterKnife.bind in onCreateView, kept so onDestroy can detach the click
     * listeners it installed.
     */
    private Unbinder unbinder;
    private ConfirmListener listener;

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set in onCreate, before the dialog is built, for the style to apply to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's own layout params are dropped; the window
        // size is set in onStart instead.
        View view = inflater.inflate(R.layout.dialog_unbeyond_18_years_old_tip, null);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog and its window exist by then.
        Window window = getDialog().getWindow();

        window.setGravity(Gravity.CENTER);
        // Width is the screen width minus a 58dp margin on each side; height wraps the content.
        // For example, on a 1080px screen where dip2px(58) gives 174px, the dialog is 1080 - 174 *
        // 2 = 732px wide.
        window.setLayout(DensityUtils.getScreenWidth(getContext()) - DensityUtils.dip2px(58.f) * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.ActionSheetStyle);
    }

    @OnClick({R.id.cancel_tv, R.id.ok_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.ok_tv:
                // The recharge screen is started first, then the listener is told, and the dialog
                // closes last.
                Intent intent = new Intent(getContext(), RechargeCashActivity.class);
                startActivity(intent);
                listener.onConfirm();
                dismiss();
                break;
        }
    }

    @FunctionalInterface
    public interface ConfirmListener {
        void onConfirm();
    }
}
