/*
 * Binds ReportActivity's view fields by id under a root view and routes the submit button's click
 * to onViewClicked, in the shape Butterknife's Unbinder expects. Each lookup uses Butterknife's
 * findRequiredView helpers, which throw with the quoted field text if an id is missing or has the
 * wrong type, so the layout must contain all of them. unbind nulls every field and detaches the
 * click listener. A second call to unbind throws.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.titlebar.TitleBar;
import com.cybetra.yami.ui.live.view.SelectPictureView;
import com.cybetra.yami.ui.live.widget.ReportKeyboardLayout;

public class ReportActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; that null is how a repeated unbind is detected.
     */
    private ReportActivity target;

    /**
     * Kept separately so unbind can still detach the listener after target.submit has been nulled.
     */
    private View submitView;

    @UiThread
    public ReportActivity_ViewBinding(ReportActivity target) {
        // Uses the window's decor view as root, so it must run after the activity's content view
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        this.target = target;

        View view;
        target.viewAddPicture = Utils.findRequiredViewAsType(source, R.id.view_add_picture, "field 'viewAddPicture'", SelectPictureView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
        target.llReport = Utils.findRequiredViewAsType(source, R.id.llReport, "field 'llReport'", LinearLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.llProof = Utils.findRequiredViewAsType(source, R.id.ll_proof, "field 'llProof'", LinearLayout.class);
        target.mEmptyView = Utils.findRequiredView(source, R.id.empty_end_view, "field 'mEmptyView'");
        target.mOnKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.float_key_board_ly, "field 'mOnKeyboardLayout'", ReportKeyboardLayout.class);
        target.tvInputCommandCount = Utils.findRequiredViewAsType(source, R.id.tv_input_command_count, "field 'tvInputCommandCount'", TextView.class);
        // This view and the next ones use ids from com.huancai.shuangyu.R, not the app's own R
        // class.
        target.recycleView = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        // Fetched as a plain View first so the same reference can both receive the listener and be
        // cast into the field.
        view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, com.huancai.shuangyu.R.id.submit, "field 'submit'", TextView.class);
        submitView = view;
        // DebouncingOnClickListener ignores clicks that follow a handled one until the main thread
        // has posted again, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titleBar = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.title_bar, "field 'titleBar'", TitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewAddPicture = null;
        target.llContent = null;
        target.llReport = null;
        target.etContent = null;
        target.llProof = null;
        target.mEmptyView = null;
        target.mOnKeyboardLayout = null;
        target.tvInputCommandCount = null;
        target.recycleView = null;
        target.submit = null;
        target.titleBar = null;

        // Detaching the listener drops the anonymous class's reference to the activity, which the
        // cleared fields alone would leave in place.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
