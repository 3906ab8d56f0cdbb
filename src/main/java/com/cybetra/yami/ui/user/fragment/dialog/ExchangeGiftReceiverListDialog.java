/*
 * Bottom-sheet dialog with two tabs, each an ExchangeReceiverListFragment (type 1 for the first
 * tab, type 2 for the second), for picking a gift recipient. Both list fragments report a pick
 * back to this dialog through onReceiverSelected, which dismisses and forwards the pick to the
 * caller's listener. Views are bound and the tabs are built in onCreateView, and the binding is
 * released in onDestroy.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;
import com.cybetra.yami.ui.user.fragment.ExchangeReceiverListFragment;

import java.util.ArrayList;

/**
 * ExchangeGiftReceiverListDialog - 兑换礼物接受者列表弹窗
 */
public class ExchangeGiftReceiverListDialog extends DialogFragment implements ExchangeReceiverListFragment.ReceiverSelectListener {

    @BindView(R.id.friends_stl)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Optional; when it is null, a selection only closes the dialog. It is held only in this
     * field, not in the arguments.
     */
    private ExchangeReceiverListFragment.ReceiverSelectListener listener;

    public void setListener(ExchangeReceiverListFragment.ReceiverSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceiverSelected(AttentionAndFansBean receiver) {
        // Dismisses first, allowing state loss so it also works after state has been saved, then
        // forwards the pick.
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onReceiverSelected(receiver);
        }
    }

    /**
     * Needs mViewPager and mTabLayout to be bound, so it runs only after ButterKnife.bind. The
     * title order must match the order of fragmentList.
     */
    public void setupTabs() {
        String[] titleList = new String[2];
        titleList[0] = "关注";
        titleList[1] = "粉丝";

        ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
        ExchangeReceiverListFragment receiverFragment1 = ExchangeReceiverListFragment.newInstance(1);//关注
        ExchangeReceiverListFragment receiverFragment2 = ExchangeReceiverListFragment.newInstance(2);//粉丝
        receiverFragment1.setSelectListener(this);
        receiverFragment2.setSelectListener(this);
        fragmentList.add(receiverFragment1);
        fragmentList.add(receiverFragment2);

        // A limit equal to the tab count keeps both list pages alive while switching.
        mViewPager.setOffscreenPageLimit(titleList.length);
        mViewPager.setCurrentItem(0);

        // The pages are hosted by the child fragment manager, so they belong to this dialog.
        mTabLayout.setViewPager(mViewPager, titleList, getChildFragmentManager(), fragmentList);

        mTabLayout.setOnTabSelectListener(new ExchangeGiftReceiverListener(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are ignored; onStart sets the
        // window size instead.
        View view = inflater.inflate(R.layout.dialog_exchange_gift_receiver, null);
        unbinder = ButterKnife.bind(this, view);

        setupTabs();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unbinder is null when onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private Unbinder unbinder;

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // This overrides the wrap-content height set above. The height is 522/667 of the screen,
        // with the multiplication done first in integer math, so 1334 px gives 1044 px.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (DensityUtils.getScreenHeight(getContext()) * 522) / 667);
        window.setWindowAnimations(R.style.ActionSheetStyle);
    }
}
