/*
 * Wires a FivechessConstructorMessageAdapter into the shared game chat list. The base class reads
 * and appends messages through getMessages, which hands it the list the adapter returns from
 * getDataList, so both work on one list.
 */
package com.quatatec.lib_component_fivechess.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.widget.GameMessageRecyclerView;
import com.quatatec.lib_component_fivechess.call.FivechessDelegate;
import com.quatatec.lib_component_fivechess.message.FivechessConstructorMessageAdapter;

import java.util.ArrayList;

/**
 * The five-in-a-row room's chat list; a new message scrolls the list to the end.
 */
public class FivechessMessageRecyclerView extends GameMessageRecyclerView {

    private final FivechessConstructorMessageAdapter messageAdapter;

    public FivechessMessageRecyclerView(Context context) {
        this(context, null);
    }

    public FivechessMessageRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FivechessMessageRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        messageAdapter = new FivechessConstructorMessageAdapter(context);
        setAdapter(messageAdapter);
    }

    @Override
    protected ArrayList<BaseBean> getMessages() {
        return messageAdapter.getDataList();
    }

    /**
     * The adapter keeps the delegate; AvatarClickListener reads it there to open a sender's card.
     */
    public void setDelegate(FivechessDelegate delegate) {
        messageAdapter.setDelegate(delegate);
    }

    public ArrayList<BaseBean> getMessageListData() {
        return getMessages();
    }

    /**
     * Only forwards to the base addMessage, just as getMessageListData only forwards to
     * getMessages.
     */
    public void appendMessage(BaseBean message) {
        addMessage(message);
    }
}
