/*
 * Two user roles, HOST and USER, each carrying a type text equal to its constant name.
 */
package com.cybetra.yami.common.fengkong.enumbean;

public enum UserRoleEnum {
    HOST("HOST"),
    USER("USER");

    private String type;

    UserRoleEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
