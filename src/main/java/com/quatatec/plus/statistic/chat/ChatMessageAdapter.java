package com.quatatec.plus.statistic.chat;

/**
 * The live room's message list: its item views report to the room through the callback.
 */
public class ChatMessageAdapter {

    /**
     * What a message item asks of the room it is shown in.
     */
    public interface ItemCallback {
        void setBusy(boolean busy);

        void setTouchEnabled(boolean enabled);

        void showLoading();

        /** Follow the anchor with this customer id. */
        void showLoadingText(String customerId);

        /** Start a reply to the named user. */
        void showMessage(String name);

        /** Open the user card of the message's sender; identity is the viewer's own. */
        void showRoomNotice(String uid, String customerId, String roomId, int identity);
    }
}
