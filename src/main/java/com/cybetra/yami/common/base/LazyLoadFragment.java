/*
 * Fragment base that turns lifecycle, hide/show and user-visible-hint changes into
 * onFirstVisible/onVisible and onFirstInvisible/onInvisible callbacks. Every path funnels into
 * dispatchVisibility, which ignores calls made before the view exists and calls that repeat the
 * current state. It also ignores becoming visible while a LazyLoadFragment parent is invisible.
 * Accepted changes pass on to child LazyLoadFragments that are not hidden and have the
 * user-visible hint, and nothing is dispatched until onActivityCreated sets isViewCreated.
 */
package com.cybetra.yami.common.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;

public abstract class LazyLoadFragment extends Fragment {
    /**
     * 懒加载核心思路是为每个Fragment查找父Fragment是否可见，自己是否可见，
     * 在父Fragment可见的情况下向子Fragment  分发可见性事件，在自己可见的情况会触发自己的可见回调，
     * 在子Fragment不可见后把自己是标位不可见并且分发不可见事件给子Fragment.下面我们实现Fragment对外 回调的方法定义
     */

    // 是否第一次可见
    private boolean isFirstVisible = true;
    // 是否第一次不可见
    private boolean isFirstInvisible = true;
    // 是否已执行onActivityCreated
    private boolean isViewCreated = false;
    //自身是否可见
    private boolean isVisibleState = false;
    /**
     * 向未隐藏且对用户可见的子Fragment分发自身的可见性
     *
     * @param visibility 自身的可见性
     */
    private void dispatchVisibilityToChildren(boolean visibility) {
        List<Fragment> childFragments = this.getChildFragmentManager().getFragments();
        if (childFragments.isEmpty()) {
            return;
        }
        for (Fragment childFragment : childFragments) {
            //分发可见时间到子Fragment
            if (childFragment instanceof LazyLoadFragment) {
                LazyLoadFragment lazyLoadFragment = (LazyLoadFragment) childFragment;
                if (childFragment.isHidden()
                        || childFragment.getUserVisibleHint() == false) {
                    continue;
                }
                lazyLoadFragment.dispatchVisibility(visibility);
            }
        }
    }

    /**
     * 该Fragment及其子Fragment的可见性分发
     *
     * @param visibility 是否可见
     */
    private void dispatchVisibility(boolean visibility) {
        // isFirstInvisible is never reset, so onFirstInvisible fires once per instance.
        // isFirstVisible is reset when the view is destroyed, so onFirstVisible can fire again
        // after the view is recreated.
        if (isViewCreated == false) {
            return;
        }
        // Only the visible direction checks the parent; hiding always goes through.
        if (visibility && isParentInvisible()) {
            return;
        }
        //防止重复处理
        if (isVisibleState == visibility) {
            return;
        }
        isVisibleState = visibility;
        if (visibility) {

            if (isFirstVisible) {
                isFirstVisible = false;
                onFirstVisible();

            } else {

                onVisible();
            }
            // The order differs by direction: on show the fragment's own callback runs before its
            // children are told, on hide the children are told first.
            dispatchVisibilityToChildren(true);

        } else {

            dispatchVisibilityToChildren(false);
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstInvisible();
            } else {
                onInvisible();
            }

        }

    }

    //true:父Fragment不可见 ; false父fragment可见
    private boolean isParentInvisible() {
        Fragment parentFragment = this.getParentFragment();
        if (parentFragment instanceof LazyLoadFragment) {
            LazyLoadFragment lazyLoadFragment = (LazyLoadFragment) parentFragment;
            return !lazyLoadFragment.isCurrentlyVisible();
        }
        // No parent, or a parent that is not a LazyLoadFragment, counts as visible.
        return false;
    }
    /**
     * 自身是否可见
     */
    private boolean isCurrentlyVisible() {
        return isVisibleState;
    }
    /**
     * 第一次对用户可见时回调
     */
    public void onFirstVisible() {
    }
    /**
     * 第一次对用户不可见时回调
     */
    public void onFirstInvisible() {

    }

    public void onVisible() {
    }
    public void onInvisible() {
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        // Initial show: fires only when not hidden and the hint is true, which produces the first
        // onFirstVisible.
        if (!isHidden() && getUserVisibleHint()) {
            dispatchVisibility(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        //setUserVisibleHint() 方法，会优先与 fragment生命周期方法调用，
        // 所以需要加个标志位，等执行到onActivityCreated后才处理
        if (isViewCreated) {
            if (isVisibleToUser && !isVisibleState) {
                dispatchVisibility(true);
            } else if (!isVisibleToUser && isVisibleState) {
                dispatchVisibility(false);
            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        dispatchVisibility(!hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isViewCreated = false;
        isFirstVisible = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isFirstVisible = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing hides the fragment only if it is currently visible and hinted, so a page already
        // off screen gets no extra callback.
        if (isVisibleState) {
            if (getUserVisibleHint()) {
                dispatchVisibility(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped before the first show, which onActivityCreated handles; after that, a resume
        // restores visibility when the fragment is not hidden and is hinted.
        if (!isFirstVisible) {
            if (!isHidden() && !isVisibleState && getUserVisibleHint()) {
                dispatchVisibility(true);
            }
        }
    }
}
