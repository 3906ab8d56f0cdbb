/*
 * Shows a home-page headline bar that switches between hot-chat square messages and the top
 * rich-list entry, fed by EventBus events and HTTP requests. Each item goes through showMessage.
 * If nothing is scrolling, it displays the item, sends message 0 (hot chat) or 1 (rich list) to
 * the handler, and tags rl_toutiao with 1 or 2 for onClick. While a scroll runs, it keeps only the
 * newest item in pendingQueue. showHeadLine resets all of this, and startScroll sizes and scrolls
 * the text before a 5 s rest that ends in scrollRunnable.
 */
package com.cybetra.yami.ui.home.widget.toutiao;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gcssloop.widget.RCImageView;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.emq.model.HotChatCloseMQBean;
import com.cybetra.yami.common.emq.model.HotChatNewMsgMQBean;
import com.cybetra.yami.common.emq.model.HotChatRemoveMQBean;
import com.cybetra.yami.common.emq.model.RicheHeadLineMQMessage;
import com.cybetra.yami.common.http.ApiClient;
import com.cybetra.yami.common.http.HttpRequester;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.home.bean.TopConfigBean;
import com.cybetra.yami.ui.home.hotchat.HotChatRoomActivity;
import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;
import com.cybetra.yami.ui.live.utils.AnimatorUtils;
import com.cybetra.yami.ui.user.activity.LoginActivity;

import java.util.LinkedList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 首页头条公告
 */
public class HomeToutiaoView extends RelativeLayout {
    @BindView(R.id.rl_toutiao)
    RelativeLayout mRlToutiao;
    @BindView(R.id.iv_tt_avatar)
    DynamicImageView mIvTtAvatar;
    //富豪榜头像
    @BindView(R.id.iv_richest_anchor_header)
    DynamicImageView ivRichestAnchorHeader;
    //头条组件
    @BindView(R.id.richest_con)
    ConstraintLayout richest_con;
    //热聊广场组件
    @BindView(R.id.headLine_con)
    ConstraintLayout headLine_con;
    //热聊广场名称
    @BindView(R.id.headLineName)
    TextView headLineName;
    //富豪榜名称
    @BindView(R.id.richestName)
    TextView richestName;
    //热聊广场
    @BindView(R.id.iv_anchor_header)
    RCImageView iv_anchor_header;
    //富豪榜
    @BindView(R.id.richestBgUrl)
    RCImageView richestBgUrl;

    /**
     * The last hot-chat item shown or waiting, either a MessageHeadLineBean or a
     * HotChatNewMsgMQBean.ContentBean; the remove handler compares its id with the removed
     * message's id.
     */
    private Object pendingMessage;
    /**
     * The most recent rich-list headline, used as the fallback whenever no hot-chat item may be
     * shown.
     */
    private RicheHeadLineBean richeHeadLine;
    /**
     * The current scroll animation; showHeadLine and release cancel it.
     */
    private ObjectAnimator scrollAnimator;
    private View rootView;
    private Context context;
    private ScrollEndListener scrollEndListener;
    private HttpRequester httpHelper;

    /**
     * 是否正在头条动画展示中
     */
    boolean scrolling = false;
    /**
     * 头条待展示队列
     */
    LinkedList<Object> pendingQueue = new LinkedList();
    /**
     * 热聊广场是否关闭
     */
    public boolean hotChatClosed = false;

    /**
     * Registers on the default EventBus, so release() must be called when the view is discarded,
     * or it stays a subscriber. The handler and scrollRunnable fields are already initialized when
     * this body runs.
     */
    public HomeToutiaoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this as the root attaches the layout's children to this RelativeLayout
        // and returns this view, so rootView is the view itself.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_toutiao_view, this);
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        httpHelper = new HttpRequester();
        // The rank is requested right away, and the response goes to RicheRankCallback.
        getRicheRankInfo();
    }

    /**
     * 接收头条广播
     */
    @Subscriber(tag = "MessageGiftRankTopBean")
    public void MessageGiftRankTopBean(RicheHeadLineMQMessage richeHeadLineMQMessage) {
        // The rich headline is stored before it is shown, so later close and remove events can
        // fall back to it.
        richeHeadLine = richeHeadLineMQMessage.getContent();
        showMessage(richeHeadLine, true);
    }

    /**
     * 接收热聊广场广播
     */
    @Subscriber(tag = "MessageHeadLineBean")
    public void MessageHeadLineBean(HotChatNewMsgMQBean.ContentBean event) {
        if (event != null) {
            // While the hot-chat square is closed, new chat messages are dropped rather than
            // queued.
            if (hotChatClosed) {
                return;
            }
            pendingMessage = event;
            showMessage(pendingMessage, true);
        }
    }

    /**
     * 删除热聊广场消息
     */
    @Subscriber(tag = "MessageHeadLineRemoveBean")
    public void MessageHeadLineRemoveBean(HotChatRemoveMQBean.ContentBean event) {
        if (event != null) {
            // A removal only matters when the pending hot-chat item has the same id; any other
            // pending type or a different id leaves the display as it is.
            if (pendingMessage != null) {
                if (pendingMessage instanceof MessageHeadLineBean) {
                    MessageHeadLineBean mhb = (MessageHeadLineBean) pendingMessage;
                    if (mhb.getHid() != event.getId()) {
                        return;
                    }
                } else if (pendingMessage instanceof HotChatNewMsgMQBean.ContentBean) {
                    HotChatNewMsgMQBean.ContentBean mhb = (HotChatNewMsgMQBean.ContentBean) pendingMessage;
                    if (mhb.getHid() != event.getId()) {
                        return;
                    }
                } else {
                    return;
                }
                // Passing null as the hot-chat item also resets hotChatClosed to false and falls
                // back to the stored rich headline, if there is one.
                showHeadLine(null, richeHeadLine);
            }
        }
    }

    /**
     * 热聊广场关闭
     */
    @Subscriber(tag = "MessageHotRoomCloseBean")
    public void MessageHotRoomCloseBean(HotChatCloseMQBean.ContentBean event) {
        // If no rich headline is stored and nothing is scrolling, the call below changes nothing,
        // because a null message matches none of showMessage's types.
        hotChatClosed = true;
        showMessage(richeHeadLine, true);
    }

    /**
     * 获取富豪榜榜单
     */
    public void getRicheRankInfo() {
        httpHelper.request(ApiClient.getInstance().getSecondaryData(), new RicheRankCallback(this));
    }

    @OnClick({R.id.rl_toutiao})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.rl_toutiao) {
            if (UserUtils.isLogin()) {
                Integer type = (Integer) mRlToutiao.getTag(R.id.tag_1);
                // Tag 2 (rich list) opens the room with argument 1; tag 1, a missing tag or any
                // other value opens it with 0.
                if (type != null && type != 1) {
                    if (type == 2) {
                        HotChatRoomActivity.start(context, 1);
                    } else {
                        HotChatRoomActivity.start(context, 0);
                    }
                } else {
                    HotChatRoomActivity.start(context, 0);
                }
                /**
                 * 埋点，热聊公屏消息点击
                 **/
                EventTracker.onClickEvent("public_chat_message_click", "热聊广场入口点击", "home_page", "home_recommenfed_page");
            } else {
                LoginActivity.startLoginIfNeeded(context);
            }
        }
    }

    /**
     * topBean must be non-null. Both titles are set as given, and both background images are
     * loaded from their URLs.
     */
    public void setTopBean(TopConfigBean topBean) {
        String headLineName = topBean.headLineName;
        this.headLineName.setText(headLineName);
        String richestName = topBean.richestName;
        this.richestName.setText(richestName);

        ImageLoader.load(iv_anchor_header, topBean.headLineBgUrl);
        ImageLoader.load(richestBgUrl, topBean.richestBgUrl);
    }

    /**
     * 富豪榜隐身权限变化时重新获取榜单
     */
    @Subscriber(tag = "EVENT_RICHE_RANK_HIDER_PERMISSION_CHANGE")
    public void MessageGiftRankTopBean(boolean used) {
        // Any change of the ghost-visibility permission triggers a fresh rank request, whatever
        // the boolean is.
        getRicheRankInfo();
    }

    final void fetchRicheHeadLine(RicheHeadLineBean headLineBean) {
        // The given bean is handed to the callback along with the headline request.
        httpHelper.request(ApiClient.getInstance().getHeadLine(), new RicheHeadLineCallback(this, headLineBean));
    }

    /**
     * Both arguments may be null. A non-null hot-chat bean with hcSwitch 0 marks the square as
     * closed; any other switch value, or a null bean, reopens it.
     */
    public void showHeadLine(MessageHeadLineBean headLineBean, RicheHeadLineBean richeHeadLineS) {
        if (headLineBean != null) {
            if (headLineBean.getHcSwitch() == 0) {
                //热聊广场手动关闭
                hotChatClosed = true;
            } else {
                hotChatClosed = false;
            }
        } else {
            hotChatClosed = false;
        }
        pendingMessage = headLineBean;
        richeHeadLine = richeHeadLineS;
        if (handler != null) {
            handler.removeCallbacks(scrollRunnable);
        }
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
            // cancel() ends the animator, and its end callback posts scrollRunnable again, so that
            // post is removed a second time here.
            handler.removeCallbacks(scrollRunnable);
        }
        // Clearing scrolling and the queue lets the showMessage call below display at once instead
        // of queuing.
        scrolling = false;
        pendingQueue.clear();
        if (pendingMessage != null && !hotChatClosed) {
            showMessage(pendingMessage, false);
        } else if (richeHeadLine != null) {
            showMessage(richeHeadLine, false);
        }
    }

    void showMessage(Object message, boolean needAnim) {
        // Only the newest item waits. Clearing first keeps the queue at one entry, so an item
        // already waiting is dropped.
        if (scrolling) {
            pendingQueue.clear();
            pendingQueue.offer(message);
        } else {
            // Once unbinding has cleared the bound views, nothing is shown.
            if (mRlToutiao == null) {
                return;
            }
            if (message instanceof MessageHeadLineBean) {
                //头条列表
                if (hotChatClosed) {
                    return;
                }
                MessageHeadLineBean msgHeadLine = (MessageHeadLineBean) message;
                if (handler == null){
                    handler = new Handler();
                }
                // Message 0 is sent for a hot-chat item, and tag 1 makes onClick open the room
                // with argument 0.
                handler.sendEmptyMessage(0);
                mRlToutiao.setTag(R.id.tag_1, 1);
                mIvTtAvatar.loadImage(msgHeadLine.getHeadPortraitUrl(), R.mipmap.icon_man, R.mipmap.icon_man);
            } else if (message instanceof HotChatNewMsgMQBean.ContentBean) {
                //头条列表
                if (hotChatClosed) {
                    return;
                }
                HotChatNewMsgMQBean.ContentBean msgHeadLine = (HotChatNewMsgMQBean.ContentBean) message;
                if (handler == null){
                    handler = new Handler();
                }
                handler.sendEmptyMessage(0);
                mRlToutiao.setTag(R.id.tag_1, 1);
                mIvTtAvatar.loadImage(msgHeadLine.getHeadPortraitUrl(), R.mipmap.icon_man, R.mipmap.icon_man);
            } else if (message instanceof RicheHeadLineBean) {
                //富豪榜
                RicheHeadLineBean headLineBean = (RicheHeadLineBean) message;

                if (handler == null){
                    handler = new Handler();
                }
                // Message 1 is sent for the rich list, and tag 2 makes onClick open the room with
                // argument 1.
                handler.sendEmptyMessage(1);
                mRlToutiao.setTag(R.id.tag_1, 2);

                // getGhost() is a Boolean and may be null, so it is checked before unboxing. A
                // ghost sender gets the placeholder picture unless the current user may see
                // ghosts.
                if (headLineBean.getGhost() != null && headLineBean.getGhost() && !UserUtils.isGhostVisible()) {
                    //幽灵
                    ivRichestAnchorHeader.setImageResource(R.drawable.icon_raggedy_man);
                } else {
                    //普通
                    ivRichestAnchorHeader.loadImage(headLineBean.getSendHeadPortraitUrl(), R.mipmap.icon_man, R.mipmap.icon_man);
                }
            }
        }
    }

    /**
     * Created during field initialization, before the constructor body runs.
     */
    private Handler handler = new ScrollHandler(this);//刷新消息列表

    /**
     * Runs after each headline's 5 s rest; setEndShowing also calls it directly.
     */
    private Runnable scrollRunnable = new ScrollRunnable(this);

    public void startScroll(TextView contentView, LinearLayout scrollView, final RelativeLayout headContainer) {
        // From here until showHeadLine resets it, showMessage queues new items instead of showing
        // them.
        scrolling = true;

        // The visible width is capped at 220 dp, converted to pixels so it can be compared with
        // the measured text width.
        int maxWidth = DensityUtils.dp2px(220);
        int textWidth = AnimatorUtils.getTextWidth(contentView);

        //需要显示的头条实时视图容器
        RelativeLayout.LayoutParams realtimeViewContainerLayoutParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
        // Short text makes the container hug the text plus 30 px; for example, a 100 px text gives
        // a 130 px container. Text of equal or greater width gets the full cap.
        if (textWidth < maxWidth) {
            //内容过短
            realtimeViewContainerLayoutParams.width = textWidth + 30;
            scrollView.setLayoutParams(realtimeViewContainerLayoutParams);
        } else {
            //内容过长
            realtimeViewContainerLayoutParams.width = maxWidth;
            scrollView.setLayoutParams(realtimeViewContainerLayoutParams);
        }
        // The text view gets its full measured width so the capped container can scroll across it.
        LinearLayout.LayoutParams contentViewLayoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        contentViewLayoutParams.width = textWidth;
        contentView.setLayoutParams(contentViewLayoutParams);
        // Example at 3x density: the cap is 660 px, and an 800 px text of 40 characters scrolls
        // scrollX from 0 to 800 - 660 + 50 = 190 over 40 × 200 = 8000 ms. onAnimationEnd then
        // posts scrollRunnable after 5 s.
        if (textWidth > maxWidth) {
            //内容过长，需要滚动
            //文字滚动，需要根据长度和时间换算匹配速度
            int letterLength = contentView.getText().length();
            // The duration grows by 200 ms per character, not per pixel.
            long duration = letterLength * 200;
            //开始滚动
            scrollAnimator = ObjectAnimator.ofInt(scrollView, "scrollX",
                    0, textWidth - maxWidth+50).setDuration(duration);
            // A new listener is made for each scroll; only the long-text path relies on it to post
            // the next step.
            scrollEndListener = new ScrollEndListener();
            scrollAnimator.addListener(scrollEndListener);
            scrollAnimator.start();
        } else {
            //内容未超过头条宽度，无需滚动
            scrollAnimator = ObjectAnimator.ofInt(scrollView, "scrollX",
                    0).setDuration(1);
            // A single-value ofInt animates from the current scrollX back to 0 in 1 ms, undoing an
            // earlier scroll. No listener is attached, so the 5 s rest is posted directly below.
            scrollAnimator.start();
            //文字未超过限定值，静止时也给一定间隔时间再展示下个
            handler.postDelayed(scrollRunnable, 5000);
        }
    }

    /**
     * 滚动结束监听
     */
    class ScrollEndListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Android also calls this after cancel(), so updateHeadLine removes that post again
            // and release() removes the listener first.
            handler.postDelayed(scrollRunnable, 5000);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    /** The headline shown by another view has ended: the next waiting one is shown (as after a scroll's rest). */
    public void setEndShowing() {
        // Runs synchronously on the calling thread and does not remove a scrollRunnable post that
        // is already pending.
        scrollRunnable.run();
    }

    public void release() {
        if (scrollAnimator != null) {
            scrollAnimator.removeAllListeners();
            scrollAnimator.cancel();
        }
        if (handler != null) {
            // Passing null removes every pending post and message on this handler, including the
            // scrollRunnable rest and messages 0 and 1.
            handler.removeCallbacksAndMessages(null);
        }
        // Balances the registration made in the constructor, so no further events are delivered to
        // this view.
        EventBus.getDefault().unregister(this);
    }
}
