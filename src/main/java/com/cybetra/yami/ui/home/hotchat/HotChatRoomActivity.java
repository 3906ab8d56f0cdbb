/*
 * Hosts the hot chat screen as two pages, a chat room fragment and a gift rank fragment. A sliding
 * tab bar drives the pager. The presenter reports the rank rule and the user's hidden-on-rank
 * flag. Those values control the help popup and the invisible toggle icon, which shows only on the
 * rank page. Event bus subscribers close the screen when the room closes, and open a lantern
 * dialog when a lantern image is clicked. Each click path is throttled.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import org.jetbrains.annotations.Nullable;
import com.quatatec.plus.statistic.avatar.GameRoomJumper;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.ThrottleUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.base.FragmentPagerAdapterWithIds;
import com.cybetra.yami.common.emq.model.HotChatCloseMQBean;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.chatroom.view.fragment.LanternDialog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * 热聊广场
 */
public class HotChatRoomActivity extends BaseActivity<HotChatPresenter> implements GameViewContract, GiftRankFragment.Delegate {

    @BindView(R.id.vp_contain)
    ViewPager mViewPager;

    @BindView(R.id.stl_view)
    SlidingTabLayout mSlidingTabLayout;

    @BindView(R.id.iv_help)
    ImageView ivHelp;

    @BindView(R.id.iv_invisible_man)
    ImageView ivInvisibleMan;
    /**
     * Null until the presenter calls showRule. Until then, help clicks do nothing.
     */
    private GiftRankRule rankRule;

    private static final String[] tabTitles = {"热聊广场", "礼物头条"};
    /**
     * Whether the user is currently hidden on the rank lists. It is changed only by setRankEnabled
     * or setRankFlags, never by the dialog directly.
     */
    private boolean invisible;
    private GiftRankFragment rankFragment;

    public static final String EXTRA_DEFAULT_TAB = "default_tab";
    public static final String EXTRA_HALL_ROOM_ID = "HALL_ROOM_ID";

    /**
     * The message text and the positive button label both depend on the current flag. The text
     * offers either to turn hiding off or to turn it on.
     */
    private void showInvisibleDialog() {
        String message;

        if (invisible) {
            message = "是否取消你在<font color='#FF5D00'>最新榜</font>和<font color='#FF5D00'>最壕榜</font>的隐身设置";
        } else {
            message = "开启礼物头条隐身后，在<font color='#FF5D00'>最新榜</font>和<font color='#FF5D00'>最壕榜</font>只有你和收礼用户可点击查看到你得榜单信息";
        }

        PromptDialog.builder(context)
                .setTitle("榜单隐身设置").setCancelable(false)
                .setMessageStyle(message, R.color.color_262626, R.dimen.dimen_16dp)
                .setPadding(R.dimen.dimen_16dp, R.dimen.dimen_5dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp).setTextGravity(Gravity.CENTER)
                .setPositiveButtonStyle(R.dimen.dimen_18sp, R.color.color_FF5D00, R.color.white)
                .setPositiveButton(invisible ? "确认取消" : "确认开启", (dialog, which) -> {
                    dialog.dismiss();
                    // Asks the presenter for the opposite of the current state. The local flag
                    // changes only when the presenter reports back through setRankEnabled or
                    // setRankFlags.
                    presenter.setRefreshing(!invisible);

                    try {
                        JSONObject object = new JSONObject();
                        // The tracked value is 0 when hiding is being turned off and 1 when it is
                        // being turned on. Example: invisible = true sends 0.
                        object.put("type_name", invisible ? 0 : 1);
                        TrackingHelper.trackClickEventWithExtra("invisible_button_click", "隐身按钮点击",
                                "home_page", "gift_headlines_page", object);
                    } catch (JSONException e) {
                        // A JSON failure only skips this tracking event. The dialog has already
                        // been dismissed and the presenter already called.
                        e.printStackTrace();
                    }
                })
                .setNegativeButtonStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF)
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .build().show();
    }

    /**
     * Page index 1 is the rank fragment, as added in initViews. The icon shows only there, and
     * only if the session allows hiding. Its selected state mirrors the invisible flag.
     */
    final void updateInvisibleIcon() {
        if (mViewPager.getCurrentItem() == 1 && AuthSession.isInvisibleEnabled()) {
            ivInvisibleMan.setVisibility(View.VISIBLE);
            ivInvisibleMan.setSelected(invisible);
        } else {
            ivInvisibleMan.setVisibility(View.GONE);
        }
    }

    @Subscriber(tag = "MessageHotRoomCloseBean")
    public void MessageHotRoomCloseBean(HotChatCloseMQBean.ContentBean hotRoomCloseBean) {
        finish();
    }

    @Override
    public void onMoreClick() {
        openActivity(RicheRankActivity.class);
    }

    @Override
    public void initViews() {
        super.initViews();

        setStatusBarVisibility(View.GONE);
        String roomId = getIntent().getStringExtra(EXTRA_HALL_ROOM_ID);

        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        HotChatRoomFragment hotChatRoomFragment = new HotChatRoomFragment();
        hotChatRoomFragment.setSourcePage("home_page");
        hotChatRoomFragment.setRoomId(roomId);
        rankFragment = new GiftRankFragment();
        rankFragment.setSourcePage("home_page");
        rankFragment.setDelegate(this);

        fragmentArrayList.add(hotChatRoomFragment);
        fragmentArrayList.add(rankFragment);

        // A limit of 2 keeps both pages alive, so the chat fragment is not destroyed when the user
        // switches to the rank tab.
        mViewPager.setOffscreenPageLimit(2);
        FragmentPagerAdapterWithIds fragmentPagerAdapter = new FragmentPagerAdapterWithIds(getSupportFragmentManager(), fragmentArrayList);
        mViewPager.setAdapter(fragmentPagerAdapter);
        mViewPager.setCurrentItem(0);
        mSlidingTabLayout.setViewPager(mViewPager, tabTitles, this, fragmentArrayList);
        ivHelp.setVisibility(View.INVISIBLE);

        mViewPager.addOnPageChangeListener(new PageChangeListener(this));

        updateInvisibleIcon();

        // Defaults to -1, so an intent without the extra stays on page 0. Only 0 or 1 is applied.
        // Example: start(context, 1) opens the rank tab, while 5 is ignored.
        int defaultTab = getIntent().getIntExtra(EXTRA_DEFAULT_TAB, -1);
        if (defaultTab >= 0 && defaultTab < tabTitles.length) {
            mSlidingTabLayout.setCurrentTab(defaultTab);
        }
    }

    @Subscriber(tag = "event_click_lantern_image")
    public void eventClickLanternImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            LanternDialog.showDialog(getSupportFragmentManager(), url);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_chatroom;
    }

    /**
     * Opens the screen without a hall room id, so the chat fragment receives a null room id.
     */
    public static void start(Context context, int defaultTab) {
        Intent intent = new Intent(context, HotChatRoomActivity.class);
        intent.putExtra(EXTRA_DEFAULT_TAB, defaultTab);
        context.startActivity(intent);
    }

    public static void start(Context context, int defaultTab, String hallRoomId) {
        Intent intent = new Intent(context, HotChatRoomActivity.class);
        intent.putExtra(EXTRA_DEFAULT_TAB, defaultTab);
        intent.putExtra(EXTRA_HALL_ROOM_ID, hallRoomId);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        // No enter animation, and the bottom_exit animation on exit. This also applies when finish
        // is triggered by the room-close event or the back button.
        super.finish();
        overridePendingTransition(0, R.anim.bottom_exit);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page-view tracking that onResume started, so each visible period is reported as
        // one pair.
        TrackingHelper.onPageEnd("public_chat_detail_view_page", "浏览热聊广场详情页",
                "", "public_chat_detail_page");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackingHelper.onPageStart("public_chat_detail_view_page", "浏览热聊广场详情页",
                "public_chat_detail_page");
    }

    @OnClick({com.huancai.shuangyu.R.id.iv_back, R.id.iv_help, R.id.iv_invisible_man})
    public void onViewClick(View view) {
        // Repeated rapid clicks are dropped before any branch runs.
        if (ThrottleUtils.isRapidClick()) {
            return;
        }

        switch (view.getId()) {
            case com.huancai.shuangyu.R.id.iv_back:
                finish();
                break;
            case R.id.iv_help:
                if (rankRule != null) {
                    // The popup is anchored below the help icon and shifted up by 5 dp.
                    new GiftRankRulePopup(this, rankRule).showAsDropDown(ivHelp, 0, -DensityUtils.dp2px(5));
                }
                break;
            case R.id.iv_invisible_man:
                showInvisibleDialog();
                break;
        }
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(enterAnim, exitAnim);
    }

    @Override
    public void initViews2() {
        presenter.attachView(this);
    }

    @Override
    public void initListeners() {
        presenter.refresh();
        presenter.dismiss();
    }

    @Override
    public void onFollowClick(@Nullable GiftRankItemBean model) {
        // model may be null, as the annotation allows. It is passed through unchanged.
        GameRoomJumper.openRoom(this, model, false);
    }

    @Override
    public void showRule(GiftRankRule rule) {
        rankRule = rule;
    }

    @Override
    public void setRankEnabled(Boolean isRichLevelHidden) {
        invisible = isRichLevelHidden;
        updateInvisibleIcon();
    }

    /**
     * Nothing changes unless richHiddenPermission is true. It must be non-null, because it is
     * unboxed, and so is isRichLevelHidden when it is applied. On permission, the icon is
     * refreshed, the rank page's loading view is removed, and the new flag is broadcast.
     */
    @Override
    public void setRankFlags(Boolean isRichLevelHidden, Boolean richHiddenPermission) {
        if (richHiddenPermission) {
            invisible = isRichLevelHidden;
            updateInvisibleIcon();
            if (rankFragment != null) {
                rankFragment.removeLoadingPage();
            }
            EventBusUtils.post("EVENT_RICHE_RANK_HIDER_PERMISSION_CHANGE", isRichLevelHidden);
        }
    }
}
