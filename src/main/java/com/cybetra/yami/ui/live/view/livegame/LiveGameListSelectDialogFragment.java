/*
 * Bottom-anchored, full-screen dialog fragment that shows game types in a ViewPager and closes
 * when its root layout is tapped. Callers pass a list through setGameTypes, and a manager, tag and
 * position through showDialog; all are kept in fields before the view is built. initView later
 * reads the stored list to decide whether to refresh the pager adapter. The fragment attaches
 * itself to its presenter in initData and reports page start and end to the event tracker as it
 * resumes and pauses.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.contract.live.game.LiveGameContract;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.ui.live.model.AllLiveSwitchBean;
import com.cybetra.yami.ui.live.model.LiveGameLaunchBean;
import com.cybetra.yami.ui.live.model.LiveUserBean;
import com.cybetra.yami.ui.live.presenter.LiveGamePresenter;

import java.util.List;

public class LiveGameListSelectDialogFragment extends BaseDialogFragment<LiveGamePresenter> implements LiveGameContract.View  {
    @BindView(com.huancai.shuangyu.R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.game_container)
    ViewPager mGameContainer;

    /**
     * Set by showDialog together with tag and position.
     */
    FragmentManager mFragmentManager;
    String tag;

    /**
     * Has to be set through setGameTypes before initView runs for the pager to be refreshed; it
     * may stay null.
     */
    List<AllLiveSwitchBean.GameType> gameTypes;
    int position;
    public static LiveGameListSelectDialogFragment newInstance() {
        LiveGameListSelectDialogFragment fragment = new LiveGameListSelectDialogFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_live_game_lis_select_layout;
    }

    @Override
    protected void initData() {
        // Registers this fragment as the presenter's view so that the LiveGameContract callbacks
        // below reach it.
        presenter.attachView(this);
    }
    /**
     * Builds a GameTypeAdapter on the item layout and routes item child clicks to a
     * GameItemChildClickListener that holds this fragment.
     */
    final BaseQuickAdapter<AllLiveSwitchBean.GameType, BaseViewHolder> createAdapter(int viewWidth) {
        BaseQuickAdapter<AllLiveSwitchBean.GameType, BaseViewHolder> adapter = new GameTypeAdapter(this, R.layout.item_live_game_view);
        adapter.setOnItemChildClickListener(new GameItemChildClickListener(this));
        return adapter;
    }


    @OnClick({R.id.ll_root})
    public void onClick(View view) {
        // Both conditions must hold: a repeated fast click is ignored, and only a tap on ll_root
        // dismisses the dialog.
        if (!ClickUtils.isFastClick() && view.getId() == R.id.ll_root) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before DialogFragment creates the dialog, for the style to
        // apply.
        setStyle(STYLE_NORMAL,R.style.flower_dialog_style);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page session opened in onResume with the same page key, so each pause ends
        // the matching start.
        EventTracker.onPageEnd("choose_game_pop_page_view_page", "选择游戏弹窗页面浏览", "choose_game_pop_page", "choose_game_pop_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        EventTracker.onPageStart("choose_game_pop_page_view_page", "选择游戏弹窗页面浏览", "choose_game_pop_page");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog has been created, which is why this runs in
        // onStart.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        // MATCH_PARENT in both directions makes the window cover the whole screen, with content
        // gravity set to the bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void showDialog(FragmentManager fragmentManager, String tag, int position) {
        this.mFragmentManager = fragmentManager;
        this.tag = tag;
        this.position = position;
    }

    public void setGameTypes(List<AllLiveSwitchBean.GameType> gameTypes){
        this.gameTypes = gameTypes;
    }

    @Override
    protected void initView(View view) {
        this.mGameContainer.setAdapter(new GamePagerAdapter(this));
        List<AllLiveSwitchBean.GameType> gameTypes = this.gameTypes;
        // A null or empty list skips the refresh; with one or more entries the adapter is told its
        // data changed so it re-reads through the fragment it was given.
        if( gameTypes!= null && gameTypes.size() > 0){
            this.mGameContainer.getAdapter().notifyDataSetChanged();
        }
    }
    
    @Override
    protected void initListener2() {
        
    }


    /**
     * The presenter callbacks do nothing in this dialog.
     */
    @Override
    public void onUsersLoaded(List<LiveUserBean> users) {

    }

    @Override
    public void onGameLaunched(LiveGameLaunchBean bean) {

    }


    @Override
    public void onDataError() {

    }

    @Override
    public void onRetry() {

    }
}
