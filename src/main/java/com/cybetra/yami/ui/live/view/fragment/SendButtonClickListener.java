/*
 * Handles the count button next to send. It picks the gift list bean or the backpack prop,
 * depending on which pager is showing. When no send progress is visible, it loads that item's
 * assemble counts into the popup list and shows the popup. While the progress is visible, it hides
 * the gift views instead. Every click that has a bean is tracked.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.live.model.GiftListBean;

/**
 * 送数量按钮点击
 */
class SendButtonClickListener implements View.OnClickListener {
    private final GiftPluginFragment f; private final View view;/**
     *
     * @param f GiftPluginFragment 的 f 字段
 * @param view 表示 view 字段
     */

    SendButtonClickListener(GiftPluginFragment f, View view) {
        this.f = f;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        GiftListBean bean;
        if (f.mViewPager.getVisibility() == View.VISIBLE) {
            bean = f.giftListBean;
        } else {
            bean = f.propBean;
        }

        // With no selected item the click does nothing, not even the tracking call.
        if (bean == null) {
            return;
        }
        if (f.mCnpGiftSend.getVisibility() != View.VISIBLE) {
            if (f.mViewPagerProp.getVisibility() == View.VISIBLE) {//礼物背包里的
                // The popup adapter receives the list before the popup shows, so it lists the
                // current item's counts. An empty or null list keeps the popup closed.
                if (f.popupRecyclerView != null) {
                    //noinspection unchecked
                    ((BaseQuickAdapter) f.popupRecyclerView.getAdapter()).setNewData(f.propBean.giftAssembleList);
                }
                if (f.propBean != null) {
                    if (f.propBean.giftAssembleList != null && f.propBean.giftAssembleList.size() > 0) {
                        //展示 连组数量的PopupWindow
                        f.showAssemblePopup(view);
                    }
                }
            } else {
                if (f.popupRecyclerView != null) {
                    //noinspection unchecked
                    ((BaseQuickAdapter) f.popupRecyclerView.getAdapter()).setNewData(f.giftListBean.giftAssembleList);
                }
                if (f.giftListBean != null) {
                    if (f.giftListBean.giftAssembleList != null && f.giftListBean.giftAssembleList.size() > 0) {
                        //展示 连组数量的PopupWindow
                        f.showAssemblePopup(view);
                    }
                }
            }
        } else {//隐藏
            f.hideGiftViews();
        }
        TrackingHelper.trackClickEvent("send_button_number_click","赠送按钮数量点击","home_page","room_gift_page");
    }
}
