/*
 * Popup that offers a choice of avatar type. The static button asks the server for the current
 * user's avatar type through a lazily created HttpRequester and passes the reply to
 * AvatarTypeResponseCallback together with this popup and the activity. The dynamic button is
 * handled by OpenDynamicAvatarClickListener, and the close icon dismisses the popup. Field
 * initializers run only after super(context) returns, so their findViewById calls see whatever
 * content view the base constructor has set up.
 */
package com.cybetra.yami.ui.user.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.http.ApiClient;
import com.cybetra.yami.common.http.HttpRequester;
import com.cybetra.yami.common.utils.UserUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 头像类型选择弹出层视图
 */
public class AvatarTypePopupView extends BasePopupWindow {

    private TextView avatarTypeStaticBtn = (TextView) findViewById(R.id.avatar_type_static_btn);
    private TextView openDynamicAvatarBtn = (TextView) findViewById(R.id.open_dynamic_avatar_btn);
    DynamicAlbumPopupView dynamicAlbumPopup;
    /**
     * Created on the first tap of the static button and reused for later taps.
     */
    private HttpRequester requestHelper;

    public AvatarTypePopupView(Activity context) {
        super(context);
        avatarTypeStaticBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is passed on so the response callback can act on it.
                loadUserInfo(context);
            }
        });

        openDynamicAvatarBtn.setOnClickListener(new OpenDynamicAvatarClickListener(this, context));

        // 关闭按钮
        findViewById(R.id.avatar_type_popup_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.avatar_type_popup_view_layout);
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfo(Activity activity) {
        if (requestHelper == null) {
            requestHelper = new HttpRequester();
        }
        // With no stored user info no request is sent, and the tap does nothing.
        if (UserUtils.getUserInfo() == null) {
            return;
        }
        // The stored user's customerId selects whose avatar type is fetched.
        requestHelper.request(ApiClient.getInstance().getAvatarType(UserUtils.getUserInfo().customerId), new AvatarTypeResponseCallback(this, activity));

    }

}
