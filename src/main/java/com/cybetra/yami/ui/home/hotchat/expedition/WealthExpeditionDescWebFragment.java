/*
 * Bottom-sheet dialog that shows a title and an embedded XBrowserFragment loading one of two help
 * pages, chosen by an int passed to newInstance. initArguments reads that int before initView uses
 * it to pick both the title and the URL.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.xh5.XBrowserFragment;
import com.quatatec.plus.statistic.constants.ApiUrls;

public class WealthExpeditionDescWebFragment extends BaseDialogFragment {
    /**
     * Bundle key under which newInstance stores descType.
     */
    public static final String PARAMS_DESC_TYPE_KEY = "params_desc_type";
    @BindView(R.id.expedition_desc_title_tv)
    TextView mTitleTv;
    private int descType;

    public static WealthExpeditionDescWebFragment newInstance(int descType) {
        Bundle args = new Bundle();
        args.putInt(PARAMS_DESC_TYPE_KEY, descType);
        WealthExpeditionDescWebFragment fragment = new WealthExpeditionDescWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        if(arguments != null){
            // A missing key yields 1, while null arguments leave the field at 0, which initView
            // treats like any value other than 1.
            descType = arguments.getInt(PARAMS_DESC_TYPE_KEY,1);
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
        return R.layout.fragment_wealth_expedition_desc;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The same 492 dp bottom sheet as the other expedition dialogs.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        int height = DensityUtils.dp2px(492);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getDialog().getWindow().setWindowAnimations(R.style.ActionSheetStyle);
    }

    @OnClick(com.huancai.shuangyu.R.id.ivClose)
    public void onViewClicked(View view) {
        if (view.getId() == com.huancai.shuangyu.R.id.ivClose) {
            dismiss();
        }
    }

    @Override
    protected void initView(View contentView) {
        String desc;
        String url;
        // Only 1 selects the lucky-reward page; 2, as passed for WealthExpeditionFragment's
        // description text, and every other value select the treasure-quest page.
        if (descType == 1) {
            desc = "幸运用户奖励说明";
            url = ApiUrls.LUCKY_REWARD_HELP_URL;
        } else {
            desc = "宝藏探险玩法说明";
            url = ApiUrls.TREASURE_QUEST_HELP_URL;
        }
        mTitleTv.setText(desc);
        // Adding only when the container is empty keeps a browser fragment already held by the
        // child fragment manager from being joined by a second one.
        if (getChildFragmentManager().findFragmentById(R.id.browser_fragment_container) == null) {
            XBrowserFragment fragment = XBrowserFragment.newInstance(url,null);
            getChildFragmentManager().beginTransaction().add(R.id.browser_fragment_container,fragment).commit();
        }
    }
}
