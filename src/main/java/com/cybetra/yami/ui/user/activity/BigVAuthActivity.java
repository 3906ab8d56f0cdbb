/*
 * Shows two three-column grids of skills, one for locked and one for unlocked entries, and titles
 * the screen by whether any unlocked skill exists. initArguments reads three status codes from the
 * launching intent, initListeners copies them into both adapters, and each onResume asks the
 * presenter for skills when AuthSession has a customer id. The presenter answers through
 * showSkill. The codes are copied when the adapters are built, so they reach the adapters only if
 * initArguments ran first.
 */
package com.cybetra.yami.ui.user.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quatatec.plus.statistic.contract3.SkillContract;
import com.quatatec.plus.statistic.presenter4.UserInfoPresenter4;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.widget.titlebar.TitleBar;
import com.cybetra.yami.ui.payorder.widget.SpacingItemDecoration;
import com.cybetra.yami.ui.user.adapter.DavSkillAdapter;
import com.cybetra.yami.ui.user.bean.MySkillInfoBean;

/**
 * BigVAuthActivity
 * 大V技能中心
 */
public class BigVAuthActivity extends BaseActivity<UserInfoPresenter4> implements SkillContract.SkillView {

    @BindView(com.huancai.shuangyu.R.id.tvTitle)
    TitleBar mtvTitle;

    @BindView(R.id.lock_rv)
    RecyclerView mLockRv;

    @BindView(R.id.un_lock_rv)
    RecyclerView mUnLockRv;

    @BindView(R.id.un_lock_empty_tv)
    TextView mUnLockEmptyTv;

    /**
     * Each status defaults to 0 when the intent lacks its extra.
     */
    private int applyVStatus = 0;
    private int vStatus = 0;
    private int identityStatus = 0;

    DavSkillAdapter lockAdapter;
    DavSkillAdapter unlockAdapter;

    // 根据是否有已解锁技能切换标题，并加粗标题
    private void updateTitleStyle(boolean isLockList) {
        // Receives true only when showSkill has at least one unlocked skill; false covers a null
        // result or an empty unlocked list.
        if (isLockList) {
            mtvTitle.setTitle("技能中心");
        } else {
            mtvTitle.setTitle("我要接单");
        }
        mtvTitle.getTitleTextView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void showSkill(MySkillInfoBean skillInfoBean) {
        // A null result only switches the title, and leaves both grids and the empty hint as they
        // were.
        if (null == skillInfoBean) {
            updateTitleStyle(false);
            return;
        }
        // A null or empty locked list leaves the locked adapter's current data in place rather
        // than clearing it.
        if (skillInfoBean.lockList != null && skillInfoBean.lockList.size() > 0) {
            lockAdapter.setData(skillInfoBean.lockList);
        }
        if (skillInfoBean.unlockList != null && skillInfoBean.unlockList.size() > 0) {
            unlockAdapter.setData(skillInfoBean.unlockList);
            mUnLockEmptyTv.setVisibility(View.GONE);
            updateTitleStyle(true);
        } else {
            mUnLockEmptyTv.setVisibility(View.VISIBLE);
            updateTitleStyle(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_v_auth;
    }

    @Override
    public void initArguments(Bundle bundle) {
        vStatus = getIntent().getIntExtra("v_status", 0);
        identityStatus = getIntent().getIntExtra("identity_status", 0);
        // The key 'apply_v_Status' is case-sensitive and must match the sender's spelling exactly.
        applyVStatus = getIntent().getIntExtra("apply_v_Status", 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a customer id no request is made, so the grids keep whatever they last showed.
        if (AuthSession.hasCustomerId()) {
            presenter.requestSkill();
        }

    }

    @Override
    public void initViews2() {
        presenter.attachView(this);
    }

    public void onSkillLoadFailed() {

    }

    @Override
    public void countTime(long date) {

    }

    @Override
    public void initListeners() {
        lockAdapter = new DavSkillAdapter();
        // Both adapters get the same three status codes; only the certifying flag differs, true
        // for the locked grid and false for the unlocked one.
        lockAdapter.setCertifying(true);
        lockAdapter.authMode = vStatus;
        lockAdapter.authSource = identityStatus;
        lockAdapter.pageState = applyVStatus;
        GridLayoutManager ladapter = new GridLayoutManager(this, 3);
        // Item spacing is 6 dp converted to pixels, for example 18 px on a screen of density 3.
        mLockRv.addItemDecoration(new SpacingItemDecoration(DensityUtils.dp2px(this, 6.0F)));
        mLockRv.setLayoutManager(ladapter);
        mLockRv.setAdapter(lockAdapter);

        unlockAdapter = new DavSkillAdapter();
        unlockAdapter.setCertifying(false);
        unlockAdapter.authMode = vStatus;
        unlockAdapter.authSource = identityStatus;
        unlockAdapter.pageState = applyVStatus;
        GridLayoutManager uladapter = new GridLayoutManager(this, 3);
        mUnLockRv.addItemDecoration(new SpacingItemDecoration(DensityUtils.dp2px(this, 6.0F)));
        mUnLockRv.setLayoutManager(uladapter);
        mUnLockRv.setAdapter(unlockAdapter);

    }
}
