/*
 * Shows a bottom-sheet dialog for picking a room background from up to three pages of
 * LiveBgItemFragment lists, built from the room id and current BackgroundBean that newInstance
 * puts in the arguments. initView builds the pages and highlights the tab for the current
 * background type. Tab clicks move the indicators (through selectTab) and the non-swipeable pager
 * together. A child list reports a pick through EVENT_REFRESH_ROOM_BG_SELECT, which stores it and
 * refreshes the other lists. Save sends the pick through the presenter, and showCountdownEnd shows
 * a success toast and closes the dialog once the presenter reports back.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.contract2.CountdownContract;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.quatatec.plus.statistic.liveroom.BackgroundPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.base.FragmentPagerAdapterWithIds;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.chatroom.model.BackgroundBean;
import com.cybetra.yami.ui.home.module.matching.cardviewpager.NoScrollViewPager;
import com.cybetra.yami.ui.live.fragment.LiveBgItemFragment;
import com.cybetra.yami.ui.live.model.RoomBgItemBean;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

public class ChangeRoomBgDialogFragment extends BaseDialogFragment<BackgroundPresenter> implements CountdownContract.View2 {

    /**
     * Argument keys that newInstance writes and initView reads back.
     */
    private static final String KEY_BACKGROUND_BEAN = "BACKGROUND_BEAN";
    private static final String KEY_ROOM_ID = "ROOM_ID";
    private static final String KEY_LIVE_TYPE_ID = "LIVE_TYPE_ID";
    @BindView(R.id.view_pager_bg)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tv_tuijian)
    TextView mTvTuijian;
    @BindView(R.id.tv_dingzhi)
    TextView mTvDingzhi;
    @BindView(R.id.tv_custom)
    TextView mTvCustom;
    @BindView(R.id.view_tuijian)
    View mViewTuijian;
    @BindView(R.id.view_dingzhi)
    View mViewDingzhi;
    @BindView(R.id.view_custom)
    View mViewCustom;
    private BackgroundBean backgroundBean;
    private String roomId = "";
    private LiveBgItemFragment recommendFragment;//推荐
    /**
     * Always assigned immediately before selectTab, so the highlighted tab and this value stay in
     * step.
     */
    private int selectedTab;//选中的tab,0:推荐 1：定制 2：自定义
    private LiveBgItemFragment customizedFragment;//定制
    private LiveBgItemFragment customFragment;//自定义
    /**
     * 记录选中的背景
     */
    private RoomBgItemBean selectedBgItem;
    /**
     * Pages in tab order: recommended, customized, then custom when the bean allows custom images,
     * so a pager index equals the matching selectedTab value.
     */
    private ArrayList<Fragment> fragmentList;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_change_room_bg_layout;
    }

    @Override
    protected void initView(View view) {
        // Arguments are expected to come from newInstance; without them getArguments() returns
        // null and this line throws.
        backgroundBean = (BackgroundBean) getArguments().getSerializable(KEY_BACKGROUND_BEAN);
        roomId = getArguments().getString(KEY_ROOM_ID, "");
        fragmentList = new ArrayList<>();
        // With no bean passed, a fresh BackgroundBean is used and the first tab is highlighted;
        // the type branches below then act on whatever values its fields start with.
        if (backgroundBean == null) {
            backgroundBean = new BackgroundBean();
            selectedTab = 0;
            selectTab(selectedTab);
        }

        //推荐
        if (backgroundBean.getBgType() == 1) {
            selectedTab = 0;
            selectTab(selectedTab);
            recommendFragment = LiveBgItemFragment.newInstance(1, roomId, backgroundBean.getBgId(), 3);
            fragmentList.add(recommendFragment);
        } else {
            recommendFragment = LiveBgItemFragment.newInstance(1, roomId, -1L, 3);
            fragmentList.add(recommendFragment);
        }

        //定制
        if (backgroundBean.getBgType() == 2) {
            selectedTab = 1;
            selectTab(selectedTab);
            customizedFragment = LiveBgItemFragment.newInstance(2, roomId, backgroundBean.getBgId(), 3);
            fragmentList.add(customizedFragment);
        } else {
            customizedFragment = LiveBgItemFragment.newInstance(2, roomId, -1L, 3);
            fragmentList.add(customizedFragment);
        }

        //自定义
        if (backgroundBean.isBgCustom()) {
            if (backgroundBean.getBgType() == 3) {
                selectedTab = 2;
                selectTab(selectedTab);
                customFragment = LiveBgItemFragment.newInstance(3, roomId, backgroundBean.getBgId(), 3);
                fragmentList.add(customFragment);
            } else {
                customFragment = LiveBgItemFragment.newInstance(3, roomId, -1L, 3);
                fragmentList.add(customFragment);
            }
        } else {
            mTvCustom.setVisibility(View.GONE);
        }

        // A limit of 2 keeps both neighbours of any page alive, so with at most three pages none
        // is destroyed while tabs are switched.
        mViewPager.setOffscreenPageLimit(2);
        // Swiping is disabled, so the page changes only through tab clicks and stays matched to
        // the highlighted tab.
        mViewPager.setNoScroll(true);
        //传入Fragment管理器
        FragmentPagerAdapterWithIds mAdapter = new FragmentPagerAdapterWithIds(getChildFragmentManager(), fragmentList);
        mViewPager.setAdapter(mAdapter);
        // The page index is bgType minus one: bgType 1 opens page 0, 2 opens page 1, 3 opens page
        // 2.
        mViewPager.setCurrentItem(backgroundBean.getBgType() - 1);
    }

    @Override
    protected void initData() {
        // Attaching here lets the presenter call showCountdownEnd on this dialog after a submit.
        mPresenter.attachView(this);
    }

    @Override
    protected void initListeners() {

    }

    @OnClick({R.id.tv_save, R.id.tv_tuijian, R.id.tv_dingzhi, R.id.tv_custom, R.id.tv_close})
    public void onClick(View view) {
        // Taps that isQuickTap flags are ignored for every button, including Save.
        if (CommonUtils.isQuickTap()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_save:
                if (selectedBgItem != null) {
                    // Sends the room id together with the picked background's id and selectType;
                    // the dialog stays open until the presenter calls showCountdownEnd.
                    mPresenter.submitCountdown(roomId, selectedBgItem.getBgId(), selectedBgItem.getSelectType());
                } else {
                    //如果没换背景，直接关闭
                    dismiss();
                }
                break;
            case R.id.tv_tuijian:
                // Each tab click sets selectedTab, the indicators and the pager page together.
                selectedTab = 0;
                selectTab(selectedTab);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_dingzhi:
                selectedTab = 1;
                selectTab(selectedTab);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.tv_custom:
                selectedTab = 2;
                selectTab(selectedTab);
                mViewPager.setCurrentItem(2);
                break;
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate and
        // not in onStart.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.pk_input_dialog_style);
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置宽度为屏宽, 靠近屏幕底部
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        /**
         * 背景弹窗高度
         */
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
    }

    /**
     * 选中背景后刷新其他列表
     */
    @Subscriber(tag = "EVENT_REFRESH_ROOM_BG_SELECT")
    public void refreshSelectBg(RoomBgItemBean bgItem) {
        // Every pick overwrites selectedBgItem, so Save sends the latest one. The lists other than
        // the source get refreshAdapter; for example selectType 2 refreshes the recommended list
        // and, if present, the custom list.
        selectedBgItem = bgItem;
        if (bgItem.getSelectType() == 1) {//来自推荐背景
            customizedFragment.refreshAdapter();
            //更新自定义
            if (customFragment != null) {
                customFragment.refreshAdapter();
            }
        } else if (bgItem.getSelectType() == 2) {//来自定制背景
            recommendFragment.refreshAdapter();
            //更新自定义
            if (customFragment != null) {
                customFragment.refreshAdapter();
            }
        } else if (bgItem.getSelectType() == 3) {//来自自定义
            recommendFragment.refreshAdapter();
            customizedFragment.refreshAdapter();
        }
    }

    /**
     * 图片上传成功后重新获取自定义背景列表
     */
    @Subscriber(tag = "EVENT_UPLOAD_IMG_SELECT_SUCCESS")
    public void selectImgToUploadSuccess(String requestCode) {
        // requestCode is not read; only the custom list reloads through requestAllBgs, and nothing
        // happens when that page was not created.
        if (customFragment != null) {
            customFragment.requestAllBgs();
        }
    }

    @Override
    public void showCountdownEnd() {
        // Called by the presenter after a submit; it shows a success toast and closes the dialog.
        ToastUtils.show("背景修改成功");
        dismiss();
    }

    /**
     * 选中处理
     */
    private void selectTab(int index) {
        // Index 0, 1 or 2 selects one tab text and shows its underline; INVISIBLE rather than GONE
        // keeps each underline's space so the tab row does not shift, and any other index changes
        // nothing.
        if (index == 0) {
            mTvTuijian.setSelected(true);
            mTvDingzhi.setSelected(false);
            mTvCustom.setSelected(false);

            mViewTuijian.setVisibility(View.VISIBLE);
            mViewDingzhi.setVisibility(View.INVISIBLE);
            mViewCustom.setVisibility(View.INVISIBLE);
        } else if (index == 1) {
            mTvTuijian.setSelected(false);
            mTvDingzhi.setSelected(true);
            mTvCustom.setSelected(false);

            mViewTuijian.setVisibility(View.INVISIBLE);
            mViewDingzhi.setVisibility(View.VISIBLE);
            mViewCustom.setVisibility(View.INVISIBLE);
        } else if (index == 2) {
            mTvTuijian.setSelected(false);
            mTvDingzhi.setSelected(false);
            mTvCustom.setSelected(true);

            mViewTuijian.setVisibility(View.INVISIBLE);
            mViewDingzhi.setVisibility(View.INVISIBLE);
            mViewCustom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 删除背景刷新
     */
    @Subscriber(tag = "EVENT_DELETE_SELECT_ROOM_BG")
    public void deleteSelectRoomImgBg(RoomBgItemBean bgItem) {
        // Passes the deleted item to the custom list's onBgSelected; does nothing when there is no
        // custom page.
        if (customFragment != null) {
            customFragment.onBgSelected(bgItem);
        }
    }

    public static ChangeRoomBgDialogFragment newInstance(BackgroundBean backgroundBean, String roomId) {
        // The bean is stored with putSerializable, so BackgroundBean has to be Serializable; a
        // null bean is accepted and handled in initView.
        ChangeRoomBgDialogFragment changeRoomBgDialogFragment = new ChangeRoomBgDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_BACKGROUND_BEAN, backgroundBean);
        bundle.putString(KEY_ROOM_ID, roomId);
        changeRoomBgDialogFragment.setArguments(bundle);
        return changeRoomBgDialogFragment;
    }


}
