/*
 * Banner in a private conversation that offers to follow the other user. setUp creates a
 * LifecycleSubscriber, stores the target user and queries the follow status.
 * AttentionStatusCallback, FocusCallback and the close and follow click listeners all receive this
 * view and act on it. setUp must run before follow or requestFollowStatus, because both use
 * httpHelper, which is null until then. cancelRequest ends the subscriber's lifecycle.
 */
package com.cybetra.yami.ui.msg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.plus.statistic.liveroom.PrivateChatPresenter2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.utils.Callbacks;

public class FollowView extends FrameLayout {
    TextView attentionText;
    ImageView closeButton;
    LinearLayout attentionLayout;
    private LifecycleSubscriber httpHelper;
    public String targetUserId;
    public boolean followed;
    PrivateChatPresenter2 userInfo;

    public FollowView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_private_conversation_follow, this);
        this.attentionText = findViewById(R.id.attention_tv);
        this.closeButton = findViewById(R.id.close_attention_iv);
        this.attentionLayout = findViewById(R.id.attention_ly);
        // Starts GONE; nothing in this class makes it visible again.
        setVisibility(GONE);
        this.closeButton.setOnClickListener(new FollowCloseListener(this));
        this.attentionText.setOnClickListener(new FollowActionListener(this));
    }

    final void requestFollowStatus(boolean showError, Callbacks.StringCallback listener) {
        // Queries the follow status between the logged-in customer and targetUserId. The listener,
        // which may be null as setUp passes it, goes to AttentionStatusCallback together with this
        // view.
        this.httpHelper.bindLifecycle(HttpClientManager.getApiF().queryAttentionStatus(AuthSession.getCustomerId(), this.targetUserId), new AttentionStatusCallback(this, listener));
    }

    public FollowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FollowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setUp(PrivateChatPresenter2 userInfo, String targetUserId) {
        // Each setUp creates a fresh subscriber and calls onCreate, so requests bound afterwards
        // are tied to this subscriber's lifecycle.
        this.httpHelper = new LifecycleSubscriber();
        this.httpHelper.onCreate();
        this.userInfo = userInfo;
        this.targetUserId = targetUserId;
        requestFollowStatus(true, null);
    }

    public void cancelRequest() {
        // Does nothing before setUp. After setUp it calls onDestroy on the subscriber that pending
        // requests were bound to.
        if (this.httpHelper != null) {
            this.httpHelper.onDestroy();
        }
    }

    public void follow() {
        // Sends changeAttention with "1" for the current customer and targetUserId; FocusCallback
        // handles the reply.
        this.httpHelper.bindLifecycle(HttpClientManager.getApiF().changeAttention("1", AuthSession.getCustomerId(), this.targetUserId), new FocusCallback(this));
    }
}
