/*
 * Popup with two third-party login icons: tapping either one dismisses the popup and then calls
 * the matching method of the listener set through setOnThirdLoginClickListener.
 */
package com.cybetra.yami.ui.user.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.CommonUtils;

import razerdp.basepopup.BasePopupWindow;

//第三方登录
public class ThirdLoginPopup extends BasePopupWindow {

    //微信
    @BindView(R.id.iv_wechat)
    ImageView mIvWx;
    //qq
    @BindView(R.id.iv_qq)
    ImageView mIvQq;
    private OnThirdLoginClickListener listener;

    public ThirdLoginPopup(Context context) {
        super(context);
        ButterKnife.bind(this, getContentView());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_third_part_login_layout);
    }

    @OnClick({R.id.iv_qq, R.id.iv_wechat})
    public void onViewClicked(View view) {
        // When CommonUtils.isQuickTap() returns true the tap is ignored, with no dismiss and no
        // callback.
        if (CommonUtils.isQuickTap()) {
            return;
        }
        // dismiss() is called before the listener. The listener is not null-checked, so it must be set
        // before the icons can be tapped.
        switch (view.getId()) {
            // The clicked view's id picks the branch; any other id does nothing.
            case R.id.iv_wechat://微信
                dismiss();
                listener.onWechatClick();
                break;
            case R.id.iv_qq://QQ
                dismiss();
                listener.onQqClick();
                break;
        }
    }

    public void setOnThirdLoginClickListener(OnThirdLoginClickListener listener) {
        // Replaces any earlier listener, so only the latest one receives callbacks.
        this.listener = listener;
    }

    public interface OnThirdLoginClickListener {
        void onWechatClick();

        void onQqClick();

    }
}
