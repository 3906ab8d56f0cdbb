/*
 * Shows the user's noble levels in two banners and explains the level on the selected page:
 * whether it is owned, what is needed to reach it, or how long until it expires. initViews
 * attaches the presenter, and initData starts a chain of callbacks: onNobleInfoLoaded stores the
 * primary entry and asks for resources, then showPrivileges annotates each resource, sets both
 * adapters and calls updateCurrentView. The fields nobleInfo, nobleResources, selectedPosition,
 * currentPosition and hasEqualLevel are shared by these steps. The wear button calls wearNoble,
 * and a successful result resets all of this state and reloads from the start.
 */
package com.cybetra.yami.ui.user.fragment;

import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import butterknife.BindView;

import com.garrolia.pick.core.util.ToastUtil;
import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.app.config.web.H5Url;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.widget.youbanner.Banner;
import com.cybetra.yami.common.widget.youbanner.OnBannerPageListener;
import com.cybetra.yami.module.user.contract.UserLevelContract;
import com.cybetra.yami.module.user.presenter.UserLevelPresenter;
import com.cybetra.yami.ui.chatroom.widget.CustomHeightViewPager;
import com.cybetra.yami.ui.home.adapter.UserLevelPrivilegeBannerAdapter;
import com.cybetra.yami.ui.home.adapter.UserLevelPrivilegeBannerPowerAdapter;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;
import com.cybetra.yami.ui.payorder.bean.UserLevelConfigBean;
import com.cybetra.yami.ui.user.activity.UserInfoLevelActivity;
import com.cybetra.yami.ui.user.bean.NobleInfoBean;
import com.cybetra.yami.ui.user.bean.NobleResourceBean;
import com.cybetra.yami.ui.user.bean.WearBean;
import com.quatatec.plus.statistic.router.UrlJumpUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class UserLevelPrivilegeFragment extends BaseFragment<UserLevelPresenter> implements UserLevelContract.View2 {

    @BindView(R.id.banner_top)
    Banner mBannerTop;
    @BindView(R.id.banner_power)
    Banner mBannerPower;
    @BindView(R.id.currentLevel)
    TextView mCurrentLevel;
    @BindView(R.id.wearing)
    TextView mWearing;
    @BindView(cn.udesk.R.id.title)
    TextView mTitle;
    @BindView(R.id.tips)
    TextView mTips;
    @BindView(R.id.currentView)
    View mCurrentView;

    /**
     * First entry of the list passed to onNobleInfoLoaded. It is null before that call and after
     * reset, and updateCurrentView does nothing while it is null.
     */
    private NobleInfoBean nobleInfo;
    /**
     * Set only in showPrivileges, after every entry has been annotated; its indexes match the
     * pages of both banners.
     */
    List<NobleResourceBean> nobleResources;
    /**
     * Index of the page shown in the power banner. It starts at the worn entry or at the current
     * level, whichever showPrivileges assigned last.
     */
    int selectedPosition;
    /**
     * Index of the resource whose level equals nobleInfo.level; it stays 0 when no resource
     * matches.
     */
    private int currentPosition;
    /**
     * True once any special-level resource has matched an entry after the first in the info list.
     */
    private boolean hasEqualLevel;
    private CountDownTimer expireTimer;
    /**
     * Supplied by the constructor; onInitilizeView registers this fragment's root view with it for
     * page 0.
     */
    private final CustomHeightViewPager viewPager;
    /**
     * Runs the delayed rotation for the top banner. Only one is kept at a time, and reset clears
     * it.
     */
    Handler handler;
    /**
     * Lets power-banner page events refresh the labels only after showPrivileges has set both
     * adapters.
     */
    boolean bannersReady;

    public UserLevelPrivilegeFragment(CustomHeightViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Returns the fragment to its state before loading, cancelling the countdown and any pending
     * rotation so neither fires later. nobleResources is not cleared here; the next showPrivileges
     * replaces it.
     */
    private void reset() {
        selectedPosition = 0;
        currentPosition = 0;
        hasEqualLevel = false;
        if (expireTimer != null) {
            expireTimer.cancel();
            expireTimer = null;
        }
        nobleInfo = null;

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        bannersReady = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_level_privilege;
    }

    @Override
    public void initViews() {
        // The view is attached before initData starts loading, so the presenter's callbacks have a
        // target.
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        // Starts the load chain that ends in showPrivileges.
        presenter.loadNobleInfo();
        mBannerTop.setCardStyle(45, 20, 0.6f);
        mBannerTop.setOnBannerPageListener(new OnBannerPageListener() {
            @Override
            public void onItemPrepared(final View view) {
                // Cancels the previous pending rotation, so only the most recently prepared item
                // turns.
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
                handler = new Handler();
                // After 20000 ms the prepared view turns once, 360 degrees about its X axis, over
                // 1000 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewPropertyAnimator viewPropertyAnimator = view.animate();
                        if (viewPropertyAnimator != null) {
                            viewPropertyAnimator.rotationXBy(360).setDuration(1000).start();
                        }
                    }
                }, 20000);
            }

            @Override
            public void onPageSelected(int position) {

            }
        });
        mBannerPower.setOnBannerPageListener(new OnBannerPageListener() {
            @Override
            public void onItemPrepared(View view) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position is always recorded, but the labels are redrawn only once
                // bannersReady is set.
                selectedPosition = position;
                if (bannersReady) {
                    updateCurrentView();
                }
            }
        });
        mWearing.setOnClickListener(v -> {
            // The size check keeps the index in range before resources load.
            if (nobleResources != null && nobleResources.size() > selectedPosition) {
                presenter.wearNoble(nobleResources.get(selectedPosition).nobleId);
            }
        });
        mTips.setOnClickListener(v -> UrlJumpUtils.jump(mContext, H5Url.PRIVILEGE_TIPS));
    }

    /**
     * Rebuilds the title, tips, badges and wear button for the resource at selectedPosition. It
     * returns early until both nobleResources and nobleInfo are present.
     */
    final void updateCurrentView() {
        if (nobleResources == null || nobleInfo == null || nobleResources.size() <= selectedPosition) {
            return;
        }
        NobleResourceBean resource = nobleResources.get(selectedPosition);
        // Tips are shown only when the cached config has surprise "1" and the level appears in its
        // comma-separated qualified list. For example, qualified "3,5" with level 5 makes them
        // visible. Without that config, their visibility is left unchanged.
        UserLevelConfigBean configBean = Hawk.get("UserLevelConfigBean", null);
        if (configBean != null && TextUtils.equals(configBean.surprise, "1")) {
            String[] strs = configBean.qualified.split(",");
            boolean exist = false;
            for (String str : strs) {
                if (resource.level == Integer.valueOf(str)) {
                    exist = true;
                    break;
                }
            }
            mTips.setVisibility(exist ? View.VISIBLE : View.GONE);
        }
        // Levels 200, 210, 220, 7, 8 and 9 are not regular. Their title comes from the matched
        // info entry, not from comparing positions.
        boolean isRegular = resource.level == 200 ||
                resource.level == 210 ||
                resource.level == 220 ||
                resource.level == 7 ||
                resource.level == 8 ||
                resource.level == 9 ? false : true;
        // The current-level badge is shown only for a regular level equal to nobleInfo.level.
        boolean isCurrentLevel = resource.level == nobleInfo.level && isRegular;
        mCurrentLevel.setVisibility(isCurrentLevel ? View.VISIBLE : View.GONE);
        if (getActivity() instanceof UserInfoLevelActivity) {
            ((UserInfoLevelActivity) getActivity()).showCurrentLevel(isCurrentLevel);
        }

        // The old countdown is cancelled so that only one timer writes to mTitle.
        if (expireTimer != null) {
            expireTimer.cancel();
        }
        if (isRegular) {
            // A page before the current one, or any matched special level, shows the "already
            // higher" text.
            if (selectedPosition < currentPosition || hasEqualLevel) {
                mTitle.setText("你已经拥有更高等级的贵族");
            } else if (selectedPosition == currentPosition) {
                if (resource.level == 20) {
                    try {
                        // The time is parsed as "yyyy-MM-dd HH:mm:ss". If parsing fails, the error
                        // is printed and the title keeps its previous text.
                        long expiredTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(nobleInfo.expiredTime).getTime();
                        startExpireCountdown(expiredTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    CustomerCenterBean customerCenterBean = UserUtils.getCustomerCenterBean();
                    // The next page's upLevel is compared with the customer level. For example, a
                    // next upLevel of 40 against a customerLevel of 35 shows the "below 40"
                    // message.
                    if (customerCenterBean != null && nobleResources.size() > selectedPosition + 1) {
                        NobleResourceBean nextResource = nobleResources.get(selectedPosition + 1);
                        if (customerCenterBean.customerLevel < nextResource.upLevel) {
                            mTitle.setText("用户等级<" + nextResource.upLevel + "级,暂不可升级为" + nextResource.name);
                        } else {
                            mTitle.setText("");
                        }
                    } else {
                        mTitle.setText("");
                    }
                }
            } else {
                if (resource.level == 20) {
                    mTitle.setText("升级至神豪3可获得该贵族");
                } else {
                    CustomerCenterBean customerCenterBean = UserUtils.getCustomerCenterBean();
                    // Hints appear only when a resource exists after the current one. The page
                    // right after the current one gets a detailed hint; later pages get only the
                    // required level.
                    if (customerCenterBean != null && nobleResources.size() > currentPosition + 1) {
                        if (selectedPosition == currentPosition + 1 && nobleResources.size() > selectedPosition) {
                            NobleResourceBean nextResource = nobleResources.get(selectedPosition);
                            if (customerCenterBean.customerLevel < nextResource.upLevel) {
                                mTitle.setText("升级至" + nextResource.upLevel + "级可获得" + nextResource.name);
                            } else {
                                // The amount still to spend is upgradeConsumeAmount minus
                                // consumeAmount, for example 500 − 320 shows 180.
                                mTitle.setText("还需消费" + (nobleInfo.upgradeConsumeAmount - nobleInfo.consumeAmount) + "鱼翅升级为" + nextResource.name);
                            }
                        } else if (selectedPosition > currentPosition + 1) {
                            mTitle.setText("升级至" + resource.upLevel + "级可获得该贵族");
                        } else {
                            mTitle.setText("");
                        }
                    } else {
                        mTitle.setText("");
                    }
                }
            }
        } else {
            // A matched special level with an expiry time gets a countdown. An unmatched one shows
            // the activity text.
            if (hasEqualLevel) {
                if (resource.isEqualsLevel) {
                    if (!TextUtils.isEmpty(resource.expiredTime)) {
                        try {
                            long expiredTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(resource.expiredTime).getTime();
                            startExpireCountdown(expiredTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            mTitle.setText("");
                        }
                    } else {
                        mTitle.setText("");
                    }
                } else {
                    mTitle.setText("参与活动可获得该贵族");
                }
            } else {
                mTitle.setText("参与活动可获得该贵族");
            }
        }

        // Only resources matched in showPrivileges can be worn. The button's selected state, text
        // and color follow isWear.
        mWearing.setVisibility(resource.isEqualsLevel ? View.VISIBLE : View.GONE);
        mWearing.setSelected(resource.isWear);
        if (resource.isWear) {
            mWearing.setText("佩戴中");
            mWearing.setTextColor(getResources().getColor(R.color.color_ff2a2924));
        } else {
            mWearing.setText("佩戴");
            mWearing.setTextColor(getResources().getColor(R.color.white));
        }
        // Unlike the mCurrentLevel badge, this marker also appears for special levels equal to
        // nobleInfo.level.
        if (nobleInfo != null && nobleInfo.level == resource.level) {
            mCurrentView.setVisibility(View.VISIBLE);
        } else {
            mCurrentView.setVisibility(View.GONE);
        }
    }

    /**
     * Annotates each resource in place, then binds the banners. A null or empty list changes
     * nothing, not even the banners.
     */
    @Override
    public void showPrivileges(List<NobleResourceBean> nobleResources, List<NobleInfoBean> nobleListInfo) {
        if (nobleResources != null && nobleResources.size() > 0) {
            for (int index = 0; index < nobleResources.size(); index++) {
                NobleResourceBean resource = nobleResources.get(index);
                // Fixed upLevel values are set only for these levels; any other level keeps the
                // value it arrived with.
                if (resource.level == 2) {
                    resource.upLevel = 20;
                } else if (resource.level == 3) {
                    resource.upLevel = 30;
                } else if (resource.level == 4) {
                    resource.upLevel = 40;
                } else if (resource.level == 5) {
                    resource.upLevel = 50;
                } else if (resource.level == 6) {
                    resource.upLevel = 60;
                } else if (resource.level == 11) {
                    resource.upLevel = 80;
                } else if (resource.level == 14) {
                    resource.upLevel = 110;
                } else if (resource.level == 20) {
                    resource.upLevel = 119;
                }
                // Reaching the current level sets both positions. Later assignments in this loop
                // can still move selectedPosition.
                if (nobleInfo != null && resource.level == nobleInfo.level) {
                    selectedPosition = currentPosition = index;
                }
                // Entry 0 is the primary info already held in nobleInfo, so matching runs only
                // when extra entries exist and starts at index 1.
                if (nobleListInfo != null && nobleListInfo.size() > 1) {//兼容多身份展示
                    if (resource.level == 200 ||
                            resource.level == 210 ||
                            resource.level == 220 ||
                            resource.level == 7 ||
                            resource.level == 8 ||
                            resource.level == 9) {
                        for (int i = 1; i < nobleListInfo.size(); i++) {
                            // A match is either an equal level or one of the pairs 200/7, 210/8
                            // and 220/9, in either direction. The first matching entry supplies
                            // expiry, id and wear time, and break stops the search.
                            if (resource.level == nobleListInfo.get(i).level
                                    || (resource.level == 200 && nobleListInfo.get(i).level == 7)
                                    || (resource.level == 210 && nobleListInfo.get(i).level == 8)
                                    || (resource.level == 220 && nobleListInfo.get(i).level == 9)
                                    || (resource.level == 7 && nobleListInfo.get(i).level == 200)
                                    || (resource.level == 8 && nobleListInfo.get(i).level == 210)
                                    || (resource.level == 9 && nobleListInfo.get(i).level == 220)) {
                                resource.expiredTime = nobleListInfo.get(i).expiredTime;
                                resource.isEqualsLevel = true;
                                resource.nobleId = nobleListInfo.get(i).nobleId;
                                resource.wearTime = nobleListInfo.get(i).wearTime;
                                // A worn entry becomes the initial page; whichever position
                                // assignment comes last in list order wins.
                                if (nobleListInfo.get(i).wearStatus == 1) {
                                    resource.isWear = true;
                                    selectedPosition = index;
                                }
                                hasEqualLevel = true;
                                break;
                            }
                        }
                    }
                }
            }
            this.nobleResources = nobleResources;
            mBannerTop.setAdapter(new UserLevelPrivilegeBannerAdapter(nobleResources, nobleInfo));
            mBannerPower.setAdapter(new UserLevelPrivilegeBannerPowerAdapter(nobleResources, nobleInfo));
            // The flag is set before setCurrentItem so that page events can refresh the view. The
            // explicit call below covers the case where no page event fires.
            bannersReady = true;
            mBannerTop.setCurrentItem(selectedPosition, false);
            mBannerPower.setCurrentItem(selectedPosition, false);
            updateCurrentView();
        }
    }

    @Override
    public void onWearResult(WearBean wearBean) {
        // Only wear == 1 counts as success; any other result is ignored without a message.
        if (wearBean != null && wearBean.wear == 1) {
            ToastUtil.show(mContext, "佩戴成功");
            // State is cleared before reloading so that flags such as hasEqualLevel are rebuilt
            // from the new data.
            reset();
            presenter.loadNobleInfo();
        }
    }

    @Override
    public void onNobleInfoLoaded(List<NobleInfoBean> nobleInfo) {
        if (nobleInfo != null && nobleInfo.size() > 0) {
            this.nobleInfo = nobleInfo.get(0);
            if (getActivity() instanceof UserInfoLevelActivity) {
                ((UserInfoLevelActivity) getActivity()).setNobleInfo(this.nobleInfo);
            }
        }
        presenter.loadNobleResources(nobleInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer and the pending rotation so that neither touches views after
        // destruction.
        reset();
    }

    @Override
    public void onInitilizeView() {
        super.onInitilizeView();
        viewPager.setObjectForPosition(mView, 0);
    }

    /**
     * A timer starts only when the expiry lies in the future. Otherwise no timer runs and the
     * title keeps its text.
     */
    private void startExpireCountdown(final long expiredTime) {
        if (expiredTime > System.currentTimeMillis()) {
            expireTimer = new CountDownTimer(expiredTime - System.currentTimeMillis(), 1000L) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // remaining time is measured against the absolute expiry time
                    long seconds = (expiredTime - System.currentTimeMillis()) / 1000;
                    // For example, 93784 seconds splits into 1 day, 2 hours, 3 minutes and 4
                    // seconds.
                    long day = seconds / (24 * 3600);
                    long hours = (seconds % (24 * 3600)) / 3600;
                    long minutes = (seconds % 3600) / 60;
                    long s = (seconds % 60);
                    StringBuilder buffer = new StringBuilder();
                    // Leading zero units are dropped, but once a larger unit is shown, all smaller
                    // units follow even when zero.
                    if (day > 0) {
                        buffer.append(day).append("天");
                        buffer.append(hours).append("时");
                        buffer.append(minutes).append("分");
                        buffer.append(s).append("秒");
                    } else if (hours > 0) {
                        buffer.append(hours).append("时");
                        buffer.append(minutes).append("分");
                        buffer.append(s).append("秒");
                    } else if (minutes > 0) {
                        buffer.append(minutes).append("分");
                        buffer.append(s).append("秒");
                    } else {
                        buffer.append(s).append("秒");
                    }
                    mTitle.setText("到期时间：" + buffer.toString());
                }

                @Override
                public void onFinish() {
                    // Replaces the countdown text once the interval has run out.
                    mTitle.setText("已到期");
                }
            };
            expireTimer.start();
        }
    }

    /**
     * Passes the pager through to the constructor.
     */
    public static UserLevelPrivilegeFragment newInstance(CustomHeightViewPager viewPager) {
        return new UserLevelPrivilegeFragment(viewPager);
    }
}
