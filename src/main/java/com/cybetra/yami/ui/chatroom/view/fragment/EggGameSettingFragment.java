/*
 * Bottom-sheet settings dialog for the egg game with three switches: hide user entry, close
 * effects, and show the buy popup. Mode 2 keeps the hide-user switch in local storage and shows
 * the effect group. Any other mode hides that group and loads and updates the hide-user switch
 * through the presenter. The effect and buy-popup switches are always stored locally per customer
 * id. Click handling lives in separate listener classes, which read this fragment's
 * package-private fields.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;

import com.quatatec.plus.statistic.contract.SwitchContract;
import com.quatatec.plus.statistic.presenter3.EggGameSettingPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.widget.others.SwitchButton;
import com.cybetra.yami.ui.chatroom.model.SwitchOperBean;

/**
 * 设置fragment
 */
public class EggGameSettingFragment extends DialogFragment implements SwitchContract.SwitchView {
    SwitchButton hideUserSwitch;
    /**
     * Hide-user state as held by this screen: 1 means off and 2 means on. It stays 0 until the
     * server answers, and a click while it is 0 sends no request.
     */
    int status;
    /**
     * Only 2 has special meaning. Every other value takes the server path.
     */
    int mode;//为2时使用本地保存的开关状态并显示特效设置
    /**
     * Created only outside mode 2, so it is null in mode 2. The click listener touches it only
     * when the mode is not 2.
     */
    EggGameSettingPresenter presenter;

    /**
     * @param mode 设置模式
     * @return EggGameSettingFragment
     */

    public static EggGameSettingFragment newInstance(int mode) {
        EggGameSettingFragment fragment = new EggGameSettingFragment();
        fragment.setMode(mode);
        return fragment;
    }

    private void setMode(int mode) {
        this.mode = mode;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_egg_game_setting_fragment, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);// 设置dialog显示的位置
        hideUserSwitch = view.findViewById(R.id.switch_button);
        view.findViewById(R.id.img_close).setOnClickListener(view1 -> dismiss());
        //效果开关
        Group effectGroup = view.findViewById(R.id.effectGroup);
        SwitchButton switchEffect = view.findViewById(R.id.switch_effect);
        SwitchButton switchShowBuy = view.findViewById(R.id.switch_show_buy);
        // In mode 2 the presenter is never created. The local value, defaulting to false, is the
        // only source for the hide-user switch.
        if (mode == 2) {
            //从保存本地读取屏蔽用户进入的开关状态
            boolean isHideUserInto = SpHelper.getBoolean(getContext(), "HIDE_USER_INTO" + AuthSession.getCustomerId(), false);
            hideUserSwitch.setChecked(isHideUserInto);
            effectGroup.setVisibility(View.VISIBLE);

        } else {
            effectGroup.setVisibility(View.GONE);
            presenter = new EggGameSettingPresenter(this);
            // Asks the server for switch type 2. The answer arrives in onSwitchStatus, which sets
            // both status and the switch.
            presenter.loadSwitchStatus(AuthSession.getCustomerId(), 2);

        }

        //效果开关状态初始化
        boolean isCloseEffect = SpHelper.getBoolean(getContext(), "CLOSE_EFFECT" + AuthSession.getCustomerId(), false);
        // Both local switches default to off when nothing has been saved yet for this customer.
        switchEffect.setChecked(isCloseEffect);

        //是否显示购买弹窗
        boolean isShowBuy = SpHelper.getBoolean(getContext(), "WATER_FLOWER_IS_SHOW_BUY" + AuthSession.getCustomerId(), false);
        switchShowBuy.setChecked(isShowBuy);

        // The buy-popup key written by this listener is the same one the water flower runnables
        // read when deciding whether to re-enable the play buttons.
        switchShowBuy.setOnClickListener(new WaterFlowerShowBuyClickListener(this, switchShowBuy));

        switchEffect.setOnClickListener(new CloseEffectClickListener(this, switchEffect));

        hideUserSwitch.setOnClickListener(new HideUserIntoClickListener(this));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //去除遮罩
        Window window = this.getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0f;
        window.setAttributes(layoutParams);

        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Maps the value the presenter reports after an update to this screen's scale: 0 becomes 1
     * (off) and 1 becomes 2 (on). Any other value leaves status unchanged.
     */
    @Override
    public void onSwitchChanged(int status) {
        if (status == 0) {
            this.status = 1;
        } else if (status == 1) {
            this.status = 2;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showSwitchState(boolean isSendGift) {

    }

    /**
     * Stores the raw server value as it is. Only 1 and 2 move the switch; other values change
     * status but not the switch.
     */
    @Override
    public void onSwitchStatus(SwitchOperBean data) {
        status = data.getStatus();
        //1-关、未屏蔽，2-开、屏蔽
        if (data.getStatus() == 1) {
            hideUserSwitch.setChecked(false);

        } else if (data.getStatus() == 2) {
            hideUserSwitch.setChecked(true);
        }
    }

    @Override
    public String getSourcePage() {
        return null;
    }

    @Override
    public void shareRoom(String couponId, String shareRoomId) {

    }

    @Override
    public void requestCustomerService(String orderNo) {

    }
}
