/*
 * ButterKnife binding that fills the fragment's four title and root view fields from the inflated
 * view and clears them on unbind. Each lookup uses findRequiredViewAsType, which fails if a view
 * with that id is missing or has another type. The binding keeps its target only until unbind,
 * which must be called at most once per binding.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

/**
 * HotChatRoomTabFragment 的 View 绑定类
 * 使用 ButterKnife 进行视图绑定
 */
public class HotChatRoomTabFragment_ViewBinding implements Unbinder {

    private HotChatRoomTabFragment target;

    /**
     * 构造函数，初始化视图绑定
     *
     * @param target HotChatRoomTabFragment 实例
     * @param source 视图所在的 View
     */
    @UiThread
    public HotChatRoomTabFragment_ViewBinding(HotChatRoomTabFragment target, View source) {
        this.target = target;

        // 绑定根布局
        target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
        // 绑定标题布局
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        // 绑定房间ID文本
        target.mTvRoomId = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'mTvRoomId'", TextView.class);
        // 绑定主题文本
        target.mTvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'mTvTopicName'", TextView.class);
    }

    /**
     * 取消绑定视图
     */
    @CallSuper
    @Override
    public void unbind() {
        HotChatRoomTabFragment target = this.target;
        if (target == null) {
            // A second unbind fails here instead of silently nulling fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any later unbind call hit the check above.
        this.target = null;

        // 置空引用
        target.mRlRoot = null;
        target.mRlTitle = null;
        target.mTvRoomId = null;
        target.mTvTopicName = null;
    }
}
