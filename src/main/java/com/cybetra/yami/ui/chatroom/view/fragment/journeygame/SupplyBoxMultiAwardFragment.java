/*
 * Dialog that shows the gifts won from opening a supply box and reports how it was closed.
 * newInstance stores the SupplyOpenAwardBean as a Serializable argument, and handleArguments reads
 * it back into awardBean, which initView and initListener2 both rely on. initView builds the grid
 * and the SVGA callback, and initListener2 fills the adapter. The open and close buttons set
 * opened before dismissing, and onDismiss turns that flag into an "open" or "reset" post on
 * EVENT_SUPPLY_RESULT.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.journeygame;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.huancai.shuangyu.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.widget.others.MaxHeightRecyclerView;
import com.cybetra.yami.ui.chatroom.view.fragment.journeygame.adapter.SupplyBoxMultiAwardAdapter;
import com.cybetra.yami.ui.chatroom.view.fragment.journeygame.bean.SupplyOpenAwardBean;

/**
 * 旅行 补给 开箱子 得到多个礼物
 *
 */
public class SupplyBoxMultiAwardFragment extends BaseDialogFragment {

    @BindView(R.id.lay_content)
    ConstraintLayout lay_content;

    @BindView(com.cybetra.yami.R.id.rv_award)
    MaxHeightRecyclerView mRvAward;

    @BindView(R.id.svga)
    SVGAImageView mSvga;

    private SupplyOpenAwardBean awardBean;
    private SupplyBoxMultiAwardAdapter adapter;
    /**
     * Stays false unless tv_open was tapped, so a dismissal from tv_close or any other path posts
     * "reset".
     */
    private boolean opened = false;
    /**
     * Gates the bg_img1 and bg_img3 taps; while false, those taps do nothing.
     */
    boolean clickable = false;

    public static SupplyBoxMultiAwardFragment newInstance(SupplyOpenAwardBean awardBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("SupplyOpenAwardBean", awardBean);
        SupplyBoxMultiAwardFragment fragment = new SupplyBoxMultiAwardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void handleArguments(Bundle data) {
        if (data != null) {
            awardBean = (SupplyOpenAwardBean) getArguments().getSerializable("SupplyOpenAwardBean");
        }
    }

    @OnClick({R.id.tv_close, R.id.tv_open, R.id.bg_img1, R.id.bg_img3})
    public void onClick(View view) {
        // Taps that come too quickly after the previous one are ignored for all four buttons.
        if (ClickUtils.isFastClick()) return;

        switch (view.getId()) {
            case R.id.tv_close:
                opened = false;
                // Close uses the state-loss-tolerant dismissal, while open uses a plain dismiss.
                dismissAllowingStateLoss();
                break;
            case R.id.tv_open:
                opened = true;
                dismiss();
                break;
            case R.id.bg_img1:
            case R.id.bg_img3:
                if (clickable) {
                    // The new Handler binds to the looper of the click thread and runs
                    // DelayedOpenRunnable 600 ms later. Each accepted tap schedules another run.
                    new Handler().postDelayed(new DelayedOpenRunnable(this), 600);
                }
                break;
        }
    }

    @Override
    public void onDismiss(@NonNull @org.jetbrains.annotations.NotNull DialogInterface dialog) {
        // super runs first, and the result event is posted after the dialog has been dismissed.
        super.onDismiss(dialog);
        if (opened) {
            EventBusHelper.post("EVENT_SUPPLY_RESULT", "open");
        } else {
            EventBusHelper.post("EVENT_SUPPLY_RESULT", "reset");
        }
    }

    @Override
    protected int getLayoutResId() {
        return com.cybetra.yami.R.layout.supply_box_multi_award_layout;
    }


    @Override
    public void onStart() {
        super.onStart();
        // The window is resized in onStart, when getDialog() has a window, so the dialog fills the
        // screen in both directions.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initListener2() {
        if (getArguments() != null && awardBean != null) {
            if (null != awardBean.getAwardGiftList()) {
                // A null gift list leaves the adapter empty rather than clearing it.
                adapter.setNewData(awardBean.getAwardGiftList());
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // Worked column counts: 2 gifts give 2 columns, 0 gifts give max(1, 0) = 1, and 5 gifts, a
        // null bean or a null list give 3.
        adapter = new SupplyBoxMultiAwardAdapter();
        // Up to three columns; fewer when the list is shorter
        mRvAward.setLayoutManager(new GridLayoutManager(context, awardBean != null && awardBean.getAwardGiftList() != null
                && awardBean.getAwardGiftList().size() < 3 ? Math.max(1, awardBean.getAwardGiftList().size()) : 3));
        mRvAward.setAdapter(adapter);

        // The callback receives this fragment, so SVGA playback events can act on the dialog.
        mSvga.setCallback(new AwardSvgaCallback(this));
    }
}
