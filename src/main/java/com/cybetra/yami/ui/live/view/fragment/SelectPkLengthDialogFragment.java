/*
 * Bottom-sheet dialog for picking a PK length. newInstance puts the caller's listener into a
 * static field. Each option button reports 1, 2 or 3 to that listener and then dismisses the
 * dialog, and cancel only dismisses. onStart sizes the window to full width and a height scaled
 * from the screen.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.huancai.shuangyu.R;
import com.cybetra.yami.common.utils.ScreenUtils;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.CommonUtils;

/**
 * @Description: 选择PK时长
 */

public class SelectPkLengthDialogFragment extends BaseDialogFragment {

    /**
     * Static and set only in newInstance, so every instance uses the listener from the last call.
     * The listener is cleared when the dialog is destroyed.
     */
    public static LaunchPkFragment.OnPkLengthSelectedListener pkLengthListener;


    /**
     * The context parameter is not used. The listener goes into the static field, replacing any
     * earlier one.
     */
    public static SelectPkLengthDialogFragment newInstance(Context context, LaunchPkFragment.OnPkLengthSelectedListener pkLengthListener) {

        SelectPkLengthDialogFragment.pkLengthListener = pkLengthListener;
        SelectPkLengthDialogFragment selectImgDialogFragment = new SelectPkLengthDialogFragment();
        return selectImgDialogFragment;
    }

    @Override
    protected int getLayoutId() {
        return com.cybetra.yami.R.layout.dialog_pk_length_layout;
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

    @OnClick({R.id.tv_one, R.id.tv_second, R.id.tv_cancel, R.id.tv_third})
    public void onClick(View view) {
        // Taps that come too quickly after the previous one are dropped, so a double tap cannot
        // report a length twice.
        if (CommonUtils.isQuickTap()) {
            return;
        }
        // The case labels use com.cybetra.yami.R ids while @OnClick lists com.huancai.shuangyu.R
        // ids. They must agree for a click to reach a case.
        switch (view.getId()) {
            case com.cybetra.yami.R.id.tv_one:
                // A null listener, such as after onDestroy has cleared it, still lets the dialog
                // dismiss.
                if (pkLengthListener != null)
                    pkLengthListener.onLengthSelected(1);
                dismiss();
                break;
            case com.cybetra.yami.R.id.tv_second:
                if (pkLengthListener != null)
                    pkLengthListener.onLengthSelected(2);
                dismiss();
                break;
            case com.cybetra.yami.R.id.tv_third:
                if (pkLengthListener != null)
                    pkLengthListener.onLengthSelected(3);
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, com.cybetra.yami.R.style.common_dialog_style);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static listener when the dialog is destroyed stops it from holding the
        // caller after the dialog is gone.
        pkLengthListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        int screenHeight = ScreenUtils.getScreenHeight(context);
        // The window height is 300 scaled from a 667-unit screen. For example, a screenHeight of
        // 1334 gives 300 * 1334 / 667 = 600. Multiplying before dividing keeps integer division
        // from rounding the ratio down to 0.
        int height300 = 300 * screenHeight / 667;
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height300);
        getDialog().getWindow().setWindowAnimations(com.cybetra.yami.R.style.ActionSheetStyle);
    }
}
