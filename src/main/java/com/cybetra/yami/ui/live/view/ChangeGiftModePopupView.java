/*
 * Lets the user pick the gift animation play mode, saved with Hawk under "SP_SVGA_PLAY_MODE". The
 * constructor binds the views, reads the stored mode, and highlights the matching option. Tapping
 * tv_low or tv_high saves the mode at once and repaints both options. Cancel and submit only close
 * the popup.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.R;

import razerdp.basepopup.BasePopupWindow;

public class ChangeGiftModePopupView extends BasePopupWindow {

    @BindView(com.huancai.shuangyu.R.id.tv_cancel)
    TextView tvCancel;

    @BindView(com.huancai.shuangyu.R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.tv_low)
    TextView mTvLow;

    @BindView(R.id.tv_high)
    TextView mTvHigh;

    private Unbinder unbinder;

    public ChangeGiftModePopupView(@NonNull Context context) {
        super(context);
        unbinder = ButterKnife.bind(this, getContentView());
        // With nothing saved, the default of 1 highlights tv_low.
        int playMode = Hawk.get("SP_SVGA_PLAY_MODE", 1);
        updateGiftModeViews(playMode);
    }

    /**
     * Only 0 highlights tv_high; any other value, such as 1 or 2, takes the else branch and
     * highlights tv_low. The selected option gets the select background and text colour
     * 0xffff5d00, and the other gets the unselect background and 0xffaeb0b3.
     */
    private void updateGiftModeViews(int playMode) {
        if (playMode == 0) {
            mTvLow.setBackgroundResource(R.drawable.shape_gift_mode_unselect_bg);
            mTvLow.setTextColor(0xffaeb0b3);
            mTvHigh.setBackgroundResource(R.drawable.shape_gift_mode_select_bg);
            mTvHigh.setTextColor(0xffff5d00);
        } else {
            mTvLow.setBackgroundResource(R.drawable.shape_gift_mode_select_bg);
            mTvLow.setTextColor(0xffff5d00);
            mTvHigh.setBackgroundResource(R.drawable.shape_gift_mode_unselect_bg);
            mTvHigh.setTextColor(0xffaeb0b3);
        }

    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_fragment_change_gift_mode);
    }

    @OnClick({com.huancai.shuangyu.R.id.tv_cancel, com.huancai.shuangyu.R.id.tv_submit, R.id.tv_low, R.id.tv_high})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.huancai.shuangyu.R.id.tv_cancel:
                // The mode saved by an earlier low or high tap stays stored; cancel does not
                // restore the previous value.
                dismiss();
                break;
            // Submit only runs dismiss(), the same as cancel. The mode was already saved when tv_low or
            // tv_high was tapped.
            case com.huancai.shuangyu.R.id.tv_submit:
                dismiss();
                break;
            case R.id.tv_low:
                // Saving before repainting keeps the highlight the same as the stored value. These
                // taps do not close the popup.
                Hawk.put("SP_SVGA_PLAY_MODE", 1);
                updateGiftModeViews(1);
                break;
            case R.id.tv_high:
                Hawk.put("SP_SVGA_PLAY_MODE", 0);
                updateGiftModeViews(0);
                break;
        }
    }
}
