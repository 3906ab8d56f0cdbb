/*
 * Extends DanmakuView to add entries built from SimpleDanmuBean items once their avatar has
 * loaded. setupDanmaku must run first: it builds danmakuContext and sets a DanmakuCallback and a
 * DanmakuParser, each bound to this view. startDanmaku then passes that context along with the
 * DanmakuDrawListener, and addDanmu reads it inside the avatar callback, so either call made
 * before setup finds a null context.
 */
package com.cybetra.yami.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.bean.SimpleDanmuBean;
import com.cybetra.yami.ui.live.im.utils.AvatarLoader;

import h.a.a.b.a.d_2;

import java.util.HashMap;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.ui.widget.DanmakuView;

public class MeetDanmakuView extends DanmakuView {

    private final h.a.a.b.b.a_2 dispatchListener=new DanmakuDrawListener(this);
    private DanmakuContext danmakuContext;

    public MeetDanmakuView(Context context) {
        super(context);
    }

    public MeetDanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeetDanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setupDanmaku(){
        c(true);
        setCallback(new DanmakuCallback(this));
        // Two integer-keyed maps go into the context: in the first, key 1 maps to 2; in the
        // second, keys 1 and 4 both map to true.
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(1, 2);
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(4, true);
        danmakuContext=DanmakuContext.a();
        danmakuContext.b(maxLinesPair);
        danmakuContext.c(20);
        danmakuContext.d(false);
        danmakuContext.a(DensityUtils.dp2px(6));
        danmakuContext.a(overlappingEnablePair);
        danmakuContext.c(4.0f);
        danmakuContext.a(new DanmakuParser(this), null);
    }

    public void startDanmaku(){
        a(true);
        a(dispatchListener, danmakuContext);
    }

    /**
     * Package-private and false by default; while it is false, addDanmu adds nothing and only runs
     * postRunnable.
     */
    boolean avatarEnabled;

    public void addDanmu(SimpleDanmuBean bean, Runnable postRunnable) {
        if (avatarEnabled) {
            // The entry is built inside the loader's callback. The callback stores the drawable
            // whether or not loadSuccess is true, stamps the entry with the current time, and runs
            // postRunnable only after adding it.
            new AvatarLoader(getContext(), bean.headerUrl, (drawable, loadSuccess) -> {
                d_2 danmaku = danmakuContext.A.a(1);
                bean.headerDrawable = drawable;
                danmaku.q = bean;
                danmaku.z = 0;
                danmaku.K = true;
                long currentTime = getCurrentTime();
                danmaku.c(currentTime);
                a(danmaku);
                postRunnable.run();
            });
        } else {
            postRunnable.run();
        }
    }

    /**
     * Holds the avatar, nick and content views, found once by id in an inflated entry layout.
     */
    static class DanmuViewHolder extends master.flame.danmaku.danmaku.model.android.k_2.a_2 {

        final CircleImageView avatarView;
        final TextView nickView;
        final TextView contentView;

        DanmuViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.ic_avatar);
            contentView = itemView.findViewById(com.huancai.shuangyu.R.id.tv_content);
            nickView = itemView.findViewById(R.id.tv_nick);
        }
    }
}
