/*
 * Danmaku view for a room that shows chat messages as scrolling items with avatars and handles
 * taps on them. initDanmaku has to run first, because it builds the DanmakuContext that addDanmu
 * and startDanmaku use and registers a callback, a stuffer and a click listener, each given this
 * view. startDanmaku records the room and starts rendering. addDanmu loads the sender's avatar
 * asynchronously and adds the item only after the load. Touches go through a DanmakuTouchHelper
 * that every constructor creates.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.UserInfoUtils;
import com.cybetra.yami.ui.chatroom.model.DanmuMQBean;
import com.cybetra.yami.ui.live.im.utils.AvatarLoader;

import h.a.a.b.a.d_2;

import java.util.HashMap;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.k_2;
import master.flame.danmaku.ui.widget.DanmakuView;

public class CustomDanmakuView extends DanmakuView {
    Context hostContext;
    private DanmakuContext danmakuContext;
    /**
     * Created during field initialization, before any constructor body runs, and handed to the
     * renderer in startDanmaku.
     */
    private h.a.a.b.b.a_2 callback = new CustomDanmakuParser(this);
    String roomId = "";
    int roomType;
    /**
     * While false, addDanmu drops every message without showing it.
     */
    boolean avatarEnabled;

    public CustomDanmakuView(Context context) {
        super(context);
        initHelper(context);
    }

    private void initHelper(Context context) {
        this.hostContext = context;
        this.touchHelper = DanmakuTouchHelper.instance(this);
    }

    public CustomDanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(context);
    }

    public CustomDanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper(context);
    }

    /**
     * 处理事件分发
     */
    private DanmakuTouchHelper touchHelper;

    public void addDanmu(final DanmuMQBean.ContentBean msg){

        if (avatarEnabled){
            // A mysteryStatus of 1 shows the current user's mystery head image instead of the
            // sender's portrait. A null status counts as not mysterious.
            new AvatarLoader(hostContext, (msg.mysteryStatus != null && msg.mysteryStatus ==1) ? UserInfoUtils.getMysteryHeadUrl(getContext()) : msg.getHeadPortraitUrl(), (drawable, isOriginal) -> {
                msg.setUserHead(drawable);

                // This runs inside the avatar callback, so the item is built only after the
                // drawable is attached to the message. If no item comes back, the message is not
                // shown.
                d_2 danmuku = danmakuContext.A.a(1);
                if (danmuku != null) {
                    danmuku.q = msg;  //传递的对象
                    danmuku.z = 1;
                    danmuku.K = true;
                    danmuku.c(getCurrentTime());
                    a(danmuku);
                }
            });
        }
    }

    public void initDanmaku() {
        c(true);
        setCallback(new CustomDanmakuCallback(this));
        danmakuContext = DanmakuContext.a();
        HashMap<Integer, Integer> maximumVisibleSizeInScreen = new HashMap<>();
        maximumVisibleSizeInScreen.put(1, 2);
        danmakuContext.b(maximumVisibleSizeInScreen);
        danmakuContext.c(10);
        danmakuContext.c(2.0F);

        danmakuContext.a(DensityUtils.dp2px(20));
        danmakuContext.a(new CustomDanmakuStuffer(this), null);

        setOnDanmakuClickListener(new CustomDanmakuClickListener(this));
    }
    /**
     * danmakuContext is null until initDanmaku runs, so that call must come before this one.
     */
    public void startDanmaku(String roomId,int roomType) {
        this.roomId = roomId;
        this.roomType = roomType;
        a(true);
        a(callback, danmakuContext);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 触摸点命中弹幕时消费事件，否则交给父类处理并返回 false
        int size = touchHelper.touchHitDanmaku(event.getX(), event.getY()).b().size();

        // The hit count is taken before the helper processes the event. The event is consumed only
        // when the helper reports it handled and at least one item lies under the point. For
        // example, a tap on empty space gives size 0 and falls through to the parent.
        boolean shouldInValidate = touchHelper.onTouchEvent(event) && size != 0;
        if (!shouldInValidate) {
            super.onTouchEvent(event);
            return false;
        }
        return shouldInValidate;
    }
    /**
     * Holds the avatar, content and nickname views of one item layout, looked up once for each
     * holder created.
     */
    class DanmakuViewHolder extends k_2.a_2 {
        final CircleImageView avatar;
        final TextView content;
        final TextView nick;

        DanmakuViewHolder(View view) {
            super(view);
            avatar = (CircleImageView)view.findViewById(R.id.ic_avatar);
            content = (TextView) view.findViewById(com.huancai.shuangyu.R.id.tv_content);
            nick = (TextView) view.findViewById(R.id.tv_nick);
        }
    }
}
