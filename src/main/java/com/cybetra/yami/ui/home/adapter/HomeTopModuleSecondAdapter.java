/*
 * Renders one home-page block as a single vlayout item: a banner, a scrolling headline ticker, a
 * headline view and up to three module tiles that open different screens when tapped.
 * onCreateViewHolder stores the inflated child views in fields, so it must run before showModule
 * or showHeadline touch them. showModule stores the config and sets needsRebind, and the next
 * onBindViewHolder then sizes views from the screen width and rebuilds tiles only if the module
 * list changed. showHeadline writes a message into the ticker and startTextScroll animates it; 5
 * seconds after it settles, scrollRunnable calls setEndShowing on the headline view. The scrolling
 * flag, the pending queue, the SVGA cache and the parser are shared across these calls.
 */
package com.cybetra.yami.ui.home.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.SpanUtils;
import com.gcssloop.widget.RCImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.cybetra.yami.R;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.app.config.web.H5Url;
import com.quatatec.plus.statistic.constants.IntentKeys;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.common.emq.model.HotChatNewMsgMQBean;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.widget.banner.MZBannerView;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.activity.SounderMatchingActivity;
import com.cybetra.yami.ui.home.activity.VoicerCategoryActivity;
import com.cybetra.yami.ui.home.bean.HomeConfigModule;
import com.cybetra.yami.ui.home.bean.TopConfigBean;
import com.cybetra.yami.ui.home.hotchat.HotChatRoomActivity;
import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;
import com.cybetra.yami.ui.home.widget.TriangleView;
import com.cybetra.yami.ui.home.widget.toutiao.HomeToutiaoView;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;
import com.cybetra.yami.ui.live.utils.AnimatorUtils;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.activity.UserRankingListActivity;
import com.cybetra.yami.ui.user.activity.leisurehuts.LeisureHutsActivity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页顶部模块适配器
 */
public class HomeTopModuleSecondAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {

    /**
     * Returned for every position; onCreateViewHolder builds a holder only for this value.
     */
    private static final int viewType = 555555;
    private TopConfigBean topConfig;
    /**
     * Set to true by startTextScroll and reset to false only by showModule; while true,
     * showHeadline holds new messages instead of showing them.
     */
    boolean scrolling = false;
    /**
     * Holds at most one message, because showHeadline clears it before each offer.
     */
    LinkedList<Object> pendingMessages = new LinkedList<>();
    private Context context;
    private ObjectAnimator scrollAnimator;
    private AutoScrollListener autoScrollListener;
    private TriangleView triangleView;
    private LinearLayout toutiaoContentLayout;
    private TextView toutiaoTextView;
    RelativeLayout firstRelativeLayout;
    private HomeToutiaoView toutiaoView;

    private MZBannerView bannerView; // 轮播图 view

    public HomeToutiaoView getToutiaoView() {
        return toutiaoView;
    }

    public MZBannerView getBannerView() {
        return bannerView;
    }


    /**
     * title is written into the hot-chat label each time a holder is created.
     */
    public HomeTopModuleSecondAdapter(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    private String title;

    /**
     * Returns the 0 or 1 held in itemCount, which hideModule and showModule switch.
     */
    @Override
    public int getItemCount() {
        //是否显示该模块
        return itemCount;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A plain linear helper is enough because the block is always a single item.
        return new LinearLayoutHelper();
    }

    /**
     * Each call overwrites the view fields, so they always point at the most recently inflated
     * layout, and the SVGA parser is created only on the first call.
     */
    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //为本模块的viewType创建ViewHolder
        if (HomeTopModuleSecondAdapter.viewType == viewType) {
            Context context = parent.getContext();
            View layout = LayoutInflater.from(context).inflate(R.layout.adapter_home_top_second_module, parent, false);
            firstRelativeLayout = layout.findViewById(R.id.firstR);
            bannerView = layout.findViewById(R.id.mz_banner_view);

            TextView tvHotChatTitle = layout.findViewById(R.id.hot_room_label_tv);
            contentLayout = layout.findViewById(R.id.rl_content);
            triangleView = layout.findViewById(R.id.iv_sanjiao);
            toutiaoContentLayout = layout.findViewById(R.id.rl_tt_content);
            toutiaoTextView = layout.findViewById(R.id.tv_tt_content);

            if (tvHotChatTitle != null) {
                tvHotChatTitle.setText(title);
            }
            if (svgaParser == null) {
                svgaParser = new SVGAParser(context);
            }
            return new BaseVLayoutViewHolder(layout);
        } else {
            // Any other view type gets no holder.
            return null;
        }
    }

    /**
     * Starts at 1, so the block is shown until hideModule is called.
     */
    private int itemCount = 1;

    /**
     * Read by the "more" click; when it is empty, "107" is sent instead.
     */
    private String jumpItemType;

    public void setJumpItemType(String jumpItemType) {
        this.jumpItemType = jumpItemType;
    }

    /**
     * The RecyclerView is only checked for null; the block is hidden by reporting zero items.
     */
    public void hideModule(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        itemCount = 0;
        notifyDataSetChanged();
    }

    /**
     * Does nothing unless both arguments are non-null. Setting needsRebind lets the next bind run
     * in full, and hiding the ticker and clearing the scroll state let the next headline show at
     * once. contentLayout must already be set by onCreateViewHolder.
     */
    public void showModule(RecyclerView recyclerView, TopConfigBean topConfigBean) {
        if (recyclerView == null || topConfigBean == null) {
            return;
        }
        this.needsRebind = true;
        itemCount = 1;
        this.topConfig = topConfigBean;
        contentLayout.setVisibility(View.GONE);
        scrolling = false;
        pendingMessages.clear();
        notifyDataSetChanged();
    }

    /**
     * Uses the frame and cover when both URLs are non-empty, and otherwise uses only the icon, so
     * iconUrl must then be non-null. URLs ending in "svga" are decoded as animations and cached by
     * URL; other URLs go to the image loader. For example, frameUrl "a.svga" with coverUrl "b.png"
     * animates the frame and loads the cover into coverImg, while a frame with an empty cover
     * falls through to the icon branch.
     */
    private void loadModuleImage(SVGAImageView svga, HomeConfigModule model, RCImageView coverImg) throws MalformedURLException {
        boolean coverFlag = !TextUtils.isEmpty(model.frameUrl) && !TextUtils.isEmpty(model.coverUrl);
        if (coverFlag) {
            //有边框和封面时使用边框和封面
            if (model.frameUrl.endsWith("svga")) {
                SVGAVideoEntity videoItem = svgaCache.get(model.frameUrl);
                if (videoItem != null) {
                    //使用已缓存的动画
                    svga.setVideoItem(videoItem);
                    svga.startAnimation();
                } else {
                    // Decodes asynchronously; when it completes, the entity is cached so later
                    // binds of the same URL skip decoding. A failed decode leaves the view empty.
                    svgaParser.decodeFromURL(new URL(model.frameUrl), new SVGAParser.ParseCompletion() {

                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            svga.setVideoItem(videoItem);
                            svgaCache.put(model.frameUrl, videoItem);
                            svga.startAnimation();
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }

            } else {
                // A frame that is not SVGA is loaded as a still image into the same SVGA view.
                com.garrolia.pick.core.image.ImageLoader.loadImage(svga, model.frameUrl, 0, 0);
            }
            com.garrolia.pick.core.image.ImageLoader.loadImage(coverImg, model.coverUrl, 0, 0);


        } else {
            //没有边框和封面时使用图标
            if (model.iconUrl.endsWith("svga")) {
                SVGAVideoEntity videoItem = svgaCache.get(model.iconUrl);
                if (videoItem != null) {
                    //使用已缓存的动画
                    svga.setVideoItem(videoItem);
                    svga.startAnimation();
                } else {
                    svgaParser.decodeFromURL(new URL(model.iconUrl), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            svga.setVideoItem(videoItem);
                            svga.startAnimation();
                            svgaCache.put(model.iconUrl, videoItem);
                        }

                        @Override
                        public void onError() {
                        }
                    });
                }
            } else {
                com.garrolia.pick.core.image.ImageLoader.loadImage(svga, model.iconUrl, 0, 0);

            }

        }
    }


    /**
     * 轮播文字
     *
     */
    RelativeLayout contentLayout;

    /**
     * Sizes the ticker box and then either scrolls the text or holds it still; both paths post
     * scrollRunnable about 5 seconds after the text settles. Example with a 220dp width of 660 px,
     * text 900 px wide and 30 characters long: scrollX animates from 0 to 290 over 6000 ms, and
     * setEndShowing runs 5 s after that.
     */
    public void startTextScroll(TextView textView, LinearLayout layout) {
        scrolling = true;
        int viewWidth = DensityUtils.dp2px(220);
        int textViewWidth = AnimatorUtils.getTextWidth(textView);
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        // Short text gets a box 30 px wider than the text; longer text is clamped to the 220dp
        // width.
        if (textViewWidth < viewWidth) {
            relativeLayoutParams.width = textViewWidth + 30;
            layout.setLayoutParams(relativeLayoutParams);
        } else {
            relativeLayoutParams.width = viewWidth;
            layout.setLayoutParams(relativeLayoutParams);
        }
        // The text view is set to its full text width so that it can overflow the clamped box and
        // be scrolled.
        contentLayout.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.width = textViewWidth;
        textView.setLayoutParams(layoutParams);
        //如果原始广播宽度大于跑马灯宽度就执行滚动
        if (textViewWidth > viewWidth) {
            //计算需要多少时间完成滚动（一个字200ms）
            long millis = (textView.getText().length()) * 200;
            //开始跑动
            scrollAnimator = ObjectAnimator.ofInt(
                    //图层名
                    layout,
                    //改变的属性
                    "scrollX",
                    //起点坐标， 终点坐标
                    0, textViewWidth - viewWidth + 50)
                    //执行时间
                    .setDuration(millis);
            // The listener posts the 5-second end callback only when the long scroll ends.
            autoScrollListener = new AutoScrollListener();
            scrollAnimator.addListener(autoScrollListener);
            scrollAnimator.start();
        } else {
            // A 1 ms animation to scrollX 0 resets any offset left by an earlier long message.
            scrollAnimator = ObjectAnimator.ofInt(
                    //图层名
                    layout,
                    //改变的属性
                    "scrollX",
                    //停在最左侧
                    0)
                    //执行时间
                    .setDuration(1);
            scrollAnimator.start();
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(scrollRunnable, 5 * 1000);
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the adapter, so the
     * adapter has to be constructed on a Looper thread such as the main thread.
     */
    private Handler handler = new Handler();

    /**
     * Marks the headline view as finished and then removes any other queued copies of itself.
     */
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (toutiaoView != null) {
                toutiaoView.setEndShowing();
            }
            if (handler != null) {
                handler.removeCallbacks(scrollRunnable);
            }
        }
    };

    /**
     * Accepts three message types and ignores any other type. Each type builds a styled line,
     * tints the triangle and the background with a config color, and starts the scroll. topConfig
     * must be set by showModule first, and Color.parseColor throws IllegalArgumentException on a
     * malformed color string.
     */
    public void showHeadline(Object msg) {
        //滚动中把新来的消息丢进去
        if (scrolling) {
            // Only the newest message is kept while a scroll is running.
            pendingMessages.clear();
            pendingMessages.offer(msg);
            return;
        }
        if (msg instanceof MessageHeadLineBean) {  //获取直播间的弹幕消息
            MessageHeadLineBean headLine = (MessageHeadLineBean) msg;
            // The nickname is bold opaque white, and the content is white with 0xb3 alpha (about
            // 70%).
            SpannableStringBuilder stringBuilder = new SpanUtils()
                    .append((CharSequence) (headLine.getNickName() + "："))
                    .setForegroundColor(Color.parseColor("#ffffff"))
                    .setBold()
                    .append((CharSequence) (headLine.getContent()))
                    .setForegroundColor(Color.parseColor("#b3ffffff"))
                    .create();
            toutiaoTextView.setText(stringBuilder);
            triangleView.setColor(Color.parseColor(topConfig.headLineBarrageColor));
            // The ticker background must be a GradientDrawable, or this cast throws.
            GradientDrawable jaCodeLineBackground = (GradientDrawable) toutiaoContentLayout.getBackground();
            jaCodeLineBackground.setColor(Color.parseColor(topConfig.headLineBarrageColor));
            startTextScroll(toutiaoTextView, toutiaoContentLayout);

        } else if (msg instanceof HotChatNewMsgMQBean.ContentBean) {  //滚动的头条
            // Uses the same "nickname：content" styling as the live-room headline.
            HotChatNewMsgMQBean.ContentBean headLine = (HotChatNewMsgMQBean.ContentBean) msg;
            SpannableStringBuilder stringBuilder = new SpanUtils()
                    .append((CharSequence) (headLine.getNickName() + "："))
                    .setForegroundColor(Color.parseColor("#ffffff"))
                    .setBold()
                    .append((CharSequence) (headLine.getContent()))
                    .setForegroundColor(Color.parseColor("#b3ffffff"))
                    .create();
            toutiaoTextView.setText(stringBuilder);
            triangleView.setColor(Color.parseColor(topConfig.headLineBarrageColor));
            GradientDrawable jaCodeLineBackground = (GradientDrawable) toutiaoContentLayout.getBackground();
            jaCodeLineBackground.setColor(Color.parseColor(topConfig.headLineBarrageColor));
            startTextScroll(toutiaoTextView, toutiaoContentLayout);
        } else if (msg instanceof RicheHeadLineBean) {  //富豪送礼物
            RicheHeadLineBean headLine = (RicheHeadLineBean) msg;
            if (handler == null) {
                handler = new Handler();
            }
            handler.sendEmptyMessage(1);
            SpanUtils spanUtils = new SpanUtils();
            // getGhost returns a Boolean, so the null check avoids an unboxing exception;
            // anonymous senders are shown under a fixed label.
            if (headLine.getGhost() != null && headLine.getGhost()) {
                spanUtils.append((CharSequence) "神秘人").setForegroundColor(Color.parseColor("#ffffff"));
            } else {
                spanUtils.append((CharSequence) headLine.getSendNickName()).setForegroundColor(Color.parseColor("#ffffff"));
            }
            // Builds the line as sender, "对", receiver, decoration, "，", "壕刷", gift name, "x",
            // count; for example, giftNum 3 ends the line with "x3".
            SpannableStringBuilder stringBuilder = spanUtils.append((CharSequence) "对").append((CharSequence) (headLine.getReceiveNickName())).append((CharSequence) (headLine.getDecorate())).append((CharSequence) "，").append((CharSequence) "壕刷").append((CharSequence) (headLine.getGiftName())).append((CharSequence) ("x")).append((CharSequence) (String.valueOf(headLine.getGiftNum()))).create();
            toutiaoTextView.setText(stringBuilder);
            // Gift headlines use richestBarrageColor instead of headLineBarrageColor.
            triangleView.setColor(Color.parseColor(topConfig.richestBarrageColor));
            GradientDrawable jaCodeLineBackground = (GradientDrawable) toutiaoContentLayout.getBackground();
            jaCodeLineBackground.setColor(Color.parseColor(topConfig.richestBarrageColor));
            startTextScroll(toutiaoTextView, toutiaoContentLayout);

        }
    }

    /**
     * 文字滚动结束后延时处理
     *
     */
    class AutoScrollListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        /**
         * Android also calls onAnimationEnd after a cancel, so the end callback is posted in that
         * case too.
         */
        @Override
        public void onAnimationEnd(Animator animation) {
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(scrollRunnable, 5 * 1000);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    /**
     * 模块数据绑定
     */
    @Override
    public void onBindViewHolder(BaseVLayoutViewHolder holder, int position) {
        // Only a bind that follows showModule does any work; later rebinds by the RecyclerView
        // return here and leave the existing tiles and animations alone.
        if (!needsRebind) {
            return;
        }

        if (holder != null) {
            // The cast on the next line requires the holder's context to be a MainActivity, or it
            // throws ClassCastException. This listener is attached even when topConfig is null.
            TextView tvDispatchMore = holder.itemView.findViewById(R.id.tv_dispatch_more);
            //跳转更多
            MainActivity mainActivity = (MainActivity) (tvDispatchMore.getContext());
            tvDispatchMore.setOnClickListener(v -> {
                String itemType = TextUtils.isEmpty(jumpItemType) ? "107" : jumpItemType;
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("extra_jump_party_tab_item_type", itemType);
                context.startActivity(intent);

            });
        }

        SVGAImageView mSVGAImageView;
        if (topConfig != null) {
            if (holder == null) {
                return;
            }
            // The flag is cleared only when the config and the holder are both present, so a bind
            // without them is retried later.
            needsRebind = false;
            int screenWidth = DensityUtils.getScreenWidth(context);

            HomeToutiaoView home_toutiao_view;
            home_toutiao_view = holder.itemView.findViewById(R.id.home_toutiao_view);
            toutiaoView = home_toutiao_view;
            home_toutiao_view.setTopBean(topConfig);
            ConstraintLayout.LayoutParams avatarView_param = (ConstraintLayout.LayoutParams) home_toutiao_view.getLayoutParams();
            // The headline view is screen/6.81 wide and 1.12 times that high; on a 1080 px screen
            // this gives 158 by 176.
            avatarView_param.width = (int) (screenWidth / 6.81);
            avatarView_param.height = (int) (avatarView_param.width * 1.12);
            // 2.4% of the screen width (25 px at 1080) is applied as the end margin.
            int marginStart = (int) (screenWidth * 0.024);
            avatarView_param.setMarginEnd(marginStart);

            home_toutiao_view.setLayoutParams(avatarView_param);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) firstRelativeLayout.getLayoutParams();
            // The first box is 30.4% of the screen wide and width/1.8 high, with a 3.2% start
            // margin; at 1080 px this gives 328 by 182 with a margin of 34.
            layoutParams.width = (int) (screenWidth * 0.304);
            layoutParams.height = (int) (layoutParams.width / 1.8);
            layoutParams.setMarginStart((int) (screenWidth * 0.032));
            firstRelativeLayout.setLayoutParams(layoutParams);

            if (!TextUtils.isEmpty(topConfig.amusementBgUrl)) {
                RCImageView imageView_bg = holder.itemView.findViewById(R.id.ym_game_bag);
                ImageLoader.loadImage(imageView_bg, topConfig.amusementBgUrl);
            }
            //最多展示前三个模块
            List<HomeConfigModule> modules = new ArrayList<>();
            // Copies at most the first three modules, in order; a null or empty list gives no
            // tiles.
            if (topConfig.modules != null && topConfig.modules.size() > 0) {
                if (topConfig.modules.size() >= 3) {
                    for (int i = 0; i < 3; i++) {
                        modules.add(topConfig.modules.get(i));
                    }
                } else {
                    modules.addAll(topConfig.modules);
                }
            }
            //数据相等时直接返回，防止重复创建布局
            if (isSameModules(lastModules, modules)) {
                return;
            }
            lastModules.clear();
            lastModules.addAll(modules);
            LinearLayout mLinear;
            mLinear = holder.itemView.findViewById(R.id.mLinear);
            // Old tiles are removed before new ones are inflated, so no tiles are duplicated.
            mLinear.removeAllViews();
            for (int i = 0; i < modules.size(); i++) {
                View mAddView;
                // The tile is inflated without a parent, so its layout params are set explicitly
                // on the next lines.
                mAddView = LayoutInflater.from(context).inflate(R.layout.adapter_home_top_second_module_center_view, null);
                RCImageView mRCImageView = mAddView.findViewById(R.id.iv_anchor_header);
                LinearLayout.LayoutParams layoutParams_center = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each tile is 13.6% of the screen wide and 1.21 times that high, with a 2.13%
                // start margin; at 1080 px this gives 146 by 176 with a margin of 23.
                layoutParams_center.width = (int) (screenWidth * 0.136);
                layoutParams_center.height = (int) (layoutParams_center.width * 1.21);
                layoutParams_center.setMarginStart((int) (screenWidth * 0.0213));
                mAddView.setLayoutParams(layoutParams_center);
                mSVGAImageView = mAddView.findViewById(R.id.iv_svga);
                // Loops -1 makes the animation repeat without end, and it is cleared when the view
                // leaves the window.
                mSVGAImageView.setLoops(-1);
                mSVGAImageView.setClearFromWindow(true);
                try {
                    loadModuleImage(mSVGAImageView, modules.get(i), mRCImageView);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                mLinear.addView(mAddView);
                // Each click listener captures its own module.
                HomeConfigModule homeConfigModule = modules.get(i);
                mAddView.setOnClickListener(v -> {
                    String itemType = "";
                    try {
                        // An empty or null itemType leaves the empty string in place.
                        if (!TextUtils.isEmpty(homeConfigModule.itemType)) {
                            itemType = homeConfigModule.itemType;
                        }
                    } catch (Exception exception) {
                    }
                    // The screen to open is chosen by bizType. Values not listed here, such as 8,
                    // open nothing but are still tracked below.
                    switch (homeConfigModule.bizType) {
                        case 1:  //直播
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.putExtra("extra_jump_tab_home", "2");
                            intent.putExtra("extra_jump_live_tab_item_type", itemType);
                            context.startActivity(intent);
                            break;
                        case 2:  //派对

                            Intent intent1 = new Intent(context, MainActivity.class);
                            intent1.putExtra("extra_jump_tab_home", "2");
                            intent1.putExtra("extra_jump_party_tab_item_type", itemType);

                            context.startActivity(intent1);
                            break;

                        case 3:  //配音
                            VoicerCategoryActivity.launch(context, itemType);
                            break;
                        case 4:  //配音匹配
                            // Users who are not logged in are sent to the login screen instead of
                            // matching.
                            if (!UserUtils.isLoggedIn()) {
                                LoginActivity.start(context);
                            } else {
                                Intent intent2 = new Intent(context, SounderMatchingActivity.class);
                                context.startActivity(intent2);
                            }
                            break;
                        case 5:  //排行榜
                            // Only "1" to "7" open anything; any other itemType, including the
                            // empty string, does nothing.
                            switch (itemType) {
                                case "1":
                                case "2":
                                case "3":
                                case "4": {
                                    //排行榜页面
                                    itemType = TextUtils.isEmpty(itemType) ? "1" : itemType;
                                    // Only "1" to "4" reach this line, so parseInt always
                                    // succeeds.
                                    UserRankingListActivity.start(v.getContext(), 1, Integer.parseInt(itemType), 0);
                                    break;
                                }
                                case "5": {
                                    String url = H5Url.RANKING_URL_TYPE_5;
                                    // Wraps the H5 address in an app-scheme jump link with
                                    // no_title=1.
                                    url = IntentKeys.SCHEME + "://com.cybetra.yami/jump?url=" + url + "&no_title=1";
                                    UrlJumpUtils.jump(v.getContext(), url);
                                    break;
                                }
                                case "6": {
                                    String url = H5Url.RANKING_URL_TYPE_6;
                                    url = IntentKeys.SCHEME + "://com.cybetra.yami/jump?url=" + url + "&no_title=1";
                                    UrlJumpUtils.jump(v.getContext(), url);
                                    break;
                                }
                                case "7": {
                                    String url = H5Url.RANKING_URL_TYPE_7;
                                    url = IntentKeys.SCHEME + "://com.cybetra.yami/jump?url=" + url + "&no_title=1";
                                    UrlJumpUtils.jump(v.getContext(), url);
                                    break;
                                }
                                default:
                                    break;
                            }
                            break;
                        case 6:  //直播间
                            // itemType is passed through as the third argument.
                            AudienceActivity.start(context, null, itemType, "", "home_page");
                            break;
                        case 7:  //房间
                            ChatRoomCheckActivity.start(context, itemType, "home_page");
                            break;
                        case 9: // 热聊房
                            HotChatRoomActivity.start(context,0);

                            break;
                        case 12: // 闲趣窝
                            LeisureHutsActivity.Companion.start(context);

                            break;
                        default:
                            break;
                    }

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("type_name", homeConfigModule.title);
                        // position is this single item's adapter position (0 while itemCount is
                        // 1), not the tile index, so every tile reports 1.
                        jsonObject.put("type_position", position + 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    EventTracker.trackEvent("home_recommenfed_category_click", "推荐页品类点击", "home_page", "home_recommenfed_page", jsonObject);
                });
            }
        }
    }

    /**
     * Copy of the modules last rendered into the tiles; the next bind compares against it.
     */
    private List<HomeConfigModule> lastModules = new ArrayList<>();
    /**
     * Set by showModule and cleared by a full bind.
     */
    private boolean needsRebind = false;

    /**
     * 判断两个集合长度，和内容是否相同
     *
     * @return 相同时返回 true
     */
    public boolean isSameModules(List<HomeConfigModule> modules, List<HomeConfigModule> newModules) {
        if (modules == null && newModules == null)
            return true;
        if (modules == null || newModules == null)
            return false;
        if (modules.size() != newModules.size())
            return false;
        for (int i = 0; i < modules.size(); i++) {
            if (!TextUtils.equals(modules.get(i).iconUrl, newModules.get(i).iconUrl) || modules.get(i).bizType != newModules.get(i).bizType
                    || !TextUtils.equals(modules.get(i).frameUrl, newModules.get(i).frameUrl)
                    || !TextUtils.equals(modules.get(i).coverUrl, newModules.get(i).coverUrl)
                    || !TextUtils.equals(modules.get(i).itemType, newModules.get(i).itemType)
                    || !Objects.equals(modules.get(i).title, newModules.get(i).title)) {
                return false;
            }
        }
        return true;
    }


    /**
     * Maps an SVGA URL to its decoded entity; entries live as long as the adapter, and none are
     * removed in this class.
     */
    HashMap<String, SVGAVideoEntity> svgaCache = new HashMap<>();
    /**
     * Created in the first onCreateViewHolder; loadModuleImage needs it before decoding SVGA URLs.
     */
    SVGAParser svgaParser;


    @Override
    public int getItemViewType(int position) {
        return viewType;
    }
}
