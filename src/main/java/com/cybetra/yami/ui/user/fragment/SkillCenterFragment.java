/*
 * Shows the user's skills in two three-column grids. The lock list goes through an adapter marked
 * certifying and the unlock list through one that is not, with a text shown when the unlock list
 * is empty. The three status values from the arguments are copied into both adapters when they are
 * built. The presenter is attached in initPresenter, skills are requested on each resume when a
 * customer id exists, and the data arrives in showSkill. The fragment stays on the EventBus from
 * initPresenter until onDestroy.
 */
package com.cybetra.yami.ui.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quatatec.plus.statistic.contract3.SkillContract;
import com.quatatec.plus.statistic.presenter4.UserInfoPresenter4;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.payorder.widget.SpacingItemDecoration;
import com.cybetra.yami.ui.user.adapter.DavSkillAdapter;
import com.cybetra.yami.ui.user.bean.MySkillInfoBean;

import org.simple.eventbus.EventBus;

/**
 * 技能中心
 */
public class SkillCenterFragment extends BaseFragment<UserInfoPresenter4> implements SkillContract.SkillView {

    @BindView(R.id.lock_rv)
    RecyclerView mLockRv;
    @BindView(R.id.un_lock_rv)
    RecyclerView mUnLockRv;
    @BindView(R.id.un_lock_empty_tv)
    TextView mUnLockEmptyTv;

    DavSkillAdapter lockAdapter;

    DavSkillAdapter unlockAdapter;

    /**
     * These stay 0 when an argument is missing. The adapters only receive them when built in
     * initListeners, so values set after that never reach them.
     */
    private int applyVStatus = 0;
    private int vStatus = 0;
    private int identityStatus = 0;


    @Override
    public void initPresenter() {
        EventBus.getDefault().register(this);
        presenter.attachView(this);
    }

    @Override
    public void initListeners() {
        lockAdapter = new DavSkillAdapter();
        lockAdapter.setCertifying(true);
        lockAdapter.authMode = vStatus;
        lockAdapter.authSource = identityStatus;
        lockAdapter.pageState = applyVStatus;
        // Each grid gets its own layout manager, since a RecyclerView cannot share one with
        // another, plus a 6 dp gap converted to pixels.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mLockRv.addItemDecoration(new SpacingItemDecoration(DensityUtils.dp2px(getContext(), 6)));

        mLockRv.setLayoutManager(layoutManager);
        mLockRv.setAdapter(lockAdapter);

        unlockAdapter = new DavSkillAdapter();
        unlockAdapter.setCertifying(false);
        unlockAdapter.authMode = vStatus;
        unlockAdapter.authSource = identityStatus;
        unlockAdapter.pageState = applyVStatus;
        GridLayoutManager layoutManager2 = new GridLayoutManager(getContext(), 3);
        mUnLockRv.addItemDecoration(new SpacingItemDecoration(DensityUtils.dp2px(getContext(), 6)));
        mUnLockRv.setLayoutManager(layoutManager2);
        mUnLockRv.setAdapter(unlockAdapter);

    }


    @Override
    public void showSkill(MySkillInfoBean bean) {
        if (bean != null) {
            // A null or empty lock list leaves the lock grid as it was.
            if (bean.lockList != null && bean.lockList.size() > 0) {
                lockAdapter.setData(bean.lockList);
            }
            // The empty text shows only for a null or empty unlock list. A null bean changes
            // neither grid nor the text.
            if (bean.unlockList != null && bean.unlockList.size() > 0) {
                unlockAdapter.setData(bean.unlockList);
                mUnLockEmptyTv.setVisibility(View.GONE);
            } else {
                mUnLockEmptyTv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_v_auth_fragment;
    }

    @Override
    public void initArguments(Bundle bundle) {
        // Keys are read exactly as written, including the mixed case of apply_v_Status.
        vStatus = bundle.getInt("v_status", 0);
        identityStatus = bundle.getInt("identity_status", 0);
        applyVStatus = bundle.getInt("apply_v_Status", 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Without a customer id no request goes out, and the grids keep what they already show.
        if (AuthSession.hasCustomerId()) {
            presenter.requestSkill();
        }

    }


}
