/*
 * Shows a home-page headline banner holding either a hot chat message or a gift-ranking item, fed
 * by EventBus subscribers and by HTTP callbacks that receive this view. displayItem draws an item,
 * or holds it as the single pending item while text is scrolling. scrollTextIfWide sizes the text
 * and scrolls it when it is wider than 220dp. dismissRunnable then hides the banner 5000 ms later
 * and shows the pending item. updateHeadLine resets all of this state before drawing, and release
 * must be called to stop the animator, clear the handler and unregister from the bus.
 */
package com.cybetra.yami.ui.home.widget.toutiao;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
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
import com.cybetra.yami.ui.home.hotchat.HotChatRoomActivity;
import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;
import com.cybetra.yami.ui.live.utils.AnimatorUtils;
import com.cybetra.yami.ui.user.activity.LoginActivity;

import java.util.LinkedList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 首页头条
 */
public class HomeToutiaoSecondView extends RelativeLayout {

    @BindView(R.id.iv_tt_avatar)
    DynamicImageView mIvTtAvatar;
    @BindView(R.id.tv_tt_content)
    TextView mTtTextView;
    @BindView(R.id.rl_toutiao)
    RelativeLayout mRlToutiao;
    @BindView(R.id.rl_tt_content)
    LinearLayout mRlTtContent;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R.id.iv_tt_label)
    ImageView mIvTtLabel;

    boolean scrolling = false;
    /**
     * Holds at most one item, because displayItem clears it before each offer. Only the newest
     * waiting item is shown next.
     */
    LinkedList<Object> PendingQueue = new LinkedList<>();
    private HttpRequester httpManager;
    private RicheHeadLineBean richeBean;
    private View rootView;
    /**
     * The chat message last received. The remove event compares its hid with the id that was
     * removed.
     */
    private Object currentMessage;
    private ObjectAnimator animator;
    private ScrollEndListener animatorListener;
    /**
     * dismissRunnable hides the whole banner, not just the text, and shows the item that waited.
     */
    private Handler handler = new Handler();
    /**
     * poll returns null on an empty queue, so with nothing waiting the banner just stays hidden.
     */
    private Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            mRlToutiao.setVisibility(GONE);
            scrolling = false;
            Object next = PendingQueue.poll();
            if (next != null) {
                displayItem(next, true);
            }
        }
    };
    private Context context;

    /**
     * Registers with EventBus and fetches ranking data at once. release is the only place that
     * unregisters.
     */
    public HomeToutiaoSecondView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_toutiao_second_view, this);
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        httpManager = new HttpRequester();
        getRicheRankInfo();
    }


    /**
     * Ranking push. It is stored as richeBean so that a removed chat message can fall back to it,
     * then shown with text.
     */
    @Subscriber(tag = "MessageGiftRankTopBean")
    public void MessageGiftRankTopBean(RicheHeadLineMQMessage bean) {
        richeBean = bean.getContent();
        displayItem(richeBean, true);
    }

    /**
     * Null beans are ignored. A new message replaces currentMessage before it is drawn or queued.
     */
    @Subscriber(tag = "MessageHeadLineBean")
    public void MessageHeadLineBean(HotChatNewMsgMQBean.ContentBean bean) {
        if (bean != null) {
            currentMessage = bean;
            displayItem(currentMessage, true);
        }
    }

    /**
     * Reacts only when the removed id equals the hid of the held message, checking both message
     * types. It then falls back to the stored ranking item through updateHeadLine, which shows the
     * item without text.
     */
    @Subscriber(tag = "MessageHeadLineRemoveBean")
    public void MessageHeadLineRemoveBean(HotChatRemoveMQBean.ContentBean bean) {
        if (bean != null && currentMessage != null) {
            if ((currentMessage instanceof MessageHeadLineBean && ((MessageHeadLineBean) currentMessage).getHid() == bean.getId()) || (currentMessage instanceof HotChatNewMsgMQBean.ContentBean && ((HotChatNewMsgMQBean.ContentBean) currentMessage).getHid() == bean.getId())) {
                updateHeadLine(null, richeBean);
            } else {
                return;
            }
        }
    }

    /**
     * Hides the banner only. The scrolling flag, the queue and any pending dismissal are left as
     * they are.
     */
    @Subscriber(tag = "MessageHotRoomCloseBean")
    public void MessageHotRoomCloseBean(HotChatCloseMQBean.ContentBean bean) {
        if (mRlToutiao != null) {
            mRlToutiao.setVisibility(GONE);
        }
    }

    public void getRicheRankInfo() {
        httpManager.request(ApiClient.getInstance().getSecondaryData(), new RicheRankCallback(this));
    }

    @OnClick({R.id.rl_toutiao})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.rl_toutiao:
                if (UserUtils.isLogin()) {
                    //判断是要开启那个时时贡献榜
                    Object tag = mRlToutiao.getTag(R.id.tag_1);
                    if (tag != null && !(((Integer) tag).intValue() == 1)) {
                        if (((Integer) tag).intValue() == 2) {
                            HotChatRoomActivity.start(context, 1);
                        } else {
                            HotChatRoomActivity.start(context, 0);
                        }
                    } else {
                        HotChatRoomActivity.start(context, 0);
                    }
                    EventTracker.track("public_chat_message_click", "热聊广场入口点击", "home_page", "home_recommenfed_page");
                } else {
                    LoginActivity.startLoginIfNeeded(context);
                }
                break;
        }
    }

    /**
     * Only hides the content row; passing true leaves it unchanged.
     */
    public void setContentVisible(boolean visible) {
        if (!visible) {
            mRlContent.setVisibility(View.GONE);
        }
    }

    /**
     * Overload on a different tag. The boolean is ignored and ranking data is fetched again.
     */
    @Subscriber(tag = "EVENT_RICHE_RANK_HIDER_PERMISSION_CHANGE")
    public void MessageGiftRankTopBean(boolean isHidden) {
        getRicheRankInfo();
    }

    /**
     * 首页展示贡献榜第一
     */
    final void requestRicheHeadLine(RicheHeadLineBean bean) {
        // The bean travels with this view into HeadLineCallback.
        httpManager.request(ApiClient.getInstance().getHeadLine(), new HeadLineCallback(this, bean));
    }

    /**
     * Resets everything before drawing: the banner is hidden, the pending dismissal removed, the
     * animation cancelled, the content hidden, the flag cleared and the queue emptied. A message
     * whose hcSwitch is 0 stops after only the banner is hidden, leaving the rest of the state
     * untouched. Otherwise the message wins over bean. Both are drawn with isMessage false, so the
     * banner shows avatar and label but no text, and no dismissal is scheduled.
     */
    public void updateHeadLine(MessageHeadLineBean messageHeadLineBean, RicheHeadLineBean bean) {
        //每次把显示贡献值榜消息的view隐藏掉
        mRlToutiao.setVisibility(GONE);
        if (messageHeadLineBean != null && messageHeadLineBean.getHcSwitch() == 0)
            return;
        currentMessage = messageHeadLineBean;
        richeBean = bean;
        if (handler != null) {
            handler.removeCallbacks(dismissRunnable);
        }
        if (animator != null) {
            animator.cancel();
            // Cancelling a running animator fires ScrollEndListener.onAnimationEnd, which posts
            // dismissRunnable again. That is why it is removed a second time after the cancel.
            handler.removeCallbacks(dismissRunnable);
        }
        if (mRlContent != null) {
            mRlContent.setVisibility(View.GONE);
        }
        scrolling = false;
        PendingQueue.clear();

        if (messageHeadLineBean != null)
            displayItem(messageHeadLineBean, false);
        else if (bean != null) {
            displayItem(bean, false);
        }
    }

    /**
     * While busy, the object replaces whatever was waiting. Otherwise the banner is filled by
     * type: both chat message types get tag 1 and the same border and label, and ranking items get
     * tag 2 with their own border and label. Text is set and scrolling started only when isMessage
     * is true. Objects of any other type leave the banner untouched.
     */
    private void displayItem(Object object, boolean isMessage) {
        if (scrolling) {
            PendingQueue.clear();
            PendingQueue.offer(object);
        } else {
            if (mRlToutiao != null) {
                if (object instanceof MessageHeadLineBean) {
                    MessageHeadLineBean bean = (MessageHeadLineBean) object;
                    mRlToutiao.setVisibility(VISIBLE);
                    mRlToutiao.setTag(R.id.tag_1, 1);
                    mIvTtAvatar.loadImage(bean.getHeadPortraitUrl(), R.mipmap.icon_man, R.mipmap.icon_man);
                    mIvTtAvatar.setBorderColor(getResources().getColor(R.color.color_6561FF));
                    mIvTtLabel.setImageResource(R.drawable.ic_home_tt_zi);
                    if (isMessage) {
                        SpannableStringBuilder spannableBuilder = new SpanUtils().append(bean.getNickName() + "：").setForegroundColor(Color.parseColor("#ffffff")).setBold()
                                .append(bean.getContent()).setForegroundColor(Color.parseColor("#b3ffffff"))
                                .create();
                        mTtTextView.setText(spannableBuilder);
                        scrollTextIfWide(mTtTextView, mRlTtContent, mRlContent);
                    }
                } else if (object instanceof HotChatNewMsgMQBean.ContentBean) {
                    HotChatNewMsgMQBean.ContentBean bean = (HotChatNewMsgMQBean.ContentBean) object;
                    mRlToutiao.setVisibility(VISIBLE);
                    mRlToutiao.setTag(R.id.tag_1, 1);
                    mIvTtAvatar.loadImage(bean.getHeadPortraitUrl(), R.mipmap.icon_man, R.mipmap.icon_man);
                    mIvTtAvatar.setBorderColor(getResources().getColor(R.color.color_6561FF));
                    mIvTtLabel.setImageResource(R.drawable.ic_home_tt_zi);
                    if (isMessage) {
                        SpannableStringBuilder spannableBuilder = new SpanUtils().append(bean.getNickName() + "：").setForegroundColor(Color.parseColor("#ffffff")).setBold()
                                .append(bean.getContent()).setForegroundColor(Color.parseColor("#b3ffffff"))
                                .create();
                        mTtTextView.setText(spannableBuilder);
                        scrollTextIfWide(mTtTextView, mRlTtContent, mRlContent);
                    }
                } else if (object instanceof RicheHeadLineBean) {
                    RicheHeadLineBean bean = (RicheHeadLineBean) object;
                    mRlToutiao.setVisibility(VISIBLE);
                    mRlToutiao.setTag(R.id.tag_1, 2);
                    // A ghost sender shows a fixed avatar unless the user can see ghosts. The
                    // sender's name in the text is replaced for every viewer.
                    if (bean.getGhost() != null && bean.getGhost() && !UserUtils.canSeeGhost()) {
                        mIvTtAvatar.setImageResource(R.drawable.icon_raggedy_man);
                    } else {
                        mIvTtAvatar.loadImage(bean.getSendHeadPortraitUrl(), R.mipmap.icon_man, R.mipmap.icon_man);
                    }
                    mIvTtAvatar.setBorderColor(getResources().getColor(R.color.color_FF599D));
                    mIvTtLabel.setImageResource(R.drawable.ic_home_gift_rank_label);
                    if (isMessage) {
                        SpanUtils spanUtils = new SpanUtils();
                        if (bean.getGhost() != null && bean.getGhost()) {
                            spanUtils.append("神秘人").setForegroundColor(Color.parseColor("#ffffff"));
                        } else {
                            spanUtils.append(bean.getSendNickName()).setForegroundColor(Color.parseColor("#ffffff"));
                        }
                        SpannableStringBuilder spannableBuilder = spanUtils.append("对")
                                .append(bean.getReceiveNickName()).append(bean.getDecorate()).append("，" + "" + "壕刷").append(bean.getGiftName()).append("x").append(String.valueOf(bean.getGiftNum())).create();
                        mTtTextView.setText(spannableBuilder);
                        scrollTextIfWide(mTtTextView, mRlTtContent, mRlContent);
                    }
                }
            }
        }
    }

    /**
     * 让头条文字滚动滚出屏幕后消失。
     */
    public void scrollTextIfWide(TextView textView, LinearLayout content, RelativeLayout parentContent) {
        // Marks the banner busy in both branches. displayItem queues new items until
        // dismissRunnable or updateHeadLine clears the flag.
        scrolling = true;
        // Example at 3x density, where ivMaxWidth is 660px. Text 400px wide makes the content
        // 430px, with no scroll and dismissal 5000 ms later. Text 900px wide with 30 characters
        // makes the content 660px and scrolls scrollX from 0 to 290 over 6000 ms. Dismissal then
        // comes 5000 ms after the scroll ends.
        int ivMaxWidth = DensityUtils.dp2px(220);
        int textWidth = AnimatorUtils.getTextWidth(textView);
        LayoutParams parentContentParams = (LayoutParams) content.getLayoutParams();
        //调节父布局宽度用于滚动
        if (textWidth < ivMaxWidth) {
            parentContentParams.width = textWidth + 30;
            content.setLayoutParams(parentContentParams);
        } else {
            parentContentParams.width = ivMaxWidth;
            content.setLayoutParams(parentContentParams);
        }
        //增加text宽度，用于滚动
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        // The text view takes its full width inside the narrower container, and scrollX on the
        // container then moves across it.
        layoutParams.width = textWidth;
        textView.setLayoutParams(layoutParams);
        parentContent.setVisibility(VISIBLE);
        if (textWidth > ivMaxWidth) {
            int offsetValue = textWidth - ivMaxWidth;
            //此处根据算法暂定200毫秒一个字符，为了体验增加50的缓冲
            long endTime = textView.getText().length() * 200;
            animator = ObjectAnimator.ofInt(content, "scrollX", 0, offsetValue + 50).setDuration(endTime);
            animatorListener = new ScrollEndListener();
            animator.addListener(animatorListener);
            animator.start();
        } else {
            // A 1 ms animator back to scrollX 0 resets an offset left by an earlier long item. It
            // has no listener, so the dismissal is posted here directly.
            animator = ObjectAnimator.ofInt(content, "scrollX", 0).setDuration(1);
            animator.start();
            handler.postDelayed(dismissRunnable, 5000);
        }
    }

    /**
     * Listeners are removed before cancel, so ScrollEndListener posts no dismissal. Every handler
     * callback is then dropped and the bus subscription ends.
     */
    public void release() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Inner class, so it uses this view's handler. Only the end event acts, and it also fires when
     * a running animator is cancelled.
     */
    class ScrollEndListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            //此时滚动结束，将view隐藏
            handler.postDelayed(dismissRunnable, 5000);

        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}
