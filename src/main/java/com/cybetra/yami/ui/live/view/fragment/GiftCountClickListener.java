/*
 * Handles taps on a combo-count button in the gift panel. It highlights the tapped button, starts
 * the send progress animation, adds the tapped count to the fragment's pageIndex, resolves the
 * gift bundle for that count and sends the gift with a running combo number. Repeated taps on the
 * same count increment slotIndex. A different count resets slotIndex to 1 and looks the bundle up
 * in the prop list or the gift list, depending on which pager is visible.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.live.utils.GiftUtils;
import com.cybetra.yami.ui.live.utils.LiveAnimUtils;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

class GiftCountClickListener implements View.OnClickListener {
    final GiftPluginFragment fragment;
    final TextView countView;
    final RelativeLayout layout;


    GiftCountClickListener(GiftPluginFragment fragment, TextView countView, RelativeLayout r) {
        this.fragment = fragment;
        this.countView = countView;
        this.layout = r;
    }
    @Override
    public void onClick(View v) {
        // Drops taps that arrive too close together, as well as taps on a count that is not
        // visible.
        if (CommonUtils.isVeryQuickTap()) {
            return;
        }
        if (countView.getVisibility() != View.VISIBLE) {
            return;
        }
        // Collapses the panel layout with its animation unless a hide is already running.
        if (fragment.cllayout.getVisibility() == View.VISIBLE && !fragment.isHiding) {
            fragment.hideWithAnimation();
        }
        // Resets the tapped layout and the other count buttons to the plain background before
        // marking the tapped one as selected.
        layout.setBackgroundResource(R.mipmap.lianji_num);
        fragment.rel_count2.setBackgroundResource(R.mipmap.lianji_num);
        fragment.rel_count3.setBackgroundResource(R.mipmap.lianji_num);
        fragment.rel_count4.setBackgroundResource(R.mipmap.lianji_num);
        layout.setBackgroundResource(R.mipmap.select_ball);
        fragment.mCnpGiftSend.start();
        countView.setTextColor(fragment.getResources().getColor(R.color.color_F6E280));
        LiveAnimUtils.startElasticPop(layout).addListener(new TextColorAnimatorListener(this));
        fragment.mCnpGiftSend.setVisibility(View.VISIBLE);
        int count = 0;
        // If parsing throws, count stays 0 and pageIndex is unchanged; otherwise, for example, a
        // pageIndex of 10 plus a tap on "66" gives 76.
        try {
            count = NumberFormatUtils.parseIntSafe(countView.getText().toString());
        } catch (Exception e) {
            //ignore
        }
        fragment.pageIndex = fragment.pageIndex + count;
        String assembleNum = countView.getText().toString().trim();
        // A missing selection is replaced by the default bundle so that its assembleNum can be
        // compared below.
        if (fragment.selectedAssemble == null) {
            fragment.selectedAssemble = GiftUtils.createDefaultAssembleBean();
        }
        // Tapping "10" three times sends "1", "2" and then "3", provided the first tap found a
        // bundle numbered "10" and made it the selection; without a match the number stays 1.
        if (TextUtils.equals(fragment.selectedAssemble.assembleNum, assembleNum)) {
            fragment.slotIndex++;
        } else {
            fragment.slotIndex = 1;
            if (fragment.mViewPagerProp.getVisibility() == View.VISIBLE) {
                if (fragment.propBean != null && fragment.propBean.giftAssembleList != null) {
                    // Scans the whole list without stopping, so the last bundle with a matching
                    // number wins; with no match the previous selection stays.
                    for (int i = 0; i < fragment.propBean.giftAssembleList.size(); i++) {
                        if (TextUtils.equals(fragment.propBean.giftAssembleList.get(i).assembleNum, assembleNum)) {
                            fragment.selectedAssemble = fragment.propBean.giftAssembleList.get(i);
                        }
                    }
                }
            } else {
                if (fragment.giftListBean != null && fragment.giftListBean.giftAssembleList != null) {
                    for (int i = 0; i < fragment.giftListBean.giftAssembleList.size(); i++) {
                        if (TextUtils.equals(fragment.giftListBean.giftAssembleList.get(i).assembleNum, assembleNum)) {
                            fragment.selectedAssemble = fragment.giftListBean.giftAssembleList.get(i);
                        }
                    }
                }
            }
        }
        // slotIndex is sent as a string combo counter.
        fragment.sendGift(""+fragment.slotIndex);
    }

}
