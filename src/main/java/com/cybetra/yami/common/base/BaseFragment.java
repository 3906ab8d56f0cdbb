/*
 * Base for the app's fragments. onCreateView builds and binds the view, registers with EventBus,
 * creates the presenter and links it to the context and host activity, reads a source_page
 * argument, and then calls the setup hooks in a fixed order. The class also manages an optional
 * LoadingPage overlay. It is created on demand, attached to a chosen container or to the root
 * view, and put back onto a recreated view through loadingShown and loadingType. A TimeCounter is
 * created with each view and told when the fragment is hidden or shown. Helpers start activities
 * by class and pass permission requests to the host BaseActivity.
 */
package com.cybetra.yami.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cybetra.yami.common.listener.PermissionCallback;
import com.cybetra.yami.common.listener.TimeCounter;
import com.cybetra.yami.common.utils.GenericUtils;
import com.cybetra.yami.common.widget.loading.LoadingPage;

import com.quatatec.plus.statistic.util5.ToastUtils;

import java.io.Serializable;

import org.simple.eventbus.EventBus;

public abstract class BaseFragment<T extends BasePresenter> extends LazyFragment implements BaseView, TimeCounter.CountListener, FragmentInitializer {

    /**
     * 存储对应的Presenter
     */
    public T presenter;

    /**
     * 上下文
     */
    public Context context;

    /**
     * Host activity cast to BaseActivity in onCreateView; the cast fails if the fragment is placed
     * in any other activity type.
     */
    public BaseActivity activity;

    /**
     * The host activity, as activity.
     */
    public BaseActivity baseActivity;

    /**
     * Same object as activity, under another name.
     */
    public BaseActivity mActivity;

    /**
     * Same object as context, under another name.
     */
    public Context mContext;

    /**
     * The same presenter as {@link #presenter}.
     */
    public T mPresenter;

    /**
     * 绑定视图销毁时解绑事件的生命周期
     */
    protected Unbinder unbinder;

    /**
     * 保存当前视图
     */
    protected View mView;

    /**
     * 缓存参数
     */
    private Serializable savedParams;

    /**
     * 原界面
     */
    public String sourcePage;

    @Override
    public String getSourcePage() {
        return sourcePage;
    }

    public Fragment setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
        return this;
    }

    /**
     * Created at the end of onCreateView and null before that, which onHiddenChanged checks for.
     */
    public TimeCounter pageListener;

    /**
     * Both logPageEnter and logEvent simply show the given text as a toast.
     */
    public void logPageEnter(String str) {
        ToastUtils.showToast(str);
    }

    public void logEvent(String str) {
        ToastUtils.showToast(str);
    }

    @Override
    public void countTime(long second) {
    }

    /**
     * Its return value is inflated as the layout resource of the fragment, unless useCustomView is
     * set. Defaults to getLayoutId, the name other fragments give it.
     */
    public int isUserVisible() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return 0;
    }

    /** Whether onCreateView calls initViews; a subclass that calls it itself answers false. */
    protected boolean shouldInitViews() {
        return true;
    }

    /**
     * When this returns false only initPresenter is skipped; the presenter is still created and
     * linked.
     */
    protected boolean isPresenterRequired() {
        //fragment中是否初始化presenter,默认true
        return true;
    }

    public void initPresenter() {
    }

    @Override
    public void initViews() {
        // do nothing yet
    }

    @Override
    public void initData() {
        // do nothing yet
    }

    /**
     * Runs after initViews (when enabled) and before onInitilizeViewListener.
     */
    public void onInitilizeView() {
    }

    /**
     * Runs right after initData and before initListeners.
     */
    public void loadData() {
    }

    /** The arguments, or null, right after initArguments (BaseDialogFragment's hook name). */
    protected void onReceiveArguments(Bundle arguments) {
    }

    /** Runs right after onInitilizeView, to wire its views' listeners. */
    public void onInitilizeViewListener() {
    }

    /** Each time the fragment becomes visible to the user. */
    public void onUserVisible() {
    }

    @Override
    public void onLazyInit() {
        super.onLazyInit();
    }

    /**
     * After LazyFragment's own handling, each lazy-visible callback is passed on to onUserVisible.
     */
    @Override
    public void onLazyVisible() {
        super.onLazyVisible();
        onUserVisible();
    }

    @Override
    public void onLazyInvisible() {
        super.onLazyInvisible();
    }

    public void initListeners() {
    }

    @Override
    public void showLoading() {
        // do nothing yet
    }

    /**
     * Clears the shown flag and detaches the loading page from its parent; the page object is kept
     * so the next showLoadingPage reuses it.
     */
    public void isParentHidden(){
        loadingShown = false;
        removeLoadingPage();
    }

    @Override
    public void initArguments(Bundle arguments) {
        //do nothing
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores savedParams from the key that onSaveInstanceState writes.
        if (savedInstanceState != null) {
            savedParams = savedInstanceState.getSerializable("SerializableParams");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // createCustomView returns null by default, so a subclass that sets useCustomView must
        // override it.
        if (useCustomView) {
            mView = createCustomView();
        } else {
            mView = inflater.inflate(isUserVisible(), null);
        }
        unbinder = ButterKnife.bind(this, mView);
        EventBus.getDefault().register(this);
        context = getContext();
        // Also mirrored into baseActivity and mActivity, so all three names refer to the same
        // host.
        activity = (BaseActivity) getActivity();
        baseActivity = activity;
        mActivity = activity;
        mContext = context;
        //泛型初始化在此函数中
        presenter = (T) GenericUtils.createInstance(this, 0);
        mPresenter = presenter;
        // The presenter may be null and the fragment may be detached, so each link is set only
        // when both sides exist.
        if (presenter != null && context != null) {
            presenter.context = context;
        }
        if (presenter != null && activity != null) {
            presenter.activity = activity;
        }
        // A non-empty source_page argument replaces any value given earlier through setSourcePage;
        // an empty or absent one leaves it unchanged.
        if (getArguments() != null) {
            String tSourcePage = getArguments().getString("source_page", "");
            if (!TextUtils.isEmpty(tSourcePage)) {
                sourcePage = tSourcePage;
            }
        }

        if (isPresenterRequired()) {
            initPresenter();
        }
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        // initArguments always gets a bundle, but onReceiveArguments gets the raw arguments, which
        // may be null.
        initArguments(bundle);
        onReceiveArguments(getArguments());
        // Subclasses that call initViews themselves return false from shouldInitViews, so it is
        // not run twice.
        if (shouldInitViews()) {
            initViews();
        }
        onInitilizeView();
        onInitilizeViewListener();
        initData();
        loadData();
        initListeners();
        // A new TimeCounter is made for each created view and replaces any earlier one.
        pageListener = new TimeCounter(this);
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // EventBus is unregistered only when the whole fragment is destroyed, not when its view
        // is.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are unbound and the presenter destroyed along with the view; the next
        // onCreateView creates a fresh presenter.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden changes that arrive before the first view exists are ignored.
        if (pageListener == null) {
            return;
        }
        if (hidden) {
            pageListener.onHidden();
        } else {
            pageListener.onShown();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only a non-null savedParams is written, under the key that onCreate reads.
        if (savedParams != null) {
            outState.putSerializable("SerializableParams", savedParams);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A loading page that was requested before the view existed, or that is still flagged as
        // shown, is attached to the new view with the same container id.
        if (loadingShown) {
            attachLoadingPage(loadingType);
        }
    }

    @Override
    public void requestCustomerService(String customerServiceId) {

    }

    @Override
    public void shareRoom(String roomId, String thirdShortUrl) {

    }

    /**
     * 添加{@link LoadingPage}
     */
    private boolean addViewToContainer(View view, int containerId) {
        // With a container id, the page goes into that child view: at index 0 when the child is a
        // LinearLayout, and at -1 (the end) otherwise. With View.NO_ID it goes into the fragment's
        // root view. The page is first taken off any current parent, because a view can have only
        // one. Returns true when a container was found.
        boolean isSuccess = false;
        View parentView = getView();
        ViewGroup container = null;
        if (parentView != null && view != null) {
            int position = -1;
            if (containerId != View.NO_ID) {
                container = (ViewGroup) parentView.findViewById(containerId);
                // Index 0 places the page ahead of the LinearLayout's other children instead of
                // after them.
                if (container instanceof LinearLayout) {
                    position = 0;
                }
                ViewParent viewParent = view.getParent();
                if (viewParent != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            } else {
                container = (ViewGroup) parentView;
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
            if (container != null) {
                container.addView(view, position, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        if (container != null) {
            isSuccess = true;
        }
        return isSuccess;
    }

    /**
     * Created on the first showLoadingPage and reused by every later one.
     */
    private LoadingPage loadingPage;

    /**
     * Set by showLoadingPage and cleared by isParentHidden; onViewCreated uses it to decide
     * whether to reattach.
     */
    private boolean loadingShown;

    /**
     * The container id last passed to showLoadingPage; -1 equals View.NO_ID and means the root
     * view.
     */
    private int loadingType = -1;

    private void attachLoadingPage(int containerId) {
        if (loadingPage != null) {
            addViewToContainer(loadingPage, containerId);
        }
    }

    public void setLoadingBackgroundColor(int color) {
        if (loadingPage != null) {
            loadingPage.setLoadingPageBackgroundColor(color);
        }
    }

    protected void onLoadingPageCreated(Context context) {

    }

    /**
     * Retry hook of the loading page under the name other fragments give it.
     */
    protected void onLoadingPageLayout(Context context) {
    }

    /**
     * When the page reports that its own view has been created, onLoadingPageCreated and then
     * onLoadingPageLayout are called with its context.
     */
    private LoadingPage createLoadingPage() {
        return new LoadingPage(getActivity()) {
            @Override
            protected void onViewCreated(Context context) {
                BaseFragment.this.onLoadingPageCreated(context);
                BaseFragment.this.onLoadingPageLayout(context);
            }
        };
    }

    public void hideLoadingPage() {
        isParentHidden();
    }

    public void hideLoading() {
    }

    /**
     * Any error raised while detaching is swallowed, leaving the page where it was.
     */
    public void removeLoadingPage() {
        try {
            if (loadingPage != null) {
                ViewGroup viewGroup = (ViewGroup) loadingPage.getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(loadingPage);
                }
            }
        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * Begins by detaching any current page and clearing loadingShown through isParentHidden, so
     * each call shows and attaches the page again. type is a container view id, or View.NO_ID for
     * the root. Nothing happens when the fragment has no activity.
     */
    public void showLoadingPage(int type) {
        isParentHidden();
        if (getActivity() == null) {
            return;
        }
        if (loadingShown) {
            return;
        }
        loadingShown = true;

        if (loadingPage == null) {
            loadingPage = createLoadingPage();
        }
        loadingType = type;
        loadingPage.showLoading();

        attachLoadingPage(loadingType);
    }

    public void showDefaultLoadingPage() {
        showLoadingPage(View.NO_ID);
    }

    /**
     * Both failure setters do nothing until a loading page has been created by showLoadingPage.
     */
    public void setLoadingPageMessage(String message, String btnText, int imgResId, boolean reloadable) {
        if (loadingPage != null) {
            loadingPage.showFailure(message, btnText, imgResId, reloadable);
        }
    }

    public void updateLoadingPageMessage(String message, String btnText, int imgResId, boolean reloadable) {
        if (loadingPage != null) {
            loadingPage.showFailureWithButton(message, btnText, imgResId, reloadable);
        }
    }


    /**
     * 用于处理自定义视图
     *
     * @return view
     */
    public View createCustomView() {
        return null;
    }

    public TimeCounter getPageListener() {
        // Before onCreateView, each call returns a new TimeCounter that is not stored in the
        // field.
        return pageListener == null ? new TimeCounter(BaseFragment.this) : pageListener;
    }

    /**
     * 自定义视图的标志
     */
    public boolean useCustomView;


    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    /**
     * 打开新的activity
     *
     * @param tClass
     */
    public void openActivity(Class<?> tClass) {
        openActivityWithBundle(tClass, null);
    }

    public void navigateTo(Class<?> tClass) {
        openActivityWithBundle(tClass, null);
    }

    @Override
    public void onLazyRelease() {
        super.onLazyRelease();
    }

    /**
     * 打开新的activity
     *
     * @param tClass
     */
    public void openActivityForResult(Class<?> tClass, int requestCode) {
        openActivityWithBundleForResult(tClass, null, requestCode);
    }

    /**
     * 打开新的activity
     *
     * @param tClass
     * @param bundle
     */
    public void openActivityWithBundleForResult(Class<?> tClass, Bundle bundle, int requestCode) {
        // Relies on the context field that onCreateView sets; the bundle's extras are copied into
        // the intent only when the bundle is non-null.
        Intent intent = new Intent();
        intent.setClass(context, tClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result comes back to this fragment's onActivityResult with the same requestCode.
        startActivityForResult(intent, requestCode);
    }

    /**
     * 打开新的activity
     *
     * @param tClass
     * @param bundle
     */
    public void openActivityWithBundle(Class<?> tClass, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, tClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void bringLoadingPageToFront(){
        if (loadingPage != null) {
            loadingPage.bringToFront();
        }
    }

    /**
     * 请求权限
     *
     * @param permissions
     * @param callback
     */
    public void requestPermissions(String[] permissions, PermissionCallback callback) {
        // Relies on activity, which is null until onCreateView has run.
        activity.requestPermissionsSafely(permissions, callback);
    }

    /**
     * A page's gift settings, read from the stored dictionary by the pages that keep a gift panel
     * (the hot-chat pages); the base page keeps none.
     */
    public void loadGiftConfig() {
    }
}
