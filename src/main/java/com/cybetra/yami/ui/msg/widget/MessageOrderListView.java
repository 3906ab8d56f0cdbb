/*
 * Custom layout that shows a chat's order panel. After setUp supplies the activity, presenter and
 * service id, loadOrders fetches the order list, and OrderListCallback stores it in orderBean and
 * calls bindOrders. bindOrders builds one MessageOrderViewNew per order into the container when
 * retCode is "3", or one per skill into the pager otherwise, then checks the follow status.
 * refreshLayout, triggered by ShowMoreClickListener, sets which rows are visible and posts a
 * delayed message so OrderListHandler can size the scroll area from measured heights.
 */
package com.cybetra.yami.ui.msg.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quatatec.plus.statistic.chat.ChatPresenter;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.chat.ChatSettingsManager;
import com.cybetra.yami.R;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.msg.bean.MessageOrderBean;
import com.cybetra.yami.ui.msg.bean.OrderIMNewVO;
import com.cybetra.yami.ui.msg.bean.OrderIMStatus;
import com.cybetra.yami.ui.msg.bean.OrderIMVO;
import com.cybetra.yami.ui.msg.bean.SkillIMVO;
import com.cybetra.yami.ui.msg.bean.WindowVOBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MessageOrderListView extends RelativeLayout {
    /**
     * Implemented by OrderListFocusCallback to send a subscribe message once the follow result is
     * known; bindOrders itself passes null.
     */
    public interface ActionCallback {
        void callback();
    }

    CheckBox showMoreCheckBox;
    /**
     * Bound to the main looper; refreshLayout posts message 1 to it, and it sets the height of
     * scrollRoot.
     */
    Handler resizeHandler;
    private LifecycleSubscriber httpClient;
    private LinearLayout showMoreView;
    private String sourcePage;
    /**
     * Becomes true when OrderListSendCallback sees a subscribe message attached;
     * OrderListFocusCallback then sends type "2" instead of "1".
     */
    public boolean sending;
    String serviceId;
    private View placeOrderView;
    private LinearLayout orderPager;
    /**
     * Sum of the measured heights of the first three order rows, written by OrderListHandler; 0
     * until then.
     */
    int collapsedHeight;
    /**
     * Latest order list response. It is null until the first OrderListCallback success, which also
     * scrolls the chat to its last message.
     */
    MessageOrderBean orderBean;
    /**
     * Flipped by ShowMoreClickListener; while false, only the first order row stays visible.
     */
    boolean expanded;
    ChatPresenter chatPresenter;
    LinearLayout orderContainer;
    private ImageView shadowView;
    private Activity activity;
    ScrollView scrollRoot;
    ImageView closeView;
    TextView showMoreText;

    /**
     * Both constructors set the same defaults, create the main-looper handler and inflate the
     * layout.
     */
    public MessageOrderListView(Context context) {
        super(context);
        this.expanded = false;
        this.collapsedHeight = 0;
        this.resizeHandler = new OrderListHandler(this, Looper.getMainLooper());
        this.initViews();
    }

    public MessageOrderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.expanded = false;
        this.collapsedHeight = 0;
        this.resizeHandler = new OrderListHandler(this, Looper.getMainLooper());
        this.initViews();
    }

    public String getSourcePage() {
        return this.sourcePage;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    /**
     * Must run before loadOrders, bindOrders or checkFollowStatus, which read serviceId,
     * chatPresenter and activity. It replaces the LifecycleSubscriber from initViews with a new
     * one and calls onCreate on it.
     */
    public void setUp(Activity activity, ChatPresenter chatPresenter, String serviceId) {
        this.httpClient = new LifecycleSubscriber();
        this.httpClient.onCreate();
        this.activity = activity;
        this.chatPresenter = chatPresenter;
        this.serviceId = serviceId;
    }

    /**
     * Requires orderBean to be non-null. A null or one-entry order list hides the show-more row
     * and shows the shadow; two or more entries show the row and hide the shadow.
     */
    final void refreshLayout() {
        View shownView = null;
        List<OrderIMNewVO> orders = this.orderBean.getOrderIMListVOList();
        if(orders == null) {
            this.showMoreView.setVisibility(View.GONE);
            shownView = this.shadowView;
        }
        else if(orders.size() <= 1) {
            this.showMoreView.setVisibility(View.GONE);
            shownView = this.shadowView;
        }
        else if(orders.size() > 1) {
            this.showMoreView.setVisibility(View.VISIBLE);
            this.shadowView.setVisibility(View.GONE);
        }
        else {
            this.showMoreView.setVisibility(View.VISIBLE);
        }

        if(shownView != null) {
            shownView.setVisibility(View.VISIBLE);
        }

        // Row visibility is updated first, and the resize message is posted 60 ms later so the
        // handler reads heights after these visibility changes.
        this.updateChildVisibility();
        this.resizeHandler.sendEmptyMessageDelayed(1, 60);
    }

    /**
     * Inflates the order list layout into this view and caches its child views; show-more clicks
     * go to ShowMoreClickListener.
     */
    private void initViews() {
        View.inflate(this.getContext(), R.layout.msg_chat_include_order_list, this);
        this.orderPager = (LinearLayout)this.findViewById(R.id.orderPager);
        this.placeOrderView = this.findViewById(R.id.placeAnOrderView);
        this.orderContainer = ((LinearLayout)this.findViewById(com.huancai.shuangyu.R.id.llContainer));
        this.scrollRoot = ((ScrollView)this.findViewById(R.id.slRoot));
        this.shadowView = ((ImageView)this.findViewById(R.id.iv_shadow));
        this.showMoreView = ((LinearLayout)this.findViewById(R.id.ll_showMore));
        this.showMoreText = ((TextView)this.findViewById(R.id.tv_showMore));
        this.showMoreCheckBox = ((CheckBox)this.findViewById(R.id.cb_showMore));
        this.httpClient = new LifecycleSubscriber();
        this.httpClient.onCreate();
        this.showMoreView.setOnClickListener(new ShowMoreClickListener(this));
    }

    /**
     * Does nothing while orderBean is null. Both containers are cleared before rebuilding, so a
     * repeated call replaces the rows instead of adding more.
     */
    final void bindOrders() {
        if(this.orderBean == null) {
            return;
        }

        // windowVOList is read with size() here, so it must be non-null. Each window entry is
        // passed to submitWaitOrder(1, orderId, serviceId) before any rows are built.
        if(this.orderBean != null && this.orderBean.windowVOList.size() > 0) {
            Iterator<WindowVOBean> windows = this.orderBean.windowVOList.iterator();
            while(true) {
                if(!windows.hasNext()) {
                    break;
                }

                WindowVOBean window = windows.next();
                this.chatPresenter.submitWaitOrder(1, window.orderId, window.serviceId);
            }
        }

        this.orderContainer.removeAllViews();
        this.orderPager.removeAllViews();
        // retCode "3" is order mode: the place-order view is hidden and each OrderIMNewVO is
        // copied into a new OrderIMStatus and OrderIMVO for its own row.
        if("3".equals(this.orderBean.getRetCode())) {
            this.placeOrderView.setVisibility(View.GONE);
            List<OrderIMNewVO> orders = this.orderBean.getOrderIMListVOList();
            int index;
            for(index = 0; index < orders.size(); ++index) {
                OrderIMNewVO order = orders.get(index);
                MessageOrderViewNew orderView = new MessageOrderViewNew(this.getContext());
                orderView.setUp(this.activity, this.chatPresenter, this.serviceId, this);
                OrderIMStatus status = new OrderIMStatus();
                status.customerId = order.customerId;
                status.retCode = this.orderBean.retCode;
                status.serviceId = order.serviceId;
                OrderIMVO orderInfo = new OrderIMVO();
                status.orderIMVO = orderInfo;
                orderInfo.orderId = order.orderId;
                status.serviceId = order.serviceId;
                orderInfo.servicePrice = order.servicePrice;
                orderInfo.skillItemName = order.skillItemName;
                orderInfo.serviceUnit = order.serviceUnit;
                orderInfo.icon = order.icon;
                orderInfo.orderStatus = order.orderStatus;
                orderInfo.countDownSeconds = order.countDownSeconds;
                orderInfo.countDownLimit = order.countDownLimit;
                orderInfo.appointTime = order.appointTime;
                orderInfo.orderNum = order.orderNum;
                orderInfo.refundStatus = order.refundStatus;
                orderView.setOrderStatus(status);
                orderView.setSourcePage(this.sourcePage);
                this.orderContainer.addView(orderView);
                // Every row except the last gets a bottom line; with three orders, rows 0 and 1
                // show it.
                if(index != orders.size() - 1) {
                    orderView.showBottomLine();
                }
            }

            // Records order mode in the shared chat settings; the skill branch records false.
            ChatSettingsManager.getInstance().setOrderMode(true);
        }
        else {
            // Any other retCode is skill mode. With a null or empty skill list, the place-order
            // view is hidden and the order-mode setting is left as it was.
            List<SkillIMVO> skills = this.orderBean.skillIMVOList;
            if(skills == null || skills.size() == 0) {
                this.placeOrderView.setVisibility(View.GONE);
            }
            else {
                // The 12 dp side margin and 1.5 dp vertical margin are converted to pixels once
                // for all skill cards.
                int screenWidth = DensityUtils.getScreenWidth(this.getContext());
                int sideMargin = DensityUtils.dip2px(this.getContext(), 12);
                DensityUtils.dip2px(this.getContext(), 8);
                int verticalMargin = DensityUtils.dip2px(this.getContext(), 1.5f);
                this.placeOrderView.setVisibility(View.VISIBLE);
                for(SkillIMVO skill : this.orderBean.skillIMVOList) {
                    MessageOrderViewNew orderView = new MessageOrderViewNew(this.getContext());
                    orderView.setUp(this.activity, this.chatPresenter, this.serviceId, this);
                    OrderIMStatus status = new OrderIMStatus();
                    status.retCode = this.orderBean.retCode;
                    SkillIMVO skillInfo = new SkillIMVO();
                    skillInfo.customerSkillId = skill.customerSkillId;
                    skillInfo.icon = skill.icon;
                    skillInfo.servicePrice = skill.servicePrice;
                    skillInfo.serviceUnit = skill.serviceUnit;
                    skillInfo.skillItemName = skill.skillItemName;
                    status.skillIMVO = skillInfo;
                    orderView.setOrderStatus(status);
                    orderView.setShadowDrawable();
                    // With several skills, each card is 92% of the screen width, and only the
                    // first card gets a left margin. On a 1080 px screen, 1080 × 0.92 = 993.6,
                    // which the int cast makes 993 px.
                    if(this.orderBean.skillIMVOList.size() > 1) {
                        int position = this.orderBean.skillIMVOList.indexOf(skill);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(((int)(((float)screenWidth)
                                * 0.92f)), -2);
                        if(position == 0) {
                            params.leftMargin = sideMargin;
                            params.rightMargin = 0;
                            params.topMargin = verticalMargin;
                            params.bottomMargin = verticalMargin;
                        }
                        else {
                            params.leftMargin = 0;
                            params.rightMargin = 0;
                            params.topMargin = verticalMargin;
                            params.bottomMargin = verticalMargin;
                        }

                        this.orderPager.addView(orderView, params);
                    }
                    else {
                        // A single skill spans the screen width minus two side margins, and each
                        // side gets the side margin plus the vertical margin.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth - sideMargin * 2, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.leftMargin = sideMargin + verticalMargin;
                        params.rightMargin = params.leftMargin;
                        params.topMargin = verticalMargin;
                        params.bottomMargin = verticalMargin;
                        this.orderPager.addView(orderView, params);
                    }
                }

                ChatSettingsManager.getInstance().setOrderMode(false);
            }
        }

        // retCode "4" checks the follow status with showWhenFollowed true and every other code
        // passes false; no action callback is supplied here.
        if(TextUtils.equals(this.orderBean.getRetCode(), "4")) {
            this.checkFollowStatus(true, null);
        }
        else {
            this.checkFollowStatus(false, null);
        }
    }

    /**
     * In order mode, orderContainer holds one child per order in the same order, and the index
     * lookups and cast rely on that. Collapsed, rows after the first are GONE and the first row
     * hides its bottom line; expanded, all rows show and the first shows its line.
     */
    private void updateChildVisibility() {
        int index = 0;
        List<OrderIMNewVO> orders = this.orderBean.getOrderIMListVOList();
        if(orders != null && orders.size() != 0) {
            while(index < orders.size()) {
                if(index > 0 && !this.expanded) {
                    this.orderContainer.getChildAt(index).setVisibility(View.GONE);
                }
                else if(index > 0 && this.expanded) {
                    this.orderContainer.getChildAt(index).setVisibility(View.VISIBLE);
                }
                else {
                    this.orderContainer.getChildAt(index).setVisibility(View.VISIBLE);
                    MessageOrderViewNew firstView = ((MessageOrderViewNew)this.orderContainer.getChildAt(index));
                    if(!this.expanded) {
                        firstView.hideBottomLine();
                    }
                    else {
                        firstView.showBottomLine();
                    }
                }

                ++index;
            }
        }
        else {
            // With no orders, the container and its first child, if any, are made visible without
            // a cast.
            this.orderContainer.setVisibility(View.VISIBLE);
            View firstChild = this.orderContainer.getChildAt(0);
            if(firstChild != null) {
                firstChild.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sends the signed-in customer id and this serviceId as the request body; OrderListCallback
     * receives the response.
     */
    public void loadOrders() {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        params.put("serviceId", this.serviceId);
        this.httpClient.bindLifecycle(HttpClientManager.getApiA().getOrderIMList(HttpClientManager.toRequestBody(params)), new OrderListCallback(this));
    }

    public boolean isSending() {
        return this.sending;
    }

    /**
     * Calls release() on every row in the container without removing any; each child must be a
     * MessageOrderViewNew or the cast fails.
     */
    public void refreshOrderViews() {
        int index = 0;
        while(index < this.orderContainer.getChildCount()) {
            MessageOrderViewNew orderView = ((MessageOrderViewNew)this.orderContainer.getChildAt(index));
            ++index;
            orderView.release();
        }
    }

    public void loadOrderStatus() {
        // Follows the chat partner (type "1"); FocusRequestCallback handles the response.
        this.httpClient.bindLifecycle(HttpClientManager.getApiF().addFocus("1", AuthSession.getCustomerId(), this.serviceId), new FocusRequestCallback(this));
    }

    /**
     * Requests the attention status between the signed-in customer and serviceId;
     * AttentionStatusCallback2 receives the reply along with the flag and callback.
     */
    final void checkFollowStatus(boolean showWhenFollowed, ActionCallback callback) {
        this.httpClient.bindLifecycle(HttpClientManager.getApiF().getAttentionStatus(AuthSession.getCustomerId(), this.serviceId), new AttentionStatusCallback2(this, showWhenFollowed, callback));
    }

    /**
     * Keeps the close view and sends its clicks to CloseButtonListener.
     */
    public void setCloseButton(ImageView closeView) {
        this.closeView = closeView;
        closeView.setOnClickListener(new CloseButtonListener(this));
    }
}
