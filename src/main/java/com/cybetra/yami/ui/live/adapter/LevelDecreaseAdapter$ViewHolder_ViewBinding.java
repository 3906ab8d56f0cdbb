/*
 * Assigns the three view fields of a LevelDecreaseAdapter.ViewHolder from the item view by id,
 * casting each to its field's type, and unbind nulls them again. target holds the holder between
 * the two calls; unbind clears it first, so a second call throws.
 */
package com.cybetra.yami.ui.live.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.widget.MedalSignView;

public class LevelDecreaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LevelDecreaseAdapter.ViewHolder target;

  @UiThread
  public LevelDecreaseAdapter$ViewHolder_ViewBinding(LevelDecreaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mMedalSignView = Utils.findRequiredViewAsType(source, R.id.medal_sign_view, "field 'mMedalSignView'", MedalSignView.class);
    target.mTextCurrentLevel = Utils.findRequiredViewAsType(source, R.id.text_current_level, "field 'mTextCurrentLevel'", TextView.class);
    // The go-to button is bound as a TextView, matching the holder field's type.
    target.mButtonGoToOther = Utils.findRequiredViewAsType(source, R.id.button_go_to_other, "field 'mButtonGoToOther'", TextView.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    LevelDecreaseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMedalSignView = null;
    target.mTextCurrentLevel = null;
    target.mButtonGoToOther = null;
  }
}
