/*
 * Debounces user input with shared static timestamps. Each check returns true when called again
 * inside its window after the last accepted call, and only accepted calls move the timestamp.
 * isRapidClick and isThrottled share lastClickTime, so they throttle each other.
 */
package com.quatatec.plus.statistic.gift2;

/**
 * 限流工具类
 */
public class ThrottleUtils {
	private static long lastClickTime;
	private static long lastTapTime;
	private static long lastSwipeTime;

	public static boolean isRapidClick() {
		long nowTime = System.currentTimeMillis();
		long delt = nowTime - lastClickTime;
		// For example, with an accepted call at 1000 ms, a call at 1500 is rejected, and one at
		// 1900 is accepted and becomes the new start. A difference of zero or less is never
		// treated as rapid.
		if (0 < delt && delt < 800) {
			return true;
		}
		lastClickTime = nowTime;
		return false;
	}

	public static boolean isRapidTap() {
		long nowTime = System.currentTimeMillis();
		long delt = nowTime - lastTapTime;
		if (0 < delt && delt < 250) {
			return true;
		}
		lastTapTime = nowTime;
		return false;
	}

	public static boolean isThrottled(long interval) {
		long nowTime = System.currentTimeMillis();
		// Uses the same timestamp as isRapidClick, but with a window chosen by the caller.
		long delt = nowTime - lastClickTime;
		if (0 < delt && delt < interval) {
			return true;
		}
		lastClickTime = nowTime;
		return false;
	}


	public static boolean isThrottledSwipe(long interval) {
		long nowTime = System.currentTimeMillis();
		long delt = nowTime - lastSwipeTime;
		if (0 < delt && delt < interval) {
			return true;
		}
		lastSwipeTime = nowTime;
		return false;
	}
}
