/*
 * Watches touches on the conversation for a downward swipe. It records the Y position on finger
 * down and again on finger up. If the finger moved down by more than 4 dp, it hides the keyboard
 * and closes the input panel. It always returns false, so scrolling and clicks still reach the
 * view.
 */
package com.cybetra.yami.ui.live.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.cybetra.yami.common.utils.DensityUtils;

class SwipeHideTouchListener implements View.OnTouchListener {
  final PrivateConversationFragment fragment;
  /**
   * Y of the last ACTION_DOWN, compared against endY on ACTION_UP.
   */
  float startY = 0.0f;
  float endY = 0.0f;

  SwipeHideTouchListener(PrivateConversationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
      this.startY = motionEvent.getY();
    } else if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
      this.endY = motionEvent.getY();
      // A downward swipe of more than 4 dp hides the keyboard and closes the input panel
      if (this.endY - this.startY > DensityUtils.dp2px(4)) {
        // Any exception raised while closing the panel is swallowed, so the touch is still passed
        // on normally.
        try {
          if (this.fragment.inputComponent != null) {
            KeyboardUtils.hideSoftInput(this.fragment.getView());
            this.fragment.inputComponent.emojiButton.setSelected(false);
            this.fragment.inputComponent.setSelectStatus(false);
            // The button was just deselected, so this always passes false and hides the panel.
            this.fragment.inputComponent.showEmojiFragment(this.fragment.inputComponent.emojiButton.isSelected());
          }
        } catch (Exception unused) {
        }
      }
    }
    return false;
  }
}
