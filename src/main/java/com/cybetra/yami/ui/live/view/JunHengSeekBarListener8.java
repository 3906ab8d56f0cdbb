/*
 * Ties one seek bar to the fragment's eighth value. mTvProgress8 shows the live progress.
 * Releasing the thumb saves it to score8 and then runs checkSwitchButton outside customMode or
 * saveValues inside it.
 */
package com.cybetra.yami.ui.live.view;

import android.widget.SeekBar;

class JunHengSeekBarListener8 implements SeekBar.OnSeekBarChangeListener {
  final JunHengDialogFragment fragment;

  JunHengSeekBarListener8(JunHengDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Appending "" turns the int into its decimal text, for example 37 becomes "37". This runs
    // whether or not the change came from the user.
    fragment.mTvProgress8.setText(progress + "");
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    // Committed only on release, so score8 changes once per drag rather than on every intermediate
    // step.
    fragment.score8 = seekBar.getProgress();
    if (!fragment.customMode) {
      fragment.checkSwitchButton();
    } else {
      fragment.saveValues();
    }
  }
}
