/*
 * Holds payment parameters for a WeChat Pay request, which Gson maps from JSON keys.
 */
package com.cybetra.yami.ui.user.bean;

import com.google.gson.annotations.SerializedName;
import com.cybetra.yami.common.base.BaseBean;

public class PayWxInfo extends BaseBean {

    @SerializedName("appId")
    public String appId;
    @SerializedName("partnerId")
    public String partnerId;
    @SerializedName("prepayId")
    public String prepayId;
    /**
     * The JSON key "package" is a Java keyword, so the annotation maps it onto packageValue.
     */
    @SerializedName("package")
    public String packageValue;
    @SerializedName("nonceStr")
    public String nonceStr;
    @SerializedName("timeStamp")
    public String timeStamp;
    @SerializedName("sign")
    public String sign;

}
