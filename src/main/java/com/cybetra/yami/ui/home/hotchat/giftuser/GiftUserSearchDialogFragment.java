/*
 * Bottom sheet for finding a gift recipient by keyword. A non-empty search from the search view
 * goes to the presenter, and its results replace the list through showGiftUserList. Row taps go to
 * GiftUserSearchItemClickListener. It shares the presenter type, view contract and row adapter
 * with the list sheet, but loads nothing when it opens.
 */
package com.cybetra.yami.ui.home.hotchat.giftuser;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.framework.res.view.CommonSearchView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.DensityUtils;

import java.util.List;

/**
 * 热聊送礼指定人搜索user弹窗
 */
public class GiftUserSearchDialogFragment extends BaseDialogFragment<GiftUserPresenter> implements GiftUserContract.GiftUserView, CommonSearchView.OnSearchMenuListener {
    @BindView(R.id.search_view)
    CommonSearchView mSearchView;
    @BindView(R.id.rv_user_list)
    RecyclerView mRvUserList;
    @BindView(R.id.root_view)
    LinearLayout mRootView;
    /**
     * 用户列表adapter
     */
    private GiftUserListAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_gift_user_search_layout;
    }

    public static GiftUserSearchDialogFragment newInstance() {
        return new GiftUserSearchDialogFragment();
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ActionSheetStyle);
    }

    @Override
    protected void initView(View rootView) {
        adapter = new GiftUserListAdapter(context);
        adapter.setOnItemClickListener(new GiftUserSearchItemClickListener(this));
        mRvUserList.setLayoutManager(new LinearLayoutManager(context));
        mRvUserList.setAdapter(adapter);
        int screenHeight = DensityUtils.getScreenHeight(context);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRootView.getLayoutParams();
        // Uses the same 80% of screen height as the list sheet.
        layoutParams.height = (int) (screenHeight * 0.8);
        // Registers this sheet for search callbacks; only onSearch acts, and the cancel,
        // text-change and clear callbacks are empty.
        mSearchView.setOnSearchMenuListener(this);
    }

    /**
     * Left empty, so nothing is fetched until the first search.
     */
    @Override
    protected void initListener2() {

    }

    @Override
    protected void initData() {
        // Attaching here lets the presenter's search results reach showGiftUserList.
        presenter.attachView(this);
    }

    @Override
    public void onSearch(String message) {
        // Null or empty keywords are ignored, and the current results stay on screen.
        if (!TextUtils.isEmpty(message)) {
            presenter.searchUsers(message);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.common_dialog_style);
    }

    @Override
    public void showGiftUserList(List<GiftUserBean> userList) {
        // A null or empty result clears the list, so a search with no hits shows nothing rather
        // than the previous results.
        if (userList != null && userList.size() > 0) {
            if (adapter != null) {
                adapter.setNewData(userList);
            }
        } else {
            adapter.setNewData(null);
        }
    }

    @Override
    public void onSearchCancel(String searchKey) {
    }

    @Override
    public void onTextChange(String searchKey) {
    }

    @Override
    public void onClear() {
    }

    /**
     * Both message methods do nothing, so any message or toast passed here is never shown.
     */
    public void showMessage(String message) {

    }

    public void showToast(String msg) {

    }

    @Override
    public void hideLoading() {

    }
}
