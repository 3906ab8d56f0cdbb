package com.cybetra.yami.ui.user.bean;

/**
 * The one-key login SDK's result: the token the server exchanges for the phone number.
 */
public class OneKeyLoginResult {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "OneKeyLoginResult{token='" + token + "'}";
    }
}
