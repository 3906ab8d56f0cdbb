/*
 * Keeps MessageMainFragment's header views in step with its pager. Every selection stores the page
 * index in currentTab. Page 0 shows the fans icon and the right-side view and hides the lobby
 * text, while page 1 does the reverse and posts a SwitchEvent on the message_order_lobby tag;
 * other pages only update currentTab.
 */
package com.cybetra.yami.ui.msg.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.common.events.SwitchEvent;

import org.simple.eventbus.EventBus;

class MessageMainPageChangeListener implements ViewPager.OnPageChangeListener {
    final MessageMainFragment fragment;

    MessageMainPageChangeListener(MessageMainFragment messageMainFragment) {
        this.fragment = messageMainFragment;
    }

    @Override
    public void onPageSelected(int i) {
        this.fragment.currentTab = i;
        if (i == 0) {
            this.fragment.mImgFans.setVisibility(View.VISIBLE);
            this.fragment.mRightFoot.setVisibility(View.VISIBLE);
            this.fragment.mTxtLoddy.setVisibility(View.GONE);
        } else if (i == 1) {
            this.fragment.mImgFans.setVisibility(View.GONE);
            this.fragment.mRightFoot.setVisibility(View.GONE);
            this.fragment.mTxtLoddy.setVisibility(View.VISIBLE);
            // Posted each time page 1 is selected, so subscribers to this tag hear about every
            // return to the lobby page.
            EventBus.getDefault().post(new SwitchEvent(true), "message_order_lobby");
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        
    }
}
