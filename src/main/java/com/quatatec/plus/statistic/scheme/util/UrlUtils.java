/*
 * Parses URL query strings into UrlParams and removes a named parameter from a URL string.
 */
package com.quatatec.plus.statistic.scheme.util;

import android.util.Log;

import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;

/**
 * URL相关工具
 *
 */
public class UrlUtils {

	public static UrlParams parseUrlParams(String url) {
		UrlParams params = null;
		// Only the text between the first ? and the next # is parsed; a null url or one without ?
		// gives an empty UrlParams, never null.
		if (null != url && url.indexOf('?') > -1) {
			String qStr = url.substring(url.indexOf('?') + 1);
			int sharpIndex = qStr.indexOf('#');
			if (sharpIndex > -1) {
				params = parseQueryString(qStr.substring(0, sharpIndex));
			} else {
				params = parseQueryString(qStr);
			}
		}

		return params != null ? params : new UrlParams();
	}

	/**
	 * 解析查询参数
	 *
	 * @param queryString
	 *            查询参数串
	 */
	public static UrlParams parseQueryString(String queryString) {
		UrlParams params = new UrlParams();

		try {
			String[] ps = queryString.split("&");
			if (null != ps && ps.length > 0) {
				for (String p : ps) {
					// Each pair splits on its first = only, so c=x%3Dy=z gives c the value x=y=z
					// after decoding; pairs without = are dropped, and a pair that fails to decode
					// or add is logged and skipped.
					String[] m = p.split("=", 2);
					if (null != m && m.length == 2) {
						try {
							params.addParam(URLDecoder.decode(m[0]),
									URLDecoder.decode(m[1]));
						} catch (Exception e) {
							Log.e("UrlUtils", String.valueOf(e.getMessage()));
						}
					}
				}
			}
		} catch (Exception e) {
			Log.e("UrlUtils", e.getMessage());
		}

		return params;
	}

	public static String removeQueryParam(String urlString, String paramName)
			throws IOException {
		// A malformed URL throws MalformedURLException, which is an IOException.
		URL url = new URL(urlString); // to check well formed
		if (paramName.isEmpty())
			return urlString;
		if (url.getQuery() == null || url.getQuery().isEmpty())
			return urlString;
		if (urlString.contains("&" + paramName)
				|| urlString.contains("?" + paramName)) {
			int qIndex = urlString.indexOf('?');
			int sharpIndex = urlString.indexOf('#', qIndex);
			String query = sharpIndex > -1 ? urlString.substring(qIndex + 1, sharpIndex)
					: urlString.substring(qIndex + 1);
			String fragment = sharpIndex > -1 ? urlString.substring(sharpIndex) : "";
			StringBuilder sb = new StringBuilder();
			for (String p : query.split("&")) {
				if (p.split("=", 2)[0].equals(paramName))
					continue;
				if (sb.length() > 0)
					sb.append('&');
				sb.append(p);
			}
			return urlString.substring(0, qIndex)
					+ (sb.length() > 0 ? "?" + sb : "") + fragment;
		} else {
			return urlString;
		}
	}
}
