/*
 * ButterKnife binder for SelectHeadView: the constructor looks up the three required text views,
 * stores them in the target's fields and gives each its own debouncing click listener that
 * forwards to onViewClicked. It keeps the target and the views so that unbind can clear the fields
 * and the listeners; unbind may run only once.
 */
package com.cybetra.yami.ui.user.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class SelectHeadView_ViewBinding implements Unbinder {
    private SelectHeadView target;

    private View cancelView;
    private View photographView;
    private View albumChooseView;

    @UiThread
    public SelectHeadView_ViewBinding(SelectHeadView target) {
        // Uses the view itself as the root for the id lookups.
        this(target, target);
    }

    @UiThread
    public SelectHeadView_ViewBinding(final SelectHeadView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, naming the field and method from this
        // text; castView then checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_photograph, "field 'tvPhotograph' and method 'onViewClicked'");
        target.tvPhotograph = Utils.castView(view, R.id.tv_photograph, "field 'tvPhotograph'", TextView.class);
        photographView = view;
        view.setOnClickListener(new HeadPhotographClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_album_choose, "field 'tvAlbumChoose' and method 'onViewClicked'");
        target.tvAlbumChoose = Utils.castView(view, R.id.tv_album_choose, "field 'tvAlbumChoose'", TextView.class);
        albumChooseView = view;
        view.setOnClickListener(new HeadAlbumClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new HeadCancelClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectHeadView target = this.target;
        // A null target means unbind already ran, so a second call throws instead of failing on
        // the cleared view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tvPhotograph = null;
        target.tvAlbumChoose = null;
        target.tvCancel = null;

        photographView.setOnClickListener(null);
        photographView = null;
        albumChooseView.setOnClickListener(null);
        albumChooseView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
