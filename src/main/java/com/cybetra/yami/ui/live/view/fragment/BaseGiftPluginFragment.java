/*
 * Abstract DialogFragment base for gift-plugin dialogs. onCreateView inflates getLayoutRes, binds
 * views, registers with EventBus, and obtains a presenter through GenericInstanceUtil with index
 * 0. It then calls initArguments, initData, initView and initListeners in that order. onDestroy
 * unregisters, unbinds and destroys the presenter. startActivity tags outgoing intents with the
 * stored sourcePage.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.framework.component.util.GenericInstanceUtil;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.base.BasePresenter2;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public abstract class BaseGiftPluginFragment<T extends BasePresenter> extends DialogFragment implements BasePresenter2 {

    protected T presenter;
    private Unbinder unbinder;
    protected Context activity;

    /**
     * Copied into an outgoing intent as "source_page" by startActivity when that extra is absent.
     */
    public String sourcePage;
    public String sourceId;

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    /**
     * Reads widthPixels from the default display's metrics, in physical pixels.
     */
    protected int getScreenWidth(Context activity) {
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    @Override
    public String getSourcePage() {
        return sourcePage;
    }

    public String getSourceId() {
        return sourceId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style_float_false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout params in the root element are not applied against a
        // container.
        View contextView = inflater.inflate(getLayoutRes(), null);
        activity = getActivity();
        unbinder = ButterKnife.bind(this, contextView);
        // Both onDestroyView and onDestroy unregister, so the view's lifetime bounds the
        // registration.
        EventBus.getDefault().register(this);

        // Unchecked cast of the instance GenericInstanceUtil builds. A null result skips the
        // context assignment, and onDestroy checks for null again.
        presenter = (T) GenericInstanceUtil.newGenericInstance(this, 0);
        if (presenter != null) {
            presenter.context = getContext();
        }
        Bundle data = getArguments();
        // A missing arguments Bundle is replaced by an empty one, so initArguments never receives
        // null.
        if (null == data) {
            data = new Bundle();
        }

        // initData runs before initView and initListeners, so subclasses must not depend on
        // listeners inside initData.
        initArguments(data);
        initData();
        initView(contextView);
        initListeners();

        return contextView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (null != unbinder) {
            // Null when onCreateView never ran, for example if the fragment was destroyed before
            // its view was created.
            unbinder.unbind();
        }

        if (null != presenter) {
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

    @Override
    public void onRefresh() {
    }

    /**
     * No-op by default; subclasses override it to read the arguments Bundle.
     */
    public void initArguments(Bundle data) {
    }

    protected abstract void initView(View contextView);

    protected abstract void initData();

    protected abstract void initListeners();

    protected abstract int getLayoutRes();

    /**
     * Empty subscriber that accepts any Object event.
     */
    @Subscriber
    public void onEventEmpty(Object event) {
    }

    @Override
    public void onPageError(String code) {

    }

    @Override
    public void onDataError(String msg, String code) {

    }

    @Override
    public void startActivity(Intent intent) {
        if (intent != null) {
            // An existing "source_page" extra is kept. A null intent is passed to super unchanged.
            String sourcePageExist = intent.getStringExtra("source_page");
            if (sourcePageExist == null) {
                intent.putExtra("source_page", sourcePage);
            }
        }
        super.startActivity(intent);
        Log.d("BaseActivity", "startActivity: ");
    }
}
