/*
 * Shows a full-width dialog for a note-taking attempt that produced nothing, with a close icon and
 * a retry button wired to click-listener objects that are given this fragment. newInstance stores
 * a NoteTakeBean under the key "data", and handleArguments reads it back and records a tracking
 * event. When the dialog is dismissed, a registered NoteDismissListener receives dismissResult.
 * Neither tapping outside nor the back key closes it.
 */
package com.cybetra.yami.ui.home.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cybetra.yami.R;
import com.cybetra.yami.contract.dialog.listener.NoteActionListener;
import com.cybetra.yami.contract.dialog.listener.NoteDismissListener;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.ui.user.bean.NoteTakeBean;

// 没收获得纸条，再次收纸条

public class AcousticNothingDialogFragment extends BaseDialogFragment {
    @BindView(com.huancai.shuangyu.R.id.close)
    ImageView mClose;
    @BindView(R.id.again)
    TextView mAgain;
    /**
     * Defaults to 0. Nothing in this class assigns it, so onDismiss reports 0 unless other code
     * sets it first.
     */
    int dismissResult;
    NoteActionListener listener;
    private NoteDismissListener dismissListener;
    private NoteTakeBean noteBean;

    public static AcousticNothingDialogFragment newInstance(NoteTakeBean bean) {
        Bundle args = new Bundle();
        AcousticNothingDialogFragment dialogFragment = new AcousticNothingDialogFragment();
        args.putSerializable("data", bean);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    protected void initData() {
        context = getContext();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_acoustic_nothing;
    }

    @Override
    protected void initListener2() {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base dismissal. If no dismiss listener is registered, the result is not
        // passed on.
        if (dismissListener != null) dismissListener.onDismiss(dismissResult);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().setCanceledOnTouchOutside(false);
    }

    public void setListener(NoteActionListener listener) {
        this.listener = listener;
    }

    public void setDismissListener(NoteDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    protected void initView(View mContainView) {
        mClose.setOnClickListener(new NothingCloseClickListener(this));

        mAgain.setOnClickListener(new NothingAgainClickListener(this));

        // Back and menu presses are consumed by returning true, and all other keys go to default
        // handling.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            } else return keyCode == KeyEvent.KEYCODE_MENU;
        });
    }

    @Override
    public void handleArguments(Bundle bundle) {
        // A null bundle skips both the bean lookup and the tracking event. The event uses the
        // inherited sourcePage as its source.
        if (bundle != null) {
            noteBean = (NoteTakeBean) bundle.getSerializable("data");
            EventTracker.trackClick("receive_none_click", "没获得纸条点击", sourcePage, "AcousticNothingDialogFragment");
        }
    }
}
