/*
 * Multi-valued store of parsed query parameters, keyed by name in first-seen order, with each
 * name's values kept in the order they were added.
 */
package com.quatatec.plus.statistic.scheme.util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * 解析URL后的参数
 *
 */
public class UrlParams {

	/**
	 * Inner keys come from the shared index counter, so they grow across all names, not per name.
	 */
	private final Map<String, Map<Integer, Object>> params = new LinkedHashMap<String, Map<Integer, Object>>();

	/**
	 * 最大参数个数，默认不限制参数个数
	 */
	private int maxCount = -1;

	/**
	 * 当前解析的参数个数
	 */
	private int count = 0;

	/**
	 * 参数个数索引
	 */
	private int index = 0;

	/**
	 * 添加参数,相同的名称，保留多个参数
	 * 
	 * @param name
	 *            参数名
	 * @param value
	 *            参数,参数只能是基本类型, 如：String,Integer,Long..等
	 */
	public void addParam(String name, Object value)
			throws IllegalStateException {
		// A null name is silently ignored and not counted.
		if (name == null) {
			return;
		}
		// A null value passes this check and is stored as an empty string.
		if (!isPrimitive(value)) {
			throw new IllegalArgumentException(
					"Please use value which is primitive type like: String,Integer,Long and so on. But not Collection !");
		}

		// count rises before the limit check, so a rejected call still counts; maxCount -1 means
		// no limit.
		count++;
		if (maxCount > -1 && count > maxCount) {
			throw new IllegalStateException("parameters.maxCountFail: "
					+ maxCount);
		}

		Map<Integer, Object> m = this.params.get(name);
		if (m == null) {
			m = new LinkedHashMap<Integer, Object>(1);
			this.params.put(name, m);
		}

		m.put(index++, value == null ? "" : value);
	}

	/**
	 * 按参数名获取参数数值
	 */
	public String[] getParamValues(String name) {
		Map<Integer, Object> m = this.params.get(name);
		if (m == null) {
			// A missing name gives null here, where getParam gives an empty string.
			return null;
		}
		String[] values = new String[m.size()];
		int i = 0;
		for (Object v : m.values()) {
			values[i++] = String.valueOf(v);
		}
		return values;
	}

	/**
	 * 获取所有参数名
	 */
	public Set<String> getParamNames() {
		// The key set is a live view of the map, not a copy.
		return this.params.keySet();
	}

	private boolean isPrimitive(Object o) {
		return null == o || o instanceof String || o instanceof Integer
				|| o instanceof Long || o instanceof Boolean
				|| o instanceof Float || o instanceof Double
				|| o instanceof Character || o instanceof Byte
				|| o instanceof Short;
	}

	/**
	 * 按参数名获取参数数值
	 */
	public String getParam(String name) {
		Map<Integer, Object> m = this.params.get(name);

		if (m != null) {
			if (m.size() == 0) {
				return "";
			}
			
			// Only the first value is returned, e.g. a=1&a=2 gives "1"; the text "null" gives an
			// empty string.
			String value = m.values().iterator().next().toString();
			return value != null && !"null".equals(value) ? value : "";
		} else {
			return "";
		}
	}

	public int getMaxCount() {
		return maxCount;
	}

	/**
	 * 设置最大允许的参数个数
	 */
	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}
}
