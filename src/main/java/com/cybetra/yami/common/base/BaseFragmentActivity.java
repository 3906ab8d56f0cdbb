/*
 * Base activity that shows the one fragment from createFragment inside fl_container, with the
 * title bar hidden and an optional back control. setupViews does all the work: it looks up the
 * back views, places the fragment, then wires the back click only when showBackButton returns
 * true.
 */
package com.cybetra.yami.common.base;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.contract.EmptyContract;
import com.cybetra.yami.ui.live.contract.EmptyPresenter;

public abstract class BaseFragmentActivity extends BaseActivity<EmptyPresenter> implements EmptyContract.View2 {
    private ImageView ivBack;
    private View viewBack;

    private void addFragmentContainer(){
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace removes any fragment already in the container; commit is asynchronous, so the
        // new fragment is not yet attached when setupViews returns.
        transaction.replace(R.id.fl_container,createFragment());
        transaction.commit();
    }

    @Override
    public void setupEvents() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_fragment;
    }

    @Override
    public void setupViews() {

        setTitleBarVisibility(View.GONE);
        ivBack = findViewById(com.huancai.shuangyu.R.id.iv_back);
        viewBack = findViewById(R.id.view_back);

        addFragmentContainer();

        if (showBackButton()){
            ivBack.setVisibility(View.VISIBLE);
            viewBack.setVisibility(View.VISIBLE);
            // Only viewBack gets the click handler; ivBack is just made visible.
            viewBack.setOnClickListener(view->finish());
        }
    }

    @Override
    public void loadData() {

    }

    public abstract Fragment createFragment();

    /**
     * 是否显示返回按钮，需要返回按钮的话在子类复写该方法并返回true即可
     */
    public boolean showBackButton(){
        return false;
    }
}
