/*
 * Base for screens that take or pick photos with the TakePhoto library. onCreate wraps a
 * TakePhotoImpl, reporting to this activity, in a TakePhotoInvocationHandler proxy. The activity
 * then forwards its activity results, saved state and permission answers to that object. Before a
 * take or pick runs, the proxy asks invoke(), which checks the permission. A WAIT answer stores
 * the request, so onRequestPermissionsResult can pass it back to PermissionManager once the user
 * replies. Subclasses get the outcome through the TakeResultListener callbacks, and takePhoto is
 * usable only after onCreate.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.base.BasePresenter;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * A screen that takes or picks a picture through TakePhoto: it hands the activity results and the
 * permission answers to it; the results come to the screen as a TakeResultListener.
 */
public abstract class PhotoPickActivity<T extends BasePresenter> extends BaseActivity<T>
        implements TakePhoto.TakeResultListener, InvokeListener {

    protected TakePhoto takePhoto;
    private InvokeParam pendingPermissionRequest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Going through the invocation handler is what routes each TakePhoto call through invoke()
        // below. The bare TakePhotoImpl would skip the permission check.
        takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        // takePhoto restores its own state from the same bundle it wrote in onSaveInstanceState.
        takePhoto.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches takePhoto. It tells apart the request codes it started itself.
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        takePhoto.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a request stored by invoke() is resumed. Permission answers for other requests pass
        // through untouched.
        if (pendingPermissionRequest != null) {
            PermissionManager.handlePermissionsResult(this, type, pendingPermissionRequest, this);
        }
    }

    /**
     * A pick waiting for a permission is kept, to run once the permission is granted.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // The check is made for the TakePhoto method about to run, taken from the invocation
        // parameters.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            // Only a WAIT answer is remembered. A newer waiting request replaces an older one.
            pendingPermissionRequest = invokeParam;
        }
        return type;
    }
}
