/*
 * Binds EditRoomTitleDialog's title field and its cancel and modify buttons, both routed to
 * onViewClicked through debouncing listeners.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class EditRoomTitleDialog_ViewBinding implements Unbinder {

    private EditRoomTitleDialog target;

    private View view1;
    private View view2;

    @UiThread
    public EditRoomTitleDialog_ViewBinding(EditRoomTitleDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType also fails unless the view is an EditText; initView and the click
        // handler read this field.
        target.mEidtText = Utils.findRequiredViewAsType(source, R.id.ed_room_title, "field 'mEidtText'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_cancel, "method 'onViewClicked'");
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_do_modify, "method 'onViewClicked'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local so the field can be nulled first, marking the binding cleared, while the
        // dialog's field is still reset.
        EditRoomTitleDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEidtText = null;

        // Removing each listener releases the dialog captured by the anonymous listener.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
