/*
 * Bottom sheet that lets the current user pick a wedding seat to take. The caller passes the
 * room's seat list to updateSeatStates, which clears four availability flags. initView then reads
 * the user's sex and those flags once, using the first button for the groom or bride seat and the
 * second for the companion seats, labelling and enabling each. A click posts
 * EVENT_SELECT_UP_MIC_WEDDING with a seat code and dismisses the dialog.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.lib_component_common.event.EventHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;

import java.util.List;

/**婚礼系统上麦选择模式*/
public class WeddingUpMicSelectPopupView extends BaseDialogFragment {
    @BindView(R.id.tv_xinlang)
    TextView mTvXinlang;
    @BindView(R.id.tv_banlang)
    TextView mTvBanlang;

    /**
     * Set in initView; onClick treats 1 as the groom side and any other value, including the
     * default 0, as the bride side.
     */
    private int sex;
    // true 表示对应麦位已满
    private boolean groomSeatFree=true;
    private boolean brideSeatFree=true;
    private boolean groomCompanionFree=true;
    private boolean brideCompanionFree=true;

    public static WeddingUpMicSelectPopupView newInstance() {
        return new WeddingUpMicSelectPopupView();
    }



    /**
     * One seat in a range with micState 0 clears that range's flag. Flags are never set back to
     * true here, and initView reads them only once, so this must run before the view is built.
     * Example: a list holding seat 3 with micState 0 and seat 10 with micState 1 clears
     * groomCompanionFree only, so the groom button stays full.
     */
    public void updateSeatStates(List<CRMicListBean> mics){
        for(CRMicListBean micBean:mics){
            if((micBean.number>=2 && micBean.number<=5) && micBean.micState==0){//伴郎位
                groomCompanionFree=false;
            }else if((micBean.number>=6 && micBean.number<=9) && micBean.micState==0){//伴娘位
                brideCompanionFree=false;
            }else if(micBean.number==10 && micBean.micState==0){//新郎位
                groomSeatFree=false;
            }else if(micBean.number==11 && micBean.micState==0){//新娘位
                brideSeatFree=false;
            }
        }


    }

    @OnClick({R.id.tv_xinlang, R.id.tv_banlang,com.huancai.shuangyu.R.id.tv_cancel})
    public void onClick(View v) {
        // A second throttle on top of the binding's debouncing listener; a rejected click leaves
        // the dialog open and posts nothing.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_xinlang:
                // The seat code depends on sex: sex 1 posts 3 and any other value posts 4. The
                // companion button below posts 1 or 2 the same way.
                EventHelper.post("EVENT_SELECT_UP_MIC_WEDDING",sex==1?3:4);
                dismiss();
                break;
            case R.id.tv_banlang:
                EventHelper.post("EVENT_SELECT_UP_MIC_WEDDING",sex==1?1:2);
                dismiss();
                break;
            case com.huancai.shuangyu.R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.flower_dialog_style);

    }

    @Override
    public void onStart() {
        super.onStart();
        final Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width sheet sized to its
        // content and anchored to the bottom.
        window.setLayout(-1, -2);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
    }



    @Override
    protected void initView(View view) {
        sex = UserUtils.getSex();

        // The same two buttons serve either side: sex 1 shows groom and best-man labels, any other
        // value shows bride and bridesmaid labels. A set flag greys the button out and disables
        // clicks, and a cleared flag restores dark, clickable text.
        if(sex==1){
            if(groomSeatFree){
                mTvXinlang.setText("上新郎位(已满)");
                mTvXinlang.setClickable(false);
                mTvXinlang.setTextColor(context.getResources().getColor(R.color.color_B5B5B5));
            }else {
                mTvXinlang.setText("上新郎位");
                mTvXinlang.setClickable(true);
                mTvXinlang.setTextColor(context.getResources().getColor(R.color.color_262626));
            }

            if(groomCompanionFree){
                mTvBanlang.setText("上伴郎位(已满)");
                mTvBanlang.setClickable(false);
                mTvBanlang.setTextColor(context.getResources().getColor(R.color.color_B5B5B5));
            }else {
                mTvBanlang.setText("上伴郎位");
                mTvBanlang.setClickable(true);
                mTvBanlang.setTextColor(context.getResources().getColor(R.color.color_262626));
            }

        }else {
            if(brideSeatFree){
                mTvXinlang.setText("上新娘位(已满)");
                mTvXinlang.setClickable(false);
                mTvXinlang.setTextColor(context.getResources().getColor(R.color.color_B5B5B5));
            }else {
                mTvXinlang.setText("上新娘位");
                mTvXinlang.setClickable(true);
                mTvXinlang.setTextColor(context.getResources().getColor(R.color.color_262626));
            }
            if(brideCompanionFree){
                mTvBanlang.setText("上伴娘位(已满)");
                mTvBanlang.setClickable(false);
                mTvBanlang.setTextColor(context.getResources().getColor(R.color.color_B5B5B5));
            }else {
                mTvBanlang.setText("上伴娘位");
                mTvBanlang.setClickable(true);
                mTvBanlang.setTextColor(context.getResources().getColor(R.color.color_262626));
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener2() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_wedding_up_mic_select_layout;
    }
}
