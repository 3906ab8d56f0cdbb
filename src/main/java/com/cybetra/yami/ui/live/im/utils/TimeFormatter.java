/*
 * Formats second counts as an mm:ss clock for the chat-room timers, and as duration text with
 * Chinese day, hour and minute units.
 */
package com.cybetra.yami.ui.live.im.utils;

public class TimeFormatter {
	
	private static final int MINUTE_SECONDS = 60;
	private static final int HOUR_SECONDS = 3600;
	private static final int DAY_SECONDS = 86400;
	
	public static String formatClock(int seconds) {
		if (seconds <= 0) {
			return "00:00";
		} else {
			StringBuilder builderTime = new StringBuilder();
			
			// Whole hours are dropped, not shown. 3725 gives 1 hour, leaving 125, which is 2
			// minutes 5 seconds, so "02:05"; 754 gives "12:34".
			int hours = seconds/HOUR_SECONDS;
			if (hours > 0) {
				seconds = seconds - hours * HOUR_SECONDS;
			}
			
			int minutes = seconds/MINUTE_SECONDS;
			if (minutes > 0) {
				seconds = seconds - minutes * MINUTE_SECONDS;
			}
			
			String strMinutes = minutes >= 10 ? minutes + "" : "0" + minutes;
			String strSeconds = seconds >= 10 ? seconds + "" : "0" + seconds;
			
			builderTime.append(strMinutes).append(":").append(strSeconds);
			
			return builderTime.toString();
		}
	}

	public static String formatDuration(long seconds) {
		// Anything up to 60 seconds reads as one minute, and larger values are floored. For
		// example, 150 gives 2 minutes, 3725 gives 1 hour 2 minutes and 90061 gives 1 day 1 hour 1
		// minute. Seconds are never shown.
		if (seconds <= 60) {
			return "1分钟";
		}

		if (seconds < 60 * 60) {
			int minutes = (int) (seconds / 60);
			return minutes + "分钟";
		}

		if (seconds < 24 * 60 * 60) {
			int hours = (int) (seconds / 3600);
			int minutes = (int) ((seconds - hours * 3600) / 60);
			return hours + "小时" + minutes + "分钟";
		}

		int days = (int) (seconds / 86400);
		long nglect = seconds - days * 86400;
		int hours = (int) (nglect / 3600);
		int minutes = (int) ((nglect - hours * 3600) / 60);

		return days + "天" + hours + "小时" + minutes + "分钟";
	}

}
