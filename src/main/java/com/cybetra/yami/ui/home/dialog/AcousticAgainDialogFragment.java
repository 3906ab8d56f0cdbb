/*
 * Shows a fixed-width confirmation dialog with a sure button and a retry button, each wired to a
 * click-listener object that is given this fragment. The caller creates it with newInstance,
 * registers an AgainActionListener through setListener, and then shows it. Neither tapping outside
 * nor pressing the back key closes it.
 */
package com.cybetra.yami.ui.home.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.DensityUtils;

public class AcousticAgainDialogFragment extends BaseDialogFragment {
    @BindView(R.id.again)
    TextView mAgain;
    @BindView(com.huancai.shuangyu.R.id.sure)
    TextView mSure;

    /**
     * Package-private and null until setListener is called, so any code that reads it must allow
     * for null.
     */
    AgainActionListener listener;

    public static AcousticAgainDialogFragment newInstance() {
        Bundle args = new Bundle();
        AcousticAgainDialogFragment dialogFragment = new AcousticAgainDialogFragment();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    protected void initData() {
        context = getContext();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_acoustic_again;
    }

    @Override
    protected void initListener2() {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, once the dialog's window exists. The width is 323 dp converted
        // to pixels, and the height wraps the content.
        getDialog().getWindow().setLayout(DensityUtils.dp2px(323), ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView(View mContainView) {
        mSure.setOnClickListener(new AgainSureClickListener(this));

        mAgain.setOnClickListener(new AgainRetryClickListener(this));

        // Returning true consumes back and menu presses, so the back key cannot close the dialog.
        // Every other key returns false and keeps its default handling.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            } else return keyCode == KeyEvent.KEYCODE_MENU;
        });
    }

    @Override
    public void handleArguments(Bundle bundle) {

    }

    public interface AgainActionListener {
        void onSure();

        void onAgain();
    }

    public void setListener(AgainActionListener listener) {
        this.listener = listener;
    }
}
