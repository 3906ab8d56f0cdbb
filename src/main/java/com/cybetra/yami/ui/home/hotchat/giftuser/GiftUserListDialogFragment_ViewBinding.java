/*
 * Connects the list dialog's annotated fields and click handler to its inflated layout. The
 * constructor looks up five views and fails if any is missing or of the wrong type. It routes
 * clicks on cancel, search and confirm through debouncing listeners to target.onClick, and unbind
 * clears both the fields and the listeners.
 */
package com.cybetra.yami.ui.home.hotchat.giftuser;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class GiftUserListDialogFragment_ViewBinding implements Unbinder {
  private GiftUserListDialogFragment target;

  /**
   * The three clickable views are kept so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View viewTvSearch;

  private View viewTvCancel;

  private View viewIvConfirm;

  @UiThread
  public GiftUserListDialogFragment_ViewBinding(final GiftUserListDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRvUserList = Utils.findRequiredViewAsType(source, R.id.rv_user_list, "field 'mRvUserList'", RecyclerView.class);
    // The description names both the field and the method, so a failed lookup says which binding
    // needed this view.
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, com.huancai.shuangyu.R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener forwards the clicked view itself, so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClick'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", ImageView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.iv_confirm, "field 'mIvConfirm' and method 'onClick'");
    target.mIvConfirm = Utils.castView(view, com.huancai.shuangyu.R.id.iv_confirm, "field 'mIvConfirm'", ImageView.class);
    viewIvConfirm = view;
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
    GiftUserListDialogFragment target = this.target;
    // unbind works only once; a second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvUserList = null;
    target.mTvCancel = null;
    target.mTvSearch = null;
    target.mRootView = null;
    target.mIvConfirm = null;

    // Removing the listeners drops the references they hold to the target, so these views no
    // longer keep the fragment alive.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvConfirm.setOnClickListener(null);
    viewIvConfirm = null;
  }
}
