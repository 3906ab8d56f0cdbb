/*
 * An empty subclass that carries only the BaseUnityBean fields.
 */
package com.zenbevio.bean;

public class SendChannelBean extends BaseUnityBean{
}
