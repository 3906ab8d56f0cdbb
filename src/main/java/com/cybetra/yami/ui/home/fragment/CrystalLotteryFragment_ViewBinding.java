/*
 * Binds the crystal lottery fragment's views from an inflated layout into that fragment's fields
 * and later releases them. The constructor looks up every view by id under the given root and
 * assigns it straight into the target's package-visible fields. unbind() reverses this exactly
 * once. A second unbind() throws instead of doing nothing silently. The fragment must not touch
 * these fields before construction or after unbind, since they are null then.
 */
package com.cybetra.yami.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.cybetra.yami.ui.home.widget.AutoPollRecyclerView3;

/**
 * Unbinder for CrystalLotteryFragment: the constructor fills 28 view fields and unbind() clears
 * the same 28.
 */
public class CrystalLotteryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() uses a null value here as its
   * "already cleared" marker.
   */
  private CrystalLotteryFragment target;

  @UiThread
  public CrystalLotteryFragment_ViewBinding(CrystalLotteryFragment target, View source) {
    this.target = target;

    // This id is resolved through com.huancai.shuangyu.R while the rest use com.cybetra.yami.R,
    // but both ids must still be found under the same source view.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", AutoPollRecyclerView3.class);
    target.mCrystalRecord = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.crystal_record, "field 'mCrystalRecord'", TextView.class);
    target.img_lottery_change = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.img_lottery_change, "field 'img_lottery_change'", ImageView.class);
    target.img_lottery_random = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.img_lottery_random, "field 'img_lottery_random'", ImageView.class);
    // The nine crystal slots are bound as plain View with no type check, so the layout may use any
    // view class for them.
    target.crystal1 = Utils.findRequiredView(source, com.cybetra.yami.R.id.crystal1, "field 'crystal1'");
    target.crystal2 = Utils.findRequiredView(source, com.cybetra.yami.R.id.crystal2, "field 'crystal2'");
    target.crystal3 = Utils.findRequiredView(source, com.cybetra.yami.R.id.crystal3, "field 'crystal3'");
    target.crystal4 = Utils.findRequiredView(source, com.cybetra.yami.R.id.crystal4, "field 'crystal4'");
    target.crystal5 = Utils.findRequiredView(source, com.cybetra.yami.R.id.crystal5, "field 'crystal5'");
    target.crystal6 = Utils.findRequiredView(source, com.cybetra.yami.R.id.crystal6, "field 'crystal6'");
    target.crystal7 = Utils.findRequiredView(source, com.cybetra.yami.R.id.crystal7, "field 'crystal7'");
    target.crystal8 = Utils.findRequiredView(source, com.cybetra.yami.R.id.crystal8, "field 'crystal8'");
    target.crystal9 = Utils.findRequiredView(source, com.cybetra.yami.R.id.crystal9, "field 'crystal9'");
    // The nine animation views must be ImageView instances, otherwise binding fails before the
    // fragment sees any of them.
    target.animationView1 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.animationView1, "field 'animationView1'", ImageView.class);
    target.animationView2 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.animationView2, "field 'animationView2'", ImageView.class);
    target.animationView3 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.animationView3, "field 'animationView3'", ImageView.class);
    target.animationView4 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.animationView4, "field 'animationView4'", ImageView.class);
    target.animationView5 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.animationView5, "field 'animationView5'", ImageView.class);
    target.animationView6 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.animationView6, "field 'animationView6'", ImageView.class);
    target.animationView7 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.animationView7, "field 'animationView7'", ImageView.class);
    target.animationView8 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.animationView8, "field 'animationView8'", ImageView.class);
    target.animationView9 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.animationView9, "field 'animationView9'", ImageView.class);
    target.mTvRedYfCount = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_redyf_count, "field 'mTvRedYfCount'", TextView.class);
    target.mTvYfCount = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_yf_count, "field 'mTvYfCount'", TextView.class);
    target.text_lottery_change = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.text_lottery_change, "field 'text_lottery_change'", TextView.class);
    target.text_lottery_random = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.text_lottery_random, "field 'text_lottery_random'", TextView.class);
    // The grid background is also bound as a plain View, so any widget type is accepted.
    target.gride_bg = Utils.findRequiredView(source, com.cybetra.yami.R.id.gride_bg, "field 'gride_bg'");
    target.img_cartoon = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.img_cartoon, "field 'img_cartoon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled on the next
    // line.
    CrystalLotteryFragment target = this.target;
    // Guards against double unbind: the first call leaves target null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from holding the old view tree after its views are
    // gone.
    target.mRecyclerView = null;
    target.mCrystalRecord = null;
    target.img_lottery_change = null;
    target.img_lottery_random = null;
    target.crystal1 = null;
    target.crystal2 = null;
    target.crystal3 = null;
    target.crystal4 = null;
    target.crystal5 = null;
    target.crystal6 = null;
    target.crystal7 = null;
    target.crystal8 = null;
    target.crystal9 = null;
    target.animationView1 = null;
    target.animationView2 = null;
    target.animationView3 = null;
    target.animationView4 = null;
    target.animationView5 = null;
    target.animationView6 = null;
    target.animationView7 = null;
    target.animationView8 = null;
    target.animationView9 = null;
    target.mTvRedYfCount = null;
    target.mTvYfCount = null;
    target.text_lottery_change = null;
    target.text_lottery_random = null;
    target.gride_bg = null;
    target.img_cartoon = null;
  }
}
