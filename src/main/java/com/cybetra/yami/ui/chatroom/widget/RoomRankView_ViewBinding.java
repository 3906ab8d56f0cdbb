/*
 * Binds and releases RoomRankView's annotated view fields for ButterKnife. The constructor looks
 * up each view by id in the source view and casts it to the field's type, so a missing or mistyped
 * view fails at bind time rather than on first use. unbind nulls the target's fields and the
 * stored target, dropping every reference to the views.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;

public class RoomRankView_ViewBinding implements Unbinder {
    private RoomRankView target;

    @UiThread
    public RoomRankView_ViewBinding(RoomRankView target) {
        // With one argument the target view itself is the root searched for its children.
        // RoomRankView's constructor amounts to the same thing, because inflating into a parent
        // returns that parent.
        this(target, target);
    }

    @UiThread
    public RoomRankView_ViewBinding(RoomRankView target, View source) {
        this.target = target;
        target.ivRank1 = Utils.findRequiredViewAsType(source, R.id.iv_rank1, "field 'ivRank1'", DynamicImageView.class);
        target.flRank1 = Utils.findRequiredViewAsType(source, R.id.fl_rank1, "field 'flRank1'", FrameLayout.class);
        target.ivRank2 = Utils.findRequiredViewAsType(source, R.id.iv_rank2, "field 'ivRank2'", DynamicImageView.class);
        target.flRank2 = Utils.findRequiredViewAsType(source, R.id.fl_rank2, "field 'flRank2'", FrameLayout.class);
        target.ivRank3 = Utils.findRequiredViewAsType(source, R.id.iv_rank3, "field 'ivRank3'", DynamicImageView.class);
        target.flRank3 = Utils.findRequiredViewAsType(source, R.id.fl_rank3, "field 'flRank3'", FrameLayout.class);
        target.tvRank1 = Utils.findRequiredViewAsType(source, R.id.tv_rank1_value, "field 'tvRank1'", TextView.class);
        target.tvRank2 = Utils.findRequiredViewAsType(source, R.id.tv_rank2_value, "field 'tvRank2'", TextView.class);
        target.tvRank3 = Utils.findRequiredViewAsType(source, R.id.tv_rank3_value, "field 'tvRank3'", TextView.class);
        target.rightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'rightArrow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomRankView target = this.target;
        // A second unbind, or one after the target was cleared, throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any later unbind call fail the check above.
        this.target = null;
        target.ivRank1 = null;
        target.flRank1 = null;
        target.ivRank2 = null;
        target.flRank2 = null;
        target.ivRank3 = null;
        target.flRank3 = null;
        target.tvRank1 = null;
        target.tvRank2 = null;
        target.tvRank3 = null;
        target.rightArrow = null;
    }
}
