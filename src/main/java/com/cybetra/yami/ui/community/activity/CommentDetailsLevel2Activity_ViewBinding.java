/*
 * Binds CommentDetailsLevel2Activity's annotated view fields: the constructor finds each view by
 * id in a source view and assigns it to the activity, and unbind nulls those fields again. Because
 * the bare R import is the shuangyu one, title_bar and recycle_view resolve there, while the
 * remaining three ids are fully qualified.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.common.widget.circleimageview.CircleImageView;
import com.cybetra.yami.common.widget.titlebar.TitleBar;

public class CommentDetailsLevel2Activity_ViewBinding implements Unbinder {
    private CommentDetailsLevel2Activity target;

    @UiThread
    public CommentDetailsLevel2Activity_ViewBinding(CommentDetailsLevel2Activity target) {
        // Searches the whole window through the decor view, so this must run only after the
        // activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentDetailsLevel2Activity_ViewBinding(CommentDetailsLevel2Activity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name goes into that error message.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mTxtContent = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.et_content, "field 'mTxtContent'", EditText.class);
        target.mImgAvatar = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.img_avatar, "field 'mImgAvatar'", CircleImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentDetailsLevel2Activity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping every reference stops this binder and the activity's fields from keeping the
        // old views alive.
        this.target = null;
        target.mTitleBar = null;
        target.mRecycleView = null;
        target.mRefreshLayout = null;
        target.mTxtContent = null;
        target.mImgAvatar = null;
    }
}
