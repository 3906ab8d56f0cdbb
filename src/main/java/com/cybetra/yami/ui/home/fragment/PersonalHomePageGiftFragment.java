/*
 * Shows a four-column grid of gifts for the user whose id arrives in the fragment arguments under
 * the key "id". newInstance writes that key and initArguments reads it into userId. initViews
 * builds the grid and picks the empty-state wording. initListeners turns userId into a number and
 * asks the presenter for the gifts, which come back through showGiftList or showError.
 */
package com.cybetra.yami.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.quatatec.plus.statistic.contract4.PersonalGiftContract;
import com.quatatec.plus.statistic.presenter.GiftListPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.home.adapter.PersonalGiftListAdapter;
import com.cybetra.yami.ui.home.bean.PersonalGiftBean;

import java.util.List;

public class PersonalHomePageGiftFragment extends BaseFragment<GiftListPresenter> implements PersonalGiftContract.PersonalGiftView {
    @BindView(R.id.recycler_view_gift)
    RecyclerView mRecyclerView;
    private PersonalGiftListAdapter adapter;
    @BindView(R.id.ll_empty_view)
    LinearLayout mLLViewEmpty;
    @BindView(R.id.txt_empty_title)
    TextView mTxtEmptyTitle;
    private String userId;

    /**
     * Stores userId as a string argument under "id", the same key initArguments reads back, so the
     * two keys must stay in step.
     */
    public static PersonalHomePageGiftFragment newInstance(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", userId);
        PersonalHomePageGiftFragment personalHomePageGiftFragment = new PersonalHomePageGiftFragment();
        personalHomePageGiftFragment.setArguments(bundle);
        return personalHomePageGiftFragment;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViews() {
        super.initViews();
        adapter = new PersonalGiftListAdapter(getContext());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(layoutManager);
        // With change animations off, grid cells do not cross-fade when an item is updated in
        // place.
        if (mRecyclerView.getItemAnimator() != null) {
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        mRecyclerView.setAdapter(adapter);
        // The placeholder in the empty message gets one of two literals: the first when the shown
        // user is the signed-in customer, the second otherwise, a null userId included.
        if (AuthSession.getCustomerId().equals(userId)) {
            mTxtEmptyTitle.setText(String.format(getString(R.string.msg_personal_home_page_gift_empty), "你"));
        } else {
            mTxtEmptyTitle.setText(String.format(getString(R.string.msg_personal_home_page_gift_empty), "Ta"));
        }
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void initListeners() {
        // Falls back to 0 when userId is empty or not a number. For example, "12345" gives 12345,
        // while "abc" throws NumberFormatException, which is printed and leaves 0.
        long customerId = 0;
        try {
            if (!TextUtils.isEmpty(userId))
                customerId = Long.parseLong(userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        presenter.onGiftCountChanged("", customerId);
    }

    @Override
    public int isUserVisible() {
        return R.layout.activity_personal_home_page_gift;
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        userId = bundle.getString("id");
    }

    @Override
    public void showGiftList(List<PersonalGiftBean> beans) {
        // The null checks skip the empty view once bindings are cleared. With three gifts the view
        // is hidden, with none it is shown, and the adapter gets the list either way.
        if (mLLViewEmpty != null && beans.size() > 0) {
            mLLViewEmpty.setVisibility(View.GONE);
        } else if (mLLViewEmpty != null && beans.size() == 0) {
            mLLViewEmpty.setVisibility(View.VISIBLE);
        }
        adapter.setNewData(beans);
    }

    @Override
    public void showEmptyGifts() {

    }

    /**
     * A failed load is treated like an empty one.
     */
    @Override
    public void showError(String msg, String code) {
        showEmptyGifts();
    }
}
