/*
 * Text field with a clear icon on its right. It uses the right compound drawable from the layout,
 * or icon_input_clear if there is none, and shows it only while the field has focus and holds
 * text. A touch released over the icon area empties the field. The view registers itself as its
 * own focus listener and text watcher. Callers therefore pass their focus listener through
 * addOnFocusChangeListener, which is told of each change after the icon is updated. A static
 * helper builds a horizontal shake animation.
 */
package com.cybetra.yami.ui.user.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

import com.cybetra.yami.R;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

	/**
	 * 删除按钮的引用
	 */
	private Drawable        clearIconDrawable;
	/**
	 * Single slot: a second call replaces the first listener.
	 */
	private OnFocusChangeListener userFocusListener;
	/**
	 * Copy of the focus state so that text changes affect the icon only while focused.
	 */
	private boolean hasFocus;

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		initClearIcon();
	}

	/**
	 * 初始化clear图标
	 */
	private void initClearIcon() {
		// Index 2 of getCompoundDrawables is the right drawable.
		clearIconDrawable = getCompoundDrawables()[2];
		if (clearIconDrawable == null) {
			clearIconDrawable = getResources().getDrawable(R.drawable.icon_input_clear);
		}
		// Bounds are needed because setCompoundDrawables uses the drawable's existing bounds, and
		// without them the icon has no size.
		clearIconDrawable.setBounds(0, 0, clearIconDrawable.getIntrinsicWidth(), clearIconDrawable.getIntrinsicHeight());
		setClearIconVisible(false);
		// This view takes the only focus-listener slot. Calling setOnFocusChangeListener later
		// would replace it and stop the icon from updating.
		super.setOnFocusChangeListener(this);

		this.addTextChangedListener(this);
	}

	public void addOnFocusChangeListener(OnFocusChangeListener listener) {
		this.userFocusListener = listener;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		this.hasFocus = hasFocus;
		if (hasFocus) {
			// On focus, the icon appears only if the field already has text.
			setClearIconVisible(getText().length() > 0);
		} else {
			setClearIconVisible(false);
		}

		if (userFocusListener != null) {
			userFocusListener.onFocusChange(v, hasFocus);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (hasFocus) {
			setClearIconVisible(s.length() > 0);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// The right drawable is present only while the icon is shown, so taps are ignored
			// while it is hidden.
			if (getCompoundDrawables()[2] != null) {
				// The hit area lies between the start of the right compound area and the right
				// padding. For example, with width 300, total right padding 60 and padding 10, x
				// must fall between 240 and 290.
				boolean isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight())) && (event.getX() < (getWidth() - getPaddingRight()));
				if (isInnerWidth) {
					//清除默认数据
					setText("");
				}
			}
		}

		// The event still goes to the superclass, so normal cursor and focus handling run after
		// clearing.
		return super.onTouchEvent(event);
	}

	/**
	 * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
	 */
	public void setClearIconVisible(boolean visible) {
		Drawable rightDrawable = visible ? clearIconDrawable : null;
		// Only the right slot changes; the left, top and bottom drawables are put back as they
		// were.
		setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], rightDrawable, getCompoundDrawables()[3]);
	}

	public void setShakeAnimation() {
		// Five swings.
		this.setAnimation(createShakeAnimation(5));
	}

	/**
	 * 晃动动画
	 */
	public static Animation createShakeAnimation(int counts) {
		// Moves from 0 to 10 px horizontally. CycleInterpolator repeats the swing counts times
		// within the 1000 ms.
		Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
		translateAnimation.setInterpolator(new CycleInterpolator(counts));
		translateAnimation.setDuration(1000);
		return translateAnimation;
	}

}
