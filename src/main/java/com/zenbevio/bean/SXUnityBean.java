/*
 * Adds public headUrl and chatHeight fields, which callers read and write directly.
 */
package com.zenbevio.bean;

public class SXUnityBean extends BaseUnityBean{

    public String headUrl;
    public int chatHeight;
}
