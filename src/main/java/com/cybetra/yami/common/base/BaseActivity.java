package com.cybetra.yami.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.cybetra.yami.common.listener.PermissionCallback;
import com.cybetra.yami.common.listener.TimeCounter;
import com.cybetra.yami.common.utils.GenericUtils;
import com.cybetra.yami.common.widget.loading.LoadingPage;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Base activity. onCreate sets the layout of getLayoutId, binds views, registers with EventBus,
 * creates the presenter named by the type argument, then runs the init callbacks in this order:
 * initArguments, initPresenter, initViews2, initViews, initView, setupViews, initData, loadData,
 * initListeners, initListener, setupEvents. A TimeCounter measures the time the page is shown.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView, TimeCounter.CountListener, FragmentInitializer {

    private static final int PERMISSION_REQUEST_CODE = 0x3e8;

    /**
     * 存储对应的Presenter
     */
    public T presenter;

    /**
     * The same presenter as {@link #presenter}.
     */
    public T mPresenter;

    public Context context;

    /**
     * This activity, under the names subclasses use for it.
     */
    public BaseActivity activity;

    public Context mContext;

    public Activity mActivity;

    /**
     * The content view of the page (android.R.id.content's first child), once set.
     */
    public View rootLayout;

    /**
     * Source page alias read from the arguments by pages that track where they were opened from.
     */
    public String sourceAlias;

    /**
     * Page name passed on as the source page of pages opened from here.
     */
    public String nextSourcePage;

    public String pageName;

    /**
     * When true, a touch outside the focused EditText hides the soft keyboard.
     */
    public boolean hideKeyboardOnTouch = true;

    private LoadingPage loadingPage;

    /**
     * 原界面
     */
    public String sourcePage;

    public TimeCounter pageListener;


    private PermissionCallback permissionCallback;

    private int statusBarVisibility = View.VISIBLE;

    private int titleBarVisibility = View.VISIBLE;

    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mContext = this;
        activity = this;
        mActivity = this;
        beforeInitViews();
        if ((isImmersive() || isImmersiveStatusBar() || useImmersiveStatusBar()) && isCompatStatusBarEnabled()) {
            applyStatusBar();
        }
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        ViewGroup content = findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            rootLayout = content.getChildAt(0);
        }
        // Subclasses still use their bound views after super.onDestroy() (e.g. releasing a player): no unbind.
        ButterKnife.bind(this);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        //泛型初始化在此函数中
        presenter = (T) GenericUtils.createInstance(this, 0);
        mPresenter = presenter;
        if (presenter != null) {
            presenter.context = this;
            presenter.activity = this;
        }
        if (getIntent() != null) {
            String tSourcePage = getIntent().getStringExtra("source_page");
            if (tSourcePage != null && tSourcePage.length() > 0) {
                sourcePage = tSourcePage;
            }
        }
        Bundle bundle = getIntent() != null ? getIntent().getExtras() : null;
        initArguments(bundle == null ? new Bundle() : bundle);
        onReceiveArguments(bundle);
        initPresenter();
        attachPresenter();
        initViews2();
        initViews();
        initView();
        onInitilizeView();
        onInitilizeViewListener();
        setupViews();
        initData();
        loadData();
        initListeners();
        initListener();
        setupEvents();
        pageListener = new TimeCounter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pageListener != null) {
            pageListener.start();
        }
        onPageShow();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (pageListener != null) {
            pageListener.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    public void beforeInitViews() {
    }

    public void onInitilizeView() {
    }

    public void initPresenter() {
    }

    public void attachPresenter() {
    }

    public void initViews2() {
    }

    @Override
    public void initViews() {
    }

    public void initView() {
    }

    public void setupViews() {
    }

    @Override
    public void initData() {
    }

    public void loadData() {
    }

    public void initListeners() {
    }

    public void initListener() {
    }

    public void setupEvents() {
    }

    @Override
    public void initArguments(Bundle arguments) {
    }

    /** Runs right after onInitilizeView, to wire its views' listeners. */
    public void onInitilizeViewListener() {
    }

    /** Like BaseDialogFragment's hook: the intent's extras, or null, right after initArguments. */
    protected void onReceiveArguments(Bundle arguments) {
    }

    public void onPageShow() {
    }

    @Override
    public void countTime(long second) {
    }

    /**
     * Whether the page draws under a transparent status bar.
     */
    public boolean isImmersive() {
        return true;
    }

    public boolean isImmersiveStatusBar() {
        return false;
    }

    public boolean useImmersiveStatusBar() {
        return false;
    }

    public boolean useEventBus() {
        return true;
    }

    public boolean isToolbarEnabled() {
        return titleBarVisibility == View.VISIBLE;
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    public boolean isDefaultSetupEnabled() {
        return true;
    }

    public void setupTitleBarMargin() {
    }

    public void initTabs() {
    }

    public boolean isCompatStatusBarEnabled() {
        return true;
    }

    /**
     * Dark status bar text and icons, for pages with a light top.
     */
    public boolean isStatusBarDarkModeEnabled() {
        return isStateBarTvBlack();
    }

    /** The name other pages give isStatusBarDarkModeEnabled. */
    public boolean isStateBarTvBlack() {
        return true;
    }

    private void applyStatusBar() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            if (isStatusBarDarkModeEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(flags);
        }
    }

    /**
     * Shows or hides the status bar area of the page (View.VISIBLE / View.GONE).
     */
    public void setStatusBarVisibility(int visibility) {
        statusBarVisibility = visibility;
        if (visibility == View.VISIBLE) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Paints the status bar behind the page's content in the given colour.
     */
    public void setStatusBarBackground(int color) {
        getWindow().setStatusBarColor(color);
    }

    public void setTitleBarVisibility(int visibility) {
        titleBarVisibility = visibility;
    }

    public void setToolbarVisibility(int visibility) {
        setTitleBarVisibility(visibility);
    }

    /**
     * Lays the page out under a transparent status bar.
     */
    public void setupStatusBar() {
        applyStatusBar();
    }

    /**
     * Clears the window background, for pages that draw their own.
     */
    public void resetBackground() {
        getWindow().setBackgroundDrawable(null);
    }

    /**
     * Shows a short message.
     */
    public void trackEvent(String message) {
        ToastUtils.showShort(message);
    }

    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Opens the login page.
     */
    public void goLogin() {
        Intent intent = new Intent();
        intent.setClassName(this, "com.cybetra.yami.ui.user.activity.LoginCodeActivity");
        startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (hideKeyboardOnTouch && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText) {
                int[] location = new int[2];
                focus.getLocationOnScreen(location);
                float x = ev.getRawX();
                float y = ev.getRawY();
                if (x < location[0] || x > location[0] + focus.getWidth()
                        || y < location[1] || y > location[1] + focus.getHeight()) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Covers the content with a loading page until hideLoadingPage; its retry button calls
     * onLoadingContent.
     */
    public void showLoadingPage() {
        if (loadingPage == null) {
            loadingPage = new LoadingPage(this) {
                @Override
                protected void onViewCreated(Context context) {
                    onLoadingContent(context);
                }
            };
        }
        ViewGroup content = findViewById(android.R.id.content);
        if (content != null && loadingPage.getParent() == null) {
            content.addView(loadingPage, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        loadingPage.showLoading();
    }

    /**
     * Puts the loading page into the view with the given id (the content view when there is
     * none) and shows it loading.
     */
    public void showLoadingInContainer(int containerId) {
        showLoadingPage();
        ViewGroup container = containerId == View.NO_ID ? null : findViewById(containerId);
        if (container != null && loadingPage.getParent() != container) {
            ((ViewGroup) loadingPage.getParent()).removeView(loadingPage);
            container.addView(loadingPage, container instanceof android.widget.LinearLayout ? 0 : -1,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Turns the loading page shown by showLoadingInContainer into its failure/empty state.
     */
    public void showLoadingPage(String title, String friendMsg, int resId, boolean isShowRefresh) {
        if (loadingPage != null) {
            loadingPage.showFailure(title, friendMsg, resId, isShowRefresh);
        }
    }

    public void hideLoadingPage() {
        if (loadingPage != null && loadingPage.getParent() != null) {
            ((ViewGroup) loadingPage.getParent()).removeView(loadingPage);
        }
    }

    protected void onLoadingContent(Context context) {
    }

    public void dismissLoading() {
    }

    public void initViewPager() {
    }

    @Override
    public void showLoading() {
    }

    public void hideLoading() {
    }

    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void requestCustomerService(String customerServiceId) {
    }

    @Override
    public void shareRoom(String roomId, String thirdShortUrl) {
    }

    @Override
    public String getSourcePage() {
        return sourcePage;
    }

    public TimeCounter getPageListener() {
        return pageListener == null ? new TimeCounter(this) : pageListener;
    }

    /**
     * 打开新的activity
     */
    public void openActivity(Class<?> tClass) {
        openActivityWithBundle(tClass, null);
    }

    public void openActivity(Class<?> tClass, Bundle bundle) {
        openActivityWithBundle(tClass, bundle);
    }

    public void openActivityWithBundle(Class<?> tClass, Bundle bundle) {
        Intent intent = new Intent(this, tClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void openActivityForResult(Class<?> tClass, int requestCode) {
        openActivityWithBundleForResult(tClass, null, requestCode);
    }

    public void openActivityWithBundleForResult(Class<?> tClass, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, tClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Asks for the permissions not yet granted; the callback gets the granted ones and whether all
     * were granted, then onCompleted.
     */
    public void requestPermissionsSafely(String[] permissions, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                List<String> granted = new ArrayList<>();
                for (String permission : permissions) {
                    granted.add(permission);
                }
                callback.onResult(granted, true);
                callback.onCompleted();
            }
            return;
        }
        permissionCallback = callback;
        ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE || permissionCallback == null) {
            return;
        }
        PermissionCallback callback = permissionCallback;
        permissionCallback = null;
        List<String> granted = new ArrayList<>();
        boolean allGranted = grantResults.length > 0;
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                allGranted = false;
            }
        }
        callback.onResult(granted, allGranted);
        callback.onCompleted();
    }
}
