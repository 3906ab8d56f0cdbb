/*
 * Shows a bottom-anchored wish-list dialog for a room, with a header strip of users, a
 * three-column grid of wishes and an optional button that opens the wish-setting dialog.
 * handleArguments reads the arguments and initView sets up the views. initListener2 then starts
 * loading. For roomType 2 it first asks the presenter which occupied mic seats are wish anchors,
 * and onWishAnchorsLoaded picks a selected seat before calling refreshTitle; other room types call
 * refreshTitle directly. refreshTitle sets the title and requests today's wishes, and onWishLoaded
 * fills the header and grid. The seat list sits in a static field shared by every instance, and
 * its isSelect flags are changed in place.
 */
package com.cybetra.yami.ui.home.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybetra.yami.R;
import com.cybetra.yami.contract.live.wish.UserWishContract;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.home.adapter.UserWishEditAdapter;
import com.cybetra.yami.ui.home.adapter.UserWishHeaderAdapter;
import com.cybetra.yami.ui.live.model.FinishUserListBean;
import com.cybetra.yami.ui.live.model.ToadyWishBean;
import com.cybetra.yami.ui.live.model.WishListBean;
import com.cybetra.yami.ui.live.presenter.UserWishPresenter;

import java.util.ArrayList;
import java.util.List;

public class UserWishEditDialogFragment extends BaseDialogFragment<UserWishPresenter> implements UserWishContract.View2 {

    @BindView(com.huancai.shuangyu.R.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.heads)
    RecyclerView mHeads;
    @BindView(R.id.tips)
    ImageView mTips;
    @BindView(R.id.left_img)
    ImageView mLeftImg;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.left_img2)
    ImageView mLeftImg2;
    @BindView(R.id.right_img2)
    ImageView mRightImg2;
    @BindView(R.id.finishCount)
    TextView mFinishCount;
    @BindView(R.id.layFinishCount)
    LinearLayout mLayFinishCount;
    @BindView(cn.udesk.R.id.title)
    TextView mTitle;
    @BindView(R.id.setWish)
    TextView mSetWish;

    /**
     * Name placed before the title suffix; it comes from the arguments and is replaced by the
     * matched seat's nickname in onWishAnchorsLoaded.
     */
    String nickName;
    private String roomId;
    /**
     * Only 1 (live, per the comment in onWishLoaded) and 2 (voice room) are branched on; any other
     * value takes the non-2 paths without the live-room extras.
     */
    private int roomType;
    private int listType;
    /**
     * Ids whose wishes are requested; only the first is compared with the logged-in user to choose
     * the title, and null or empty falls back to the nickname title.
     */
    List<String> anchorCustomerIds;

    private UserWishHeaderAdapter headerAdapter;
    private UserWishEditAdapter wishAdapter;

    UserWishEditAdapter.WishActionListener itemClickListener;
    /**
     * showSetButton is the caller's request from the arguments, while canShowSetButton is the
     * permission worked out in initView and read again on every tips tap.
     */
    private boolean showSetButton;
    private boolean canShowSetButton;
    /**
     * Set by newInstance instead of the Bundle, so each instance reads the list from the latest
     * newInstance call, and selection flags written here land in those shared beans.
     */
    static List<CRMicListBean> micList;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_user_wish_edit;
    }

    /**
     * Any exception in this block is caught and dropped, and then the wish request after the title
     * may never be sent.
     */
    final void refreshTitle() {
        try {
            if (anchorCustomerIds != null && anchorCustomerIds.size() > 0
                    && !TextUtils.isEmpty(anchorCustomerIds.get(0))
                    && anchorCustomerIds.get(0).equals(UserUtils.getCustomerId())) {
                mTitle.setText("我的心愿单");
            } else {
                // nickName defaults to an empty string when the argument is missing, which leaves
                // only the suffix as the title.
                mTitle.setText(nickName + "的心愿单");
            }
            presenter.getTodayWish(roomId, roomType, listType, anchorCustomerIds);
        } catch (Exception e) {

        }

    }

    /**
     * The labelled break stops both loops at the first returned id, in list order, that matches a
     * seat. For example, list [B, A] with seats [A, B] selects seat B. The match becomes the only
     * anchor id, and its nickname becomes the title name.
     */
    @Override
    public void onWishAnchorsLoaded(List<String> list) {
        // select the first mic user found in the list, otherwise the first occupied seat
        boolean found = false;
        if (list != null && list.size() > 0) {
            outer:
            for (String customerId : list) {
                // When there are no seats every id is skipped, and the fallback below is skipped
                // too, so nothing is selected.
                if (TextUtils.isEmpty(customerId) || micList == null || micList.size() <= 0) {
                    continue;
                }
                for (CRMicListBean bean : micList) {
                    if (!TextUtils.isEmpty(bean.customerId) && customerId.equals(bean.customerId)) {
                        bean.isSelect = true;
                        List<String> ids = new ArrayList<>();
                        ids.add(bean.customerId);
                        anchorCustomerIds = ids;
                        nickName = bean.nickName;
                        found = true;
                        break outer;
                    }
                }
            }
        }
        // Without a match, the first seat with a non-empty id is only flagged as selected;
        // anchorCustomerIds and nickName keep their argument values.
        if (!found && micList != null && micList.size() > 0) {
            for (int i = 0; i < micList.size(); i++) {
                CRMicListBean bean = micList.get(i);
                if (!TextUtils.isEmpty(bean.customerId)) {
                    bean.isSelect = true;
                    break;
                }
            }
        }
        // Runs on every path, so wishes are requested even when nothing matched or the list was
        // empty.
        refreshTitle();
    }

    /**
     * The anchor list is cast to ArrayList for the Bundle, so callers must pass an ArrayList or
     * null, or the cast throws ClassCastException.
     */
    public static UserWishEditDialogFragment newInstance(String roomName, String roomId,
                                                         int roomType, int listType, List<String> anchorCustomerIds,
                                                         List<CRMicListBean> mlist, boolean showSetButton) {
        Bundle bundle = new Bundle();
        bundle.putString("nickName", roomName);
        bundle.putString("roomId", roomId);
        bundle.putInt("roomType", roomType);
        bundle.putInt("listType", listType);
        bundle.putStringArrayList("anchorCustomerIdList", (ArrayList<String>) anchorCustomerIds);
        bundle.putBoolean("isShowSetButton", showSetButton);
        UserWishEditDialogFragment.micList = mlist;
        UserWishEditDialogFragment fragment = new UserWishEditDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Presenter callbacks such as onWishAnchorsLoaded and onWishLoaded reach this fragment only
     * after attachView.
     */
    @Override
    protected void initData() {
        context = getContext();
        presenter.attachView(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * For voice rooms only non-empty seat ids are sent. If micList is null or empty, nothing is
     * requested at all, so the title and wishes stay unloaded.
     */
    @Override
    protected void initListener2() {
        if (roomType == 2) {
            //语音房
            if (micList != null && micList.size() > 0) {
                List<String> userIds = new ArrayList<>();
                for (CRMicListBean bean : micList) {
                    if (!TextUtils.isEmpty(bean.customerId)) {
                        userIds.add(bean.customerId);
                    }
                }
                presenter.getWishAnchors(roomId, roomType, userIds);
            }
        } else {
            refreshTitle();
        }
    }

    /**
     * Missing values fall back to an empty name, a null roomId, type 0, no set button and a null
     * anchor list.
     */
    @Override
    public void handleArguments(Bundle arguments) {
        if (arguments != null) {
            nickName = arguments.getString("nickName", "");
            roomId = arguments.getString("roomId", null);
            roomType = arguments.getInt("roomType", 0);
            listType = arguments.getInt("listType", 0);
            showSetButton = arguments.getBoolean("isShowSetButton", false);
            anchorCustomerIds = arguments.getStringArrayList("anchorCustomerIdList");
        }
    }

    /**
     * In voice rooms the header is pinned to the left with a 10dp margin, its side images are
     * hidden and avatars can be toggled. Otherwise the header is centred between both parent
     * edges, the images are shown and taps do nothing.
     */
    @Override
    protected void initView(View view) {
        mHeads.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mHeads.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        headerAdapter = new UserWishHeaderAdapter(roomType);
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) mHeads.getLayoutParams();
        if (roomType == 2) {
            layoutParams1.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams1.rightToRight = ConstraintLayout.LayoutParams.UNSET;
            layoutParams1.leftMargin = DensityUtils.dp2px(10);
            mLeftImg.setVisibility(View.GONE);
            mRightImg.setVisibility(View.GONE);
            headerAdapter.setmOnItemClickListener(new UserWishHeaderAdapter.OnItemClickListeners() {
                @Override
                public void onClick(View view, int pos) {
                    // Each tap flips one avatar, mirrors the flag onto every seat with the same
                    // customer id, then requests wishes for all selected avatars. Deselecting the
                    // last one sends an empty id list.
                    FinishUserListBean bean = headerAdapter.getData().get(pos);
                    bean.isSelect = !bean.isSelect;
                    //更新数据
                    for (CRMicListBean cs : micList) {
                        if (TextUtils.isEmpty(cs.customerId))
                            continue;
                        if (cs.customerId.equals(bean.customerId))
                            cs.isSelect = bean.isSelect;
                    }
                    headerAdapter.notifyDataSetChanged();
                    List<String> strings = new ArrayList<>();
                    for (FinishUserListBean stUserListBean : headerAdapter.getData()) {
                        if (stUserListBean.isSelect) {
                            strings.add(stUserListBean.customerId);
                        }
                    }
                    presenter.getTodayWish(roomId, roomType, listType, strings);
                }

                @Override
                public void onLongClick(View view, int pos) {

                }
            });
        } else {
            layoutParams1.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams1.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            mLeftImg.setVisibility(View.VISIBLE);
            mRightImg.setVisibility(View.VISIBLE);
            headerAdapter.setmOnItemClickListener(null);
        }
        mHeads.setLayoutParams(layoutParams1);
        mHeads.setAdapter(headerAdapter);
        mRecycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Three columns match the three placeholder wishes onWishLoaded pads to, so the default
        // grid is one row.
        mRecycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        wishAdapter = new UserWishEditAdapter();
        // The listener is handed over only here, so setItemClickListener must be called before the
        // view is built to reach the grid adapter.
        wishAdapter.setListener(itemClickListener);
        mRecycleView.setAdapter(wishAdapter);
        mTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTips.getLayoutParams();
                // PARENT_ID is 0, so leftToLeft == 0 means the tips icon is in its set-button
                // layout, and the tap switches to the other one when the set button is allowed.
                boolean isShowSetBtn = canShowSetButton && layoutParams.leftToLeft != 0;
                // Worked case with canShowSetButton true: the icon is at the left (leftToLeft 0),
                // so false is passed and it moves right, hiding the button. On the next tap
                // leftToLeft is UNSET (-1), so it moves back.
                updateTipsLayout(isShowSetBtn);
            }
        });
        if (showSetButton) {
            if (roomType == 2) {
                //语音房，且是房主
                canShowSetButton = micList != null && micList.size() > 0
                        && !TextUtils.isEmpty(micList.get(0).customerId)
                        && micList.get(0).customerId.equals(UserUtils.getCustomerId());
                updateTipsLayout(canShowSetButton);
            } else {
                canShowSetButton = true;
                updateTipsLayout(true);
            }
            mSetWish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The setting dialog gets the current header data, the grid's wishes and the
                    // shared seats. Its edit result replaces this grid and is passed on to the
                    // outer listener.
                    SetWishDialogFragment fragment = SetWishDialogFragment.newInstance(roomId,
                            headerAdapter.getData(), wishAdapter.getData(), micList,
                            roomType);
                    fragment.setItemClickListener(new SetWishDialogFragment.WishActionListener() {
                        @Override
                        public void onEditComplete(List<WishListBean> listData) {
                            wishAdapter.setData(listData);
                            if (itemClickListener != null) {
                                itemClickListener.onEditComplete(listData);
                            }
                        }
                    });
                    fragment.show(getFragmentManager(), "SetWishDialogFragment");
                    // This dialog is dismissed right after the child is shown on its
                    // FragmentManager.
                    dismissAllowingStateLoss();
                }
            });
        } else {
            updateTipsLayout(false);
        }
    }

    /**
     * True pins the tips icon to the parent's left with a 16dp margin and shows the set button;
     * false pins it to the right and hides the button. Each branch unsets the opposite side, so
     * the icon is never constrained to both edges.
     */
    private void updateTipsLayout(boolean isShowSetButton) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTips.getLayoutParams();
        if (isShowSetButton) {
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.leftMargin = DensityUtils.dp2px(16);
            mSetWish.setVisibility(View.VISIBLE);
        } else {
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.rightMargin = DensityUtils.dp2px(16);
            mSetWish.setVisibility(View.GONE);
        }
        // The params are changed in place, and reassigning them is what makes the view lay itself
        // out again.
        mTips.setLayoutParams(layoutParams);
    }

    /**
     * Takes effect only if called before initView (see where wishAdapter gets its listener).
     */
    public void setItemClickListener(UserWishEditAdapter.WishActionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The early return covers a response arriving after unbind has nulled the views. A null
     * response is treated as empty, which still yields three blank wishes.
     */
    @Override
    public void onWishLoaded(ToadyWishBean data) {
        try {
            if (mLayFinishCount == null)
                return;
            if (data == null) {
                data = new ToadyWishBean();
            }
            if (roomType == 1) {//直播
                mLayFinishCount.setVisibility(View.VISIBLE);
                mFinishCount.setText("" + data.finishCount);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLayFinishCount.getLayoutParams();
                // With no finishers, the second pair of side images replaces the header and the
                // count block gets 12dp and 24dp margins; otherwise the header shows finishers and
                // the margins shrink to 4dp and 0.
                if (data.finishUserList == null || data.finishUserList.size() <= 0) {
                    mLeftImg2.setVisibility(View.VISIBLE);
                    mRightImg2.setVisibility(View.VISIBLE);
                    mLeftImg.setVisibility(View.GONE);
                    mRightImg.setVisibility(View.GONE);
                    mHeads.setVisibility(View.GONE);
                    layoutParams.topMargin = DensityUtils.dp2px(12);
                    layoutParams.bottomMargin = DensityUtils.dp2px(24);
                } else {
                    mLeftImg.setVisibility(View.VISIBLE);
                    mRightImg.setVisibility(View.VISIBLE);
                    mLeftImg2.setVisibility(View.GONE);
                    mRightImg2.setVisibility(View.GONE);
                    mHeads.setVisibility(View.VISIBLE);
                    // Only the first three finishers are shown; for example, five returned gives
                    // indexes 0 to 2.
                    if (data.finishUserList.size() > 3) {
                        headerAdapter.setData(data.finishUserList.subList(0, 3));
                    } else {
                        headerAdapter.setData(data.finishUserList);
                    }
                    layoutParams.topMargin = DensityUtils.dp2px(4);
                    layoutParams.bottomMargin = 0;
                }
                mLayFinishCount.setLayoutParams(layoutParams);
            } else {
                mLayFinishCount.setVisibility(View.GONE);
                mLeftImg.setVisibility(View.GONE);
                mRightImg.setVisibility(View.GONE);
                mLeftImg2.setVisibility(View.GONE);
                mRightImg2.setVisibility(View.GONE);
            }
            // Voice rooms rebuild the header from the seats, skipping empty ones and copying each
            // seat's isSelect, so selections from onWishAnchorsLoaded and avatar taps show up.
            if (roomType == 2) {
                if (micList != null && micList.size() > 0) {
                    List<FinishUserListBean> userListBeans = new ArrayList<>();
                    for (CRMicListBean bean : micList) {
                        if (!TextUtils.isEmpty(bean.customerId)) {
                            FinishUserListBean finishUserListBean = new FinishUserListBean();
                            finishUserListBean.headPortraitUrl = bean.headPortraitUrl;
                            finishUserListBean.customerId = bean.customerId;
                            finishUserListBean.isSelect = bean.isSelect;
                            userListBeans.add(finishUserListBean);
                        }
                    }
                    headerAdapter.setData(userListBeans);
                }
            }
            //默认有三个心愿单
            if (data.wishList == null) {
                data.wishList = new ArrayList<>();
            }
            // Pads short lists to three. One returned wish gives count 2, which appends blanks
            // with positions 0 and 1. Lists of three or more are left as they are.
            if (data.wishList.size() < 3) {
                int count = 3 - data.wishList.size();
                for (int i = 0; i < count; i++) {
                    WishListBean wishListBean = new WishListBean();
                    wishListBean.position = i;
                    data.wishList.add(wishListBean);
                }
            }
            wishAdapter.setData(data.wishList);
        } catch (Exception e) {

        }

    }

}
