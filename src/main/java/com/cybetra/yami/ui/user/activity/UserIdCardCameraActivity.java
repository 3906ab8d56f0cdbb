/*
 * Captures one side of an ID card in landscape, saves it as a JPEG and returns the file path to
 * the caller. onCreate checks for storage and camera permissions. Neither the layout nor the
 * camera preview exists until initCamera runs, either at once or from onRequestPermissionsResult.
 * A tap on the preview refocuses it, and the shutter sets a one-shot preview callback on the
 * camera. saveCroppedBitmap writes the bitmap to a path chosen by the take type; on a successful
 * write it returns RESULT_CODE_PHOTO with that path and finishes.
 */
package com.cybetra.yami.ui.user.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.wildma.idcardcamera.camera.CameraPreview;
import com.wildma.idcardcamera.camera.CameraUtils;
import com.quatatec.plus.statistic.camerautils.FileUtils;
import com.quatatec.plus.statistic.camerautils.ImageUtils;
import com.quatatec.plus.statistic.camerautils.PermissionUtils;
import com.quatatec.plus.statistic.idcard.IdCardCameraConfig;
import com.cybetra.yami.R;

/**
 * 拍摄身份证界面<br/>
 */
public class UserIdCardCameraActivity extends Activity implements View.OnClickListener {

    /**
     * Key of the saved file's path in the result intent.
     */
    private static final String EXTRA_IMAGE_PATH = "image_path";
    // 拍摄身份证的类型
    public static final String EXTRA_TAKE_TYPE = "take_type";
    // 拍摄身份证正面
    public static final int TYPE_ID_CARD_FRONT = 1;
    // 拍摄身份证反面
    public static final int TYPE_ID_CARD_BACK = 2;
    /**
     * Request code that start uses, and the result code set after a successful save.
     */
    public static final int REQUEST_CODE_CAMERA = 17;
    public static final int RESULT_CODE_PHOTO = 18;
    /**
     * Null until initCamera runs, so the lifecycle callbacks check it first.
     */
    private CameraPreview cameraPreview;
    ImageView cropImage;
    private Bitmap capturedBitmap;
    /**
     * Read in initCamera, defaulting to TYPE_ID_CARD_FRONT when the extra is absent; it chooses
     * both the overlay image and the saved file name.
     */
    private int takeType = 0;
    /**
     * Request code handed to the permission check.
     */
    private final int REQUEST_CODE_PERMISSIONS = 19;

    @Override
    public void onClick(View v) {
        // Clicks come only from the preview and the shutter, which initCamera registers.
        switch (v.getId()) {
            case R.id.view_camera:
                cameraPreview.focus();
                break;
            case R.id.iv_camera_take:
                takePicture();
                break;
        }
    }

    private void takePicture() {
        if (cameraPreview != null) {
            // The preview is disabled before the capture is queued.
            cameraPreview.setEnabled(false);
        }
        // With no camera from CameraUtils nothing is captured, and the preview stays disabled.
        if (CameraUtils.getCamera() == null) {
            return;
        }
        // A one-shot callback receives only the next preview frame, which goes to
        // UserIdCardPreviewCallback created with this activity.
        CameraUtils.getCamera().setOneShotPreviewCallback(new UserIdCardPreviewCallback(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        // When the check returns false the camera is not set up here, and initCamera is left to
        // onRequestPermissionsResult.
        boolean flag = PermissionUtils.checkPermissions(this, REQUEST_CODE_PERMISSIONS, permissions);
        if (flag) {
            initCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts at 1 and drops to 0 on any denied permission. Example: camera granted but storage
        // denied gives 0, and the page closes. Empty result arrays leave it at 1. requestCode is
        // not checked, so every permission result is handled this way.
        int isAllGranted = 1; // 是否全部权限已授权
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                isAllGranted = 0; // 0 拒绝
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    // 用户选择了不再提醒，提示手动开启权限
                    Toast.makeText(this, "请手动打开该应用需要的权限", Toast.LENGTH_SHORT).show();
                }
            }
        }
        if (isAllGranted == 1) {
            Log.d("onRequestPermission", "onRequestPermissionsResult: 允许所有权限");
            // 全部同意后调用初始化操作
            initCamera();
        } else {
            Log.d("onRequestPermission", "onRequestPermissionsResult: 有权限不允许");
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Guarded because, before permissions are granted, initCamera has not run and there is no
        // preview.
        if (cameraPreview != null) {
            cameraPreview.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (cameraPreview != null) {
            cameraPreview.onStop();
        }
    }

    public static void start(Activity activity, int takeType) {
        Intent intent = new Intent(activity, UserIdCardCameraActivity.class);
        intent.putExtra(EXTRA_TAKE_TYPE, takeType);
        activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    private void initCamera() {
        setContentView(R.layout.activity_user_id_card_camera);
        // Read here rather than in onCreate, so it is only set once the camera is initialised.
        takeType = getIntent().getIntExtra(EXTRA_TAKE_TYPE, 1);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
        // 相机
        cameraPreview = findViewById(R.id.view_camera);

        cropImage = findViewById(R.id.img_crop);
        // Types other than front or back leave the overlay without a background.
        switch (takeType) {
            case TYPE_ID_CARD_FRONT:
                cropImage.setBackground(getResources().getDrawable(R.mipmap.camera_idcard_front));
                break;
            case TYPE_ID_CARD_BACK:
                cropImage.setBackground(getResources().getDrawable(R.mipmap.camera_idcard_back));
                break;
        }
        findViewById(R.id.iv_camera_take).setOnClickListener(this);
        cameraPreview.setOnClickListener(this);
    }

    final void saveCroppedBitmap(Bitmap originalBitmap) {

        // Nothing happens if the save directory cannot be created.
        if (FileUtils.createDirIfMissing(IdCardCameraConfig.SAVE_DIR)) {
            String imagePath = "";
            StringBuffer pathBuffer = new StringBuffer();
            // The path is SAVE_DIR followed by a fixed name; for example, the front side gives
            // SAVE_DIR + "WildmaIDCardCamera.idCardFrontCrop.jpg". The same side always maps to
            // the same path.
            if (takeType == TYPE_ID_CARD_FRONT) {
                imagePath = pathBuffer.append(IdCardCameraConfig.SAVE_DIR)
                        .append("WildmaIDCardCamera").append(".")
                        .append("idCardFrontCrop.jpg").toString();
            } else if (takeType == TYPE_ID_CARD_BACK) {
                imagePath = pathBuffer.append(IdCardCameraConfig.SAVE_DIR)
                        .append("WildmaIDCardCamera").append(".")
                        .append("idCardBackCrop.jpg").toString();
            }
            // Only a successful save sets a result and closes the page; on failure the activity
            // stays open.
            if (ImageUtils.saveBitmap(originalBitmap, imagePath, Bitmap.CompressFormat.JPEG)) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_IMAGE_PATH, imagePath);
                setResult(RESULT_CODE_PHOTO, intent);
                finish();
            }
        }
    }
}
