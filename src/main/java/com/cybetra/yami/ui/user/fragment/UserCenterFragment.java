/*
 * Shows the signed-in user's personal page: avatar, nickname, gender, level, ID, follow and fan
 * counts, wallet balance, visitor records, and the task and sign-in indicators. The fragment
 * attaches itself to a red-point presenter and asks it for data on resume, when it is shown as
 * bottom tab 4, and on TextHolder events. The presenter answers through the show… view methods.
 * Customer data is bound first from the bean cached in AuthSession, then from
 * showRedPointCustomer, which posts bindCustomerInfo through a Handler. The shared taskStatus
 * field decides whether the task entry is visible, whether customer status is reloaded, and what
 * the task center receives.
 */
package com.cybetra.yami.ui.user.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.sxu.shadowdrawable.ShadowDrawable;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.constants.ApiUrls;
import com.quatatec.plus.statistic.constants.IntentKeys;
import com.quatatec.plus.statistic.contract3.RedPointContract;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.quatatec.plus.statistic.presenter4.RedPointPresenter;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.quatatec.plus.statistic.scheme.util.UrlParams;
import com.quatatec.plus.statistic.scheme.util.UrlUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BasePresenterFragment;
import com.cybetra.yami.common.events.TextHolder;
import com.cybetra.yami.common.utils.AppPrefs;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DisplayUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.tab.widget.MsgView;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.home.activity.FollowFansActivity;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;
import com.cybetra.yami.ui.user.activity.DressUpMainActivity;
import com.cybetra.yami.ui.user.activity.ExchangeYfActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.activity.MyTrackActivity;
import com.cybetra.yami.ui.user.activity.RechargeCashActivity;
import com.cybetra.yami.ui.user.activity.UserAccessListActivity;
import com.cybetra.yami.ui.user.activity.UserAvatarManagerActivity;
import com.cybetra.yami.ui.user.activity.UserInfoLevelActivity;
import com.cybetra.yami.ui.user.activity.UserTaskCenterActivity;
import com.cybetra.yami.ui.user.bean.RedPointCountBean;
import com.cybetra.yami.ui.user.bean.SignInSwitch;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;
import com.cybetra.yami.ui.user.utils.UserViewUtils;
import com.cybetra.yami.ui.user.view.UserCenterMenuView;
import com.cybetra.yami.ui.user.widget.UserAccessRecordView;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * @Description: 个人中心
 */

public class UserCenterFragment extends BasePresenterFragment<RedPointPresenter> implements RedPointContract.RedPointView {
    public static final String identityStatusParamKey = "params_identity_status";

    /**
     * Fraction of a 100dp scroll distance at which the title snaps to full opacity. For example,
     * 75dp scrolled gives 0.75, which becomes alpha 1.
     */
    private static float titleAlphaThreshold = 0.75f;
    /**
     * Last alpha applied to tvTitle, so setAlpha runs only when the computed value changes.
     */
    private float lastTitleAlpha = 0;
    /**
     * Last value received by showRedPointTotal. When it is 0, the task entry is hidden and
     * onHiddenChanged also reloads customer status. It is sent to the task center as the
     * "task_status" extra.
     */
    private int taskStatus = 0;

    @BindView(com.huancai.shuangyu.R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.huancai.shuangyu.R.id.icon_avatar)
    DynamicImageView mUserIconIv;
    @BindView(R.id.txt_nick_name)
    TextView mNickNameTv;
    @BindView(R.id.image_sign_no)
    ImageView image_sign_no;
    @BindView(R.id.rl_task_contain)
    RelativeLayout mImageTask;
    @BindView(R.id.task_msg_view)
    MsgView taskMsgView;
    //大V 显示
    @BindView(R.id.big_v_status_iv)
    ImageView bigVStatusIv;
    @BindView(R.id.sale_label_iv)
    ImageView mImgSex;
    @BindView(R.id.ll_gender)
    LinearLayout mLLGender;
    @BindView(R.id.iv_head_bg)
    ImageView iv_head_bg;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.txt_id)
    TextView mTxtId;
    @BindView(R.id.tv_yellowCoin)
    AppCompatTextView tvYellowCoin;
    @BindView(R.id.fans_ly)
    LinearLayout mFansLy;
    @BindView(R.id.fans_tv)
    TextView mFansTv;
    @BindView(R.id.attention_ly)
    LinearLayout mAttentionLy;
    @BindView(R.id.attention_tv)
    TextView mAttentionTv;
    @BindView(R.id.img_avatar_pendant)
    GifImageView mImgAvatarPendant;//挂件

    @BindView(R.id.rl_sign_in)
    RelativeLayout mImageSingIn;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.txt_collect_number)
    TextView mTxtCollectNumber;
    @BindView(R.id.ll_user_access_view)
    UserAccessRecordView mUserAccessRecordView;
    @BindView(R.id.ll_user_look_view)
    UserAccessRecordView mUserLookRecordView;
    @BindView(R.id.view_menu)
    UserCenterMenuView viewMenu;
    @BindView(R.id.tv_set_head_ornament)
    TextView tvSetHeadOrnament;

    //粉丝勋章提示
    @BindView(R.id.fans_medal_tips)
    TextView fansMedalTips;
    @BindView(com.huancai.shuangyu.R.id.tv_age)
    TextView mTxtAge;
    @BindView(R.id.img_user_label_anchor)
    ImageView mImgUserAnchor;

    @BindView(R.id.iv_cat)
    ImageView mIvCat;
    //钱包布局
    @BindView(R.id.wallet_view)
    ViewGroup mWalletView;
    //活动布局
    @BindView(R.id.top4)
    ViewGroup mBannerContain4;

    @BindView(R.id.img_special_number)
    ImageView mImgSpecialNumber;
    @BindView(R.id.icon_nobility)
    ImageView iconNobility;
    /**
     * Created on first use in showRedPointCustomer. Its pending callbacks are removed in
     * onDestroyView, so a delayed bind does not run after the view is torn down.
     */
    private Handler handler;
    /**
     * Set from the sign-in response, where 1 means signed. It only decides whether the
     * image_sign_no dot is shown.
     */
    private boolean isSigned;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;


    /**
     * Holds the last bean bound through showRedPointCustomer. It is assigned inside the posted
     * runnable, so it stays null until the first delayed bind actually runs.
     */
    CustomerCenterBean customerBean;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
    }

    /**
     * The view is attached before the first loadRedPointCount, so the answer has a view to report
     * to. The wallet, banner and task containers then all get the same white card shadow with 12dp
     * and 4dp sizes and no offset.
     */
    @Override
    public void initPresenter() {
        presenter.attachView(this);
        presenter.loadRedPointCount();

        viewMenu.setFragmentManager(getChildFragmentManager());
        TextViewUtils.setNumberFont(tvYellowCoin);
        mUserAccessRecordView.setTitle("看我的");
        mUserLookRecordView.setTitle("我看过");
        ShadowDrawable.setShadowDrawable(mWalletView, Color.parseColor("#ffffff"), DisplayUtils.dp2px(getContext(), 12f),
                Color.parseColor("#50d2dae5"), DisplayUtils.dp2px(getContext(), 4f), 0, 0);
        ShadowDrawable.setShadowDrawable(mBannerContain4, Color.parseColor("#ffffff"), DisplayUtils.dp2px(getContext(), 12f),
                Color.parseColor("#50d2dae5"), DisplayUtils.dp2px(getContext(), 4f), 0, 0);
        ShadowDrawable.setShadowDrawable(mImageTask, Color.parseColor("#ffffff"), DisplayUtils.dp2px(getContext(), 12f),
                Color.parseColor("#50d2dae5"), DisplayUtils.dp2px(getContext(), 4f), 0, 0);
    }

    /**
     * Binds the bean cached in AuthSession right away, so the page shows known data before any
     * presenter answer arrives.
     */
    @Override
    public void initListeners() {
        CustomerCenterBean customerBean = AuthSession.getCustomerCenterBean();
        if (customerBean != null) {
            bindCustomerInfo(customerBean);
        }

        //滚动时更新标题透明度
        if (mScrollView != null) {
            // The listener is given this fragment. updateTitleAlpha is package-visible and maps a
            // scroll offset to title opacity.
            mScrollView.setOnScrollChangeListener(new UserCenterScrollListener(this));
        }
    }

    /**
     * 拜访数据变更
     *
     * @param visitCount 拜访人数
     * @param followUp   uv 数
     */
    public void updateAccessNumber(int visitCount, int followUp) {
        // The second figure is passed through unchanged. The call is skipped while the record view
        // is not bound.
        if (mUserAccessRecordView != null)
            mUserAccessRecordView.setAccessNumber(visitCount, followUp);
    }

    /**
     * 我看过
     */
    public void updateLookRecord(String visitCount, int followUp) {
        // -1 marks "no number". An empty, null or non-numeric string keeps -1 and hides the view.
        // "0" shows the view with 0, and "12" shows it with 12. The followUp argument is not read;
        // the view always receives 0 as its second figure.
        int viewNum = -1;
        if (mUserLookRecordView != null) {
            try {
                if (!TextUtils.isEmpty(visitCount)) {
                    viewNum = Integer.valueOf(visitCount);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (viewNum >= 0) {
                mUserLookRecordView.setVisibility(View.VISIBLE);
                mUserLookRecordView.setAccessNumber(viewNum, 0);
            } else {
                mUserLookRecordView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs on the main thread for any TextHolder event. It refreshes the task red point only when
     * a customer id is stored; the id must parse as a long.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void notifyTask(TextHolder holder) {
        if (AuthSession.hasCustomerId()) {
            Long customerId = Long.parseLong(AuthSession.getCustomerId());
            if (presenter != null) {
                presenter.requestRedPoint(customerId);
            }
        }
    }

    /**
     * One handler serves every listed view id. The customer bean and a shared Bundle are prepared
     * before the switch, so each case can use them.
     */
    @OnClick({R.id.editor_user_ly, R.id.ll_user_access_view, R.id.ll_shop,
            R.id.rl_task_contain, R.id.rl_sign_in, R.id.level_ly, R.id.ll_noble, R.id.tv_pay,
            R.id.fans_ly, R.id.txt_id,
            R.id.attention_ly, R.id.vcar_ly, R.id.ll_user_look_view,
            R.id.iv_go_award, R.id.tv_set_head_ornament,
    })
    public void onClick(View view) {
        // Read fresh from AuthSession on each click and may be null. Only the noble, level and
        // visitor cases look at it.
        CustomerCenterBean customerInfo = AuthSession.getCustomerCenterBean();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Opens the draw-award page with a fixed source page id and keep_alive=1 appended as a
            // query string, then records the banner click.
            case R.id.iv_go_award://开启转盘抽奖
                UrlJumpUtils.jump(view.getContext(), ApiUrls.DRAW_AWARD_URL
                        + "?sourcePageId=1&keep_alive=1");
                TrackingHelper.trackClickEvent("turntable_lottery_banner_click", "转盘抽奖banner点击",
                        "personal_page", "personal_page");
                break;
            case R.id.vcar_ly:
                // A rapid repeat tap breaks out early, which skips both the tracking event and the
                // navigation.
                if (CommonUtils.isQuickTap()) {
                    break;
                }
                TrackingHelper.trackClickEvent("personalized_dress_up_button_click", "个性装扮按钮点击",
                        "mine_page", "mine_page");
                openActivity(DressUpMainActivity.class);
                break;
            case R.id.ll_noble:
                if (CommonUtils.isQuickTap()) {
                    break;
                }
                // Tracking extra that carries the customer level as content_title. When
                // customerInfo is null, the event is sent with an empty object.
                JSONObject param = new JSONObject();
                if (customerInfo != null) {
                    try {
                        param.put("content_title", customerInfo.customerLevel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
                TrackingHelper.trackClickEventWithExtra("noble_personal_click", "点击我的贵族", "personal_page", "personal_page", param);

                String url = ApiUrls.NOBLE_URL;

                // Wraps the noble web address in an in-app scheme jump link. The address goes
                // after url= as is, followed by can_go_back=1.
                String newUrl = IntentKeys.SCHEME
                        + "://"
                        + IntentKeys.PACKAGE_NAME
                        + "/jump?url=" + url + "&can_go_back=1";

                UrlJumpUtils.jump(view.getContext(), newUrl);
                break;
            //编辑用户信息
            case R.id.editor_user_ly:
                TrackingHelper.trackClickEvent("infomation_button_personal_click", "进入个人主页点击",
                        "personal_page", "personal_page");
                // Opens the user's own home page using the stored customer id.
                PersonalHomePageActivity.start(context, AuthSession.getCustomerId(), 7);
                break;
            //进入等级体系
            case R.id.level_ly:
                if (customerInfo != null) {
                    TrackingHelper.trackClickEvent("level_personal_click",
                            "点击我等级", "personal_page", "personal_page");
                    // The level screen is told the user is an anchor only when anchorStatus is 2.
                    // Nothing happens when no bean is cached.
                    UserInfoLevelActivity.start(context, customerInfo.anchorStatus == 2);
                }
                break;
            //查看拜访
            case R.id.ll_user_access_view:
                TrackingHelper.trackClickEvent("visitors_button_personal_click", "点击访客",
                        "personal_page", "personal_page");
                openActivity(UserAccessListActivity.class);
                // After opening the visitor list, the visitor view is redrawn with the cached
                // visit count and 0 as the second figure.
                if (customerInfo != null)
                    updateAccessNumber(customerInfo.visitNum, 0);
                break;
            //我的足迹
            case R.id.ll_user_look_view:
                TrackingHelper.trackClickEvent("visitors_button_personal_click", "点击访客",
                        "personal_page", "personal_page");
                openActivity(MyTrackActivity.class);
                break;
            //兑换音符
            case R.id.ll_shop:
                //禁止连点
                if (CommonUtils.isQuickTap()) {
                    break;
                }
                TrackingHelper.trackClickEvent("exchange_note_button_click", "兑换音符按钮点击",
                        "mine_page", "mine_page");
                ExchangeYfActivity.start(getActivity(), 0, 0);
                break;
            case R.id.txt_id://复制id
                // Copies AuthSession.getAppId() to the clipboard, not the text shown in mTxtId.
                ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClip = ClipData.newPlainText("content", AuthSession.getAppId());
                mClipboardManager.setPrimaryClip(mClip);
                ToastUtils.showShort("ID已复制");
                break;
            //打开签到
            case R.id.rl_sign_in:
                TrackingHelper.trackClickEvent("daily_sign_personal_click", "点击我的页面签到",
                        "personal_page", "personal_page");
                //签到
                String signInUrl = "yami://com.cybetra.yami/jump?url=" + ApiUrls.SIGN_IN_URL + "&no_title=1";
                UrlJumpUtils.jump(getActivity(), signInUrl);
                break;
            case R.id.tv_pay://充值
                TrackingHelper.trackClickEvent("recharge_button_click", "我要充值按钮点击",
                        "personal_page", "personal_page");
                // The recharge screen is told the user came from the wallet section of this page.
                Intent intent = new Intent(context, RechargeCashActivity.class);
                intent.putExtra("source_page", "wallet_personal_page");
                startActivity(intent);
                break;
            case R.id.fans_ly://粉丝
                TrackingHelper.trackClickEvent("funs_button_pesonal_click", "点击粉丝", "personal_page", "personal_page");
                // The same FollowFansActivity opens on index 1 from the fans entry and index 0
                // from the follow entry.
                bundle.putInt("index", 1);
                openActivityWithBundle(FollowFansActivity.class, bundle);
                break;
            case R.id.attention_ly://关注
                TrackingHelper.trackClickEvent("follow_button_personal_click", "点击关注", "personal_page", "personal_page");
                bundle.putInt("index", 0);
                openActivityWithBundle(FollowFansActivity.class, bundle);
                break;
            //设置头像
            case R.id.tv_set_head_ornament:
                openActivity(UserAvatarManagerActivity.class);
                break;

            //任务中心入口
            case R.id.rl_task_contain:
                // Without a stored customer id, the login flow is launched instead of the task
                // center.
                if (!AuthSession.hasCustomerId()) {
                    LoginActivity.launchLoginIfNeeded(context);
                } else {
                    Intent intent1 = new Intent(context, UserTaskCenterActivity.class);
                    Bundle bundle1 = new Bundle();
                    // Hands the task center the last status received in showRedPointTotal (0 until
                    // a response arrives).
                    bundle1.putInt("task_status", taskStatus);
                    intent1.putExtras(bundle1);
                    context.startActivity(intent1);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending delayed bind, which would otherwise touch views after they are
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the fragment becomes visible, the host is MainActivity, its bottom
        // bar is on tab 4, and a customer id exists. Customer status is reloaded only while
        // taskStatus is still 0.
        if (!hidden) {
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                int currentTab = ((MainActivity) getActivity()).getMainBottomTabBar().getCurrentTab();
                if (currentTab == 4 && AuthSession.hasCustomerId()) {
                    Long customerId = Long.parseLong(AuthSession.getCustomerId());
                    if (presenter != null) {
                        presenter.requestRedPoint(customerId);
                        presenter.loadRedPointCount();
                        if (taskStatus == 0) {
                            presenter.loadCustomerStatus();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume. setUserVisibleHint reports the same page events as
        // well.
        TrackingHelper.onPageEnd("personal_view_page", "浏览我的页面", "personal_page", "personal_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fan-medal tip is hidden once the preference no longer reports it as new. It is never
        // made visible again here.
        if (!AppPrefs.getInstance().isFansTipsNew()) {
            if (fansMedalTips != null)
                fansMedalTips.setVisibility(View.GONE);
        }
        if (presenter != null) {
            // Red-point and sign-in requests need a numeric customer id. markRedPoint and
            // loadRedPointCount run whether or not one is stored.
            if (AuthSession.hasCustomerId()) {
                Long customerId = Long.parseLong(AuthSession.getCustomerId());
                presenter.requestRedPoint(customerId);
                presenter.requestSignInSwitch();
            }
            presenter.markRedPoint(AuthSession.getCustomerId(), 3);
            presenter.loadRedPointCount();
        }
        TrackingHelper.onPageStart("personal_view_page", "浏览我的页面", "personal_page");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_center;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports page start and end as visibility changes, separately from the onResume and
        // onPause reports.
        if (isVisibleToUser)
            TrackingHelper.onPageStart("personal_view_page", "浏览我的页面",
                    "personal_page");
        else
            TrackingHelper.onPageEnd("personal_view_page", "浏览我的页面",
                    "personal_page", "personal_page");
    }

    void updateTitleAlpha(float value) {
        // Converts the scroll offset to a fraction of 100dp; the sign is ignored. At density 3,
        // 150px gives 0.5, which becomes alpha 0.5 with an empty title. 240px gives 0.8, which
        // reaches the threshold, so alpha becomes 1 and the nickname is shown.
        float percent = Math.abs(value) / DensityUtils.dp2px(context, 100f);
        float tempTitleAlpha = percent >= titleAlphaThreshold ? 1f : percent;
        if (tempTitleAlpha != lastTitleAlpha) {
            tvTitle.setAlpha(tempTitleAlpha);
            lastTitleAlpha = tempTitleAlpha;
        }

        // The text is rewritten on every call, even when the alpha has not changed.
        if (tempTitleAlpha == 1f) {
            tvTitle.setText(AuthSession.getNickName());
        } else {
            tvTitle.setText("");
        }
    }

    @Override
    public void showNobleWear(NobleWearInfo nobleWearInfo) {
        // A noble icon is shown only for a non-null response with level above 0, loaded at size 60
        // with the community placeholder. Otherwise the icon is hidden.
        if (nobleWearInfo != null && nobleWearInfo.getLevel() > 0) {
            iconNobility.setVisibility(View.VISIBLE);
            ImageLoader.loadResized(iconNobility, nobleWearInfo.getIcon(), R.drawable.community_default, R.drawable.community_default, 60);
        } else {
            iconNobility.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRedPointType(int type) {
    }

    @Override
    public void showTaskNewPoint(int value) {
        // Forwards the value to showRedPointType.
        showRedPointType(value);
    }

    @Override
    public void showTaskConfigStatus(int value) {
        // The task config status is routed to showRedPointTotal, which stores it as taskStatus.
        showRedPointTotal(value);
    }

    @Override
    public void showRedPointTotal(int taskStatus) {
        // Responses that arrive after the host activity is gone or finishing are dropped.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        this.taskStatus = taskStatus;
        // A status of 0 hides the task entry and asks for customer status. Any other value shows
        // the entry and clears red point type 3.
        if (taskStatus == 0) {
            presenter.loadCustomerStatus();
            mImageTask.setVisibility(View.GONE);
        } else {
            mImageTask.setVisibility(View.VISIBLE);
        }
        if (viewMenu != null) {
            viewMenu.setTaskStatus(taskStatus);
        }
        if (taskStatus != 0) {
            presenter.clearRedPoint(AuthSession.getCustomerId(), 3);
        }
    }

    @Override
    public void showRedPointCustomer(CustomerCenterBean customerBean) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The first bind runs without delay. Once a bean has been bound, later ones wait 500ms. A
        // null bean still posts a runnable, but that runnable binds nothing.
        int delayTime = 0;
        if (this.customerBean != null) {
            delayTime = 500;
        }
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(() -> {
            if (customerBean != null) {
                this.customerBean = customerBean;
                bindCustomerInfo(customerBean);
            }

        }, delayTime);
    }

    /**
     * The whole body sits in one try block, so an exception at any step leaves the later views as
     * they were. It first sets up the cat-park entry from stored preferences, then fills the
     * profile views from the bean.
     */
    public void bindCustomerInfo(CustomerCenterBean customerBean) {
        try {
            String switchCat = SpHelper.getString(context, "SP_USERINFO_CATPART_SWITCH", "");
            String icon = SpHelper.getString(context, "SP_CATPART_ICON", "");
            final String url = SpHelper.getString(context, "SP_CATPART_URL", "");
            // The entry is shown and its icon loaded only when the stored switch equals "1". The
            // click listener is set either way.
            boolean flag = TextUtils.equals(switchCat, "1");
            if (flag) {
                ImageLoader.load(mIvCat, icon);
            }
            mIvCat.setVisibility(flag ? View.VISIBLE : View.GONE);
            mIvCat.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    // Links with path /jump are rebuilt. All parameters except url are kept as
                    // "&key=value", and the viewer's customer id is added to the inner address
                    // before it is URL-encoded. For example, inner "h/p" becomes
                    // "h/p?viewCustomerId=…" and inner "h/p?a=1" becomes
                    // "h/p?a=1&viewCustomerId=…". Any other link is opened unchanged.
                    if ("/jump".equals(uri.getPath())) {
                        //跳转app 页面内
                        UrlParams urlParams = UrlUtils.parseUrlParams(url);
                        StringBuilder sb = new StringBuilder();
                        for (String key : urlParams.getParamNames()) {
                            if (!key.equals("url")) {
                                sb.append("&").append(key).append("=").append(urlParams.getParam(key));
                            }
                        }

                        String content = urlParams.getParam("url");
                        String newUrl = "";
                        //含有?
                        if (content.contains("?")) {
                            newUrl = "yami://com.cybetra.yami/jump?url="
                                    + URLEncoder.encode(content + "&viewCustomerId=" + AuthSession.getCustomerId())
                                    + sb.toString();
                        } else {
                            newUrl = "yami://com.cybetra.yami/jump?url="
                                    + URLEncoder.encode(content + "?viewCustomerId=" + AuthSession.getCustomerId())
                                    + sb.toString();
                        }
                        UrlJumpUtils.jump(context, newUrl);
                    } else {
                        UrlJumpUtils.jump(context, url);
                    }
                    // The click is tracked only when a link is stored, and after the jump has been
                    // made.
                    TrackingHelper.trackClickEvent("cat_park_click", "猫乐园入口点击", "personal_page", "personal_page");
                }
            });

            // 关键：判空
            if (!TextUtils.isEmpty(customerBean.headPortraitUrl)) {
                // The placeholder follows the sex field: 1 gets the male icon, and any other value
                // gets the female one. The avatar is not reloaded when the URL is empty.
                int placeholderRes = customerBean.sex == 1 ? R.mipmap.icon_man : R.mipmap.icon_woman;
                if (mUserIconIv != null) {
                    mUserIconIv.loadImage(customerBean.headPortraitUrl, placeholderRes);
                }
            }
            if (mLLGender != null) {
                mLLGender.setBackgroundResource(customerBean.sex == 1 ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
            }
            if (mImgSex != null) {
                mImgSex.setImageResource(customerBean.sex == 1 ? R.drawable.man_icon : R.drawable.iv_woman_icon);
            }
            if (mTxtAge != null) {
                try {
                    mTxtAge.setText(String.valueOf(customerBean.age));
                } catch (Exception e) {
                    // 必要时记录日志
                }
            }
            // An empty nickname keeps the previous text in both the name view and the title.
            if (mNickNameTv != null && !TextUtils.isEmpty(customerBean.nickName)) {
                mNickNameTv.setText(customerBean.nickName);
            }
            if (tvTitle != null && !TextUtils.isEmpty(customerBean.nickName)) {
                tvTitle.setText(customerBean.nickName);
            }
            // The big-V badge appears only when vStatus is 2. An anchor status of 2 likewise shows
            // the anchor label.
            boolean isHonor = customerBean.vStatus == 2;
            bigVStatusIv.setVisibility(isHonor ? View.VISIBLE : View.GONE);
            if (mImgUserAnchor != null) {
                if (customerBean.anchorStatus == 2) {
                    mImgUserAnchor.setVisibility(View.VISIBLE);
                } else {
                    mImgUserAnchor.setVisibility(View.GONE);
                }
            }
            if (tvGrade != null) {
                TextViewUtils.setNumberFont(tvGrade);
                tvGrade.setText(customerBean.customerLevel + "");
            }
            if (mTxtId != null) {
                // Displays customerAppId with an "ID:" prefix. This is not the value that the copy
                // click puts on the clipboard.
                mTxtId.setText("ID:" + customerBean.customerAppId);
            }
            if (mAttentionTv != null) {
                TextViewUtils.setNumberFont(mAttentionTv);
                mAttentionTv.setText(customerBean.attentionNum + "");
            }
            if (mFansTv != null) {
                TextViewUtils.setNumberFont(mFansTv);
                mFansTv.setText(customerBean.fansNum + "");
            }
            if (llLevel != null) {
                // The level badge background is chosen from the customer level.
                llLevel.setBackground(UserViewUtils.getLevelBackground(customerBean.customerLevel));
            }
            if (tvYellowCoin != null) {
                try {
                    // The fraction is dropped before formatting, so "1234.9" is shown from 1234.0.
                    // A missing or non-numeric amount falls back to "0"; other failures reach the
                    // outer catch.
                    tvYellowCoin.setText(NumberFormatUtils.formatThousands(NumberFormatUtils.parseRoundedDouble(Math.floor(Double.parseDouble(customerBean.rechargeAmounts)) + "") + ""));
                } catch (NumberFormatException | NullPointerException e) {
                    tvYellowCoin.setText("0");
                }
            }
            if (mImgAvatarPendant != null) {
                // An empty frame URL hides the pendant view. Otherwise the frame is shown and
                // loaded as a GIF.
                if (TextUtils.isEmpty(customerBean.headFrameUrl)) {
                    mImgAvatarPendant.setVisibility(View.GONE);
                } else {
                    mImgAvatarPendant.setVisibility(View.VISIBLE);
                    ImageLoader2.loadGif(mImgAvatarPendant, customerBean.headFrameUrl);
                }
            }
            updateAccessNumber(customerBean.visitNum, customerBean.uvNum);
            updateLookRecord(customerBean.viewNum, 0);

            // The special-number icon is shown when the session's user id differs from the bean's
            // customerAppId, and hidden when they match.
            if (!TextUtils.equals(AuthSession.getUserId(), customerBean.customerAppId)) {
                mImgSpecialNumber.setVisibility(View.VISIBLE);
            } else {
                mImgSpecialNumber.setVisibility(View.GONE);
            }
            // The menu receives the whole bean last, so it is skipped if any earlier step throws.
            viewMenu.setData(customerBean);
        } catch (Exception e) {

        }
    }

    @Override
    public void showSignInSwitch(SignInSwitch signInSwitch) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        signInSwitch.getSignSwitch();
        //1 已签到
        isSigned = 1 == signInSwitch.getIsSign();
        //判断是否显示红点
        if (isSigned) {
            image_sign_no.setVisibility(View.GONE);
        } else {
            image_sign_no.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showRedPointCount(RedPointCountBean data) {
        // The badge shows the count when it is above 0. A null response or a count of 0 or less
        // hides it.
        if (data != null && data.count > 0) {
            taskMsgView.setText(data.count + "");
            taskMsgView.setVisibility(View.VISIBLE);
        } else {
            taskMsgView.setVisibility(View.GONE);
        }
    }
}
