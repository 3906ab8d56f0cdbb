/*
 * Hosts a MainLiveFragment full screen. After the base view setup, it hides the status bar view
 * and places the fragment into the vContainer frame.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.cybetra.yami.ui.live.contract.EmptyPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.ui.main.fragment.MainLiveFragment;

public class TingTingListActivity extends BaseActivity<EmptyPresenter> {

  @BindView(R.id.vContainer)
  FrameLayout vContainer;

  private void addFragment() {
    // replace removes any fragment already in the container. Catching the exception keeps the
    // activity open with an empty container if the commit throws, for example after its state was
    // saved.
    try {
      FragmentManager manager = getSupportFragmentManager();
      FragmentTransaction transaction = manager.beginTransaction();
      transaction.replace(R.id.vContainer, new MainLiveFragment());
      transaction.commit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.tingting_list_layout;
  }

  @Override
  public void initViews() {
    super.initViews();
    setStatusBarVisibility(View.GONE);
    addFragment();
  }

  @Override
  public void initViews2() {

  }

  @Override
  public void initListeners() {

  }
}
