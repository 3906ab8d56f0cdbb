/*
 * Bottom-anchored dialog, 50 dp high, where the user types the app id of a PK opponent. initData
 * creates the request subscriber, sets up the confirm button and attaches a keyboard height
 * watcher. initListeners then posts a focus task 50 ms later. searchUserByAppId sends the id to
 * searchPkUser, and PkIdInputCallback receives the result. showKeyboard asks the input method for
 * the soft keyboard and runs PkRootShowRunnable 50 ms later.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.listener.KeyboardHeightWatcher;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.user.widget.ClearEditText;

import java.util.HashMap;

import okhttp3.RequestBody;

public class InputPkIdDialogFragment extends BaseDialogFragment {

    @BindView(R.id.et_live_id_temp)
    ClearEditText mEtAppId;
    @BindView(R.id.tv_confirm_id)
    TextView mTvConfirmId;
    @BindView(R.id.ll_root)
    LinearLayout mLlRoot;

    /**
     * Created in initData, so searchUserByAppId must not run before initData.
     */
    private LifecycleSubscriber httpRequest;

    public static InputPkIdDialogFragment newInstance() {
        return new InputPkIdDialogFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input_pk_id_layout;
    }

    @Override
    protected void initView(View rootView) {
    }

    public void searchUserByAppId(String appId) {
        // The request body is built from a map with one entry, for example {appId: "12345"}.
        HashMap<String, String> map = new HashMap<>();
        map.put("appId", appId);
        RequestBody body = HttpClientManager.toRequestBody(map);
        httpRequest.bindLifecycle(HttpClientManager.getApiD().searchPkUser(body), new PkIdInputCallback(this));
    }

    boolean shouldShowKeyboard;
    boolean hasFocus;
    @Override
    protected void initData() {
        httpRequest = new LifecycleSubscriber();
        mTvConfirmId.setOnClickListener(new PkIdConfirmClickListener(this));
        //获取键盘状态
        KeyboardHeightWatcher.attach(getActivity(), new KeyboardVisibilityListener(this));
    }

    boolean isDismissing;
    @Override
    protected void initListeners() {
        // The focus work is posted on a Handler bound to the current thread's looper instead of
        // running during setup.
        new Handler().postDelayed(new PkIdFocusRunnable(this), 50);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must be called before the dialog is created, which is why it happens in
        // onCreate.
        setStyle(0, R.style.pk_input_dialog_style);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized in onStart, when the dialog window exists. It fills the screen
        // width, and its height is 50 dp converted to pixels.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(50));
        window.setWindowAnimations(R.style.ActionSheetStyle);
    }

    public void showKeyboard(@NonNull Context context, @NonNull EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A flags value of 0 means a plain request to show the keyboard, with no extra flags.
        imm.showSoftInput(editText, 0);
        new Handler().postDelayed(new PkRootShowRunnable(this), 50);
    }
}
