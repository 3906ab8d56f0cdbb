/*
 * A full-screen input screen where the user types a number. On confirm, a non-empty entry is
 * posted as an Integer on the event bus under "EVENT_SET_PROMISE_PACKAGE_NUMBER" and the screen
 * closes; the close button just finishes. onCreate stretches the window, hides the system bars and
 * reads the optional "max" extra into maxCount.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.promise;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.huancai.shuangyu.R;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.cybetra.yami.common.base.BaseActivity;

public class PromiseInputDialogActivity extends BaseActivity {

    @BindView(R.id.sure)
    ImageView mSure;
    @BindView(R.id.close)
    ImageView mClose;
    @BindView(com.cybetra.yami.R.id.editText)
    EditText mEditText;

    /**
     * Holds the caller's "max" extra. It stays 0 when the extra is absent.
     */
    int maxCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Zero decor padding plus MATCH_PARENT width and height make the window cover the whole
        // screen with no inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置宽高
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);

//隐藏状态栏
        View view = getWindow().getDecorView();
        // The LAYOUT_* flags lay content out as if the bars were absent, so it does not shift when
        // they toggle. IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        final Intent intent = getIntent();
        if (intent.hasExtra("max")){
            maxCount = intent.getIntExtra("max", 0);
        }
    }

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_promise_input_dialog;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitleBarVisibility(View.GONE);
        setupStatusBar();
        mSure.setOnClickListener(v -> {
            String num = mEditText.getText().toString();
            // Empty input only shows a toast and keeps the screen open. Otherwise the value is
            // posted before finish(), so subscribers get it as the screen closes.
            if (TextUtils.isEmpty(num)){
                ToastUtils.showShort("请输入你要投入的数量");
            }else {
                EventBusHelper.post("EVENT_SET_PROMISE_PACKAGE_NUMBER", Integer.valueOf(num));
                finish();
            }
        });
        mClose.setOnClickListener(v -> finish());
        mEditText.addTextChangedListener(new PromiseInputTextWatcher(this));
    }
}
