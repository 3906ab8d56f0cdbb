/*
 * Connects a SubmitVoice to its inflated layout. The constructor finds each bound view by id,
 * casts it to the field's type and stores it on the target. It also attaches debouncing click
 * listeners to six views, all of which forward the clicked view to onViewClicked. It keeps its own
 * references to those six views so that unbind can later remove their listeners and null every
 * field it set. unbind works only once; a second call throws IllegalStateException.
 */
package com.cybetra.yami.ui.community.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.cybetra.yami.R;

public class SubmitVoice_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, which is how a repeated unbind is detected.
   */
  private SubmitVoice target;

  /**
   * References to the six clickable views, kept here because ivVoiceBg and view_delete_02 have no
   * field on SubmitVoice through which unbind could reach them.
   */
  private View ivAddCoverClick;
  private View ivVoiceBg02Click;
  private View ivAddCover02Click;
  private View viewDeleteClick;
  private View ivVoiceBgClick;
  private View viewDelete02Click;

  @UiThread
  public SubmitVoice_ViewBinding(SubmitVoice target) {
    // Uses the target as the root of the search, which works because SubmitVoice inflates its
    // layout into itself.
    this(target, target);
  }

  @UiThread
  public SubmitVoice_ViewBinding(final SubmitVoice target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from source or has the wrong type, so a broken
    // layout fails at bind time and not at first use.
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.imgPlay02 = Utils.findRequiredViewAsType(source, R.id.img_play_02, "field 'imgPlay02'", ImageView.class);
    // This id comes from another package's R class, but the lookup still searches only within
    // source.
    target.llContent = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.ll_content, "field 'llContent'");
    target.llContentStyle2 = Utils.findRequiredView(source, R.id.ll_contentStyle2, "field 'llContentStyle2'");
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", RadiusTextView.class);
    target.tvLength02 = Utils.findRequiredViewAsType(source, R.id.tv_length_02, "field 'tvLength02'", RadiusTextView.class);
    // A view that is both a field and a click target is found once, cast for the field, remembered
    // for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.ivAddCover, "field 'ivAddCover' and method 'onViewClicked'");
    target.ivAddCover = Utils.castView(view, R.id.ivAddCover, "field 'ivAddCover'", ImageView.class);
    ivAddCoverClick = view;
    // Passes the clicked view on, so onViewClicked can switch on its id. The debouncing base class
    // also suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivVoiceBg_02, "field 'ivVoiceBg02' and method 'onViewClicked'");
    target.ivVoiceBg02 = Utils.castView(view, R.id.ivVoiceBg_02, "field 'ivVoiceBg02'", ImageView.class);
    ivVoiceBg02Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddCover02, "field 'ivAddCover02' and method 'onViewClicked'");
    target.ivAddCover02 = Utils.castView(view, R.id.ivAddCover02, "field 'ivAddCover02'", TextView.class);
    ivAddCover02Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_delete, "field 'viewDelete' and method 'onViewClicked'");
    target.viewDelete = view;
    viewDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivVoiceBg carries only the click method, so the view it finds is stored only in this
    // binding.
    view = Utils.findRequiredView(source, R.id.ivVoiceBg, "method 'onViewClicked'");
    ivVoiceBgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_delete_02 is handled like ivVoiceBg: it has no field and is reachable only through this
    // binding's reference.
    view = Utils.findRequiredView(source, R.id.view_delete_02, "method 'onViewClicked'");
    viewDelete02Click = view;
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
    SubmitVoice target = this.target;
    // target is set to null right below, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field this binding set on the SubmitVoice.
    target.imgPlay = null;
    target.imgPlay02 = null;
    target.llContent = null;
    target.llContentStyle2 = null;
    target.tvLength = null;
    target.tvLength02 = null;
    target.ivAddCover = null;
    target.ivCover = null;
    target.ivVoiceBg02 = null;
    target.ivAddCover02 = null;
    target.viewDelete = null;

    // Each listener is removed before its reference is dropped, so the views stop calling
    // onViewClicked on the released target.
    ivAddCoverClick.setOnClickListener(null);
    ivAddCoverClick = null;
    ivVoiceBg02Click.setOnClickListener(null);
    ivVoiceBg02Click = null;
    ivAddCover02Click.setOnClickListener(null);
    ivAddCover02Click = null;
    viewDeleteClick.setOnClickListener(null);
    viewDeleteClick = null;
    ivVoiceBgClick.setOnClickListener(null);
    ivVoiceBgClick = null;
    viewDelete02Click.setOnClickListener(null);
    viewDelete02Click = null;
  }
}
