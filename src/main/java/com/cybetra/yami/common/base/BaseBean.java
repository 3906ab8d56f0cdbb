package com.cybetra.yami.common.base;

import java.io.Serializable;

/**
 * Common base of the app's data beans parsed from the server's replies.
 */
public class BaseBean implements Serializable {
}
