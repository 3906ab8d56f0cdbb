/*
 * Shows a popup of five ban options and a cancel button for one member. The constructor binds the
 * views with ButterKnife and sets the title from memberInfo.type. A tap on an option writes a code
 * into the shared OperateMemberInfo and posts it with EventBusUtils under
 * "ON_LIVE_BAN_MEMBER_INFO". Every tap, cancel included, then closes the popup.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huancai.shuangyu.R;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.ui.live.utils.OperateMemberInfo;

import razerdp.basepopup.BasePopupWindow;

public class BanLivePopupView extends BasePopupWindow {


    @BindView(com.cybetra.yami.R.id.tv_tile)
    TextView tvTile;

    @BindView(com.cybetra.yami.R.id.tv_action_1)
    TextView tvAction1;

    @BindView(com.cybetra.yami.R.id.tv_action_2)
    TextView tvAction2;

    @BindView(com.cybetra.yami.R.id.tv_action_3)
    TextView tvAction3;

    @BindView(com.cybetra.yami.R.id.tv_action_4)
    TextView tvAction4;

    @BindView(com.cybetra.yami.R.id.tv_action_5)
    TextView tvAction5;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * The same instance is changed and then posted, so a subscriber receives this object with the
     * code from the latest tap.
     */
    OperateMemberInfo memberInfo;

    public BanLivePopupView(@NonNull Context context, OperateMemberInfo memberInfo) {
        super(context);
        // Binding runs after super(context) and before tvTile is read, so the title branch below
        // finds a bound view.
        ButterKnife.bind(this, this.getContentView());
        this.memberInfo = memberInfo;
        if (memberInfo != null) {
            // Only types 5 and 1 change the title; any other type, or a null memberInfo, keeps the
            // title from the layout.
            if (memberInfo.type == 5) {
                tvTile.setText("全平台禁言");
            } else if (memberInfo.type == 1) {
                tvTile.setText("禁止登陆");
            }
        }
    }


    @Override
    public View onCreateContentView() {
        // This layout must contain every id bound by the popup, because a missing required view
        // makes binding throw.
        return createPopupById(com.cybetra.yami.R.layout.dialog_fragment_ban_live);
    }

    @OnClick({com.cybetra.yami.R.id.tv_action_1, com.cybetra.yami.R.id.tv_action_2, com.cybetra.yami.R.id.tv_action_3, com.cybetra.yami.R.id.tv_action_4, com.cybetra.yami.R.id.tv_action_5, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // each option stores its ban duration code in minute before the event is posted
        switch (view.getId()) {
            // The codes run in reverse of the button order: tv_action_1 writes 5, tv_action_3
            // writes 3, and tv_action_5 writes 1.
            case com.cybetra.yami.R.id.tv_action_1:
                memberInfo.minute = 5;
                EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
                break;
            case com.cybetra.yami.R.id.tv_action_2:
                memberInfo.minute = 4;
                EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
                break;
            case com.cybetra.yami.R.id.tv_action_3:
                memberInfo.minute = 3;
                EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
                break;
            case com.cybetra.yami.R.id.tv_action_4:
                memberInfo.minute = 2;
                EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
                break;
            case com.cybetra.yami.R.id.tv_action_5:
                memberInfo.minute = 1;
                EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
                break;
            // Cancel posts nothing but still reaches dismiss() below.
            case R.id.tv_cancel:
                break;
        }
        // Placed after the switch so the popup closes whether an event was posted or not.
        dismiss();
    }

}
