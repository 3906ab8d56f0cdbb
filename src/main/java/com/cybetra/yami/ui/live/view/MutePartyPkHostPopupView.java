/*
 * Asks the user to confirm muting or unmuting another host. The constructor words tv_mute from
 * cancelMute. Tapping tv_mute posts EVENT_MUTE_PARTY_PK_HOST on the event bus with
 * "targetUserId,code" and then dismisses. tv_cancel only dismisses.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.CommonUtils;

import razerdp.basepopup.BasePopupWindow;

public class MutePartyPkHostPopupView extends BasePopupWindow {

    private Unbinder unbinder;

    @BindView(R.id.tv_mute)
    TextView mTvMute;

    private String targetUserId;
    private boolean cancelMute;

    public MutePartyPkHostPopupView(Context context,String targetUserId,boolean cancelMute) {
        super(context);
        unbinder = ButterKnife.bind(this, getContentView());
        this.targetUserId = targetUserId;
        this.cancelMute = cancelMute;
        // When cancelMute is true the label offers to lift the mute; otherwise it offers to mute.
        mTvMute.setText(cancelMute?"取消对方主持静音":"将对方主持静音");
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_mute_party_pk_host);
    }

    @OnClick({com.huancai.shuangyu.R.id.tv_cancel,R.id.tv_mute})
    public void onViewClicked(View view) {
        // When CommonUtils.isQuickTap() returns true the method returns at once, so neither branch
        // runs.
        if(CommonUtils.isQuickTap())return;
        switch (view.getId()) {
            case com.huancai.shuangyu.R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_mute:
                //1禁麦 2解麦
                EventBusUtils.post("EVENT_MUTE_PARTY_PK_HOST",targetUserId+","+(cancelMute?"2":"1"));
                dismiss();
                break;
        }
    }
}
