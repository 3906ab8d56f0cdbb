/*
 * Binds LiveFloatView's close icon, sound check box, SVGA animation and avatar into its fields by
 * resource id. Clicks on the three clickable views go to onViewClicked, whose switch then tells
 * them apart by id. The clickable views are also kept here, so unbind can drop their listeners
 * after nulling the target's fields. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;

public class LiveFloatView_ViewBinding implements Unbinder {
  private LiveFloatView target;

  private View closeView;

  private View voicePlayView;

  private View headImageView;

  @UiThread
  public LiveFloatView_ViewBinding(LiveFloatView target) {
    // Uses the view as its own lookup root, so all bound ids must be inside its inflated layout.
    this(target, target);
  }

  @UiThread
  public LiveFloatView_ViewBinding(final LiveFloatView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredView throws if the id is absent; castView throws unless the view is a CheckBox.
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.cbPlay, "field 'mVoicePlay' and method 'onViewClicked'");
    target.mVoicePlay = Utils.castView(view, com.cybetra.yami.R.id.cbPlay, "field 'mVoicePlay'", CheckBox.class);
    voicePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // musicAnima is bound without a listener, so it is not among the views unbind detaches.
    target.musicAnima = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.musicAnima, "field 'musicAnima'", SVGAImageView.class);
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.iv_headImage, "field 'ivHeadImage' and method 'onViewClicked'");
    target.ivHeadImage = Utils.castView(view, com.cybetra.yami.R.id.iv_headImage, "field 'ivHeadImage'", DynamicImageView.class);
    headImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFloatView target = this.target;
    // Nulling target before clearing fields is what makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.mVoicePlay = null;
    target.musicAnima = null;
    target.ivHeadImage = null;

    closeView.setOnClickListener(null);
    closeView = null;
    voicePlayView.setOnClickListener(null);
    voicePlayView = null;
    headImageView.setOnClickListener(null);
    headImageView = null;
  }
}
