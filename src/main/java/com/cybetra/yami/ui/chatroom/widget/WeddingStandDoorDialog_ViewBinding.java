/*
 * Connects WeddingStandDoorDialog to its layout. It fills the countdown text and the two button
 * TextViews, and it routes both buttons' clicks to target.onClick. unbind clears the fields and
 * removes the listeners.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class WeddingStandDoorDialog_ViewBinding implements Unbinder {
    private WeddingStandDoorDialog target;

    private View openDoorView;
    private View standDoorView;

    @UiThread
    public WeddingStandDoorDialog_ViewBinding(WeddingStandDoorDialog target, View source) {
        this.target = target;

        View view;
        target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
        // One lookup serves both the field and the click binding; castView checks the type, and
        // its message names the field.
        view = Utils.findRequiredView(source, R.id.tv_open_door, "field 'mTvOpenDoor' and method 'onClick'");
        target.mTvOpenDoor = Utils.castView(view, R.id.tv_open_door, "field 'mTvOpenDoor'", TextView.class);
        openDoorView = view;
        // The debouncing listener drops a click that follows another one too closely, so onClick
        // runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_stand_door, "field 'mTvStandDoor' and method 'onClick'");
        target.mTvStandDoor = Utils.castView(view, R.id.tv_stand_door, "field 'mTvStandDoor'", TextView.class);
        standDoorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WeddingStandDoorDialog target = this.target;
        // The first call clears target, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCountDown = null;
        target.mTvOpenDoor = null;
        target.mTvStandDoor = null;

        // Detaching the listeners stops the buttons from reaching the dialog after unbind.
        openDoorView.setOnClickListener(null);
        openDoorView = null;
        standDoorView.setOnClickListener(null);
        standDoorView = null;
    }
}
