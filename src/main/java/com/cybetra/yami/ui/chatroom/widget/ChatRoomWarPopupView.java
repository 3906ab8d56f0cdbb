/*
 * Popup with two switches for war settings: one for accepting invites and one for hiding the war
 * from the main screen. The constructor binds the switches and preloads them from preferences
 * stored per signed-in customer id, defaulting to off. On save, each switch becomes an integer
 * code posted on one event channel, and two click-tracking events are sent. Cancel only dismisses.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatatec.plus.statistic.data.AppConstants;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.NetworkUtils2;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.others.SwitchButton;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

public class ChatRoomWarPopupView extends BasePopupWindow {


    @BindView(R.id.notify_invite)
    SwitchButton notifyInvite;
    @BindView(R.id.notify_hide_war)
    SwitchButton notifyHideWar;

    boolean inviteOn;
    boolean hideWarOn;
    public ChatRoomWarPopupView(@androidx.annotation.NonNull Context context) {
        super(context);
        ButterKnife.bind(this,getContentView());
        // Keys combine a shared constant with the customer id, so each account keeps its own
        // setting. The bind call above must run first because it fills the switch fields.
        inviteOn = SpHelper.getBoolean(context, AppConstants.INVITE_WAR_KEY + AuthSession.getCustomerId(), false);
        hideWarOn = SpHelper.getBoolean(context, AppConstants.HIDER_WAR_KEY + AuthSession.getCustomerId(), false);
        notifyInvite.setChecked(inviteOn);
        notifyHideWar.setChecked(hideWarOn);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_fragment_chat_room_war_setting);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @OnClick({R.id.cancel_tv, R.id.save_tv})
    public void onViewClicked(View view) {

        // This check runs before the switch on the view id, so with no network even cancel shows
        // the toast and leaves the popup open.
        if (!NetworkUtils2.isNetworkAvailable(getContext())) {
            ToastUtils.show("");
            return;
        }
        switch (view.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.save_tv:
                hideWarOn = notifyHideWar.isChecked();
                // Codes on the shared event are 3 or 4 for hide on or off, and 1 or 2 for invite
                // on or off. The hide event is posted before the invite event.
                EventBusUtils.post("ON_CHAT_ROOM_WAR_STATE_CHANGE", Integer.valueOf(hideWarOn?3:4));

                inviteOn = notifyInvite.isChecked();
                EventBusUtils.post("ON_CHAT_ROOM_WAR_STATE_CHANGE", Integer.valueOf(inviteOn?1:2));

                JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("type_name", "接受邀请开关");
            // Tracking encodes on as "0" for both switches: invite on and hide on both send
            // type_id 0.
            jsonObject1.put("type_id", inviteOn?"0":"1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("preserve_button_click", "","party_war_set_pop","party_war_set_pop",jsonObject1);

        JSONObject jsonObject11 = new JSONObject();
        try {
            jsonObject11.put("type_name", "隐藏主界面开关");
            jsonObject11.put("type_id", !hideWarOn?"1":"0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("preserve_button_click", "","party_war_set_pop","party_war_set_pop",jsonObject11);
                break;
            default:
                break;
        }
    }
}
