/*
 * ButterKnife binding for LiveMusicPopup. The constructor finds each required child of the source
 * view by id, assigns it to the popup's fields, and gives five clickable icons their own listener.
 * unbind reverses this by nulling the popup's fields and detaching those listeners. The five
 * clicked views are also kept in this binding's own fields, so unbind can still reach them. Bind
 * once per inflated view and unbind at most once, because a second call throws
 * IllegalStateException.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class LiveMusicPopup_ViewBinding implements Unbinder {
  private LiveMusicPopup target;

  private View ivSetVocMinView;

  private View ivAddMusicView;

  private View ivSetLoopModeView;

  private View ivMusicPlayView;

  private View mIvMoreView;

  @UiThread
  public LiveMusicPopup_ViewBinding(final LiveMusicPopup target, View source) {
    this.target = target;

    // This variable is reused for each clickable child: it holds the raw found view, which is then
    // cast into the popup's typed field and saved here for unbind.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another class, and the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.list, "field 'list'", RecyclerView.class);
    // Clickable children are found uncast first, so the same reference can fill the typed field
    // and also receive its listener.
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.iv_setVocMin, "field 'ivSetVocMin' and method 'onViewClicked'");
    target.ivSetVocMin = Utils.castView(view, com.cybetra.yami.R.id.iv_setVocMin, "field 'ivSetVocMin'", ImageView.class);
    ivSetVocMinView = view;
    // Each icon gets its own listener instance, built from this binding and the popup.
    view.setOnClickListener(new PopupClickListenerOne(this,target));
    target.ivSetVocMax = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.iv_setVocMax, "field 'ivSetVocMax'", ImageView.class);
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.iv_add_music, "field 'ivAddMusic' and method 'onViewClicked'");
    target.ivAddMusic = Utils.castView(view, com.cybetra.yami.R.id.iv_add_music, "field 'ivAddMusic'", ImageView.class);
    ivAddMusicView = view;
    view.setOnClickListener(new PopupClickListenerTwo(this,target));
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.iv_setLoopMode, "field 'ivSetLoopMode' and method 'onViewClicked'");
    target.ivSetLoopMode = Utils.castView(view, com.cybetra.yami.R.id.iv_setLoopMode, "field 'ivSetLoopMode'", ImageView.class);
    ivSetLoopModeView = view;
    view.setOnClickListener(new PopupClickListenerThree(this,target));
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.iv_musicPlay, "field 'ivMusicPlay' and method 'onViewClicked'");
    target.ivMusicPlay = Utils.castView(view, com.cybetra.yami.R.id.iv_musicPlay, "field 'ivMusicPlay'", ImageView.class);
    ivMusicPlayView = view;
    view.setOnClickListener(new PopupClickListenerFour(this,target));
    target.sbLiveMusicVolume = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.sb_live_music_volume, "field 'sbLiveMusicVolume'", RangeSeekBarView.class);
    target.pbProgressbar = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
    target.clMusicControl = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.cl_music_control, "field 'clMusicControl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.iv_more, "field 'mIvMore' and method 'onViewClicked'");
    target.mIvMore = Utils.castView(view, com.cybetra.yami.R.id.iv_more, "field 'mIvMore'", ImageView.class);
    mIvMoreView = view;
    view.setOnClickListener(new PopupClickListenerFive(this,target));
    target.mStartTime = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_end_time, "field 'mEndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local and nulling it first means a repeated call finds null and
    // throws, instead of detaching listeners twice.
    LiveMusicPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the popup's view fields drops its references to the inflated hierarchy.
    target.tvTitle = null;
    target.list = null;
    target.ivSetVocMin = null;
    target.ivSetVocMax = null;
    target.ivAddMusic = null;
    target.ivSetLoopMode = null;
    target.ivMusicPlay = null;
    target.sbLiveMusicVolume = null;
    target.pbProgressbar = null;
    target.clMusicControl = null;
    target.mIvMore = null;
    target.mStartTime = null;
    target.mEndTime = null;

    // Each listener is detached before its saved reference is dropped, because these saved views
    // are the only handles left once the popup's fields are null.
    ivSetVocMinView.setOnClickListener(null);
    ivSetVocMinView = null;
    ivAddMusicView.setOnClickListener(null);
    ivAddMusicView = null;
    ivSetLoopModeView.setOnClickListener(null);
    ivSetLoopModeView = null;
    ivMusicPlayView.setOnClickListener(null);
    ivMusicPlayView = null;
    mIvMoreView.setOnClickListener(null);
    mIvMoreView = null;
  }
}
