/*
 * Starts from the caller's startActivityForResult and reads the launch extras in initViews2. A tap
 * opens the camera or the album, whose result comes back to onActivityResult as a cache file. That
 * file goes to the shared PictureUploader, and its callback picks updateAvatar or finishWith.
 * Every success path ends in finishWith, which returns RESULT_OK to the caller and closes the
 * sheet.
 */
package com.cybetra.yami.ui.user.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.utils.PictureUploader;
import com.cybetra.yami.ui.user.utils.UploadPictureType;

import org.simple.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

/**
 * Bottom sheet for choosing a picture: take one with the camera or pick one from the album. The
 * picture is uploaded; an avatar is then set on the account, any other kind is handed back to the
 * caller (result extra "url") and announced with the EVENT_EDIT_USER_PERSONAL_PHOTO event.
 */
public class UpdateAvatarActivity extends BaseActivity {
    /**
     * These codes are both the request codes for startActivityForResult and the source flag for
     * openCameraOrAlbum. Any value other than REQUEST_CAMERA opens the album.
     */
    static final int REQUEST_CAMERA = 1;
    static final int REQUEST_ALBUM = 2;

    @BindView(R.id.txt_title)
    TextView mTxtTitle;

    /**
     * Stays UPDATEAVATAR unless the intent carries an UploadPictureType, and only that value sends
     * the uploaded url to the account.
     */
    UploadPictureType pictureType = UploadPictureType.UPDATEAVATAR;
    String uploadTag = "";
    String roomId = "";
    long bgId = -1L;

    public static void start(Activity activity, String title, UploadPictureType type, int requestCode) {
        Intent intent = new Intent(activity, UpdateAvatarActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("picture_type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The tag, room id and background id are not used for the upload. finishWith echoes them back
     * so the caller can tell which target the picture is for.
     */
    public static void startWithRoom(Activity activity, String title, UploadPictureType type, int requestCode, String uploadTag, String roomId, long bgId) {
        Intent intent = new Intent(activity, UpdateAvatarActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("picture_type", type);
        intent.putExtra("upload_tag", uploadTag);
        intent.putExtra("room_id", roomId);
        intent.putExtra("bg_id", bgId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_avatar;
    }

    @Override
    public void initViews2() {
        Intent intent = getIntent();
        // The instanceof check also covers a missing extra, which leaves the default type in
        // place.
        if (intent.getSerializableExtra("picture_type") instanceof UploadPictureType) {
            pictureType = (UploadPictureType) intent.getSerializableExtra("picture_type");
        }
        // When the sheet is launched by start, these keys are absent, so the strings become null
        // rather than "" and bgId falls back to -1.
        uploadTag = intent.getStringExtra("upload_tag");
        roomId = intent.getStringExtra("room_id");
        bgId = intent.getLongExtra("bg_id", -1L);
        String title = intent.getStringExtra("title");
        mTxtTitle.setText(title);
        // A null or empty title hides the title row.
        mTxtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_take_photo:
                openCameraOrAlbum(REQUEST_CAMERA);
                break;
            case R.id.txt_select_photo:
                // The album is opened only through StoragePermissionConsumer, which receives the
                // result of the storage permission request.
                new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new StoragePermissionConsumer(this));
                break;
            // Any other clicked view, such as cancel or the outside area, simply closes the sheet.
            default:
                finish();
                break;
        }
    }

    /**
     * Opens the camera (REQUEST_CAMERA) or the album (REQUEST_ALBUM).
     */
    public void openCameraOrAlbum(int source) {
        Intent intent;
        if (source == REQUEST_CAMERA) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
        }
        // If no app can handle the intent, a toast naming the camera or the album is shown instead
        // of starting an activity.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, source);
        } else {
            showToast("无法打开" + (source == REQUEST_CAMERA ? "相机" : "相册"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result leaves the sheet open, so the user can try again.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // The picture goes into the app cache under a millisecond-stamped name, so each result
        // gets its own file. For example, a clock value of 12345 gives upload_12345.jpg.
        File file = new File(getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try {
            // Without an output uri, a camera app returns only a small Bitmap in the "data" extra.
            // That bitmap is written out as JPEG at quality 90.
            if (requestCode == REQUEST_CAMERA && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } else if (requestCode == REQUEST_ALBUM && data.getData() != null) {
                copy(data.getData(), file);
            } else {
                // A result that matches neither branch, such as a camera result with no bitmap,
                // uploads nothing.
                return;
            }
        } catch (Exception e) {
            showToast("图片读取失败");
            return;
        }
        upload(file.getPath());
    }

    private void copy(Uri uri, File file) throws Exception {
        // Both streams are closed by try-with-resources, even when the read or the write throws.
        // onActivityResult turns such a throw into the read-failure toast.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // The loop copies 8192 bytes at a time and stops when read returns -1 at the end of
            // the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    private void upload(String path) {
        PictureUploader uploader = PictureUploader.getInstance();
        // The callback is set on the instance from getInstance before upload is called, so this
        // sheet's callback answers for this upload.
        uploader.setCallback(new PictureUploader.UploadCallback() {
            @Override
            public void onSuccess(List<String> result) {
                // A success with no url counts as a failure. Otherwise only the first url is used,
                // since one path was uploaded.
                if (result == null || result.isEmpty()) {
                    onFailure();
                } else if (pictureType == UploadPictureType.UPDATEAVATAR) {
                    updateAvatar(result.get(0));
                } else {
                    finishWith(result.get(0));
                }
            }

            @Override
            public void onFailure() {
                showToast("上传失败");
            }
        });
        uploader.upload(Collections.singletonList(path), "1");
    }

    private void updateAvatar(String url) {
        new LifecycleSubscriber().bindLifecycle(HttpClientManager.getApiF().updateHeadPortrait(AuthSession.getCustomerId(), url), new HttpCallback<User>() {
            @Override
            protected void onSuccess(User user) {
                User current = AuthSession.getCurrentUser();
                if (current != null) {
                    // The cached user takes the server's url when the response has one, otherwise
                    // the uploaded url. It is then saved back to AuthSession.
                    current.headPortraitUrl = user != null && !TextUtils.isEmpty(user.headPortraitUrl) ? user.headPortraitUrl : url;
                    AuthSession.setCurrentUser(current);
                }
                // The caller receives the uploaded url, even when the server returned a different
                // one.
                finishWith(url);
            }
        });
    }

    void finishWith(String url) {
        // Posted under the EVENT_EDIT_USER_PERSONAL_PHOTO tag, so only subscribers to that tag
        // receive the url.
        EventBus.getDefault().post(url, "EVENT_EDIT_USER_PERSONAL_PHOTO");
        Intent intent = new Intent();
        intent.putExtra("url", url);
        // These three extras are copied back unchanged from the launch intent.
        intent.putExtra("upload_tag", uploadTag);
        intent.putExtra("room_id", roomId);
        intent.putExtra("bg_id", bgId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
