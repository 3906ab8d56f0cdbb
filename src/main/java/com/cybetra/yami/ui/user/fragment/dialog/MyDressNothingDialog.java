/*
 * A full-screen notice dialog showing HTML text passed through newInstance, with a single sure
 * button that closes it. The layout and hooks are supplied to BaseDialogFragment through the
 * overrides below.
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

public class MyDressNothingDialog extends BaseDialogFragment {
    public static final String EXTRA_CONTENT = "extra_content";

    @BindView(R.id.content)
    TextView mContent;

    /**
     * The content is stored in the fragment arguments so it survives recreation.
     */
    public static MyDressNothingDialog newInstance(String content) {
        MyDressNothingDialog dialog = new MyDressNothingDialog();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CONTENT, content);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initData() {
        // Null arguments or empty content keep the layout's default text; otherwise the string is
        // parsed as HTML.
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
        return com.cybetra.yami.R.layout.dialog_my_nothing_dress;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    public void initListener2() {
    }

    /**
     * sure is the only bound click target, and it only dismisses.
     */
    @OnClick(com.huancai.shuangyu.R.id.sure)
    public void onClick(View view) {
        switch (view.getId()) {
            case com.huancai.shuangyu.R.id.sure:
                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * Makes the window fill the screen in both width and height.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
}
