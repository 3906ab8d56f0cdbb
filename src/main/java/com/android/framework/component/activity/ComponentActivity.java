/*
 * Base activity that inflates the subclass layout, binds its views with ButterKnife and registers
 * itself on the default EventBus in onCreate, then unregisters in onDestroy. Subclasses supply the
 * layout through getLayoutId and can swap fragments into a container with showFragment.
 */
package com.android.framework.component.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *基类Activity
 */
public abstract class ComponentActivity extends AppCompatActivity {
    private Unbinder mUnbinder;

    /**
     * Layout resource inflated in onCreate; it must contain every view the subclass binds.
     */
    protected abstract int getLayoutId();

    public void showFragment(Fragment fragment, int layoutResId, boolean cacheFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(layoutResId, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        //设置是否需要加入回退栈
        if (cacheFragment) {
            // An unnamed back stack entry lets the Back key pop this replace and bring back the
            // previous fragment.
            transaction.addToBackStack((String) null);
        }
        // commit only schedules the transaction; it runs on a later main-thread pass, not before
        // this method returns.
        transaction.commit();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because ButterKnife finds the bound views in the
        // layout just inflated.
        mUnbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Subscribe
    public void onEventEmpty(Object object) {

    }
}
