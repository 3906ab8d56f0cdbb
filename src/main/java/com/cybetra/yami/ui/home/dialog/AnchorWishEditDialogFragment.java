/*
 * Lets an anchor fill a grid of wish slots, each a gift with a count plus an optional award, and
 * publish them through WishPresenter. The slots live in wishList, which is handed to the adapter
 * and also saved to Hawk under a key built from room id, room type and list type, so unpublished
 * edits survive reopening. initView fills the list from that cache, or with three blank beans.
 * initListener2 then asks the presenter for today's wishes, and onTodayWishLoaded rebuilds the
 * list from server items, cached edits and blanks. applyGift, applyAward and clearWish each change
 * one slot, save the cache again and recompute whether the send button is enabled.
 */
package com.cybetra.yami.ui.home.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.R;
import com.cybetra.yami.mvp.live.contract.WishContract;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.ui.home.adapter.AnchorWishEditAdapter;
import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.live.model.PublishWishBean;
import com.cybetra.yami.ui.live.model.ToadyWishBean;
import com.cybetra.yami.ui.live.model.WishListBean;
import com.cybetra.yami.ui.live.presenter.WishPresenter;

import java.util.ArrayList;
import java.util.List;

public class AnchorWishEditDialogFragment extends BaseDialogFragment<WishPresenter> implements WishContract.AnchorWishView {
    @BindView(R.id.finish_count)
    TextView mFinishCount;
    @BindView(R.id.send)
    TextView mSend;
    @BindView(R.id.tips)
    ImageView mTips;
    @BindView(com.huancai.shuangyu.R.id.recycleView)
    RecyclerView mRecycleView;
    String roomId;
    int roomType;
    private AnchorWishEditAdapter adapter;
    /**
     * Slot list passed to adapter.setData; applyGift, applyAward and clearWish index it by grid
     * position, so its order must match what the grid shows.
     */
    List<WishListBean> wishList;
    /**
     * Filled from newInstance's third argument; it goes into the cache key and the load request.
     */
    private int listType;
    /**
     * Must be set through setItemClickListener before initView runs, because initView passes it to
     * the adapter only once.
     */
    private AnchorWishEditAdapter.WishEditCallback itemClickListener;
    private List<String> anchorCustomerIdList;
    /**
     * Built in initView; every later Hawk read or write uses it, so it must not change once set.
     */
    private String wishStorageKey;

    public AnchorWishEditDialogFragment() {
    }

    @Override
    public void handleArguments(Bundle bundle) {
        // Without arguments, roomId stays null and both ints stay 0, and these values flow into
        // the cache key and the load request.
        if (null != bundle) {
            roomId = bundle.getString("roomId", null);
            roomType = bundle.getInt("roomType", 0);
            listType = bundle.getInt("listType", 0);
            anchorCustomerIdList = bundle.getStringArrayList("anchorCustomerIdList");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_anchor_wish_edit;
    }

    @Override
    protected void initView(View view) {
        mRecycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRecycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new AnchorWishEditAdapter();
        adapter.setWishEditCallback(itemClickListener);
        //读取缓存
        wishStorageKey = "SP_WISH_BEANS_" + roomId + "_" + roomType + "_" + listType;
        // For example, roomId "12", roomType 1 and listType 0 give SP_WISH_BEANS_12_1_0; a null
        // roomId becomes the text "null" in the key.
        wishList = Hawk.get(wishStorageKey);
        // A non-empty cached list decides the button state itself; otherwise the button is dimmed,
        // has no click handler, and three blank slots are appended.
        if (null != wishList && wishList.size() != 0) {
            refreshSendState();
        } else {
            //默认没有心愿需要发布
            mSend.setAlpha(0.5f);
            mSend.setOnClickListener(null);
            // A cached but empty list is reused instead of being replaced.
            if (null == wishList) {
                wishList = new ArrayList<>();
            }
            //初始数据是3条空项目
            for (int i = 0; i < 3; i++) {
                WishListBean bean = new WishListBean();
                bean.position = i;
                wishList.add(bean);
            }
        }
        adapter.setData(wishList);
        mRecycleView.setAdapter(adapter);
        // The tips icon is wired here, separately from the send button, which refreshSendState may
        // enable or disable again later.
        mTips.setOnClickListener(new WishTipsClickListener(this));
    }

    @Override
    protected void initListener2() {
        // Results come back in onTodayWishLoaded and replace whatever initView showed from the
        // cache.
        loadWishList();
    }

    private void loadWishList() {
        presenter.loadTodayWish(roomId, roomType, listType, anchorCustomerIdList);
    }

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
        // Anchors the dialog to the bottom at full width, with height wrapping content; this
        // expects the dialog to exist by onStart.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * The uid argument is stored as listType. The list must be an ArrayList or null, because any
     * other List type fails the cast.
     */
    public static AnchorWishEditDialogFragment newInstance(String roomId, int roomType, int uid, List<String> anchorCustomerIdList) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putInt("roomType", roomType);
        bundle.putInt("listType", uid);
        bundle.putStringArrayList("anchorCustomerIdList", (ArrayList<String>) anchorCustomerIdList);
        AnchorWishEditDialogFragment fragment = new AnchorWishEditDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * position must be a valid index into wishList. Only the gift fields are overwritten, so an
     * award already on the slot stays; the whole list is then saved.
     */
    public void applyGift(GiftListBean giftListBean, int position, int count) {
        WishListBean wishListBean = wishList.get(position);
        wishListBean.giftBaseNo = giftListBean.giftBaseNo;
        wishListBean.giftCount = count;
        wishListBean.giftStaticIcon = giftListBean.staticIcon;
        wishListBean.giftName = giftListBean.giftName;
        wishListBean.position = position;
        adapter.notifyItemChanged(position);
        Hawk.put(wishStorageKey, wishList);
        refreshSendState();
    }

    /**
     * For type 1 the count goes to consumeAmount, with an empty award id and a fixed name. For
     * types 2 and 3 the gift id, name and count (cut to int) are used. Any other type sets only
     * icon, dressType and awardType. For example, type 2 stores awardType "2".
     */
    public void applyAward(GiftListBean giftListBean, int position, Long count) {
        WishListBean wishListBean = wishList.get(position);
        wishListBean.awardGiftStaticIcon = giftListBean.staticIcon;
        wishListBean.awardAddState = 1;
        if (giftListBean.type == 1) {
            wishListBean.consumeAmount = count;
            wishListBean.awardGiftBaseNo = "";
            wishListBean.awardGiftName = "鱼翅";
        } else if (giftListBean.type == 2 || giftListBean.type == 3) {
            wishListBean.awardGiftBaseNo = giftListBean.giftBaseNo;
            wishListBean.awardGiftName = giftListBean.giftName;
            wishListBean.awardCount = count.intValue();
        }
        wishListBean.dressType = giftListBean.dressType;
        wishListBean.awardType = giftListBean.type + "";
        wishListBean.position = position;
        adapter.notifyItemChanged(position);
        Hawk.put(wishStorageKey, wishList);
        refreshSendState();
    }

    /**
     * Resets every gift and award field, customerId included, so refreshSendState and
     * onTodayWishLoaded treat the slot as empty. The bean stays in place and keeps its index in
     * the list.
     */
    public void clearWish(int position) {
        WishListBean bean = wishList.get(position);
        bean.giftBaseNo = null;
        bean.giftCount = 0;
        bean.giftStaticIcon = null;
        bean.giftName = null;

        bean.awardGiftStaticIcon = null;
        bean.awardGiftName = null;
        bean.awardAddState = 0;
        bean.consumeAmount = 0L;
        bean.awardGiftBaseNo = null;
        bean.awardCount = 0;
        bean.dressType = 0;
        bean.awardType = null;
        bean.customerId = null;

        bean.position = 0;
        adapter.notifyItemChanged(position);
        Hawk.put(wishStorageKey, wishList);
        refreshSendState();
    }

    public void setItemClickListener(AnchorWishEditAdapter.WishEditCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Enables sending when at least one slot has a gift id and no customerId, which means it is
     * chosen but not yet on the server. For example, [server wish with customerId, blank, local
     * gift] enables it; [server wish, blank, blank] disables it.
     */
    private void refreshSendState() {
        boolean canSend = false;
        for (WishListBean bean : wishList) {
            if (!TextUtils.isEmpty(bean.giftBaseNo) && null == bean.customerId) {
                canSend = true;
                break;
            }
        }
        if (canSend) {
            mSend.setAlpha(1f);
            mSend.setOnClickListener(new WishSendClickListener(this));
        } else {
            mSend.setAlpha(0.5f);
            mSend.setOnClickListener(null);
        }
    }

    @Override
    public void onPublishResult(PublishWishBean publishWishBean) {
        if (null != publishWishBean) {
            if (null != publishWishBean.errorList && publishWishBean.errorList.size() > 0) {
                for (int i = 0; i < wishList.size(); i++) {
                    boolean add = false;
                    for (int j = 0; j < publishWishBean.errorList.size(); j++) {
                        if (i == publishWishBean.errorList.get(j).position) {
                            ToastUtils.showShort(publishWishBean.errorList.get(j).msg);
                            add = true;
                            break;
                        }
                    }
                    if (!add) {
                        clearWish(i);
                    }
                }
            } else {
                for (int i = 0; i < wishList.size(); i++) {
                    if (!TextUtils.isEmpty(wishList.get(i).giftBaseNo)) {
                        clearWish(i);
                    }
                }
                ToastUtils.showShort("发布成功");
            }
            loadWishList();
        }
    }

    @Override
    public void onTodayWishLoaded(ToadyWishBean toadyWishBean) {
        try {
            ToadyWishBean bean = toadyWishBean;
            if (bean == null) {
                bean = new ToadyWishBean();
            }
            mFinishCount.setText("" + bean.finishCount);
            if (bean.wishList == null) {
                bean.wishList = new ArrayList<>();
            }
            // The list is cleared in place, so the same instance stays shared with the adapter and
            // with later Hawk writes.
            wishList.clear();
            if (bean.wishList.size() > 0) {
                wishList.addAll(bean.wishList);
            }
            if (wishList.size() < 3) {
                List<WishListBean> spList = Hawk.get(wishStorageKey);
                if (spList != null && spList.size() > 0) {
                    for (int i = 0; i < spList.size(); i++) {
                        //只补入本地缓存中没有customerId、且已选礼物或已添加奖励的项
                        if (spList.get(i).customerId == null
                                && (!TextUtils.isEmpty(spList.get(i).giftBaseNo) || (spList.get(i).awardAddState != 0 && !TextUtils.isEmpty(spList.get(i).awardType)))) {
                            wishList.add(spList.get(i));
                            if (wishList.size() >= 3) {
                                break;//补足了
                            }
                        }
                    }
                }
            }
            if (wishList.size() < 3) {
                int fillCount = 3 - wishList.size();
                for (int i = 0; i < fillCount; i++) {
                    WishListBean wishListBean = new WishListBean();
                    wishListBean.position = i;
                    wishList.add(wishListBean);
                }
            }
            // The send state is recomputed because server items carry a customerId and no longer
            // count as sendable.
            adapter.setData(wishList);
            //发布按钮的可点击状态处理
            refreshSendState();

        } catch (Exception e) {

        }
    }
}
