/*
 * Requests storage read and write permission and, when it is granted, starts a music cursor loader
 * through PermissionCallback. share picks the activity to ask from, and shareInActivity supplies a
 * fallback activity. cancelLoading closes the loader callbacks' cursor.
 */
package com.quatatec.plus.statistic.liveroom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Loader;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quatatec.plus.statistic.contract2.ShareContract;
import com.quatatec.plus.statistic.listener.MusicCacheListener;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.live.utils.loader.MusicCursorCallback;

public class LivePermissionPresenter extends BasePresenter<ShareContract.View2> implements ShareContract.Presenter {
    public Dialog loadingDialog;
    Loader loader;
    private MusicCursorCallback loaderCallbacks;

    public void cancelLoading() {
        // Does nothing when no loader callbacks are held.
        MusicCursorCallback musicCursorCallback = this.loaderCallbacks;
        if (musicCursorCallback != null) {
            musicCursorCallback.closeCursor();
        }
    }

    @Override
    public void shareInActivity(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void share(MusicCacheListener musicCacheListener) {
        String[] strArr = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        // The app manager's current activity is preferred, and the presenter's own activity set by
        // shareInActivity is the fallback. When both are null, no request is made and the listener
        // is never called.
        Activity currentActivity = App.getInstance().getAppComponent().getAppManager().getCurrentActivity();
        if (currentActivity == null) {
            currentActivity = this.activity;
        }
        if (currentActivity != null) {
            new RxPermissions(currentActivity).request(strArr).subscribe(new PermissionCallback(this, musicCacheListener, "\u9700\u8981\u6253\u5f00\u6587\u4ef6\u8bfb\u5199\u6743\u9650"));
        }
    }
}
