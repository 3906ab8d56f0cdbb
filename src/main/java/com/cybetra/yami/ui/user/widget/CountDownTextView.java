/*
 * Resend-code button that counts down from 60 seconds. startCountDown marks it counting, disables
 * it, shows the first "重新获取(…)" text and queues message 0 one second later on a CountDownHandler
 * that holds this view. stopCountDown drops every queued message, clears counting and restores the
 * enabled state the caller last asked for. Constructors inflated from XML read a resource id from
 * the CountDownTextView styleable and register an EditTextAttachListener with it. Every
 * constructor also registers a WidthLayoutListener, added in initHandler.
 */
package com.cybetra.yami.ui.user.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

import com.cybetra.yami.R;

public class CountDownTextView extends AppCompatTextView {

	private static final int TICK_INTERVAL_MS = 1000;

	/**
	 * 最大秒数
	 */
	public static final int MAX_SECONDS = 60;

	/**
	 * 持续时间,秒为单位
	 */
	int countdownSeconds = MAX_SECONDS;

	/**
	 * 用于控制程序运行
	 */
	Handler handler;

	/**
	 * 回调
	 */
	OnCountDownStopListener stopListener;

	/**
	 * Pattern applied to the seconds value; the default "%s" gives "重新获取(60)", and "%ss" would
	 * give "重新获取(60s)".
	 */
	private String format = "%s";

	String phoneText = null;
	int tickCount;
	public boolean counting = false;
	/**
	 * Enabled state the caller wants, applied when no countdown is running.
	 */
	public boolean enabled = true;


	public interface OnCountDownStopListener {
		void onCountDownStop();
	}

	public void setEnable(boolean enable) {
		this.enabled = enable;
		// During a countdown the button stays disabled; the stored value is applied by
		// stopCountDown.
		if (counting) {
			return;
		}
		setEnabled(enable);
	}


	public CountDownTextView(Context context) {
		super(context);
		initHandler();
	}

	public CountDownTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CountDownTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray type = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CountDownTextView, defStyle, 0);
		// First attribute of the styleable; -1 when it is not set.
		int padRes = type.getResourceId(0, -1);
		type.recycle();
		ViewTreeObserver observer = getViewTreeObserver();
		observer.addOnGlobalLayoutListener(new EditTextAttachListener( this, padRes));
		initHandler();
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public void setOnCountDownStopListeners(OnCountDownStopListener listeners) {
		stopListener = listeners;
	}

	private void initHandler() {
		handler = new CountDownHandler( this);
		ViewTreeObserver observer = this.getViewTreeObserver();
		observer.addOnGlobalLayoutListener(new WidthLayoutListener( this));
	}

	/**
	 * 停止倒计时
	 */
	public void stopCountDown() {
		if (handler != null) {
			// Pending messages are removed; counting is cleared so startCountDown can run again.
			handler.removeCallbacksAndMessages(null);
		}
		counting = false;
		setEnabled(enabled);
	}

	public void startCountDown() {
		// Repeat calls during a countdown are ignored, so only one message chain runs.
		if (counting) {
			return;
		}
		counting = true;
		// Each start goes back to the full 60 seconds.
		countdownSeconds = MAX_SECONDS;
		setEnabled(false);
		this.setText("重新获取(" + String.format(format, countdownSeconds) + ")");
		// The first tick is sent one second after start, with what value 0.
		handler.sendMessageDelayed(handler.obtainMessage(0), TICK_INTERVAL_MS);
	}

	public void setPhoneText(String phoneText) {
		this.phoneText = phoneText;
	}

	/**
	 * Walks up the parents to the first one whose id is android.R.id.content, and returns null if
	 * the chain ends first.
	 */
	final ViewGroup getRoot() {
		ViewParent parent = this.getParent();
		while (parent != null) {
			ViewGroup rootElement = (ViewGroup) parent;
			if (rootElement.getId() == android.R.id.content) {
				return rootElement;
			}
			parent = parent.getParent();
		}
		return null;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
