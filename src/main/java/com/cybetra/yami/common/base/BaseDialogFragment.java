/*
 * Base for dialog fragments that sets up a view, a presenter and EventBus registration in one
 * fixed order inside onCreateView. The layout id is resolved through getLayoutId, then
 * getLayoutResId, then setLayoutId, so a subclass may override any one of them. After inflating,
 * the views are bound, the fragment registers with EventBus and the presenter is built by
 * GenericUtils.createInstance. Then the argument, data, view and listener hooks run in that order.
 * Teardown unregisters from EventBus, unbinds the views and destroys the presenter.
 */
package com.cybetra.yami.common.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cybetra.yami.common.utils.GenericUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.App;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public abstract class BaseDialogFragment<T extends BasePresenter> extends DialogFragment implements BaseView {


    /**
     * initView, initData and initListeners each forward to a second hook (initializeView,
     * loadData, initListener2), so a subclass may override either name.
     */
    protected void initView(View view) {
        initializeView(view);
    }

    protected void initializeView(View view) {
    }

    protected void initData() {
        loadData();
    }

    protected void loadData() {
    }

    protected void initListeners() {
        initListener2();
    }

    protected void initListener2() {
    }

    protected void initPresenter() {
    }

    /**
     * Ends at setLayoutId, which returns 0 by default; a subclass must supply a real layout
     * resource before onCreateView inflates it.
     */
    protected int getLayoutId() {
        return getLayoutResId();
    }

    protected int getLayoutResId() {
        return setLayoutId();
    }

    protected int setLayoutId() {
        return 0;
    }

    /**
     * Width in pixels of the default display, read from the window service of the App instance
     * rather than from the fragment's activity.
     */
    protected int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) App.getInstance().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * 绑定视图销毁时解绑事件的生命周期
     */
    private Unbinder unbinder;

    /**
     * 上下文
     */
    public Context context;

    /**
     * 存储对应的Presenter
     */
    public T presenter;

    /**
     * The same presenter as presenter, and the context and activity under the names other dialogs
     * use.
     */
    public T mPresenter;

    public Context mContext;

    public Activity mActivity;

    /**
     * 原界面
     */
    public String sourcePage;

    @Override
    public String getSourcePage() {
        return sourcePage;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    @Override
    public void showLoading() {
        // do nothing yet
    }

    public void afterViewCreated(View mView) {

    }

    @Override
    public void requestCustomerService(String customerServiceId) {

    }

    @Override
    public void shareRoom(String roomId, String thirdShortUrl) {

    }

    public void handleArguments(Bundle arguments) {
        onReceiveArguments(arguments);
    }

    protected void onReceiveArguments(Bundle arguments) {
    }

    public void hideLoading() {
    }

    public void initArguments(Bundle arguments) {
        handleArguments(arguments);

    }

    /**
     * Acts only while isKeyboardShowing reports true, so toggling the soft input here hides the
     * keyboard; when it is already hidden nothing happens.
     */
    public void toggleKeyboard() {
        if (isKeyboardShowing()) {
            InputMethodManager imm = (InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /**
     * Treats the keyboard as open when the bottom of the visible frame lies above two thirds of
     * the decor view height. For example, a 1800 px decor view gives 1200, so a visible bottom of
     * 1000 means showing and 1700 means not. Any exception, such as a fragment with no activity,
     * yields false.
     */
    public boolean isKeyboardShowing() {
        try {
            int i = getActivity().getWindow().getDecorView().getHeight();
            Rect rect = new Rect();
            getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // The product is taken before the division, so 1000 gives 2000 / 3 = 666 in integer
            // math.
            if (i * 2 / 3 > rect.bottom) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, hence it runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.common_dialog_style);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so onStart sizes the window instead of the root's layout
        // params.
        View view = inflater.inflate(getLayoutId(), null);
        context = getActivity();
        getDialog().setCanceledOnTouchOutside(true);
        unbinder = ButterKnife.bind(this, view);
        // This registration is undone in onDestroyView.
        EventBus.getDefault().register(this);
        // May yield null, which is why every later use of the presenter checks it first.
        presenter = (T) GenericUtils.createInstance(this, 0);
        mPresenter = presenter;
        mContext = context;
        mActivity = getActivity();
        if (presenter != null) {
            presenter.context = getContext();
        }
        // Runs once the presenter exists and before the argument and view hooks, so subclasses can
        // configure it first.
        initPresenter();
        Bundle bundle = getArguments();
        // A missing argument bundle is replaced by an empty one, so initArguments and
        // onReceiveArguments never receive null.
        if(bundle == null){
            bundle = new Bundle();
        }
        initArguments(bundle);
        // Data loads before the view and listener hooks, so initView can use whatever loadData
        // prepared.
        initData();
        initView(view);
        initListeners();
        return view;
    }

    /**
     * Gives the class a subscriber method of its own that accepts any event type, so each subclass
     * has one when it registers.
     */
    @Subscriber
    public void onEventEmpty(Object object) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Runs only when a presenter was created; its own onDestroy releases whatever the
        // presenter holds.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }


    /**
     * super is skipped as well, so a recreated dialog gets no saved state from this fragment.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // dialog state is not saved
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Makes the dialog window full width and content height each time the fragment starts; the
        // window exists only once the dialog has been created.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull @org.jetbrains.annotations.NotNull View view,
            @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands the finished view to the afterViewCreated hook.
        afterViewCreated(view);
    }


    /**
     * Exceptions from showing, such as one after the state has been saved, are swallowed, and -1
     * is returned instead of a back stack id.
     */
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        try {
            return super.show(transaction, tag);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Same guard for the manager variant: a failed show is silently dropped.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {

        }
    }
}
