/*
 * Shows a popup of six ban durations and a cancel button for one member. A tap on a duration
 * writes a numeric code into the shared OperateMemberInfo, posts it under the same
 * "ON_LIVE_BAN_MEMBER_INFO" key as BanLivePopupView, and closes the popup. Cancel closes without
 * posting.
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
import butterknife.Unbinder;

import com.huancai.shuangyu.R;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.ui.live.utils.OperateMemberInfo;

import razerdp.basepopup.BasePopupWindow;

public class BanVolPopupView extends BasePopupWindow {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(com.cybetra.yami.R.id.tv_day30)
    TextView tvDay30;

    @BindView(com.cybetra.yami.R.id.tv_day7)
    TextView tvDay7;

    @BindView(com.cybetra.yami.R.id.tv_day1)
    TextView tvDay1;

    @BindView(com.cybetra.yami.R.id.tv_h1)
    TextView tvH1;

    @BindView(com.cybetra.yami.R.id.tv_m5)
    TextView tvM5;

    @BindView(com.cybetra.yami.R.id.tv_m1)
    TextView tvM1;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    private TextView textView;

    /**
     * This instance is changed in place and posted, so a subscriber sees the code from the latest
     * tap.
     */
    OperateMemberInfo memberInfo;

    private Unbinder unbinder;

    /**
     * Unlike BanLivePopupView, the title is left as the layout sets it, and memberInfo is stored
     * without a null check.
     */
    public BanVolPopupView(@NonNull Context context, OperateMemberInfo memberInfo) {
        super(context);
        ButterKnife.bind(this, getContentView());
        this.memberInfo = memberInfo;
    }


    @Override
    public View onCreateContentView() {
        // All bound ids must exist in this layout, or binding throws.
        return createPopupById(com.cybetra.yami.R.layout.dialog_fragment_ban_vol);
    }

    @OnClick({com.cybetra.yami.R.id.tv_day1, com.cybetra.yami.R.id.tv_day30, com.cybetra.yami.R.id.tv_day7, com.cybetra.yami.R.id.tv_h1, com.cybetra.yami.R.id.tv_m5, com.cybetra.yami.R.id.tv_m1, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // each option stores its ban duration code in minute before the event is posted
        switch (view.getId()) {
            // The cases are not in code order. The codes rise with duration: tv_m1 is 1, tv_m5 is
            // 2, tv_h1 is 3, tv_day1 is 4, tv_day7 is 5, and tv_day30 is 6.
            case com.cybetra.yami.R.id.tv_day1:
                memberInfo.minute = 4;
                EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
                break;
            case com.cybetra.yami.R.id.tv_day30:
                memberInfo.minute = 6;
                EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
                break;
            case com.cybetra.yami.R.id.tv_day7:
                memberInfo.minute = 5;
                EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
                break;
            case com.cybetra.yami.R.id.tv_h1:
                memberInfo.minute = 3;
                EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
                break;
            case com.cybetra.yami.R.id.tv_m5:
                memberInfo.minute = 2;
                EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
                break;
            case com.cybetra.yami.R.id.tv_m1:
                memberInfo.minute = 1;
                EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
                break;
            // Cancel posts nothing. dismiss() below still runs for it, as for every other branch.
            case R.id.tv_cancel:
                break;
        }
        // Reached from every case, so any handled tap closes the popup.
        dismiss();
    }
}
