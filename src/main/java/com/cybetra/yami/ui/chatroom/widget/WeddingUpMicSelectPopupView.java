/*
 * Presents a bottom sheet for choosing a wedding mic seat, with a main-seat option, an
 * attendant-seat option and a cancel option. markOccupiedSlots takes the mic list and clears the
 * "full" flag for each kind of seat that has a free place. initView then labels and enables the
 * two options from those flags and from the user's sex, read through AuthSession. Tapping an
 * option posts EVENT_SELECT_UP_MIC_WEDDING with a seat code and closes the sheet.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;

import java.util.List;

public class WeddingUpMicSelectPopupView extends BaseDialogFragment {

    @BindView(R.id.tv_xinlang)
    TextView mTvXinlang;
    @BindView(R.id.tv_banlang)
    TextView mTvBanlang;
    /**
     * The sex value from AuthSession: 1 selects the groom and best man texts, and any other value
     * selects the bride and bridesmaid texts.
     */
    private int micType;
    /**
     * All four flags start as true, so a seat shows as full unless markOccupiedSlots found a free
     * place before initView ran. Nothing in this class sets a flag back to true.
     */
    private boolean groomSlotFull = true;
    private boolean brideSlotFull = true;
    private boolean bestManSlotFull = true;
    private boolean bridesmaidSlotFull = true;

    public static WeddingUpMicSelectPopupView newInstance() {
        WeddingUpMicSelectPopupView weddingUpMicSelectPopupView = new WeddingUpMicSelectPopupView();
        return weddingUpMicSelectPopupView;
    }

    @Override
    protected void initView(View view) {
        micType = AuthSession.getSex();

        // Both branches write to the same two text views; only the wording and the flags they read
        // differ.
        if (micType == 1) {
            if (groomSlotFull) {
                mTvXinlang.setText("上新郎位(已满)");
                mTvXinlang.setClickable(false);
                mTvXinlang.setTextColor(context.getResources().getColor(R.color.color_B5B5B5));
            } else {
                mTvXinlang.setText("上新郎位");
                mTvXinlang.setClickable(true);
                mTvXinlang.setTextColor(context.getResources().getColor(R.color.color_262626));
            }

            if (bestManSlotFull) {
                mTvBanlang.setText("上伴郎位(已满)");
                mTvBanlang.setClickable(false);
                mTvBanlang.setTextColor(context.getResources().getColor(R.color.color_B5B5B5));
            } else {
                mTvBanlang.setText("上伴郎位");
                mTvBanlang.setClickable(true);
                mTvBanlang.setTextColor(context.getResources().getColor(R.color.color_262626));
            }
        } else {
            if (brideSlotFull) {
                mTvXinlang.setText("上新娘位(已满)");
                mTvXinlang.setClickable(false);
                mTvXinlang.setTextColor(context.getResources().getColor(R.color.color_B5B5B5));
            } else {
                mTvXinlang.setText("上新娘位");
                mTvXinlang.setClickable(true);
                mTvXinlang.setTextColor(context.getResources().getColor(R.color.color_262626));
            }

            if (bridesmaidSlotFull) {
                mTvBanlang.setText("上伴娘位(已满)");
                mTvBanlang.setClickable(false);
                mTvBanlang.setTextColor(context.getResources().getColor(R.color.color_B5B5B5));
            } else {
                mTvBanlang.setText("上伴娘位");
                mTvBanlang.setClickable(true);
                mTvBanlang.setTextColor(context.getResources().getColor(R.color.color_262626));
            }
        }
    }

    /**
     * Each seat with micState 0 clears one flag: numbers 2 to 5 clear the best man flag, 6 to 9
     * the bridesmaid flag, 10 the groom flag and 11 the bride flag. Other numbers and other states
     * are ignored; for example, seat 7 with micState 0 marks the bridesmaid seats as available.
     * This must run before initView to affect the labels, and listBeans must not be null.
     */
    public void markOccupiedSlots(List<CRMicListBean> listBeans) {
        for (final CRMicListBean micListBean : listBeans) {
            if (micListBean.number >= 2 && micListBean.number <= 5 && micListBean.micState == 0) {
                bestManSlotFull = false;
            } else if (micListBean.number >= 6 && micListBean.number <= 9 && micListBean.micState == 0) {
                bridesmaidSlotFull = false;
            } else if (micListBean.number == 10 && micListBean.micState == 0) {
                groomSlotFull = false;
            } else if (micListBean.number == 11 && micListBean.micState == 0) {
                brideSlotFull = false;
            }
        }

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wedding_up_mic_select_layout;
    }


    @OnClick({R.id.tv_xinlang, R.id.tv_banlang, com.huancai.shuangyu.R.id.tv_cancel})
    public void onClick(View view) {
        if (CommonUtils.isQuickTap()) return;
        switch (view.getId()) {
            case R.id.tv_xinlang: //新郎/新娘位
                // Posts 3 for the groom seat when micType is 1, or 4 for the bride seat otherwise.
                // The attendant option below posts 1 or 2 in the same way.
                EventBusUtils.post("EVENT_SELECT_UP_MIC_WEDDING", micType == 1 ? 3 : 4);
                dismiss();
                break;
            case R.id.tv_banlang://伴郎/伴娘位
                EventBusUtils.post("EVENT_SELECT_UP_MIC_WEDDING", micType == 1 ? 1 : 2);
                dismiss();
                break;
            case com.huancai.shuangyu.R.id.tv_cancel://取消
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.flower_dialog_style);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 设置宽度
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置方向动画
        dialogWindow.setWindowAnimations(R.style.BottomDialogAnimation);
    }

}
