package com.cybetra.yami.ui.chatroom.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates the seat templates of the room's mode views.
 */
public class ModeViewFactory {
    private static final ModeViewFactory INSTANCE = new ModeViewFactory();

    public static ModeViewFactory getInstance() {
        return INSTANCE;
    }

    /** The layout inflated for the parent (not attached; the caller adds it). */
    public View inflate(Context context, int layoutId, ViewGroup parent, String layoutKey, LayoutInflater inflater) {
        return (inflater != null ? inflater : LayoutInflater.from(context)).inflate(layoutId, parent, false);
    }
}
