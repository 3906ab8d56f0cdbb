/*
 * Hosts a single MainPartyFragment inside a ViewPager, hides the base title bar and pushes its own
 * title bar below the status bar. initViewPager builds the one-page adapter and reads the
 * extra_jump_party_tab_item_type extra. After 500 ms, a non-empty type selects that tab in the
 * fragment, and otherwise the fragment creates its loading page. The back image finishes the
 * activity; MainPartActivity_ViewBinding wires its click.
 */
package com.cybetra.yami.ui.main.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.huancai.shuangyu.R;
import com.cybetra.yami.ui.live.contract.EmptyContract;
import com.cybetra.yami.ui.live.contract.EmptyPresenter;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.live.adapter.RedPackageAdapter;
import com.cybetra.yami.ui.main.fragment.MainPartyFragment;

import java.util.ArrayList;

public class MainPartActivity extends BaseActivity<EmptyPresenter> implements EmptyContract.View2 {


    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.title_bar)
    RelativeLayout relativeLayout;

    @Override
    public void setupTitleBarMargin() {
        // The base title bar is hidden.
        setTitleBarVisibility(View.GONE);
        //修改标题title位置
        relativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // This runs on every global layout pass, so the margin is reset to the status bar
            // height each time. The cast requires the title bar's parent to be a ConstraintLayout.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) relativeLayout.getLayoutParams();
            layoutParams.setMargins(0, DensityUtils.getStatusBarHeight(MainPartActivity.this),0,0);
            relativeLayout.setLayoutParams(layoutParams);
        });
    }


    @OnClick(R.id.iv_left_action_img)
    public void onClick(View view) {
        if (view.getId() == com.cybetra.yami.R.id.iv_left_action_img) {
            finish();
        }
    }

    @Override
    public void initListeners() {

    }


    @Override
    public void initViewPager() {
        super.initViewPager();
        ArrayList<Fragment> fragmentList = new ArrayList<>();

        MainPartyFragment mainPartyFragment = new MainPartyFragment();
        fragmentList.add(mainPartyFragment);


        RedPackageAdapter redPackageAdapter = new RedPackageAdapter(getSupportFragmentManager(),fragmentList);
        mViewPager.setAdapter(redPackageAdapter);
        mViewPager.setCurrentItem(0);



        String type = getIntent().getStringExtra("extra_jump_party_tab_item_type");
        // The postponed call runs on the handler created with the activity, after the adapter has
        // had a chance to attach the fragment.
        handler.postDelayed(() -> {
            // A null or empty type falls back to the loading page, so no empty id ever reaches
            // selectTypeId.
            if (!TextUtils.isEmpty(type)) {
                mainPartyFragment.selectTypeId(type);
            }else {
                mainPartyFragment.createLoadingPage();
            }
        },500);
    }
    /**
     * The handler is created during construction, on the thread that creates the activity, and is
     * used by every later initViewPager call.
     */
    private Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.activity_main_part;
    }
}
