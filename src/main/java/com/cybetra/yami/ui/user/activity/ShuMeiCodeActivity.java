/*
 * Shows a captcha web view inside a container and reports its outcome over EventBus. start passes
 * a custom id and an optional bind-flow flag, which initViews2 reads. The result listener delivers
 * the captcha result to showResult, and a "true" result finishes the screen. Each path that leaves
 * the screen posts a result event once: the back key posts and sets resultPosted, and onDestroy
 * posts only if that flag is still false.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.ishumei.sdk.captcha.SmCaptchaWebView;
import com.quatatec.plus.statistic.contract3.ShuMeiCodeContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.presenter4.UserInfoPresenter3;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.user.utils.CaptchaViewFactory;

public class ShuMeiCodeActivity extends BaseActivity<UserInfoPresenter3> implements ShuMeiCodeContract.ShuMeiCodeView {
    @BindView(R.id.container)
    FrameLayout mContainer;
    @BindView(R.id.code_container)
    FrameLayout mCodeContainer;
    String customId;
    /**
     * Starts empty, so closing before any result posts an empty string as the result.
     */
    String result = "";
    private boolean isFromBind;
    private boolean resultPosted;

    /**
     * Any extra argument turns on the bind flow, whatever its value. For example, start(ctx, id,
     * "x") sets isFromBind to true, while start(ctx, id) leaves the extra out, so it reads back as
     * false.
     */
    public static void start(Context context, String customId, String... isFromBinds) {
        Intent intent = new Intent(context, ShuMeiCodeActivity.class);
        intent.putExtra("extra_custom_id", customId);
        if (isFromBinds.length > 0) {
            intent.putExtra("isFromBind", true);
        }
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        beforeInitViews();
        // The captcha view is 275 dp in size, and its result listener holds this activity.
        SmCaptchaWebView view = CaptchaViewFactory.createCaptchaView(this, DensityUtils.dp2px(275), new ShuMeiResultListener(this));
        mCodeContainer.addView(view);
        // A tap on the outer container goes to the close listener.
        mContainer.setOnClickListener(new ShuMeiCloseClickListener(this));
    }

    @Override
    public void showResult(String result) {
        this.result = result;
        // Only the exact string "true" closes the screen; any other result is kept for the event
        // posted later.
        if ("true".equals(result)) {
            finish();
        }
    }

    @Override
    public void onLoadStart() {

    }

    /**
     * Finishes the screen when loading ends, whatever the result.
     */
    @Override
    public void onLoadFinish() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (resultPosted) {
            return;
        }
        // Exactly one event is posted on destroy, unless back already posted it. The bind-specific
        // event goes out only for a "true" result in the bind flow; every other case uses SHUMEI_CODE_RESULT.
        if ("true".equals(result)) {
            if (isFromBind) {
                EventBusUtils.post("SHUMEI_CODE_RESULT_BIND", result);
            } else {
                EventBusUtils.post("SHUMEI_CODE_RESULT", result);
            }
        } else {
            EventBusUtils.post("SHUMEI_CODE_RESULT", result);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !resultPosted) {
            // Back posts SHUMEI_CODE_RESULT once, and onDestroy then skips its own post.
            resultPosted = true;
            EventBusUtils.post("SHUMEI_CODE_RESULT", result);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews2() {
        // Reads the extras written by start; isFromBind defaults to false when the extra is
        // absent.
        if(getIntent() != null){
            customId = getIntent().getStringExtra("extra_custom_id");
            isFromBind = getIntent().getBooleanExtra("isFromBind",false);
        }
        mPresenter.attachView(this);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shumei_code;
    }
}
