/*
 * Shows a bottom dialog with a main switch and an effects switch. For setting type 2 the main
 * switch reads and writes a local per-user preference and the effects row is visible. For any
 * other type the effects row is hidden, the presenter loads the main switch's status from the
 * server, and each click sends an update based on switchStatus. The effects switch always starts
 * from the per-user "CLOSE_EFFECT" preference, and its clicks go to GameSettingEffectListener.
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

import com.cybetra.yami.R;
import com.cybetra.yami.mvp.chatroom.contract.GameSettingContract;
import com.cybetra.yami.common.utils.SpUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.widget.others.SwitchButton;
import com.cybetra.yami.ui.chatroom.model.SwitchOperBean;
import com.cybetra.yami.ui.chatroom.presenter.GameSettingPresenter;

public class GameSettingFragment extends DialogFragment implements GameSettingContract.View2 {
    /**
     * Last status known for the main switch: 1 means off and 2 means on. It stays 0 until
     * onSwitchStatusLoaded or onOperationSelected sets it, and while it is 0 a click sends
     * nothing.
     */
    private int switchStatus;
    private SwitchButton settingSwitch;
    private GameSettingPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_egg_game_setting_fragment, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        settingSwitch = (SwitchButton) view.findViewById(R.id.switch_button);
        view.findViewById(R.id.img_close)
                .setOnClickListener(v -> dismiss());
        Group effectGroup = (Group) view.findViewById(R.id.effectGroup);
        SwitchButton switchButton = (SwitchButton) view.findViewById(R.id.switch_effect);
        // settingType comes only from newInstance and is 0 otherwise, which takes the server
        // branch.
        if (settingType == 2){
            boolean hideUserInto = SpUtils.getBoolean(getContext(),"HIDE_USER_INTO" + UserUtils.getUserId(),false);
            settingSwitch.setChecked(hideUserInto);
            effectGroup.setVisibility(View.VISIBLE);
        }else{
            effectGroup.setVisibility(View.GONE);
            // The presenter exists only in this branch, so it is null for type 2, which is why
            // onDestroyView checks it.
            presenter = new GameSettingPresenter(this);
            presenter.queryStatus(UserUtils.getUserId(),2);
        }
        // Both preference keys end with the user id, so each user on the device keeps separate
        // settings.
        switchButton.setChecked(SpUtils.getBoolean(getContext(),"CLOSE_EFFECT" + UserUtils.getUserId(),false));
        switchButton.setOnClickListener(new GameSettingEffectListener(this,switchButton));

        // For type 2 the switch's checked state at click time is saved. Otherwise status 1 sends 1
        // and status 2 sends 0, so the request always asks for the opposite of the current server
        // state.
        settingSwitch.setOnClickListener(v -> {
            if (settingType == 2){
                SpUtils.putBoolean(getContext(),"HIDE_USER_INTO" + UserUtils.getUserId(),settingSwitch.isChecked());
            }else if (switchStatus == 1) {
                presenter.updateStatus(UserUtils.getUserId(),1);
            } else if (switchStatus == 2) {
                presenter.updateStatus(UserUtils.getUserId(),0);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null){
            presenter.detachView();
        }
    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onLoadFailed(String message) {

    }

    @Override
    public void onActionFailed(String action, String message) {

    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.0f;//间接控制是否变暗
        window.setAttributes(params);
        // The dialog is full width and only as tall as its content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public static GameSettingFragment newInstance(int type) {
        GameSettingFragment fragment = new GameSettingFragment();
        fragment.setSettingType(type);
        return fragment;
    }
    private int settingType;
    private void setSettingType(int type) {
        this.settingType = type;
    }

    @Override
    public void onSwitchStatusLoaded(SwitchOperBean bean) {
        // The status is stored even when it is neither 1 nor 2, and in that case the switch is
        // left unchanged.
        switchStatus = bean.getStatus();
        if (bean.getStatus() == 1) {
            settingSwitch.setChecked(false);
        } else if (bean.getStatus() == 2) {
            settingSwitch.setChecked(true);
        }
    }

    @Override
    public void onOperationSelected(int type) {
        // Maps the selected operation to the status that follows it: 0 gives status 1 and 1 gives
        // status 2, so after selecting 1 the next click sends updateStatus with 0.
        if (type == 0) {
            switchStatus = 1;
        } else if (type == 1) {
            switchStatus = 2;
        }
    }

    @Override
    public String getSourcePage() {
        return null;
    }
}
