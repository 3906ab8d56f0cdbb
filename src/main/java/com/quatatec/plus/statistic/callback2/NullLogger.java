package com.quatatec.plus.statistic.callback2;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * A video callback that does nothing by itself: each player event is handed to one of three levels
 * (warn, fatal, success), which subclasses override as they need.
 */
public class NullLogger implements VideoAllCallBack {

    public void warnLog(String message, Object... args) {
    }

    public void fatalLog(String message, Object... args) {
    }

    public void successLog(String message, Object... args) {
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
        warnLog(url, objects);
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        successLog(url, objects);
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        successLog(url, objects);
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        fatalLog(url, objects);
    }
}
