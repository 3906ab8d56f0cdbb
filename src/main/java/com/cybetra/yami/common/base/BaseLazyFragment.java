/*
 * Adds visibility tracking to BaseFragment, so subclasses learn when the page really becomes
 * visible or hidden. The change can come from the hidden flag, from setUserVisibleHint (as in
 * pagers) or from pause and resume. Every path ends in dispatchVisibleChange, which records the
 * state, may pass it to visible child BaseLazyFragments, and runs onFirstVisible and
 * createLoadingPage once per view before onVisible2 or onInvisible2. The flags paused,
 * visibleBeforeResume and skipVisibleDispatch carry state between the lifecycle callbacks. It also
 * creates a second presenter, presenter2, ahead of the base setup.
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

public class BaseLazyFragment<T extends BasePresenter> extends BaseFragment<T> {

    /**
     * 存储对应的Presenter
     */
    public T presenter2;

    @Override
    public int isUserVisible() {
        // Layout id 0 cannot be inflated. Subclasses return a real layout here or under the name
        // getLayoutId, or set useCustomView.
        return getLayoutId();
    }

    public void onFirstVisible() {
    }

    /**
     * First-visible load hook under the name the subclasses give it; runs right after onFirstVisible.
     */
    protected void createLoadingPage() {
    }

    protected void onActivityReady() {
    }

    private boolean visible;
    /**
     * When false, the next dispatch skips the children and sets the flag back to true. Lifecycle
     * callbacks set it to false because children receive those callbacks themselves.
     */
    private boolean skipVisibleDispatch = true;
    /**
     * Set when the hint turns visible before the fragment is resumed, so onActivityCreated still
     * dispatches; cleared along with the view.
     */
    private boolean visibleBeforeResume = false;
    /**
     * True when a pause came while the fragment was not visible; onResume and onActivityCreated
     * then skip dispatching until setUserVisibleHint(true) clears it.
     */
    private boolean paused;
    /**
     * True until the first visible dispatch of each view, and reset in onDestroyView so a
     * recreated view gets onFirstVisible again.
     */
    private boolean firstLoad = true;

    public final boolean isVisibleToUser() {
        return visible;
    }

    protected void onVisible2() {

    }

    protected void onInvisible2() {

    }

    private void dispatchVisibleChange(boolean visible) {
        this.visible = visible;
        if (!skipVisibleDispatch) {
            skipVisibleDispatch = true;
        } else {
            FragmentManager fm = getChildFragmentManager();
            if (fm != null) {
                List<Fragment> fragments = fm.getFragments();
                if (fragments != null) {
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof BaseLazyFragment) {
                            // Hidden children, and children whose hint is false, keep their own
                            // state.
                            if (fragment.isHidden() || !fragment.getUserVisibleHint()) {
                                continue;
                            }
                            ((BaseLazyFragment) fragment).dispatchVisibleChange(visible);
                        }
                    }
                }
            }
        }
        if (visible) {
            if (firstLoad) {
                firstLoad = false;
                onFirstVisible();
                createLoadingPage();
            }
            onVisible2();
        } else {
            onInvisible2();
        }
    }

    @Override
    public void initPresenter() {
        // do nothing yet
    }

    @Override
    public void initListeners() {
        // do nothing yet
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onActivityReady();
        // First show for a fragment that is not paused, not hidden and visible by hint (now or
        // before resume), when it has no parent or its parent is neither hidden nor hinted
        // invisible.
        if (!paused && !isHidden() && (getUserVisibleHint() || visibleBeforeResume)
                && ((getParentFragment() != null
                && !getParentFragment().isHidden() && getParentFragment().getUserVisibleHint())
                || getParentFragment() == null)) {
            skipVisibleDispatch = false;
            dispatchVisibleChange(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A separate instance from the base presenter, made by the same GenericUtils call before
        // super.onCreateView runs.
        presenter2 = (T) GenericUtils.createInstance(this, 0);
        activity = (BaseActivity) getActivity();
        if (presenter2 != null) {
            presenter2.context = context;
            presenter2.activity = activity;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting these lets a recreated view run the first-visible path again.
        firstLoad = true;
        visibleBeforeResume = false;
        if (presenter2 != null) {
            presenter2.onDestroy();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisibleChange(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A visible fragment reports itself invisible on pause. Otherwise paused is set, which
        // blocks the later resume dispatch.
        if (visible && !isHidden() && getUserVisibleHint()) {
            skipVisibleDispatch = false;
            paused = false;
            dispatchVisibleChange(false);
        } else {
            paused = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the fragment again after a pause only when the view has been shown before; the
        // very first show comes from onActivityCreated.
        if (!firstLoad && !visible && !paused && !isHidden() && getUserVisibleHint()) {
            skipVisibleDispatch = false;
            dispatchVisibleChange(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // While resumed, a hint change dispatches at once and reaches the children, since
        // skipVisibleDispatch is true. Before resume it only records the request for
        // onActivityCreated.
        if (isResumed()) {
            if (!visible && isVisibleToUser) {
                dispatchVisibleChange(true);
            } else if (visible && !isVisibleToUser) {
                dispatchVisibleChange(false);
            }
        } else if (isVisibleToUser) {
            paused = false;
            visibleBeforeResume = true;
        }
    }
}
