/*
 * Adapts the inherited chat presenter to the video room. Nearly every public setter passes a room
 * view or bean on to a base-class call: bind, startLive, addFilter, bindAdCallback,
 * bindToastCallback, setPendingEgg, setBusy, dispatchMessage or destroy. The class itself keeps
 * the message list, the god welcome view, its own copy of the relationship list and the Unity
 * flag. bindViews stores the two views that clearMessages and release later act on, so it should
 * run first; before it, both of those calls skip the view work. release resets the god welcome
 * view before the base presenter is destroyed.
 */
package com.cybetra.yami.core.live.chat;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.plus.statistic.adapter2.UnreadMessageAdapter;
import com.quatatec.plus.statistic.chatroom.ChatRoomPresenter;
import com.cybetra.yami.ui.chatroom.model.RelationShipsBean;
import com.cybetra.yami.ui.live.im.messageview.GodWelcomeView;
import com.cybetra.yami.ui.live.im.messageview.MessageNobleWelcomeView;
import com.cybetra.yami.ui.live.im.view.ChatRoomBalloonView;
import com.cybetra.yami.ui.live.im.view.NewMessageView;
import com.cybetra.yami.ui.live.model.LiveToStartBean;
import com.cybetra.yami.ui.live.widget.AnchorHeadView;
import com.cybetra.yami.ui.live.widget.BannerPageView;
import com.cybetra.yami.ui.live.widget.LiveAnchorInputView2;
import com.cybetra.yami.ui.live.widget.RedPackageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The video room's chat: the anchor room's chat presenter (ChatRoomPresenter) under the names the
 * video room calls, with what the video room adds (Unity, clearing the list, the god welcome).
 */
public class ChatRoomImPresenter extends ChatRoomPresenter implements ImChatContract {

    private String sourcePage;
    private RecyclerView messageList;
    private GodWelcomeView godWelcomeView;
    /**
     * This list is owned here and never reassigned: setRelationShips replaces its contents, so a
     * reference obtained from getRelationShips keeps seeing later updates.
     */
    private final List<RelationShipsBean> relationShips = new ArrayList<>();
    private boolean inUnity;

    public ChatRoomImPresenter(Context context, ImMessageListener listener) {
        super(context, listener);
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    public String getSourcePage() {
        return sourcePage;
    }

    public void bindViews(NewMessageView messageView, MessageNobleWelcomeView nobleWelcomeView, GodWelcomeView godWelcomeView,
                          RecyclerView recyclerView, LiveAnchorInputView2 inputView, ChatRoomBalloonView balloon) {
        this.messageList = recyclerView;
        this.godWelcomeView = godWelcomeView;
        bind(messageView, nobleWelcomeView, recyclerView, inputView, balloon);
    }

    public void setStartBean(LiveToStartBean bean) {
        startLive(bean);
    }

    public void setHeadView(AnchorHeadView headView) {
        addFilter(headView);
    }

    public void setBannerView(BannerPageView bannerView) {
        bindAdCallback(bannerView::showAd);
    }

    public void setRedPackageView(RedPackageView redPackageView) {
        bindToastCallback(redPackageView);
    }

    @Override
    public void setRelationShips(List<RelationShipsBean> beans) {
        // Clearing first means a null argument leaves the list empty rather than keeping the
        // previous relationships.
        relationShips.clear();
        if (beans != null) {
            relationShips.addAll(beans);
        }
    }

    public List<RelationShipsBean> getRelationShips() {
        return relationShips;
    }

    @Override
    public void setBreakEggOpen(boolean open) {
        setPendingEgg(open);
    }

    /**
     * While the anchor is in a Unity game the list does not scroll to new messages.
     */
    public void setInUnity(boolean inUnity) {
        this.inUnity = inUnity;
        // setBusy receives the inverse of the flag: entering Unity (true) passes false, and
        // leaving it (false) passes true.
        setBusy(!inUnity);
    }

    public boolean isInUnity() {
        return inUnity;
    }

    public void clearMessages() {
        // The adapter check makes this a no-op before bindViews, after a null RecyclerView was
        // bound, or when the list holds any other adapter type.
        if (messageList != null && messageList.getAdapter() instanceof UnreadMessageAdapter) {
            ((UnreadMessageAdapter) messageList.getAdapter()).clearMessages();
        }
    }

    public void addMessage(BaseBean bean) {
        dispatchMessage(bean);
    }

    /**
     * A share is told to the room, as the anchor room does.
     */
    public void onShareSuccess() {
        dismissDialog();
    }

    public void release() {
        // The null check covers release before bindViews or with a null welcome view; destroy on
        // the base presenter still runs in either case.
        if (godWelcomeView != null) {
            godWelcomeView.reset();
        }
        destroy();
    }
}
