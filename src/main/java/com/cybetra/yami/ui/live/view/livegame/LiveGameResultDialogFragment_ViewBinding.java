/*
 * Connects LiveGameResultDialogFragment's fields to views in its inflated layout and wires its
 * close and replay buttons, then undoes all of this in unbind. The constructor looks up each
 * required view by id and assigns it to the fragment. unbind clears those fields and the two click
 * listeners, and it may run only once.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.R;

public class LiveGameResultDialogFragment_ViewBinding implements Unbinder {
  private LiveGameResultDialogFragment target;

  private View closeView;
  private View againView;

  @UiThread
  public LiveGameResultDialogFragment_ViewBinding(final LiveGameResultDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type.
    target.mIvWin = Utils.findRequiredViewAsType(source, R.id.iv_win, "field 'mIvWin'", ImageView.class);
    target.mIvDefeat = Utils.findRequiredViewAsType(source, R.id.iv_defeat, "field 'mIvDefeat'", ImageView.class);
    target.mIvLeftAvatar = Utils.findRequiredViewAsType(source, R.id.iv_left_avatar, "field 'mIvLeftAvatar'", CircleImageView.class);
    target.mIvRightAvatar = Utils.findRequiredViewAsType(source, R.id.iv_right_avatar, "field 'mIvRightAvatar'", CircleImageView.class);
    target.mTvLeftNick = Utils.findRequiredViewAsType(source, R.id.tv_left_nick, "field 'mTvLeftNick'", TextView.class);
    target.mTvRightNick = Utils.findRequiredViewAsType(source, R.id.tv_right_nick, "field 'mTvRightNick'", TextView.class);
    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'mIvTop'", ImageView.class);
    View view;
    // The close view is found once and then cast, and the same object serves as the field, the
    // saved reference and the listener holder.
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, com.huancai.shuangyu.R.id.iv_close, "field 'mIvClose'", ImageView.class);
    // The button views are kept here as well, so unbind can still detach their listeners after the
    // fragment's fields are set to null.
    closeView = view;
    view.setOnClickListener(new ResultDialogFirstButtonListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_again, "field 'mIvAgain' and method 'onClick'");
    target.mIvAgain = Utils.castView(view, R.id.iv_again, "field 'mIvAgain'", ImageView.class);
    againView = view;
    view.setOnClickListener(new ResultDialogSecondButtonListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGameResultDialogFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvWin = null;
    target.mIvDefeat = null;
    target.mIvLeftAvatar = null;
    target.mIvRightAvatar = null;
    target.mTvLeftNick = null;
    target.mTvRightNick = null;
    target.mIvTop = null;
    target.mIvClose = null;
    target.mIvAgain = null;

    // Removing the listeners drops the references to this binding and to the fragment that the
    // button views would otherwise keep.
    closeView.setOnClickListener(null);
    closeView = null;
    againView.setOnClickListener(null);
    againView = null;
  }
}
