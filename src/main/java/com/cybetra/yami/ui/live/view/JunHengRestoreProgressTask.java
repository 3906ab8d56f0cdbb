/*
 * A Runnable that puts the fragment's stored values back on its seek bars. Six named bars receive
 * score1 and score4 through score8, and each bar in verticalSeekBars receives the junHengValues
 * entry at the same index.
 */
package com.cybetra.yami.ui.live.view;

class JunHengRestoreProgressTask implements Runnable {
  final JunHengDialogFragment fragment;

  JunHengRestoreProgressTask(JunHengDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    // Setting 0 first means the next call differs from the current progress whenever the stored
    // value is not 0, so onProgressChanged fires and the labels refresh even if the bar already
    // showed that value.
    fragment.mSeekBar1.setProgress(0);
    fragment.mSeekBar1.setProgress(fragment.score1);

    fragment.mSeekBar4.setProgress(0);
    fragment.mSeekBar4.setProgress(fragment.score4);

    fragment.mSeekBar5.setProgress(0);
    fragment.mSeekBar5.setProgress(fragment.score5);

    fragment.mSeekBar6.setProgress(0);
    fragment.mSeekBar6.setProgress(fragment.score6);

    fragment.mSeekBar7.setProgress(0);
    fragment.mSeekBar7.setProgress(fragment.score7);

    fragment.mSeekBar8.setProgress(0);
    fragment.mSeekBar8.setProgress(fragment.score8);

    // junHengValues must have at least as many entries as verticalSeekBars, or the lookup throws
    // ArrayIndexOutOfBoundsException.
    for (int index = 0; index < fragment.verticalSeekBars.size(); index++) {
      fragment.verticalSeekBars.get(index).setProgress(0);
      fragment.verticalSeekBars.get(index).setProgress(fragment.junHengValues[index]);
    }
  }
}
