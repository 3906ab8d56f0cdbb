/*
 * A full-screen confirm dialog showing HTML text passed through newInstance. Cancel just closes
 * it, while sure calls the optional ClickListener and then closes. The layout and hooks are
 * supplied to BaseDialogFragment through the overrides below.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.udesk.R;

import com.cybetra.yami.common.base.BaseDialogFragment;

public class MyDressDialog extends BaseDialogFragment {
    public static final String EXTRA_CONTENT = "extra_content";

    @BindView(R.id.content)
    TextView mContent;

    /**
     * The content goes into the fragment arguments, which the platform keeps across recreation.
     */
    public static MyDressDialog newInstance(String content) {
        MyDressDialog dialog = new MyDressDialog();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CONTENT, content);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initData() {
        // Null arguments or empty content leave the layout's own text in place. Otherwise the
        // string is rendered as HTML.
        String content = null;
        if (getArguments() != null) {
            content = getArguments().getString(EXTRA_CONTENT);
        }
        if (content != null && !content.isEmpty()) {
            mContent.setText(Html.fromHtml(content));
        }
    }

    @Override
    protected int getLayoutResId() {
        return com.cybetra.yami.R.layout.dialog_my_dress;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    public void initListener2() {

    }

    @OnClick({com.huancai.shuangyu.R.id.cancel, com.huancai.shuangyu.R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.huancai.shuangyu.R.id.cancel:
                dismissAllowingStateLoss();
                break;
            case com.huancai.shuangyu.R.id.sure:
                // The listener is optional and runs before dismissal. It lives in a plain field,
                // so a recreated dialog has none.
                if (clickListener != null) {
                    clickListener.onConfirm();
                }
                dismissAllowingStateLoss();
                break;
        }
    }

    public interface ClickListener {
        void onConfirm();
    }

    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Stretches the window to fill the screen in both directions.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
}
