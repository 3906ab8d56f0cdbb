/*
 * Contract that yields a map of header names to values for a given account id.
 */
package com.quatatec.plus.statistic.headers;

import java.util.Map;

public interface HeaderProvider {
    Map<String, String> getHeaders(String accountId);
}
