/*
 * Binds the camera GLSurfaceView of VideoLiveActivity by id, and clears it again on unbind.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.opengl.GLSurfaceView;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public final class VideoLiveActivity_ViewBinding implements Unbinder {
    private VideoLiveActivity target;

    @UiThread
    public VideoLiveActivity_ViewBinding(VideoLiveActivity target) {
        // Uses the window's decor view as the search root, so the id is found anywhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoLiveActivity_ViewBinding(VideoLiveActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or is not a GLSurfaceView.
        target.mGLSurfaceView = Utils.findRequiredViewAsType(source, R.id.slfv_videolive_camera, "field 'mGLSurfaceView'", GLSurfaceView.class);
    }

    @Override
    public void unbind() {
        VideoLiveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Prevents a second unbind by clearing target before releasing the field.
        this.target = null;

        target.mGLSurfaceView = null;
    }
}
