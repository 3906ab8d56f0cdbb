package com.cybetra.yami.common.http;

import java.io.Serializable;

/**
 * A result carried inside a reply's data: its own code and message, and the payload.
 */
public class BaseResult<T> implements Serializable {
    public String code;
    public String msg;
    public T data;

    /** Whether its own code is a success code, the codes the reply envelope counts as success. */
    public boolean isSuccess() {
        return "000000".equals(code) || "200".equals(code);
    }
}
