/*
 * Popup with two switches, one for accepting war invitations and one for hiding war, whose
 * starting states are read per user from SpUtils with the user id appended to each key. Saving
 * posts both switch states on one EventBusHelper topic as numeric codes and reports each to
 * EventTracker. Cancel and save both need a network connection.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.ToastUtils2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.NetworkUtils2;
import com.cybetra.yami.common.utils.SpUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.widget.others.SwitchButton;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

public class ChatRoomWarPopupView extends BasePopupWindow {

    @BindView(R.id.notify_invite)
    SwitchButton notifyInvite;
    @BindView(R.id.notify_hide_war)
    SwitchButton notifyHideWar;

    /**true 接收对方的邀请*/
    boolean inviteWarChecked;
    /**true 隐藏*/
    boolean hideWarChecked;



    public ChatRoomWarPopupView(@NonNull Context context) {
        super(context);
        // ButterKnife.bind fills notifyInvite and notifyHideWar, so it must run before the
        // switches are touched below.
        ButterKnife.bind(this, d());

        // Appending the user id gives each account its own stored values; both default to false
        // when nothing is stored.
        inviteWarChecked = SpUtils.getBoolean(context, "SP_INVITE_WAR" + UserUtils.getUserId(), false);
        hideWarChecked = SpUtils.getBoolean(context, "SP_HIDER_WAR" + UserUtils.getUserId(), false);

        notifyInvite.setChecked(inviteWarChecked);
        notifyHideWar.setChecked(hideWarChecked);
    }


    @Override
    public View J() {
        return a(R.layout.dialog_fragment_chat_room_war_setting);
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @OnClick({R.id.cancel_tv, R.id.save_tv})
    public void onViewClicked(View view) {
        // The network check runs before the view id is inspected, so offline neither button does
        // anything beyond the toast.
        if (!NetworkUtils2.isNetworkConnected((Context) e())) {
            ToastUtils2.showToast("网络未连接");
            return;
        }
        switch (view.getId()) {
            case R.id.cancel_tv:
                // Cancel calls b() without posting or tracking anything.
                b();
                break;
            case R.id.save_tv:
                // Hide is posted before invite, and both use the same topic, so receivers tell
                // them apart only by the code.
                hideWarChecked = notifyHideWar.isChecked();
                // 隐藏开关：开 3，关 4
                EventBusHelper.post("ON_CHAT_ROOM_WAR_STATE_CHANGE", hideWarChecked ? 3 : 4);

                inviteWarChecked = notifyInvite.isChecked();
                // 邀请开关：开 1，关 2
                EventBusHelper.post("ON_CHAT_ROOM_WAR_STATE_CHANGE", inviteWarChecked ? 1 : 2);

                // Each switch is tracked as its own event, and in both payloads type_id is "0"
                // when the switch is on and "1" when it is off; a JSONException is printed and the
                // event is still sent.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("type_name", "接受邀请开关");
                    jsonObject.put("type_id", inviteWarChecked ? "0" : "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                EventTracker.trackEvent("preserve_button_click", "保存按钮点击", "party_war_set_pop", "party_war_set_pop", jsonObject);


                JSONObject jsonObject2 = new JSONObject();
                try {
                    jsonObject2.put("type_name", "隐藏主界面开关");
                    jsonObject2.put("type_id", !hideWarChecked ? "1" : "0");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                EventTracker.trackEvent("preserve_button_click", "保存按钮点击", "party_war_set_pop", "party_war_set_pop", jsonObject2);

                break;
        }
    }
}
