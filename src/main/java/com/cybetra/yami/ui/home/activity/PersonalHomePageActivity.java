/*
 * Shows another user's (or the signed-in user's own) profile page. A collapsing header holds the
 * cover, avatar, badges, location and a voice intro, above a two-tab pager for profile info and
 * posts. Setup runs in order: initViews sizes the cover, initViews2 attaches the presenter and
 * reads the target id from the intent, and initListeners fires the presenter queries. Results come
 * back through the UserProfileView callbacks such as showUserInfo, showOnlineStatus, showNobleWear
 * and showUserTag, which fill the header and build the tabs. Event-bus subscribers close the
 * pull-to-refresh state when the posts tab reports its page size, and onPause/onResume pair
 * page-duration tracking.
 */
package com.cybetra.yami.ui.home.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.plus.statistic.contract4.UserProfileContract;
import com.quatatec.plus.statistic.presenter.CustomerPresenter;
import com.quatatec.plus.statistic.scheme.util.UrlParams;
import com.quatatec.plus.statistic.scheme.util.UrlUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.quatatec.plus.statistic.voice.MediaPlayerManager;
import com.quatatec.plus.statistic.voice.VoiceAnimationPresenter;
import com.quatatec.plus.statistic.message.SayHiHelper;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AMapLocationUtils;
import com.cybetra.yami.common.utils.AppPrefs;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.community.activity.EditSpeechActivity;
import com.cybetra.yami.ui.community.fragment.DynamicMoreDialogFragment;
import com.cybetra.yami.ui.community.fragment.PersonalHomeDynamicFragment;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;
import com.cybetra.yami.ui.home.bean.OnlineStatusBean;
import com.cybetra.yami.ui.home.bean.PersonalHomeRefreshPageBean;
import com.cybetra.yami.ui.home.bean.UserFollowBean;
import com.cybetra.yami.ui.home.bean.UserInfoBean;
import com.cybetra.yami.ui.home.bean.UserInfoPhotoBean;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.view.activity.LiveActivity;
import com.cybetra.yami.ui.live.widget.FloatCatButton;
import com.cybetra.yami.ui.user.activity.EditUserInfoActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.bean.UserSkillMessageInfoBean;
import com.cybetra.yami.ui.user.fragment.PersonalUserInfoFragment;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

import pl.droidsonroids.gif.GifImageView;

/**
 * 个人主页
 */
public class PersonalHomePageActivity extends BaseActivity<CustomerPresenter> implements UserProfileContract.UserProfileView {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_jubao_iv)
    ImageView titleJubaoIv;
    @BindView(com.huancai.shuangyu.R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Tab labels for the pager; their order must match the order bindFragments adds fragments,
     * info first and posts second.
     */
    private final String[] tabTitles = {"资料", "动态"};

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.personal_home_top_bg)
    ImageView mIvCover;
    @BindView(R.id.view_cover)
    View mViewCover;
    @BindView(R.id.title_edit_iv)
    ImageView mIvEdit;
    @BindView(R.id.iv_attention)
    ImageView mIvAttention;
    @BindView(com.huancai.shuangyu.R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.big_v_label)
    ImageView mDaVLabelIv;
    @BindView(R.id.img_special_number)
    ImageView mImgSpecialNumber;
    @BindView(R.id.img_avatar)
    DynamicImageView mIvAvatar;
    @BindView(R.id.img_avatar_pendant)
    GifImageView mAvatarPendant;
    @BindView(R.id.sale_label_iv)
    ImageView mSaleLabelIv;
    @BindView(R.id.icon_nobility)
    ImageView icon_nobility;
    @BindView(R.id.tv_user_id)
    TextView mTvUserId;
    @BindView(R.id.iv_copy_id)
    ImageView ivCopyId;
    @BindView(R.id.iv_gender)
    ImageView mIvGender;
    @BindView(R.id.level_anchor_tv)
    TextView level_anchor_tv;
    @BindView(R.id.iv_anchor_level)
    ImageView iv_anchor_level;

    @BindView(R.id.level_tv)
    TextView mLevelTv;
    @BindView(R.id.iv_level)
    ImageView mIvLevel;
    @BindView(com.huancai.shuangyu.R.id.tv_age)
    TextView mAgeTv;
    @BindView(R.id.shiming_iv)
    ImageView mShimingIv;
    @BindView(R.id.img_user_label_anchor)
    ImageView mImgUserAnchor;
    @BindView(R.id.tv_sign_content)
    TextView mTvSignContent;
    @BindView(R.id.tv_fans_num)
    TextView mTvFansNum;

    @BindView(R.id.tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.iv_publish)
    ImageView mIvPublish;
    @BindView(R.id.ll_chat)
    LinearLayout mLlChat;
    @BindView(R.id.ll_personal_to_find)
    LinearLayout mLLPersonalFind;

    @BindView(R.id.title_share_iv)
    ImageView titleShareIv;
    @BindView(R.id.ll_play)
    LinearLayout mLlVoice;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.ivCatpart)
    FloatCatButton ivCatpart;
    @BindView(R.id.iv_bg_title)
    ImageView ivBgTitle;
    @BindView(R.id.img_psersonal_avatar)
    CircleImageView mIvFindAvatar;
    @BindView(R.id.img_play)
    ImageView mIvPlay;
    @BindView(R.id.txt_duration)
    RadiusTextView mTvDuring;
    @BindView(R.id.rl_avatar)
    RelativeLayout mRlAvatar;
    @BindView(R.id.iv_online)
    ImageView mIvOnline;
    @BindView(R.id.tv_location)
    TextView mTvLocation;

    /**
     * Created lazily by playVoice and released in onPause, so a playback never outlives the
     * visible page.
     */
    private VoiceAnimationPresenter voicePlayer;
    /**
     * Holds the two pager fragments once bindFragments has run; index 0 is always the info
     * fragment, which later code casts directly.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    UserInfoBean userInfo;
    /**
     * Id of the profile being shown, read from the intent; it is compared with the signed-in id to
     * decide isSelfPage and is used as the key for online status.
     */
    String customerId = "";
    /**
     * Entry-source code sent with the visit report; defaults to "1", the same value startWithTab
     * writes when no path is given.
     */
    private String fromPath = "1";

    /**
     * Never changed in this class, so it stays 0: load-more starts disabled and showUserInfo
     * always finishes the refresh spinner.
     */
    int pageNo = 0;
    boolean isSelfPage;
    /**
     * When set, showUserInfo broadcasts the freshly loaded user to listeners through
     * postRefreshEvent.
     */
    boolean needRefresh = false;
    /**
     * Page name passed to every tracking call from this screen.
     */
    private String statPageName = "voice_actor_details_page";
    private LinearLayout.LayoutParams tabLayoutParams;
    private int tabIndex;
    public static final String PARAM_TAB_INDEX = "params_tab_index";

    public static final String PARAM_FROM_PATH = "params_from_path";

    /**
     * Convenience entry that opens the page on tab index 1.
     */
    public static void start(Context context, String customerId, int fromName, String... fromPaths) {
        startWithTab(context, customerId, fromName, 1, fromPaths);
    }


    /**
     * fromPaths is read by position: element 0 becomes PARAM_FROM_PATH (or "1" when absent) and
     * element 1, if present, becomes "source_page"; any further elements are ignored.
     */
    public static void startWithTab(Context context, String customerId, int fromName, int tabIndex, String... fromPaths) {
        Intent intent = new Intent();
        intent.putExtra("extra_user_id", customerId);
        intent.putExtra(PARAM_TAB_INDEX, tabIndex);
        intent.putExtra("fromName", fromName);
        if (fromPaths.length > 0) {
            intent.putExtra(PARAM_FROM_PATH, fromPaths[0]);
        } else {
            intent.putExtra(PARAM_FROM_PATH, "1");
        }
        // With a single path, for example start(ctx, id, 3, "5"), only the from-path "5" is stored
        // and no source page is set.
        if (fromPaths.length > 1) intent.putExtra("source_page", fromPaths[1]);
        intent.setClass(context, PersonalHomePageActivity.class);
        context.startActivity(intent);
    }

    /**
     * An empty or null frame URL hides the pendant; otherwise it loads over a transparent
     * placeholder so no grey box flashes first.
     */
    private void loadHeadFrame(String headFrameUrl) {
        if (TextUtils.isEmpty(headFrameUrl)) {
            // INVISIBLE rather than GONE keeps the pendant's space, so the avatar layout does not
            // shift when a frame appears or disappears.
            mAvatarPendant.setVisibility(View.INVISIBLE);

        } else {
            mAvatarPendant.setVisibility(View.VISIBLE);
            ImageLoader2.loadWithPlaceholder(mAvatarPendant, headFrameUrl, R.drawable.transparent);
        }
    }

    /**
     * Sets up the floating entry button from three stored preferences: a switch, an icon URL and a
     * target link. Any exception thrown during setup is caught and printed, so a bad preference
     * cannot crash the page.
     */
    public void createLoadingPage() {
        try {
            String switchCheck = SpHelper.getString(context, "SP_USERPAGE_CATPART_SWITCH", "");
            String iconUrl = SpHelper.getString(context, "SP_CATPART_ICON", "");
            String link = SpHelper.getString(context, "SP_CATPART_URL", "");

            // Only the exact string "1" turns the entry on; an empty or missing preference hides
            // the button.
            final boolean switchOk = TextUtils.equals(switchCheck, "1");
            ivCatpart.setVisibility(switchOk ? View.VISIBLE : View.GONE);
            ivCatpart.setOnClickListener((v) -> {
                // With no stored link a tap does nothing, and no click is tracked either.
                if (TextUtils.isEmpty(link)) {
                    return;
                }
                final Uri uri = Uri.parse(link);
                String path = uri.getPath();
                StringBuilder paramsJsonStr = new StringBuilder();
                // Links whose path is "/jump" are rebuilt so the inner "url" parameter carries the
                // viewed profile id. Every other parameter is re-appended as "&name=value" after
                // the encoded inner url.
                if ("/jump".equals(path)) {
                    UrlParams params = UrlUtils.parseUrlParams(link);
                    // Copies all parameters except "url" into the suffix in the order UrlParams
                    // returns them.
                    for (String s : params.getParamNames()) {
                        if (!s.equals("url")) {
                            paramsJsonStr.append("&" + s + "=" + params.getParam(s));
                        }
                    }
                    String url = params.getParam("url");

                    // 把当前主页的用户 id 拼到内嵌的 url 上
                    String jumpUrl;
                    try {
                        // Picks the separator for appending the id: an inner url that already has
                        // a query gets "&viewCustomerId=...", a bare one gets
                        // "?viewCustomerId=...". The whole inner url is then UTF-8 encoded so its
                        // own ? and & do not mix with the outer link's parameters.
                        if (url.contains("?")) {
                            jumpUrl = "yami://com.cybetra.yami/jump?url=" + URLEncoder.encode(url + "&viewCustomerId=" + customerId, "utf-8") + paramsJsonStr.toString();
                        } else {
                            jumpUrl = "yami://com.cybetra.yami/jump?url=" + URLEncoder.encode(url + "?viewCustomerId=" + customerId, "utf-8") + paramsJsonStr.toString();
                        }

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        // If encoding fails, an empty url is handed to openUrl.
                        jumpUrl = "";
                    }

                    UrlJumpUtils.openUrl(context, jumpUrl);
                } else {
                    UrlJumpUtils.openUrl(context, link);
                }


                TrackingHelper.trackClickEvent("cat_park_click", "猫乐园入口点击", statPageName, statPageName);

            });
            // Integer.MIN_VALUE for both sizes is Glide's request for the bitmap at its original
            // size.
            CatImageTarget target = new CatImageTarget(this, Integer.MIN_VALUE, Integer.MIN_VALUE);

            // The icon is fetched only when the entry is switched on, which avoids a network load
            // for a hidden button.
            if (switchOk) {
                Glide.with(ivCatpart)
                        .asBitmap()
                        .load(iconUrl)
                        .into(target);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sy_personal_home_page_layout;
    }

    @Override
    public void initViews() {
        super.initViews();
        int screenWidth = DensityUtils.getScreenWidth(this);
        // Cover image and its overlay are forced to a square as wide as the screen, so the header
        // height follows the device width.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(screenWidth, screenWidth);
        mIvCover.setLayoutParams(layoutParams);
        mViewCover.setLayoutParams(layoutParams);
        if (AuthSession.getSex() == 0) {
            mIvCover.setImageResource(R.drawable.ic_home_page_head_bg);
        } else {
            mIvCover.setImageResource(R.drawable.ic_home_page_head_bg);
        }
    }

    public void setFindVisible(boolean flag) {
        mLLPersonalFind.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initViews2() {

        // The presenter must be attached before initListeners fires its queries, otherwise the
        // view callbacks would have no target.
        presenter.attachView(this);

        setStatusBarVisibility(View.GONE);
        Intent intent = getIntent();
        if (intent != null) {
            customerId = getIntent().getStringExtra("extra_user_id");
            fromPath = getIntent().getStringExtra(PARAM_FROM_PATH);
            // isSelfPage decides most of the layout: the owner sees the edit button and no chat
            // bar, while visitors see chat and the more/report menu. If the intent is missing, it
            // stays false and the page behaves as a visitor's view.
            isSelfPage = TextUtils.equals(AuthSession.getCustomerId(), customerId);
            mIvEdit.setVisibility(isSelfPage ? View.VISIBLE : View.GONE);
            mLlChat.setVisibility(isSelfPage ? View.GONE : View.VISIBLE);
        }
        if (!isSelfPage) {
            titleJubaoIv.setVisibility(View.VISIBLE);
        }
        initAppBarListener();

        // With pageNo at 0 this disables load-more; the posts tab's page reports re-enable the end
        // state through queryDynamicHomePageSuccess.
        mRefreshLayout.setEnableLoadMore(pageNo != 0);
        mRefreshLayout.setOnRefreshLoadMoreListener(new PersonalHomeRefreshListener(this));
    }

    private void initAppBarListener() {
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int currentOffset = Math.abs(verticalOffset);
            if (!isSelfPage) {
                // Fading applies only on other users' pages. The fade distance is the app bar
                // height minus 147dp, so the title is fully shown once the header has scrolled by
                // that many pixels.
                int scrollOffset = appBarLayout.getHeight() - DensityUtils.dipToPx(147.0f);
                updateTitleAlpha(currentOffset, scrollOffset);
            }
        });
    }

    /**
     * Maps the scroll offset to an alpha from 0 to 255. For example, with a fade distance of 159
     * px and 80 px scrolled, alpha = 80*255/159 = 128. The division runs only when 0 <
     * currentOffset <= verticalOffset, so the divisor is at least 1 and can never be zero.
     */
    private void updateTitleAlpha(int currentOffset, int verticalOffset) {
        // 根据滑动距离计算透明度
        int alpha;
        if (currentOffset <= 0) {
            alpha = 0; // 完全透明
        } else if (currentOffset > verticalOffset) {
            alpha = 255; // 完全不透明
        } else {
            alpha = currentOffset * 255 / verticalOffset;
        }
        if (userInfo != null) {
            txtTitle.setText(String.format(getString(R.string.who_is_homepage), userInfo.nickName));
        }
        txtTitle.setTextColor(Color.argb(alpha, 0, 0, 0)); // 黑色文本，带有透明度
        // At the very top the white icons sit at full opacity over the cover and the title bar
        // background is hidden. Any scroll swaps to dark icons that fade in together with the bar.
        if (alpha == 0) {
            titleBackIv.setImageResource(R.mipmap.icon_sy_left_back);
            titleJubaoIv.setImageResource(R.drawable.icon_more_white);
            titleShareIv.setImageResource(R.drawable.icon_share_white);
            ivBgTitle.setVisibility(View.GONE);

            titleBackIv.setImageAlpha(255);//完全不透明
            titleJubaoIv.setImageAlpha(255);//完全不透明
            titleShareIv.setImageAlpha(255);//完全不透明

        } else {
            titleBackIv.setImageResource(R.mipmap.back_gray);
            titleBackIv.setImageAlpha(alpha);
            titleJubaoIv.setImageResource(R.drawable.dy_more2);
            titleJubaoIv.setImageAlpha(alpha);
            titleShareIv.setImageResource(R.drawable.iv_share_special_black);
            titleShareIv.setImageAlpha(alpha);
            ivBgTitle.setVisibility(View.VISIBLE);
            ivBgTitle.setImageAlpha(alpha);
        }
    }

    /**
     * Sends the current page number and loaded user under "PERSONAL_HOMEPAGE_REFRESH"; it is
     * skipped when the views or presenter are not yet available.
     */
    private void postRefreshEvent() {
        if (mRefreshLayout != null && presenter != null) {
            EventBusUtils.post("PERSONAL_HOMEPAGE_REFRESH", new PersonalHomeRefreshPageBean(true, pageNo, userInfo));
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        mRefreshLayout.setEnableLoadMore(pageNo != 0);
        String userId = AuthSession.getUserId();
        // Online status is queried for every page, own or not.
        presenter.queryOnlineStatus(customerId);
        if (!isSelfPage) {
            // Only visits to someone else's page are reported with the from-path and load the
            // profile here. The owner's profile loads in onResume instead, so it reloads after
            // returning from the edit screen.
            presenter.reportUser(userId, customerId, "", fromPath);
            presenter.queryCustomerHome(customerId);
        }
    }

    /**
     * First call creates the fragments and wires the tab layout. Later calls only pass the new
     * user info to the existing info fragment, so repeated loads never add duplicate tabs.
     */
    private void bindFragments(UserInfoBean info) {
        if (fragments.size() > 0) {
            //更新用户个人信息
            PersonalUserInfoFragment fragment = (PersonalUserInfoFragment) fragments.get(0);
            fragment.setUserInfo(info);
        } else {
            // Adding in this order keeps index 0 as the info fragment, which the tap handlers and
            // the update branch above cast to PersonalUserInfoFragment.
            fragments.add(PersonalUserInfoFragment.newInstance(info, customerId));
            fragments.add(PersonalHomeDynamicFragment.createInstance(customerId));

            mSlidingTabLayout.setViewPager(mViewPager, tabTitles, this, fragments);
            mSlidingTabLayout.setOnTabSelectListener(new PersonalHomeTabListener(this));
        }
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        // The spinner is closed before the null check, so a failed load still ends the
        // pull-to-refresh.
        if (pageNo == 0) {
            mRefreshLayout.finishRefresh();
        }
        if (bean == null) {
            return;
        }
        userInfo = bean;
        int sex = bean.sex;
        List<UserInfoPhotoBean> photos = bean.photos;
        if (photos != null && photos.size() > 0) {
            for (int i = 0; i < bean.photos.size(); i++) {
                UserInfoPhotoBean photo = bean.photos.get(i);
                // imgType 为 1 的图片作为顶部封面
                if (photo.imgType == 1) {
                    // Each photo with imgType 1 starts a cover load into the same view. sex 0 uses
                    // the woman placeholder; every other value uses the man placeholder.
                    if (sex == 0) {
                        ImageLoader.loadWithSize(mIvCover, photo.url, R.drawable.ic_home_page_head_woman_bg,
                                R.drawable.ic_home_page_head_woman_bg, 1125);
                    } else {
                        ImageLoader.loadWithSize(mIvCover, photo.url, R.drawable.ic_home_page_head_man_bg,
                                R.drawable.ic_home_page_head_man_bg, 1125);
                    }
                }
            }
        }
        com.quatatec.plus.statistic.gift2.ImageLoader.loadAvatar(mIvFindAvatar, bean.headPortraitUrl);
        mTvNickName.setText(bean.nickName);
        mIvLevel.setVisibility(View.VISIBLE);
        mLevelTv.setVisibility(View.VISIBLE);
        mIvLevel.setBackground(UserViewUtils.getLevelDrawable(bean.customerLevel));
        mLevelTv.setText(String.valueOf(bean.customerLevel));
        mIvGender.setVisibility(View.VISIBLE);
        mSaleLabelIv.setVisibility(View.VISIBLE);
        mAgeTv.setVisibility(View.VISIBLE);
        // Here only sex 1 counts as male; any other value shows the female badge and icon.
        mIvGender.setBackgroundResource(sex == 1 ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
        mSaleLabelIv.setImageResource(sex == 1 ? R.drawable.man_icon : R.drawable.iv_woman_icon);
        mAgeTv.setText(String.valueOf(bean.age));
        if (!TextUtils.isEmpty(bean.signName)) {
            mTvSignContent.setVisibility(View.VISIBLE);
            mTvSignContent.setText("个性签名: " + bean.signName);
        } else {
            mTvSignContent.setVisibility(View.GONE);
        }
        mTvFansNum.setText("关注: " + bean.attentionNum + "  粉丝: " + bean.fansNum);
        mIvAvatar.loadImage(bean.headPortraitUrl, R.mipmap.iv_launcher);
        loadHeadFrame(bean.headFrameUrl);
        mShimingIv.setVisibility(bean.identityStatus == 2 ? View.VISIBLE : View.GONE);
        mImgUserAnchor.setVisibility(bean.anchorStatus == 2 ? View.VISIBLE : View.GONE);
        mDaVLabelIv.setVisibility(bean.vStatus == 2 ? View.VISIBLE : View.GONE);
        if (bean.anchorStatus == 2) {
            iv_anchor_level.setVisibility(View.VISIBLE);
            level_anchor_tv.setVisibility(View.VISIBLE);
            iv_anchor_level.setBackgroundResource(UserViewUtils.getAnchorLevelRes(bean.anchorLevel));
            level_anchor_tv.setText(String.valueOf(bean.anchorLevel));
        } else {
            iv_anchor_level.setVisibility(View.GONE);
            level_anchor_tv.setVisibility(View.GONE);
        }
        // A display id that differs from the account's app id marks a special number, which shows
        // the extra badge.
        if (!TextUtils.equals(bean.viewUid, bean.customerAppId)) {
            mImgSpecialNumber.setVisibility(View.VISIBLE);
        } else {
            mImgSpecialNumber.setVisibility(View.GONE);
        }
        // The copy button is only ever shown here, never hidden, so it stays visible across
        // reloads once an id has appeared.
        if (!bean.customerAppId.isEmpty()) {
            ivCopyId.setVisibility(View.VISIBLE);
        }
        mTvUserId.setText("ID:" + bean.customerAppId);
        bindFragments(bean);
        if (!isSelfPage) {
            if (bean.attentionStatus == 0) {
                mIvAttention.setImageResource(R.drawable.ic_personal_home_not_attention);
            } else {
                mIvAttention.setImageResource(R.drawable.ic_personal_home_attention);
            }
            if (!TextUtils.isEmpty(bean.location)) {
                // A distance is shown only when the user has a location name, a geo point and this
                // device has a last known location; otherwise the text is "未知".
                AMapLocation location = AMapLocationUtils.Companion.getLastLocation();
                if (!TextUtils.isEmpty(bean.location) && !TextUtils.isEmpty(bean.geoPoint) && location != null) {
                    // geoPoint 格式为 "经度,纬度"
                    DPoint targetPoint = new DPoint();
                    // split(",")[1] is read as latitude and [0] as longitude. A value without a
                    // comma or with non-numeric parts throws here, and nothing in this method
                    // catches it.
                    targetPoint.setLatitude(Double.parseDouble(bean.geoPoint.split(",")[1]));
                    targetPoint.setLongitude(Double.parseDouble(bean.geoPoint.split(",")[0]));
                    DPoint myPoint = new DPoint();
                    myPoint.setLatitude(location.getLatitude());
                    myPoint.setLongitude(location.getLongitude());
                    // Rounds the line distance, which is shown in metres, to one decimal: 1234.56
                    // becomes round(12345.6)/10 = 1234.6.
                    float distance = Math.round(CoordinateConverter.calculateLineDistance(targetPoint, myPoint) * 10.0F) / 10.0F;
                    // Above 1000 the value is divided by 1000 and formatted to two decimals with
                    // "km"; 1234.6 gives about 1.23km, while 850.0 stays "850.0m".
                    String distanceText = distance > 1000.0F ? NumberFormatUtils.formatDecimal(distance / 1000.0F, 2) + "km" : distance + "m";
                    mTvLocation.setText(bean.location + " 距离" + distanceText);
                } else {
                    mTvLocation.setText("未知");
                }
            } else {
                mTvLocation.setText("未知");
            }
            if (!TextUtils.isEmpty(bean.voiceUrl)) {
                mLlVoice.setVisibility(View.VISIBLE);
                mTvDuring.setText(bean.voiceDuration + "''");
                // The voice intro plays automatically only when no live media stream is open, so
                // it does not overlap a live room's audio.
                if (!MediaEngine.getInstance().getMediaInfo().isOpenStream()) {
                    playVoice();
                }
            } else {
                mLlVoice.setVisibility(View.GONE);
            }
        } else {
            // The owner's page never shows the voice bar and shows the raw location name with no
            // distance.
            mLlVoice.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.location)) {
                mTvLocation.setText(bean.location);
            } else {
                mTvLocation.setText("未知");
            }
        }
        // Re-broadcasts only after the header has been filled, so listeners receive the same bean
        // the page now shows.
        if (needRefresh) {
            postRefreshEvent();
        }
    }

    @Override
    public void showCustomerHome(CustomerHomeBean data) {
    }

    @Override
    public void showSkillInfo(UserSkillMessageInfoBean data) {

    }

    @OnClick({R.id.iv_attention, R.id.iv_chat, R.id.iv_publish, R.id.title_back_iv, R.id.title_share_iv, R.id.title_edit_iv, R.id.title_jubao_iv, R.id.ll_personal_to_find, R.id.ll_play, R.id.iv_copy_id})
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any branch runs, which prevents double follow
        // requests or stacked dialogs.
        if (CommonUtils.isQuickTap()) {
            return;
        }
        switch (v.getId()) {
            case R.id.title_back_iv: {//返回键
                TrackingHelper.trackClickEvent("back_button_voice_actor_details_click", "返回按钮", sourcePage, statPageName);
                finish();
                break;
            }
            case R.id.title_jubao_iv: {//举报 分享

                // The menu receives whether this is the owner's page and whether the viewer
                // already follows the user; an unloaded user counts as not followed.
                DynamicMoreDialogFragment dialogFragment = DynamicMoreDialogFragment.newInstance(isSelfPage, userInfo != null && userInfo.attentionStatus != 0, false, false);
                dialogFragment.setOnItemClickListener(new PersonalHomeDynamicMoreListener(this, dialogFragment));
                dialogFragment.show(getSupportFragmentManager(), "");


                break;
            }
            case R.id.title_share_iv: {//分享
                TrackingHelper.trackClickEvent("share_button_voice_actor_details_click", "分享", sourcePage, statPageName);
                // Sharing needs a signed-in account and loaded user info; a guest is sent to login
                // before any dialog opens.
                if (!AuthSession.hasCustomerId()) {
                    goLogin();
                    return;
                }
                if (userInfo != null) {
                    DialogUtils.showShareDialog(new DialogUtils.ShareParams(PersonalHomePageActivity.this, null, false, "", userInfo.shareLinkUrl,
                            userInfo.shareTitle, userInfo.shareContent, userInfo.shareIconUrl, R.mipmap.iv_launcher), "1", "分享至", sourcePage);

                } else {
                    ToastUtils.showToast("用户信息获取失败");
                }

                break;
            }
            case R.id.title_edit_iv: {//编辑
                trackEvent("personal_information_basic_click", "点击右上角编辑资料");
                openActivity(EditUserInfoActivity.class);//编辑资料
                break;
            }
            case R.id.ll_play: {//语音
                //语音播放
                playVoice();
            }

            break;
            case R.id.iv_copy_id: //复制 ID
                if (userInfo != null && !userInfo.customerAppId.isEmpty()) {
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("playerId", userInfo.customerAppId));
                    com.quatatec.plus.statistic.util5.ToastUtils.showToast(getString(R.string.copy_success));
                }

                break;
            case R.id.iv_chat: { //聊天
                // The chat tap is tracked before the login check, so guest taps are counted too;
                // the extras stay empty if the user has not loaded.
                JSONObject args = new JSONObject();
                try {
                    if (userInfo != null) {
                        args.put("voice_actor_id", userInfo.customerAppId);
                        args.put("voice_actor_nickname", userInfo.nickName);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                TrackingHelper.trackClickEventWithExtra("chat_voice_button_actor_click", "点击聊天", sourcePage, statPageName, args);
                if (!AuthSession.hasCustomerId()) {
                    goLogin();
                    return;
                }
                if (userInfo != null) {
                    SayHiHelper.startConversation(v.getContext(), userInfo.nickName, userInfo.viewCustomerId + "", userInfo.headPortraitUrl);
                } else {
                    ToastUtils.showToast("用户信息获取失败");
                }
            }
            break;
            case R.id.iv_publish: {//发布
                // Checks run in a fixed order: signed in, phone bound, not banned platform-wide,
                // not hosting a live, and no open media stream. Only then does the post editor
                // open; an unbound phone gets the bind dialog instead.
                if (!AuthSession.hasCustomerId()) {//发布动态,是否登录
                    LoginActivity.launchLoginIfNeeded(context);
                    return;
                }
                //是否绑定手机号
                if (AuthSession.isPhoneBound()) {
                    if (AppPrefs.getInstance().getBooleanValue("LIVE_IS_GLOBE_BAN")) {
                        ToastUtils.showToast("你已被全平台禁言~");
                        return;
                    }
                    if (LiveActivity.isLiveRunning) {
                        ToastUtils.showToast("直播中不能发布动态哟~");//直播中不能发动态
                        return;
                    }
                    if (MediaEngine.getInstance().getMediaInfo().isOpenStream()) {
                        ToastUtils.showToast("关闭直播间才能发动态哦~");//直播间不能发布动态
                        return;
                    }
                    Intent intent = new Intent(this, EditSpeechActivity.class);
                    startActivity(intent);
                } else {
                    DialogUtils.showBindPhoneDialog(this);
                }
                break;
            }
            case R.id.ll_personal_to_find: {//我的发现
                // Relies on bindFragments having already run, since it casts the first pager
                // fragment.
                PersonalUserInfoFragment fragment = (PersonalUserInfoFragment) fragments.get(0);
                fragment.enterLiveRoom();
                break;
            }
            case R.id.iv_attention:
                // Sends action "1" to follow when not following and "2" to unfollow. The icon
                // changes only when showUserTag reports the result, not on the tap itself.
                if (userInfo != null) {
                    //关注 取关
                    if (userInfo.attentionStatus == 0) {
                        presenter.sendRoomMessage("1", AuthSession.getCustomerId(), userInfo.viewCustomerId);
                    } else {
                        presenter.sendRoomMessage("2", AuthSession.getCustomerId(), userInfo.viewCustomerId);
                    }
                }
                break;
        }
    }

    private void playVoice() {
        // The player is created once and reused until onPause releases it; each play passes the
        // duration view so the remaining time is shown while playing.
        if (voicePlayer == null)
            voicePlayer = new VoiceAnimationPresenter(activity, R.drawable.anim_voice_play_white, R.drawable.icon_voice_anim_white_0001);
        voicePlayer.setShowTime(true);
        // Reads the voice URL and duration from the loaded user, so it assumes showUserInfo has
        // already set userInfo.
        voicePlayer.playVoiceWithListener(userInfo.voiceUrl, userInfo.voiceDuration, mTvDuring, new VoicePlayCallback(mIvPlay));
    }

    class VoicePlayCallback implements MediaPlayerManager.PlayerListener {

        /**
         * A weak reference keeps the callback from holding the play icon, and with it the
         * activity, alive after the page closes.
         */
        WeakReference<ImageView> viewRef;
        WeakReference<ImageView> spareViewRef;

        public VoicePlayCallback(ImageView imageView) {
            if (viewRef == null) viewRef = new WeakReference<>(imageView);
        }


        /**
         * Playback start swaps in the stop icon; onStop restores the play icon.
         */
        @Override
        public void onStart() {
            viewRef.get().setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_dy_voice_stop_pre));

        }

        @Override
        public void onStop() {
            viewRef.get().setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_dy_voice_play_pre));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stopping and dropping the player on pause ends playback when the page is left; the next
        // play builds a fresh player.
        if (voicePlayer != null) {
            voicePlayer.stopPlayer();
            voicePlayer = null;
        }

        //页面离开
        TrackingHelper.onPageEnd("personal_page_view_page", "我的页面浏览时长", sourcePage, statPageName);
    }

    final void trackEvent(String eventid, String eventName) {
        TrackingHelper.trackClickEvent(eventid, eventName, sourcePage, statPageName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The owner's profile is reloaded on every resume, which picks up changes made in the edit
        // screen.
        if (isSelfPage) {
            presenter.queryCustomerHome(customerId);
        }

        //页面进入
        TrackingHelper.onPageStart("personal_page_view_page", "我的页面浏览时长", statPageName);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        TrackingHelper.trackClickEvent("back_button_voice_actor_details_click", "返回按钮", sourcePage, statPageName);
    }

    @Subscriber(tag = "DYNAMIC_HOME_PAGE_SUCCESS")
    public void queryDynamicHomePageSuccess(int msgSize) {
        // -1 is a request from the posts tab to start a refresh immediately, with no delay.
        if (msgSize == -1) {
            mRefreshLayout.autoRefresh(0);
            return;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // A page of fewer than 20 items is treated as the last one: 12 items ends load-more, while
        // exactly 20 keeps it available.
        if (msgSize < 20) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Subscriber(tag = "personal_dynamic_count")
    public void onDynamicCount(String num) {
    }

    @Subscriber(tag = "MessageGlobalGiftPmdBean")
    public void MessageGlobalGiftPmdMQBean(MessageGiftMarqueeBean bean) {
    }

    @Override
    public void showFollowState(UserFollowBean data) {
    }

    @Override
    public void showOnlineStatus(OnlineStatusBean data) {
        // Status is looked up by the viewed customer id. A missing entry counts as 0, and only a
        // value of 1 shows the online dot.
        if (data == null) return;
        HashMap<String, Integer> onlineStatus = data.onlineStatus;
        if (onlineStatus == null || onlineStatus.size() <= 0) return;
        Integer status = onlineStatus.get(customerId);
        status = status == null ? 0 : status;
        mIvOnline.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
    }




    @Override
    public void showNobleWear(NobleWearInfo data) {
        if (icon_nobility != null) {
            // A noble level above 0 shows the badge icon, loaded with no placeholder or error
            // image.
            if (data.getLevel() > 0) {
                icon_nobility.setVisibility(View.VISIBLE);
                ImageLoader.loadWithPlaceholders(icon_nobility, data.getIcon(), 0, 0);
            } else {
                icon_nobility.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 关注状态变更后刷新关注图标
     *
     * @param targetCustomerId
     * @param type             1 已关注, 其他为未关注
     */
    @Override
    public void showUserTag(String targetCustomerId, int type) {
        // Updates the cached follow state so the next tap on the follow button sends the opposite
        // action.
        int newStatus = 0;
        if (type == 1) {
            userInfo.attentionStatus = 1;
            mIvAttention.setImageResource(R.drawable.ic_personal_home_attention);
            newStatus = 1;
        } else {
            userInfo.attentionStatus = 0;
            mIvAttention.setImageResource(R.drawable.ic_personal_home_not_attention);
        }

        // If the affected user is the anchor of the current live room or the room's attended id,
        // the new state (1 or 0) is broadcast as "ON_LIVE_FOLLOW" so the live room's follow button
        // stays in sync.
        if (TextUtils.equals(targetCustomerId, ImUserState.getCurrentAnchorInfo().getCustomerId()) ||
                TextUtils.equals(targetCustomerId, MediaEngine.getInstance().getMediaInfo().getMAttendedId())) {//如果当前在直播间,关注主播后,将主播关注状态更改
            EventBusUtils.post("ON_LIVE_FOLLOW", newStatus);
        }
    }

}
