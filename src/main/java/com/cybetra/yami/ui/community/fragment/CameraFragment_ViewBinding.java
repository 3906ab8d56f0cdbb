/*
 * Binds the rootView field of a CameraFragment. The constructor looks up root_view in the given
 * view and casts it to RelativeLayout, and unbind nulls both that field and the stored target.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class CameraFragment_ViewBinding implements Unbinder {
    private CameraFragment target;

    @UiThread
    public CameraFragment_ViewBinding(CameraFragment cameraFragment, View view) {
        this.target = cameraFragment;
        cameraFragment.rootView = Utils.findRequiredViewAsType(view, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CameraFragment cameraFragment = this.target;
        // A second unbind finds target null and throws, so each binding can be cleared only once.
        if (cameraFragment != null) {
            this.target = null;
            cameraFragment.rootView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
