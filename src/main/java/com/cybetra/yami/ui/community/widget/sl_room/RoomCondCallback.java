/*
 * Fills in the three condition rows of CreateSLRoomUnableDialogFragment from a
 * HallRoomCreateCondBean: registration time, punishment and authentication. A true flag gives its
 * row the blue dot and the pass label. A false flag gives the red dot and the fail label.
 */
package com.cybetra.yami.ui.community.widget.sl_room;

import com.cybetra.yami.R;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.bean.HallRoomCreateCondBean;

class RoomCondCallback extends HttpCallback<HallRoomCreateCondBean> {
    final CreateSLRoomUnableDialogFragment fragment;

    RoomCondCallback(CreateSLRoomUnableDialogFragment createSLRoomUnableDialogFragment) {
        this.fragment = createSLRoomUnableDialogFragment;
    }

    @Override
    protected void onSuccess(HallRoomCreateCondBean data) {
        // A null body leaves every row as the layout drew it.
        if (data != null) {
            if (data.isRegisterTime()) {
                this.fragment.mViewRegister.setBackgroundResource(R.drawable.shape_sl_blue_dot);
                this.fragment.mTvRegisterOk.setText("符合");
            } else {
                this.fragment.mViewRegister.setBackgroundResource(R.drawable.shape_sl_red_dot);
                this.fragment.mTvRegisterOk.setText("不符合");
            }
            // For this row, too, true counts as passing, so isPunish true gives the blue dot.
            if (data.isPunish()) {
                this.fragment.mViewFobidden.setBackgroundResource(R.drawable.shape_sl_blue_dot);
                this.fragment.mTvFobiddenOk.setText("符合");
            } else {
                this.fragment.mViewFobidden.setBackgroundResource(R.drawable.shape_sl_red_dot);
                this.fragment.mTvFobiddenOk.setText("不符合");
            }
            if (data.isAuthen()) {
                this.fragment.mViewAuth.setBackgroundResource(R.drawable.shape_sl_blue_dot);
                this.fragment.mTvAuthOk.setText("符合");
                // This return only skips the red branch below, so it works as an else.
                return;
            }
            this.fragment.mViewAuth.setBackgroundResource(R.drawable.shape_sl_red_dot);
            this.fragment.mTvAuthOk.setText("不符合");
        }
    }

    @Override
    protected void onFailure(String msg) {
    }

    @Override
    public void onComplete() {
    }
}
