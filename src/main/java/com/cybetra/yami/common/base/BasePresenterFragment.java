/*
 * Gives fragments a presenter made from their first generic type argument and a root view that can
 * outlive onDestroyView. The fragment joins the EventBus in onCreate and leaves it in onDestroy.
 * createLoadingPage picks the mode. When it returns true, the default, the view is inflated once
 * and re-bound on later onCreateView calls, and presenter3 is ended only in onDestroy. When it
 * returns false, both are rebuilt on every onCreateView and ended in onDestroyView.
 */
package com.cybetra.yami.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.cybetra.yami.common.events.BundleEvent;
import com.cybetra.yami.common.utils.GenericUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public abstract class BasePresenterFragment<T extends BasePresenter> extends BaseFragment<T> {
    protected ViewGroup rootView;

    /**
     * Made only on a fresh inflation; the re-bind branch leaves it as it was.
     */
    public T presenter3;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Example: first call, rootView is null, so it inflates. After onDestroyView with
        // createLoadingPage true, rootView is kept, so the else branch re-binds it. With false,
        // onDestroyView has nulled rootView, so this branch runs every time.
        if (rootView == null || !createLoadingPage()) {
            rootView = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
            initView(rootView, savedInstanceState);

            presenter3 = (T) GenericUtils.getGenericInstance(this, 0);
            if (presenter3 != null) {
                presenter3.context = context;
            }
            initPresenter();
        } else {
            // BaseFragment.onDestroyView unbound the kept view and ended its presenter: both are
            // made again for it.
            unbinder = ButterKnife.bind(this, rootView);
            // This branch stores a new instance in presenter and mPresenter and sets both context
            // and activity. presenter3 still holds the instance from the first inflation.
            presenter = (T) GenericUtils.createInstance(this, 0);
            mPresenter = presenter;
            if (presenter != null) {
                presenter.context = context;
                presenter.activity = activity;
            }
            initPresenter();
        }
        return rootView;
    }

    protected boolean createLoadingPage() {
        return true;
    }

    protected abstract void initView(View rootView, Bundle savedInstanceState);

    public void attachLoadingPage(int state) {

    }

    @Override
    protected boolean isPresenterRequired() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The createLoadingPage checks here and in onDestroyView are opposites, so for a fixed
        // mode presenter3 is ended in only one of the two places.
        if (presenter3 != null && createLoadingPage()) {
            presenter3.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (!createLoadingPage()){
            rootView = null;
        }
        if (presenter3 != null && !createLoadingPage()) {
            presenter3.onDestroy();
        }
    }

    /**
     * Any BundleEvent posted on the bus reaches this empty handler.
     */
    @Subscriber
    public void emptyEvent(BundleEvent bundle) {

    }

}
