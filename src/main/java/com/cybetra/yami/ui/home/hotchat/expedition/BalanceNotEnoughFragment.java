/*
 * Centered dialog shown when the balance is too low. show() creates it with the calling fragment
 * as parent and the source page, then hosts it in that fragment's child fragment manager. Both
 * buttons dismiss it, and the recharge button then opens a recharge dialog on the same parent.
 * Page-view start is logged in initView, page-view end in onDestroyView, and each button click is
 * logged with the button's label.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.live.view.fragment.RechargeDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class BalanceNotEnoughFragment extends BaseDialogFragment {
    /**
     * Used only to host the recharge dialog; if it is null, the recharge button just dismisses.
     */
    private Fragment parentFragment;

    public static void show(Fragment fragment, String sourcePage) {
        Bundle args = new Bundle();
        BalanceNotEnoughFragment dialog = new BalanceNotEnoughFragment();
        dialog.setSourcePage(sourcePage);
        dialog.setParentFragment(fragment);
        dialog.setArguments(args);
        dialog.show(fragment.getChildFragmentManager(), "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_balance_not_enough;
    }

    @Override
    protected void initView(View view) {
        // 页面浏览，埋点
        TrackingHelper.onPageStart("not_enough_note_setting_treasure_adventure_view_page", "浏览宝藏探险余额不足提示", "not_enough_note_setting_treasure_adventure_page");
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings go here because the dialog's window exists by onStart; width is the full
        // screen width and height wraps the content.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setLayout(DensityUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setWindowAnimations(R.style.picker_view_scale_anim);
    }

    @OnClick({R.id.i_think_again_tv, R.id.to_recharge_tv})
    public void onViewClicked(View view) {
        // Stays empty if the clicked id matches neither case, and that empty label is still
        // logged.
        String title = "";
        switch (view.getId()) {
            case R.id.i_think_again_tv:
                title = "我再想想";
                dismiss();
                break;
            case R.id.to_recharge_tv:
                title = "前往充值";
                // Dismisses first, then shows the recharge dialog through the parent's child
                // manager rather than this dialog's, so the new dialog is not tied to the one
                // being dismissed.
                dismiss();
                if (parentFragment != null) {
                    RechargeDialogFragment.newInstance("wealth_expedition").show(parentFragment.getChildFragmentManager(), "");
                }
                break;
        }
        // 点击，埋点
        try {
            // A JSONException from put skips only the logging; the click has already been handled
            // above.
            JSONObject param = new JSONObject();
            param.put("content_title", title);
            TrackingHelper.trackClickEventWithExtra("button_not_enough_note_setting_treasure_adventure_click", "点击宝藏探险余额不足提示按钮", sourcePage, "not_enough_note_setting_treasure_adventure_page", param);
        } catch (JSONException e) {
        }
    }

    public void setParentFragment(Fragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    @Override
    public void onDestroyView() {
        TrackingHelper.onPageEnd("not_enough_note_setting_treasure_adventure_view_page", "浏览宝藏探险余额不足提示", sourcePage, "not_enough_note_setting_treasure_adventure_page");
        super.onDestroyView();
    }
}
