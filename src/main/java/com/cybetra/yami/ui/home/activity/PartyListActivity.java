/*
 * Hosts a MainPartyFragment in the vContainer frame of its layout, with the status bar hidden. The
 * fragment is added from initViews after the base setup; initViews2 and initListeners are empty.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.cybetra.yami.ui.live.contract.EmptyPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.ui.main.fragment.MainPartyFragment;

public class PartyListActivity extends BaseActivity<EmptyPresenter> {
    @BindView(R.id.vContainer)
    FrameLayout vContainer;

    /**
     * Swaps whatever is in vContainer for a new MainPartyFragment. Any exception from the
     * transaction is printed and swallowed, which leaves the container without the fragment.
     */
    private void addFragment() {
        try {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.vContainer, new MainPartyFragment());
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViews() {
        // Base setup runs before the status bar is hidden and the fragment is added.
        super.initViews();
        setStatusBarVisibility(View.GONE);
        addFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.tingting_list_layout;
    }

    @Override
    public void initViews2() {

    }

    @Override
    public void initListeners() {

    }
}
