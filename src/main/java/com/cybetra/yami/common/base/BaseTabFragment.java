/*
 * Base for tab fragments that keep their root view after the view is destroyed. The view built by
 * the base fragment is cached in container and returned again from onCreateView while
 * createLoadingPage returns true. The fragment is registered on the default EventBus from onCreate
 * until onDestroy. Each freshly built view gets initView, then a new presenter carrying this
 * fragment's context, then initViews.
 */
package com.cybetra.yami.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.cybetra.yami.common.events.BaseEvent;
import com.cybetra.yami.common.utils.GenericUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public abstract class BaseTabFragment<T extends BasePresenter> extends BaseFragment {

    /**
     * Root view kept between onCreateView calls; onDestroyView clears it only when
     * createLoadingPage returns false.
     */
    protected ViewGroup container;

    public T presenter3;
    /**
     * 初始化视图
     */
    protected abstract void initView(View view,Bundle  bundle);

    public  void  applyLoadingState(int stateId){}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }


    @Subscriber
    public void emptyEvent(BaseEvent _event) {

    }

    @Override
    protected boolean shouldInitViews() {
        // Returns false to the base fragment; this class calls initViews itself at the end of
        // onCreateView, after the presenter is set.
        return false;
    }

    protected boolean createLoadingPage() {
        return  true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, final Bundle savedInstanceState) {
        // 已创建过且需要保留时直接复用
        if (container != null) {
            // A reused view skips initView, presenter creation and initViews, so that setup runs
            // once per built view.
            if( createLoadingPage()){
                return container;
            }
        }

        container = (ViewGroup) super.onCreateView(inflater, parent, savedInstanceState);


        initView(container, savedInstanceState);
        // A new presenter is created for each freshly built view and may be null, hence the check;
        // onDestroyView calls detachView on it.
        this.presenter3 = (T) GenericUtils.createInstance(this, 0);
        if (this.presenter3 != null) {
            this.presenter3.context = this.context;
        }
        initViews();
        return container;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if( createLoadingPage()){

        }
        else{
            container = null;
        }
        if(presenter3 != null)
            presenter3.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
