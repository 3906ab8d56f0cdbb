/*
 * Dialog shown when a quick chat room can't be created. On setup it asks the server for the create
 * conditions, and RoomCondCallback handles the reply. The cancel button dismisses the dialog, and
 * the other button sends a service-contact request with the customer id, handled by
 * UnableRoomCallback. httpClient is created in initData and must exist before either request.
 */
package com.cybetra.yami.ui.community.widget.sl_room;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;

import java.util.HashMap;

import okhttp3.RequestBody;

public class CreateSLRoomUnableDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_auth_ok)
    TextView mTvAuthOk;
    @BindView(R.id.tv_fobidden_ok)
    TextView mTvFobiddenOk;
    @BindView(R.id.tv_register_ok)
    TextView mTvRegisterOk;
    @BindView(R.id.view_auth)
    View mViewAuth;
    @BindView(R.id.view_fobidden)
    View mViewFobidden;
    @BindView(R.id.view_register)
    View mViewRegister;
    private LifecycleSubscriber httpClient;

    public static CreateSLRoomUnableDialogFragment newInstance() {
        return new CreateSLRoomUnableDialogFragment();
    }

    public void requestServiceContact() {
        HashMap<String, String> requestParameters = new HashMap<>();
        // The customer id comes from the current AuthSession and is the only parameter.
        requestParameters.put("customerId", AuthSession.getCustomerId());
        RequestBody body = HttpClientManager.toRequestBody(requestParameters);
        this.httpClient.bindLifecycle(HttpClientManager.getApiD().contactService(body), new UnableRoomCallback(this));
    }

    private void loadAuthStatus() {
        RequestBody body = HttpClientManager.toRequestBody(new HashMap<String, String>());
        // Sent with an empty parameter map.
        this.httpClient.bindLifecycle(HttpClientManager.getApiD().checkCreateCondition(body), new RoomCondCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_create_sl_room_unable_layout;
    }

    @Override
    protected void initData() {
        this.httpClient = new LifecycleSubscriber();
    }

    @Override
    protected void initListeners() {
        loadAuthStatus();
    }

    /**
     * tv_cancel is taken from the com.huancai.shuangyu R class, not from this app's R.
     */
    @OnClick({com.huancai.shuangyu.R.id.tv_cancel, R.id.tv_sj_sl})
    public void onClick(View view) {
        // Quick repeat taps are ignored before either branch runs.
        if (!CommonUtils.isQuickTap()) {
            int i = view.getId();
            if (i != com.huancai.shuangyu.R.id.tv_cancel) {
                if (i == R.id.tv_sj_sl) {
                    requestServiceContact();
                }
            } else {
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL, used with the shared dialog theme.
        setStyle(0, R.style.flower_dialog_style);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Centred, full width and as tall as its content, unlike the create dialog's full-screen
        // bottom window.
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Nothing to set up here; all views come from the binding.
     */
    @Override
    protected void initView(View view) {
    }
}
