/*
 * Declares the callbacks between the hot-chat room presenter and its pages. HotChatRoomView is
 * what the presenter and ChatMessageAdapter call back into; SecondPageView adds the message-row
 * and gift-panel listeners and blanks the calls the second pages ignore. HotChatActionListener and
 * ChatRoomListener each turn every shared call into a method named for one page, so a page
 * implements only its own names and the default methods do the routing. Several routes reuse a
 * call for another job: showError carries a nickname, setSendEnabled resets a count and
 * onMessageRead lowers one.
 */
package com.cybetra.yami.ui.home.hotchat;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.HallRoomDetailBean;
import com.cybetra.yami.ui.home.bean.HotCharFreeCountBean;
import com.cybetra.yami.ui.home.bean.HotRoomBanStateBean;
import com.cybetra.yami.ui.home.bean.TreasureConfigBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;
import com.cybetra.yami.ui.home.bean.SquareHotTopicBean;
import com.cybetra.yami.ui.live.model.GiftBean;
import com.cybetra.yami.ui.live.model.GiftOptGiftFilterBean;
import com.cybetra.yami.ui.live.model.GiftSendBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.view.fragment.GiftPluginFragment;
import com.quatatec.lib_component_common.im.MessageUserBean;

import java.util.List;

public interface HotChatRoomContract {

    /**
     * The set of calls a hot-chat page answers. The user-card and hot-topic calls have empty
     * defaults, so a page implements them only when it shows them.
     */
    interface HotChatRoomView extends BaseView {

        void showRoomDetail(HallRoomDetailBean roomDetail);

        void showFreeCount(HotCharFreeCountBean freeCountResult);

        void showBanState(HotRoomBanStateBean banState);

        void showTreasureConfig(TreasureConfigBean result);

        void showHeadLine(MessageHeadLineBean headline);

        void showTip(String tip, boolean isGuide, boolean appendMode);

        void setInputEnabled(boolean enabled);

        void showError(String error);

        void setSendEnabled(boolean enabled);

        /**
         * ChatMessageAdapter calls this once per message, the first time it binds a bean whose
         * read flag is still unset.
         */
        void onMessageRead();

        /** The user card loadUserCard asked for; a page without one shows nothing. */
        default void showUserCard(LiveUserCardBean userCard, String roomManagers, int joinRoomCount) {
        }

        /** The square's hot topic loadHotTopic asked for; a page without one shows nothing. */
        default void showHotTopic(SquareHotTopicBean hotTopic) {
        }
    }

    interface HotChatRoomPresenter {

        void onRefresh();

        void onSendFailed();

        void onRoomClosed();

        void onRoomOpened();

        void onLoginRequired();
    }

    /**
     * What the two second hot-chat pages share: the room view, the message rows' listener and the
     * gift panel's, with the calls neither page keeps state for left empty.
     */
    interface SecondPageView extends HotChatRoomView, HotChatAdapter.HotChatActionListener,
            GiftPluginFragment.GiftSendListener, GiftPluginFragment.GiftSelectListener {

        @Override
        default void showRoomDetail(HallRoomDetailBean roomDetail) {
        }

        @Override
        default void setInputEnabled(boolean enabled) {
        }

        @Override
        default void onLayoutApplied(boolean applied) {
        }

        @Override
        default void setPopupShowing(boolean showing) {
        }

        @Override
        default void setPopupDismissed(boolean dismissed) {
        }

        @Override
        default void setCopyPopupDismissed(boolean dismissed) {
        }
    }

    /**
     * The second hot-chat page (HotChatRoomFragment2) under its own names. The presenter, the
     * message rows, the bottom bar and the gift panel reach it through the names they call, each
     * handed to the page's method that does the same job; what the page keeps no state for is left
     * alone.
     */
    interface HotChatActionListener extends SecondPageView {

        /**
         * Each default below calls one of these, so a page implementing this interface supplies
         * these methods instead of the shared calls.
         */
        void resetPendingCount(boolean isReset);

        void atUser(String nickName);

        void decreasePendingCount();

        void showGiftPanel();

        void onVoiceToggle(boolean showVoice);

        void updateBanState(HotRoomBanStateBean data);

        void updateHeadLine(MessageHeadLineBean data);

        void updateHotTopic(SquareHotTopicBean data);

        void updateTreasure(TreasureConfigBean data);

        void updateFreeCount(HotCharFreeCountBean data);

        void sendUserAction(MessageUserBean userBean);

        /**
         * Reached through onGiftSendRequested, this takes the gift panel's status as its second
         * argument and 0 as its third.
         */
        void showGiftSend(GiftSendBean sendBean, int totalWealth, int totalCharm);

        /**
         * Each of these five defaults hands its argument unchanged to the matching update method.
         */
        @Override
        default void showBanState(HotRoomBanStateBean banState) {
            updateBanState(banState);
        }

        @Override
        default void showHeadLine(MessageHeadLineBean headline) {
            updateHeadLine(headline);
        }

        @Override
        default void showHotTopic(SquareHotTopicBean hotTopic) {
            updateHotTopic(hotTopic);
        }

        @Override
        default void showTreasureConfig(TreasureConfigBean result) {
            updateTreasure(result);
        }

        @Override
        default void showFreeCount(HotCharFreeCountBean freeCountResult) {
            updateFreeCount(freeCountResult);
        }

        /** The headline input sends through here; the last flag marks a headline. */
        @Override
        default void showTip(String tip, boolean isGuide, boolean appendMode) {
            // Passes the tip to sendTextMessage with an empty second argument and both flags in
            // their original order.
            sendTextMessage(tip, "", isGuide, appendMode);
        }

        /**
         * Whatever string is passed to showError is treated as a nickname and sent to atUser.
         */
        @Override
        default void showError(String nickName) {
            atUser(nickName);
        }

        /**
         * The enabled flag becomes resetPendingCount's isReset.
         */
        @Override
        default void setSendEnabled(boolean enabled) {
            resetPendingCount(enabled);
        }

        /**
         * Through ChatMessageAdapter.markRead, each message's first binding lowers the pending
         * count by one.
         */
        @Override
        default void onMessageRead() {
            decreasePendingCount();
        }

        /**
         * Head, avatar and user-name clicks all end in sendUserAction with the same bean.
         */
        @Override
        default void onHeadClick(MessageUserBean userBean) {
            sendUserAction(userBean);
        }

        @Override
        default void onAvatarClick(MessageUserBean userBean) {
            sendUserAction(userBean);
        }

        @Override
        default void onUserClick(MessageUserBean userBean) {
            sendUserAction(userBean);
        }

        /**
         * A mention and an avatar long press both insert the nickname through atUser.
         */
        @Override
        default void onMentionUser(String nickName) {
            atUser(nickName);
        }

        @Override
        default void onAvatarLongClick(String nickName) {
            atUser(nickName);
        }

        /** The gift panel's send: the message type goes on with it. */
        @Override
        default void onGiftSendRequested(GiftSendBean output, int status) {
            // On this route the status fills totalWealth, and totalCharm is always 0.
            showGiftSend(output, status, 0);
        }
    }

    /**
     * The second hot-chat tab page (HotChatRoomTabFragment2) under its own names, reached as
     * HotChatActionListener reaches the other one.
     */
    interface ChatRoomListener extends SecondPageView {

        /**
         * These are the tab page's own names. The defaults below map the shared calls onto them as
         * HotChatActionListener does, except that this listener also takes the gift list and gift
         * filter.
         */
        void resetCountdown(boolean success);

        void insertMention(String nickName);

        void decrementCountdown();

        void showGiftPanel();

        void onGiftListLoaded(List<GiftBean> list);

        void onBanStateChanged(HotRoomBanStateBean bean);

        void showHeadline(MessageHeadLineBean headLine);

        void onFreeCountUpdated(HotCharFreeCountBean bean);

        void onMessageUserClick(MessageUserBean user);

        void onTreasureConfig(TreasureConfigBean configBean);

        void onHotTopic(SquareHotTopicBean hotTopicBean);

        void onBooleanChanged(boolean anchorStatus);

        void onGiftSent(GiftSendBean giftSendBean, int mixType, int giftNum);

        void onGiftFilterLoaded(GiftOptGiftFilterBean giftOptGiftFilterBean);

        /**
         * The gift panel's list and filter updates go straight to the tab page's loaded callbacks.
         */
        @Override
        default void updateGiftList(List<GiftBean> giftList) {
            onGiftListLoaded(giftList);
        }

        @Override
        default void updateGiftFilter(GiftOptGiftFilterBean filter) {
            onGiftFilterLoaded(filter);
        }

        /**
         * Five room-data calls each pass their bean unchanged to the tab page's own method.
         */
        @Override
        default void showBanState(HotRoomBanStateBean banState) {
            onBanStateChanged(banState);
        }

        @Override
        default void showHeadLine(MessageHeadLineBean headline) {
            showHeadline(headline);
        }

        @Override
        default void showHotTopic(SquareHotTopicBean hotTopic) {
            onHotTopic(hotTopic);
        }

        @Override
        default void showTreasureConfig(TreasureConfigBean result) {
            onTreasureConfig(result);
        }

        @Override
        default void showFreeCount(HotCharFreeCountBean freeCountResult) {
            onFreeCountUpdated(freeCountResult);
        }

        /** The headline input sends through here; the last flag marks a headline. */
        @Override
        default void showTip(String tip, boolean isGuide, boolean appendMode) {
            sendTextMessage(tip, "", isGuide, appendMode);
        }

        /**
         * As on the other page, the string argument is used as a nickname, here for insertMention.
         */
        @Override
        default void showError(String nickName) {
            insertMention(nickName);
        }

        /**
         * The flag reaches resetCountdown as its success argument.
         */
        @Override
        default void setSendEnabled(boolean enabled) {
            resetCountdown(enabled);
        }

        /**
         * Each first binding of a message in ChatMessageAdapter lowers the countdown by one
         * through here.
         */
        @Override
        default void onMessageRead() {
            decrementCountdown();
        }

        /**
         * All three user clicks lead to onMessageUserClick with the clicked user's bean.
         */
        @Override
        default void onHeadClick(MessageUserBean userBean) {
            onMessageUserClick(userBean);
        }

        @Override
        default void onAvatarClick(MessageUserBean userBean) {
            onMessageUserClick(userBean);
        }

        @Override
        default void onUserClick(MessageUserBean userBean) {
            onMessageUserClick(userBean);
        }

        /**
         * Mentions and avatar long presses both go to insertMention.
         */
        @Override
        default void onMentionUser(String nickName) {
            insertMention(nickName);
        }

        @Override
        default void onAvatarLongClick(String nickName) {
            insertMention(nickName);
        }

        /** The gift panel's send: the message type goes on with it. */
        @Override
        default void onGiftSendRequested(GiftSendBean output, int status) {
            // On this route the status becomes mixType, and giftNum is always 0.
            onGiftSent(output, status, 0);
        }
    }
}
