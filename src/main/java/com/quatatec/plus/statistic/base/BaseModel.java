package com.quatatec.plus.statistic.base;

import java.io.Serializable;

/**
 * Base of the reply models read from the server.
 */
public class BaseModel implements Serializable {
}
