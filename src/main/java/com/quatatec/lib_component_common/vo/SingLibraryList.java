/*
 * One entry of the sing-grab song library, an id and a name, each a public field that also has a
 * getter and a setter.
 */
package com.quatatec.lib_component_common.vo;

import java.io.Serializable;

/**
 * 抢唱曲库
 */
public class SingLibraryList implements Serializable {

    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
