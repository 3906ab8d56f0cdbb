/*
 * Base for tab fragments that implement TabFragmentCallback. onCreateView inflates and binds the
 * layout once and keeps it, so later detach and attach cycles reuse the same view and initialise
 * only once. It also creates the presenter and keeps a TimeCounter running between onResume and
 * onPause. It manages a LoadingPage overlay: showLoading stores a target and attaches the page,
 * and onViewCreated attaches it again when the view did not yet exist. The activity helpers rely
 * on the context captured in onCreateView.
 */
package com.cybetra.yami.ui.home.widget.tabbar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.common.listener.TimeCounter;
import com.cybetra.yami.common.listener.PermissionCallback;
import com.cybetra.yami.common.utils.GenericUtils;
import com.cybetra.yami.common.widget.loading.LoadingPage;

import java.io.Serializable;

public abstract class MainBaseTabFragment<T extends BasePresenter> extends Fragment implements BaseView, TimeCounter.CountListener, TabFragmentCallback {

    public String sourcePage;
    public String secondarySourcePage;

    protected View rootView;

    public T presenter;

    public Context context;

    public BaseActivity baseActivity;

    private Unbinder unbinder;

    private Serializable savedParams;

    private LoadingPage loadingPage;

    public TimeCounter lifecycleListener;

    /**
     * Target for the loading page. -1 means the root view; any other value is used as a view id
     * looked up inside the root (see attachViewToContainer).
     */
    private int pendingLoadingState = -1;

    /**
     * Set by showLoading and cleared by resetLoadingState; onViewCreated re-attaches the page only
     * while it is true.
     */
    private boolean loadingRequested;

    public abstract int getLayoutId();

    public abstract void initView();
    public abstract void initData();

    public void setLoadingBackgroundColor(int color) {
        if (loadingPage != null)
            loadingPage.setLoadingPageBackgroundColor(color);
    }

    /**
     * When true, onCreateView calls initView. A subclass returning false must call initView
     * itself; initData runs either way.
     */
    protected boolean isLazyInit() {
        return true;
    }

    /**
     * Each call first detaches any page already shown and clears the flag. It then creates the
     * page lazily, keeps state for a later onViewCreated and attaches the page; before the view
     * exists the attach does nothing.
     */
    public void showLoading(int state) {
        resetLoadingState();
        // 当前已经开始请求
        if (loadingRequested) {
            return;
        }
        loadingRequested = true;

        if (loadingPage == null)
            loadingPage = createLoadingPage();
        // 同步进上一次状态
        pendingLoadingState = state;
        // 显示Loading
        loadingPage.showLoading();
        // 设置加载Loading
        showLoadingPage(state);
    }

    /**
     * -1 lays the loading page over the whole root view.
     */
    public void showDefaultLoading() {
        showLoading(-1);
    }

    public void requestPermissionsWithListener(String[] permissions, PermissionCallback callback) {
        // baseActivity is only assigned in onCreateView, so this must not run earlier.
        baseActivity.requestPermissionsSafely(permissions, callback);
    }

    @Override
    public String getSourcePage() {
        return sourcePage;
    }

    @Override
    public void requestCustomerService(String msg) {
    }

    @Override
    public void shareRoom(String id, String type) {
    }

    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * 重置Loading请求状态并移除LoadingPage
     */
    public void resetLoadingState() {
        loadingRequested = false;
        removeLoadingPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Reads back the value onSaveInstanceState wrote under the same key.
            savedParams = savedInstanceState.getSerializable("SerializableParams");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept after the first inflation. When a detached fragment is attached
        // again, the same view is returned, so binding, presenter setup, init calls and the
        // TimeCounter are made once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), null);
            unbinder = ButterKnife.bind(this, rootView);
            if(getArguments()!=null){
                // A missing key yields an empty string; with no arguments sourcePage stays null.
                sourcePage = getArguments().getString("source_page","");
            }
            context = getContext();
            baseActivity = (BaseActivity) getActivity();
            // The presenter may come back null, so only a non-null one receives the context.
            presenter = (T) GenericUtils.getGenericInstance(this, 0);
            if (presenter != null) {
                presenter.context = context;
            }
            if (isLazyInit()) {
                initView();
            }
            initData();
            // Started in onResume and stopped in onPause; its ticks arrive in countTime.
            lifecycleListener = new TimeCounter(this);
        }
        return rootView;
    }

    @Override
    public void showLoading() {
    }


    protected void onLoadingContent(Context context) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            try {
                // Unbinding errors are printed and ignored so presenter cleanup still runs.
                unbinder.unbind();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null until the first onCreateView has run, hence the check here and in onResume.
        if (lifecycleListener != null)
            lifecycleListener.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lifecycleListener != null)
            lifecycleListener.start();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written only when onCreate restored a value.
        if (savedParams != null)
            outState.putSerializable("SerializableParams", savedParams);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A showLoading call made before the view existed could not attach the page; this repeats
        // the attach with the stored state.
        if (loadingRequested) {
            showLoadingPage(pendingLoadingState);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        Log.d("MainBaseTabFragment", "startActivity: ");
    }

    public void bringLoadingToFront() {
        if (loadingPage != null)
            loadingPage.bringToFront();
    }

    public void openActivity(Class<?> cls) {
        openActivityWithBundle(cls, null);
    }


    public void openActivityForResult(Class<?> cls, int requestCode) {
        openActivityWithBundleForResult(cls, null, requestCode);
    }

    /**
     * Both helpers use the context field set in onCreateView, so the view must have been created
     * first; a null bundle adds no extras.
     */
    public void openActivityWithBundleForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void openActivityWithBundle(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * LoadingPage显示失败信息
     */
    public void showLoadingMessage(String message, String subMessage, int icon, boolean isShowRetry) {
        if (loadingPage != null) {
            loadingPage.showFailure(message, subMessage, icon, isShowRetry);
        }
    }

    private void showLoadingPage(int state) {
        if (loadingPage != null) {
            attachViewToContainer(loadingPage, state);
        }
    }

    /**
     * The anonymous page forwards its onViewCreated hook to onLoadingContent so subclasses can
     * fill it. It is built on getActivity(), so the fragment must be attached.
     */
    private LoadingPage createLoadingPage() {
        FragmentActivity activity = getActivity();
        return new LoadingPage(activity) {
            @Override
            protected void onViewCreated(Context context) {
                MainBaseTabFragment.this.onLoadingContent(context);
            }
        };
    }

    private void removeLoadingPage() {
        try {
            if (loadingPage != null) {
                // A page without a parent is left alone, and any exception while detaching is
                // swallowed.
                ViewGroup parentView = (ViewGroup) loadingPage.getParent();
                if (parentView != null) {
                    parentView.removeView(loadingPage);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns true when a container was found. With loadState -1, the child is appended to the
     * root (index -1) at full size. With an id naming a LinearLayout, it is inserted at index 0
     * and comes first. With an id that is not found, the child is still taken off its old parent
     * and false is returned.
     */
    private boolean attachViewToContainer(View child, int loadState) {
        boolean res = false;
        ViewGroup container = null;
        View root = getView();
        if (root != null && child != null) {
            int index = -1;
            if (loadState != -1) {
                container = root.findViewById(loadState);
                if (container instanceof LinearLayout) {
                    index = 0;
                }
            } else {
                container = (ViewGroup) root;
            }
            if (child.getParent() != null) {
                ViewGroup parent = (ViewGroup) child.getParent();
                parent.removeView(child);
            }
            if (container != null) {
                container.addView(child, index, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        if (container != null) {
            res = true;
        }
        return res;
    }

    /**
     * Does nothing by default; subclasses override it to receive TimeCounter ticks while resumed.
     */
    @Override
    public void countTime(long dv) {

    }

}
