/*
 * Connects CpResultDialogFragment to the views of its inflated layout and disconnects it again, in
 * the shape ButterKnife expects of a binding class. The constructor assigns each annotated field
 * from the given root view. It also attaches a CpResultClickListener, built with this binding and
 * the fragment, to tv_confirm and to tv_share, the ids the fragment's @OnClick method names.
 * unbind clears the fields and detaches both listeners, and it can succeed only once per binding.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.R;

import pl.droidsonroids.gif.GifImageView;

public class CpResultDialogFragment_ViewBinding implements Unbinder {
    private CpResultDialogFragment target;

    private View confirmView;
    private View shareView;

    @UiThread
    public CpResultDialogFragment_ViewBinding(CpResultDialogFragment cpResultDialogFragment, View view) {
        this.target = cpResultDialogFragment;
        // Each lookup throws an IllegalStateException with the quoted field name when the id is
        // missing or the view has another type, so the layout and the fields must stay in step.
        cpResultDialogFragment.mCpSvga = Utils.findRequiredViewAsType(view, R.id.svga_cp, "field 'mCpSvga'", SVGAImageView.class);
        cpResultDialogFragment.mRlCenter = Utils.findRequiredViewAsType(view, R.id.rl_center, "field 'mRlCenter'", RelativeLayout.class);
        cpResultDialogFragment.mTvTitle = Utils.findRequiredViewAsType(view, com.huancai.shuangyu.R.id.tv_title, "field 'mTvTitle'", TextView.class);
        cpResultDialogFragment.mIvHeadLeft = Utils.findRequiredViewAsType(view, R.id.iv_head_left, "field 'mIvHeadLeft'", CircleImageView.class);
        cpResultDialogFragment.mIvHeadRight = Utils.findRequiredViewAsType(view, R.id.iv_head_right, "field 'mIvHeadRight'", CircleImageView.class);
        cpResultDialogFragment.mTvCpValueLeft = Utils.findRequiredViewAsType(view, R.id.tv_cp_value_left, "field 'mTvCpValueLeft'", TextView.class);
        cpResultDialogFragment.mTvCpValueRight = Utils.findRequiredViewAsType(view, R.id.tv_cp_value_right, "field 'mTvCpValueRight'", TextView.class);
        cpResultDialogFragment.mTvCpValue = Utils.findRequiredViewAsType(view, R.id.tv_cp_value, "field 'mTvCpValue'", TextView.class);
        cpResultDialogFragment.mTvContent = Utils.findRequiredViewAsType(view, com.huancai.shuangyu.R.id.tv_content, "field 'mTvContent'", TextView.class);
        // rootView stays a plain View because the fragment calls only View methods on it to
        // capture and draw it.
        cpResultDialogFragment.rootView = Utils.findRequiredView(view, R.id.rootView, "field 'rootView'");
        cpResultDialogFragment.mLlBottom = Utils.findRequiredViewAsType(view, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
        cpResultDialogFragment.mTvNickLeft = Utils.findRequiredViewAsType(view, R.id.tv_nick_left, "field 'mTvNickLeft'", TextView.class);
        cpResultDialogFragment.mTvNickRight = Utils.findRequiredViewAsType(view, R.id.tv_nick_right, "field 'mTvNickRight'", TextView.class);
        cpResultDialogFragment.mIvPendantleft = Utils.findRequiredViewAsType(view, R.id.iv_pendant_left, "field 'mIvPendantleft'", GifImageView.class);
        cpResultDialogFragment.mIvPendantRight = Utils.findRequiredViewAsType(view, R.id.iv_pendant_right, "field 'mIvPendantRight'", GifImageView.class);
        // The description names the method 'onClick', so a missing button reports which handler
        // needed it.
        View findRequiredView = Utils.findRequiredView(view, com.huancai.shuangyu.R.id.tv_confirm, "method 'onClick'");
        // Kept so unbind can remove the listener from this exact view later.
        this.confirmView = findRequiredView;
        findRequiredView.setOnClickListener(new CpResultClickListener(this, cpResultDialogFragment));
        View findRequiredView2 = Utils.findRequiredView(view, com.huancai.shuangyu.R.id.tv_share, "method 'onClick'");
        this.shareView = findRequiredView2;
        // Each button gets its own listener instance, but both are built with the same binding and
        // fragment.
        findRequiredView2.setOnClickListener(new CpResultClickListener(this, cpResultDialogFragment));
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        CpResultDialogFragment cpResultDialogFragment = this.target;
        if (cpResultDialogFragment != null) {
            // Clearing target first means a repeated unbind reaches the IllegalStateException
            // below instead of nulling the fields twice.
            this.target = null;
            cpResultDialogFragment.mCpSvga = null;
            cpResultDialogFragment.mRlCenter = null;
            cpResultDialogFragment.mTvTitle = null;
            cpResultDialogFragment.mIvHeadLeft = null;
            cpResultDialogFragment.mIvHeadRight = null;
            cpResultDialogFragment.mTvCpValueLeft = null;
            cpResultDialogFragment.mTvCpValueRight = null;
            cpResultDialogFragment.mTvCpValue = null;
            cpResultDialogFragment.mTvContent = null;
            cpResultDialogFragment.rootView = null;
            cpResultDialogFragment.mLlBottom = null;
            cpResultDialogFragment.mTvNickLeft = null;
            cpResultDialogFragment.mTvNickRight = null;
            cpResultDialogFragment.mIvPendantleft = null;
            cpResultDialogFragment.mIvPendantRight = null;
            // Detaching the listeners drops the buttons' hold on listener objects that were built
            // with this binding and the fragment.
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
            this.shareView.setOnClickListener(null);
            this.shareView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
