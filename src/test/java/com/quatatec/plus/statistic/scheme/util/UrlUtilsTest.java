/*
 * Checks that UrlUtils.parseUrlParams splits a scheme link's query into percent-decoded values,
 * stops at '#', and finds no names in a link without a query or in null.
 */
package com.quatatec.plus.statistic.scheme.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The yami:// link router (SchemeRouter) reads its route and flags through these parameters. */
public class UrlUtilsTest {

    @Test
    public void schemeLinkParametersAreDecodedAndStopAtTheFragment() {
        UrlParams params = UrlUtils.parseUrlParams(
                "yami://com.cybetra.yami/jump?need_login=1&url=https%3A%2F%2Fh5.example%2Fa%3Fb%3D1#c=2");
        assertEquals("1", params.getParam("need_login"));
        assertEquals("https://h5.example/a?b=1", params.getParam("url"));
        // c=2 comes after '#', so it is not a parameter, and getParam answers an empty string for
        // it rather than null.
        assertEquals("", params.getParam("c"));
    }

    @Test
    public void aLinkWithoutQueryHasNoParameters() {
        assertTrue(UrlUtils.parseUrlParams("yami://com.cybetra.yami/native").getParamNames().isEmpty());
        assertTrue(UrlUtils.parseUrlParams(null).getParamNames().isEmpty());
    }
}
