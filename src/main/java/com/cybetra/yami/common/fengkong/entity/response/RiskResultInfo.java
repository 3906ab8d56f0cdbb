/*
 * A plain name, status, type and value record with public fields; unlike the other entities here,
 * it does not implement Serializable.
 */
package com.cybetra.yami.common.fengkong.entity.response;

public class RiskResultInfo {

    public String name;
    public int status;
    public String type;
    public String value;
}
