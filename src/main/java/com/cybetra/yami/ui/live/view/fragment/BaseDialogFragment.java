/*
 * Base for dialog fragments that pairs a layout with a presenter built from the subclass's first
 * generic type argument. onCreateView inflates the layout, binds views with ButterKnife, registers
 * with EventBus and creates the presenter. It then calls initArguments, initData, initViews and
 * initListeners in that order, so subclasses can rely on arguments being read before data and
 * views are set up. The source page is added to activity launches that don't already carry one.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cybetra.yami.common.utils.GenericUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.base.BaseView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public abstract class BaseDialogFragment<T extends BasePresenter> extends DialogFragment implements BaseView {
    protected T presenter;
    private Unbinder unbinder;
    protected Context hostContext;
    /**
     * Added to launched intents as the "source_page" extra by startActivity and returned by
     * getSourcePage.
     */
    public String sourcePage;
    public String pageTag;

    /**
     * Reads the default display's full width in pixels from WindowManager metrics, so the context
     * must be able to provide the window service.
     */
    protected int getScreenWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        display.getMetrics(metrics);
        return metrics.widthPixels;
    }


    @Override
    public String getSourcePage() {
        return sourcePage;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The shared dialog style is applied here, in onCreate, because setStyle only takes effect
        // before the dialog itself is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the XML root's layout params are not resolved against
        // any container.
        View view = inflater.inflate(getLayoutId(), null);
        hostContext = getActivity();//init common context

        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        /**
         * try to get presenter from the generic type
         */
        presenter = (T) GenericUtils.getGenericInstance(this, 0);
        // The presenter can be null, so onDestroy checks for that before calling it.
        if (presenter != null) {
            presenter.context = this.getContext();
        }

        //bundle data
        Bundle bundle = getArguments();
        // Missing arguments become an empty Bundle, so initArguments never receives null.
        if (bundle == null) {
            bundle = new Bundle();
        }
        initArguments(bundle);

        initData();
        initViews(view);
        initListeners();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, drops the ButterKnife bindings and lets the presenter release
        // its resources.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Subscriber
    public void onEventEmpty(Object eventEmpty) {

    }

    public String getPageTag() {
        return pageTag;
    }

    /**
     * Layout resource that onCreateView inflates.
     */
    protected abstract int getLayoutId();


    /**
     * 初始化视图元素
     */
    protected abstract void initViews(View view);

    protected abstract void initData();

    protected abstract void initListeners();

    /**
     * 处理传入的参数
     *
     * @param arguments
     */
    public void initArguments(Bundle arguments) {

    }

    @Override
    public void startActivity(Intent intent) {
        // Only fills in "source_page" when the caller left it unset, so an explicit value wins; a
        // null intent goes straight to super.
        if (intent != null && intent.getStringExtra("source_page") == null) {
            intent.putExtra("source_page", sourcePage);
        }
        super.startActivity(intent);
        Log.d("BaseActivity", "startActivity: ");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void shareRoom(String roomId, String guessUrl) {

    }

    @Override
    public void requestCustomerService(String url) {

    }
}
