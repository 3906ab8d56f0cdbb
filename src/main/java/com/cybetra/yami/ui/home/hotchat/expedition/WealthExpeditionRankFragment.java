/*
 * Shows the expedition rankings as a bottom-sheet dialog holding two web pages in swipeable tabs.
 * showRankDialog creates the dialog and shows it under a caller fragment. initView builds one
 * browser page per title from the rank URL, and onStart sizes and anchors the dialog window. A tap
 * on the close icon dismisses the dialog.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.constants.ApiUrls;
import com.quatatec.plus.statistic.scheme.util.SchemeNavigator;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.common.xh5.XBrowserFragment;

import java.util.ArrayList;

public class WealthExpeditionRankFragment extends BaseDialogFragment {

    @BindView(R.id.sliding_tab_ranking)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Order matters: index 0 pairs with tabIndex=1 and index 1 with tabIndex=2 in initView.
     */
    private String[] titles = {"探险榜", "幸运榜"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static void showRankDialog(Fragment fragment) {
        Bundle args = new Bundle();
        WealthExpeditionRankFragment dialogFragment = new WealthExpeditionRankFragment();
        dialogFragment.setArguments(args);
        // Showing through the caller's child fragment manager ties the dialog's lifecycle to that
        // fragment; the tag is empty.
        dialogFragment.show(fragment.getChildFragmentManager(),"");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wealth_expedition_rank;
    }

    @Override
    protected void initView(View view) {
        // The limit equals the tab count (2), so both web pages stay loaded while the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(titles.length);

        String url = ApiUrls.TREASURE_QUEST_RANK_URL;
        String baseUrl = SchemeNavigator.appendCommonParams(getActivity(), null, url);
        // The tab pages differ only in the trailing number, for example base + "&tabIndex=1" for
        // the first title.
        baseUrl = baseUrl + "&tabIndex=";
        fragments.add(XBrowserFragment.newInstance(baseUrl + "1",null));
        fragments.add(XBrowserFragment.newInstance(baseUrl + "2",null));
        mSlidingTabLayout.setViewPager(mViewPager,titles,getChildFragmentManager(),fragments);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onStart(){
        super.onStart();
        // Window setup runs in onStart because the dialog window exists by then. The width fills
        // the screen and the height is 492 dp passed through dp2px.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        final int standardHeight =  492;
        int afterComputeHeight = DensityUtils.dp2px(standardHeight);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, afterComputeHeight);
        window.setWindowAnimations(R.style.ActionSheetStyle);
    }

    @OnClick(com.huancai.shuangyu.R.id.ivClose)
    public void onViewClicked(View view) {
        // Only the close icon is bound to this handler, so any click that reaches it dismisses the
        // dialog.
        if (view.getId() ==  com.huancai.shuangyu.R.id.ivClose) {
            dismiss();
        }
    }
}
