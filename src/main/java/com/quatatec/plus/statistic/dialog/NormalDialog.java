/*
 * Confirm/cancel dialog whose content is a DialogNormalView configured from fragment arguments.
 * The factory methods store either a serialized DialogNormalView.Builder or a title and optional
 * title color. onCreateView finds the view, applies that configuration in bindBuilder and attaches
 * CancelClickListener and ConfirmClickListener, which dismiss the dialog and call the listener
 * given to setListener. onStart centres the window and sizes it to the screen width less 43dp.
 * show commits with state loss allowed, so it does not throw after the host's state has been
 * saved.
 */
package com.quatatec.plus.statistic.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.framework.res.R;
import com.android.framework.res.view.DialogNormalView;
import com.android.framework.res.view.DialogNormalView.Builder;

import java.io.Serializable;

/**
 * 普通弹窗
 */
public class NormalDialog extends DialogFragment {

    private static final String TITLE_KEY = "params_title";
    private static final String TITLE_COLOR_KEY = "params_title_color";
    private Context context;
    private DialogNormalView dialogView;
    /**
     * Package-private so CancelClickListener and ConfirmClickListener can read it when a button is
     * pressed; it may stay null.
     */
    DialogNormalView.DialogListener listener;

    private void bindBuilder(Context context) {
        DialogNormalView.Builder builder;
        Bundle arguments;

        // A dialog made with the plain constructor has no arguments; an empty bundle then yields
        // an empty title and color 0.
        if (getArguments() == null) {
            arguments = new Bundle();
        } else {
            arguments = getArguments();
        }

        // The "builder" key matches the one written by newInstanceWithBuilder, and a builder found
        // here takes priority over the title keys.
        Serializable builderParams = arguments.getSerializable("builder");

        if (builderParams != null) {
            // 应用传入的 builder
            dialogView.applyBuilder((Builder) builderParams);
        } else {
            // 支持直接配置标题与标题颜色
            String titleStr = arguments.getString(TITLE_KEY, "");
            // This is 0 when newInstanceWithTitle was given no color.
            int titleColor = arguments.getInt(TITLE_COLOR_KEY, 0);

            // 配置标题
            builder = new Builder().setTitle(titleStr).setTitleColor(titleColor).setTitleCancel("取消");
            dialogView.applyBuilder(builder);
        }
    }

    private void bindListeners() {
        // 按钮点击事件，添加关闭逻辑
        dialogView.setOnCancelListener(new CancelClickListener(this));
        dialogView.setOnConfirmListener(new ConfirmClickListener(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.common_dialog_style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_normal, container, true);
        // context is used later by onStart for the screen size and is cleared in onDestroyView.
        context = getActivity();
        dialogView = v.findViewById(R.id.dialog_view);

        // dialogView must be found above before bindBuilder and bindListeners use it.
        bindBuilder(context);

        bindListeners();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        context = null;
    }

    /**
     * super is not called, so DialogFragment's own state is not written to outState.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // DO NOTHiNG
    }

    @Override
    public void onStart() {
        super.onStart();

        // 动画和宽高在此处生效
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // On a 1080px-wide screen at density 3, 43dp is 129px, so the dialog is 951px wide.
        getDialog().getWindow().setLayout(getScreenWidth(context) - dpToPx(context, 43),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setWindowAnimations(R.style.dialog_anim_show_center);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Only the first titleColor value is used; with none, the color key is left out.
     */
    public static NormalDialog newInstanceWithTitle(String title, int... titleColor) {
        Bundle param = new Bundle();
        param.putString(TITLE_KEY, title);

        if (titleColor.length > 0) {
            param.putInt(TITLE_COLOR_KEY, titleColor[0]);
        }

        NormalDialog dialog = new NormalDialog();
        dialog.setArguments(param);
        return dialog;
    }

    public static NormalDialog newInstanceWithBuilder(Builder builder) {
        NormalDialog dialog = new NormalDialog();
        Bundle param = new Bundle();
        param.putSerializable("builder", builder);
        dialog.setArguments(param);
        return dialog;
    }

    public void setListener(DialogNormalView.DialogListener listener) {
        this.listener = listener;
    }

    // 获取屏幕宽度
    protected int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds positive values to the nearest integer: 43dp at
        // density 2.75 is 118.25, and 118.75 truncates to 118.
        return (int) (dp * dm.density + 0.5f);
    }
}
