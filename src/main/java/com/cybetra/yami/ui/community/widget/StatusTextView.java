package com.cybetra.yami.ui.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose touch result comes from consumed rather than the superclass. Touches therefore
 * pass to parents unless code run during super.onTouchEvent sets it.
 */
public class StatusTextView extends AppCompatTextView {

  public StatusTextView(@NonNull Context context) {
    super(context);
  }

  public StatusTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public StatusTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  // Reset before each touch and returned as its result, so the touch is only consumed if set during handling.
  public boolean consumed = false;

  @Override public boolean onTouchEvent(MotionEvent event) {
    consumed = false;
    super.onTouchEvent(event);
    return consumed;
  }
}
