package com.android.framework.component.net.callback;

/**
 *Activity生命周期
 **/

public enum  ActivityLifeCycleEvent {
    //对应onCreate
    CREATE,
    //对应onStart
    START,
    //对应onResume
    RESUME,
    //对应onPause
    PAUSE,
    //对应onStop
    STOP,
    //对应onDestroy
    DESTROY
}
