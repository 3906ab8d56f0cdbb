/*
 * Looks up the views of LiveGameReceiveDialogFragment and stores four of them in its fields. It
 * also attaches a listener object to each of the four clickable views; every listener gets this
 * binding and the fragment. unbind clears the fields and the listeners and can succeed only once.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class LiveGameReceiveDialogFragment_ViewBinding implements Unbinder {
  private LiveGameReceiveDialogFragment target;

  private View viewLlCheck;

  private View viewIvClose;

  private View viewTvAccept;

  private View viewTvRefuse;

  @UiThread
  public LiveGameReceiveDialogFragment_ViewBinding(final LiveGameReceiveDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so a
    // layout mismatch fails while binding rather than later.
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
    // ll_check is both a field and a click source, so it is looked up once, cast for the field and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.ll_check, "field 'mLlCheck' and method 'onClick'");
    target.mLlCheck = Utils.castView(view, R.id.ll_check, "field 'mLlCheck'", LinearLayout.class);
    viewLlCheck = view;
    view.setOnClickListener(new ReceiveDialogFirstButtonListener(this,target));
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'mIvCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_accept, "field 'mTvAccept' and method 'onClick'");
    target.mTvAccept = Utils.castView(view, R.id.tv_accept, "field 'mTvAccept'", TextView.class);
    viewTvAccept = view;
    view.setOnClickListener(new ReceiveDialogSecondButtonListener(this,target));
    // The close button's id comes from the com.huancai.shuangyu R class rather than the app's own.
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.iv_close, "method 'onClick'");
    viewIvClose = view;
    view.setOnClickListener(new ReceiveDialogThirdButtonListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_refuse, "method 'onClick'");
    viewTvRefuse = view;
    view.setOnClickListener(new ReceiveDialogFourthButtonListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the fragment reachable for clearing its fields after this.target has been
    // nulled.
    LiveGameReceiveDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding the old views after unbind.
    target.mTvNick = null;
    target.mLlCheck = null;
    target.mIvCheck = null;
    target.mTvAccept = null;

    // Removing each listener releases the listener objects, which hold this binding and the
    // fragment.
    viewLlCheck.setOnClickListener(null);
    viewLlCheck = null;
    viewTvAccept.setOnClickListener(null);
    viewTvAccept = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvRefuse.setOnClickListener(null);
    viewTvRefuse = null;
  }
}
