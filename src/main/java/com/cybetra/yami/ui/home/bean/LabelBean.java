/*
 * Holds one label's kind, content and source; being Serializable, it can be written with Java
 * serialization.
 */
package com.cybetra.yami.ui.home.bean;

import java.io.Serializable;

public class LabelBean implements Serializable {
    public int kind;//标签类型
    public String content;//标签内容
    public String from;//标签来源
}
