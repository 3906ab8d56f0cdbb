/*
 * Supplies no extra headers: each call returns a new, empty, mutable map whatever the account id.
 */
package com.quatatec.plus.statistic.headers;

import java.util.HashMap;
import java.util.Map;

public class DefaultHeaderProvider implements HeaderProvider {

    @Override
    public Map<String, String> getHeaders(String accountId) {
        return new HashMap<>();
    }
}
