/*
 * Base fragment that merges lifecycle events, hide/show and the pager's user-visible hint into one
 * value, visibleToUser. Every source funnels into dispatchVisibility, which runs the one-time lazy
 * load on the first true and then calls onVisible2 or onInvisible2. pendingVisibleHint carries a
 * hint that arrives before resume over to onActivityCreated, and pausedByVisibility keeps onResume
 * from reporting a page that was already invisible when paused. onDestroyView releases presenter2
 * and resets the lazy-load flag.
 */
package com.cybetra.yami.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybetra.yami.common.utils.GenericUtils;

import java.util.List;

/**
 * Tracks real visibility from lifecycle, hidden state and user visible hint. createLoadingPage runs the
 * first time the fragment turns visible, then onVisible2 and onInvisible2 follow each change.
 */
public  class BasePagerFragment<T extends BasePresenter> extends BaseFragment<T>{
    public T presenter2;//协议层
    private boolean visibleToUser; // 是否是对用户可见的
    private boolean pausedByVisibility;
    private boolean pendingVisibleHint;

    /**
     * When true, dispatchVisibility forwards the change to visible child pager fragments;
     * lifecycle callbacks set it false for one call, which skips the children and restores it to
     * true.
     */
    private boolean skipFirstDispatch = true;
    private boolean needLazyLoad = true; //是否需要懒加载(第一次加载的时候)

    public final boolean isVisibleToUser() {
        return visibleToUser;
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The result may be null; context and activity are set only when an instance was made.
        presenter2 = (T) GenericUtils.createInstance(this, 0);
        baseActivity = (BaseActivity) getActivity();
        if (presenter2 != null) {
            presenter2.context = context;
            presenter2.activity = baseActivity;
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // needLazyLoad must be false, so the first load never starts here; it comes from
        // onActivityCreated or a hint or hidden change.
        if (!needLazyLoad && !visibleToUser && !pausedByVisibility && !isHidden() && getUserVisibleHint()) {
            skipFirstDispatch = false; // 这种情况下不应该跳过
            dispatchVisibility(true);
        }
    }

    // 分发可见性
    private void dispatchVisibility(boolean visible) {
        this.visibleToUser = visible;
        // Only child pager fragments that are not hidden and have a true hint are notified, and
        // each recurses into its own children.
        if (skipFirstDispatch) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            if (childFragmentManager != null) {
                List<Fragment> fragments = childFragmentManager.getFragments();
                if (fragments != null) {
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof BasePagerFragment && !fragment.isHidden() && fragment.getUserVisibleHint()) {
                            BasePagerFragment tabChildPagerFragment = (BasePagerFragment) fragment;
                            tabChildPagerFragment.dispatchVisibility(visible);
                        }
                    }
                }
            }
        }else {
            skipFirstDispatch = true;
        }


        if (visible) {

            // Example: the pager swipes an off-screen page in while it is resumed.
            // setUserVisibleHint(true) finds visibleToUser false and dispatches true, and the
            // first time this happens createLoadingPage, doLazyLoadData and onVisible2 run in that
            // order.
            if (needLazyLoad) {
                needLazyLoad = false;
                createLoadingPage();
                doLazyLoadData();
            }
            onVisible2();

        } else {
            onInvisible2();
        }
    }

    protected void createLoadingPage(){

    }

    /** The first time the fragment turns visible (the lazy first load). */
    protected void doLazyLoadData(){

    }

    protected void onActivityReady(){

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onActivityReady();
        // A page paused while invisible stays silent here until a hint of true clears the flag.
        if (pausedByVisibility) return;
        if (isHidden()) return;

        if (getUserVisibleHint() || pendingVisibleHint) {
            // && binds tighter than ||, so this passes when there is no parent, or when the parent
            // is not hidden and its hint is true.
            if (getParentFragment() != null && !getParentFragment().isHidden() && getParentFragment().getUserVisibleHint()
                    || getParentFragment() == null) {
                skipFirstDispatch = false; // 这种情况下不应该跳过
                dispatchVisibility(true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Example: a visible page that pauses clears pausedByVisibility and dispatches false, so
        // the next onResume dispatches true again; an invisible page sets the flag instead, so
        // onResume stays quiet.
        if (visibleToUser && !isHidden() && getUserVisibleHint()) {
            skipFirstDispatch = false; // 这种情况下不应该跳过
            pausedByVisibility = false;
            dispatchVisibility(false);
        } else {
            pausedByVisibility = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that the next view created runs createLoadingPage and doLazyLoadData again.
        needLazyLoad = true;
        pendingVisibleHint = false;
        if (presenter2 != null) {
            presenter2.detach();
            presenter2.onDestroy();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Dispatches even when the state has not changed, and because skipFirstDispatch is
        // normally true it reaches child pager fragments too.
        dispatchVisibility(!hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 如果生命周期已经到了onResume, 但是visibleToUser没有被修改, 表示需要回调
        if (isResumed()) {
            // Dispatch only on a real change against the last dispatched value, so repeated hints
            // do nothing.
            if (!visibleToUser && isVisibleToUser) {
                dispatchVisibility(true);
            } else if (visibleToUser && !isVisibleToUser) {
                dispatchVisibility(false);
            }
        } else {
            if (isVisibleToUser) {
                pausedByVisibility = false;
            }
            // Before resume the hint is only stored, for onActivityCreated to read.
            pendingVisibleHint = isVisibleToUser;
        }
    }

    protected void onVisible2() {

    }

    protected void onInvisible2() {

    }
}
