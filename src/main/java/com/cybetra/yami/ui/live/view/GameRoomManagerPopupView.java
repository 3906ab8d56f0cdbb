/*
 * Popup with one action for a member. The action's label depends on operateInfo.type, and pressing
 * it posts the OperateMemberInfo under ON_LIVE_OPERATE_MEMBER_INFO before the popup closes; the
 * cancel view only closes it. The layout comes from onCreateContentView and is bound with
 * ButterKnife in the constructor.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.utils.OperateMemberInfo;

import razerdp.basepopup.BasePopupWindow;

public class GameRoomManagerPopupView extends BasePopupWindow {

    @BindView(R.id.tv_m1)
    TextView tvM1;

    OperateMemberInfo operateInfo;

    public GameRoomManagerPopupView(@NonNull Context context, OperateMemberInfo operateInfo) {
        super(context);
        // Bound after super(context) has supplied the content view, and before tvM1 is used below.
        ButterKnife.bind(this,getContentView());
        this.operateInfo = operateInfo;
        // operateInfo must be non-null. Type 8 gets the first label and every other type gets the
        // second.
        if(operateInfo.type == 8){
            tvM1.setText("设置房管");
        }else {
            tvM1.setText("取消房管");
        }
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_fragment_game_room_manager);
    }


    @OnClick({R.id.tv_m1, com.huancai.shuangyu.R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_m1:
                // Only tv_m1 posts the member info. The cancel view falls through to dismiss() alone.
                EventBusUtils.post("ON_LIVE_OPERATE_MEMBER_INFO", operateInfo);
                break;
            default:
                break;
        }
        // Runs after the post for tv_m1, so the event is sent before the popup closes.
        dismiss();
    }
}
