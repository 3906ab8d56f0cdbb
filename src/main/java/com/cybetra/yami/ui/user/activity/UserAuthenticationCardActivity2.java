/*
 * The real-name form runs on shared state: manual picks which submit branch runs, currentSlot
 * names the picture a picker result fills, cameraUri holds the camera's output until its result is
 * read, and picturePaths collects the cache copies. Clicks come in through onClickView. A picture
 * goes from choosePicture through the chooser dialog and onActivityResult into savePicture. submit
 * either calls joinRoom at once or posts the three paths for upload. The presenter answers through
 * the ChatView callbacks, which finish the page on success, and onDestroy stops the code countdown
 * and drops pending posts.
 */
package com.cybetra.yami.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.FileProvider;

import com.android.framework.res.view.roundedimageview.RoundedImageView;
import com.quatatec.plus.statistic.contract3.ChatContract;
import com.quatatec.plus.statistic.dialog.CameraSelectDialog;
import com.quatatec.plus.statistic.presenter4.IdentityPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Real-name authentication: name, ID number and an SMS code sent to the bound phone. With the
 * manual method the ID card front, back and a photo holding it are uploaded with the request;
 * otherwise the name and number are verified with the code alone.
 */
public class UserAuthenticationCardActivity2 extends BaseActivity<IdentityPresenter> implements ChatContract.ChatView {
    EditText mTxtName;
    EditText mTxtCardNumber;
    Button mBtnNext;
    EditText mTxtPhone;
    RelativeLayout mRLAuthMan;
    RelativeLayout mRLAuthAliPay;
    EditText mTxtMsgCode;
    TextView mTxtCodeGet;
    LinearLayout mLLCameraContent;
    TextView mTxtHint;
    RoundedImageView mImgCamera01;
    RoundedImageView mImgCamera02;
    RoundedImageView mImgCamera03;
    ImageView mImgLabel01;
    ImageView mImgLabel02;
    ImageView mImgLabel03;
    /** The delete icons beside the name and the number (UserAuthenticationCardActivity_ViewBinding). */
    ImageView mImgNameDel;
    ImageView mImgCardDel;

    /** Local paths of the front, back and holding pictures. */
    private final String[] picturePaths = new String[3];
    /** The picture slot a camera or album choice fills. */
    private int currentSlot;
    /** Where the camera writes the full-size picture: a cache file, kept out of the shared gallery. */
    private Uri cameraUri;
    /**
     * Starts true to match the selectMethod(true) call in initViews2; submit reads it to choose
     * between joinRoom and the picture upload.
     */
    private boolean manual = true;
    /**
     * Kept only so onDestroy can dispose the running countdown.
     */
    private Disposable countDown;
    /**
     * Main-looper handler; the image loads and the upload go through it, and onDestroy removes
     * whatever is still pending.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_authentication_card2;
    }

    @Override
    public void initViews2() {
        presenter.attachView(this);
        // Only for display: sendCode sends AuthSession's phone, not this field's text, so an edit
        // here is never sent.
        mTxtPhone.setText(AuthSession.getPhone());
        selectMethod(true);
    }

    public void onClickView(View view) {
        // Ids without a case are ignored.
        switch (view.getId()) {
            case R.id.rl_auth_man:
                selectMethod(true);
                break;
            case R.id.rl_auth_alipay:
                selectMethod(false);
                break;
            case R.id.txt_code_get:
                sendCode();
                break;
            case R.id.ll_camera01:
                choosePicture(0);
                break;
            case R.id.ll_camera02:
                choosePicture(1);
                break;
            case R.id.ll_camera03:
                choosePicture(2);
                break;
            case R.id.btn_next:
                submit();
                break;
            case R.id.img_name_del:
                mTxtName.setText("");
                break;
            case R.id.img_identification_card_del:
                mTxtCardNumber.setText("");
                break;
        }
    }

    /** The click method the other bindings of this page (UserAuthenticationCardActivity_ViewBinding) call. */
    public void onClick(View view) {
        onClickView(view);
    }

    /**
     * Switching method leaves picturePaths untouched, so pictures chosen earlier are still there
     * when the manual method is picked again.
     */
    private void selectMethod(boolean manual) {
        this.manual = manual;
        mRLAuthMan.setSelected(manual);
        mRLAuthAliPay.setSelected(!manual);
        mLLCameraContent.setVisibility(manual ? View.VISIBLE : View.GONE);
        mTxtHint.setVisibility(manual ? View.VISIBLE : View.GONE);
    }

    private void sendCode() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userCode", AuthSession.getCustomerId());
        map.put("phoneNum", AuthSession.getPhone());
        // Disabled before the request so repeated taps send nothing more. On failure it is enabled
        // again; on success it stays disabled while the countdown runs.
        mTxtCodeGet.setEnabled(false);
        new LifecycleSubscriber().bindLifecycle(HttpClientManager.getApiF().sendCode(HttpClientManager.toRequestBody(map)), new HttpCallback<Object>() {
            @Override
            protected void onSuccess(Object o) {
                // interval(0, 1s) emits at once and then every second, and take(60) stops after 60
                // ticks (values 0 to 59, about 59 seconds) and completes, which runs
                // CodeGetResetAction. observeOn puts each tick on the main thread for
                // CodeCountdownConsumer.
                countDown = Observable.interval(0, 1, TimeUnit.SECONDS).take(60)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(new CodeGetResetAction(UserAuthenticationCardActivity2.this))
                        .subscribe(new CodeCountdownConsumer(UserAuthenticationCardActivity2.this));
            }

            @Override
            protected void onFailure(String msg, int code) {
                super.onFailure(msg, code);
                // The base failure handling runs first, then the button is enabled so the user can
                // ask again.
                mTxtCodeGet.setEnabled(true);
            }
        });
    }

    private void choosePicture(int slot) {
        // Read later by onActivityResult and savePicture to know which slot the result fills.
        currentSlot = slot;
        CameraSelectDialog dialog = CameraSelectDialog.newInstance();
        dialog.setOnCameraSelectListener(new CameraChoiceListener(this, slot));
        dialog.show(getSupportFragmentManager(), "CameraSelectDialog");
    }

    /**
     * Opens the camera (1) or the album (2) for the current picture slot.
     */
    public void openCameraOrAlbum(int source) {
        // The source doubles as the request code: 1 for the camera, anything else for the album
        // picker, and onActivityResult matches 1 and 2.
        Intent intent = source == 1 ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
        if (source == 1) {
            // With a null uri the capture intent has no EXTRA_OUTPUT, so the camera returns only a
            // thumbnail Bitmap in the result extras, which savePicture handles.
            cameraUri = createCameraUri();
            if (cameraUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
        // Without this check, startActivityForResult would throw ActivityNotFoundException on a
        // device with no matching app.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, source);
        } else {
            showToast("无法打开" + (source == 1 ? "相机" : "相册"));
        }
    }

    private Uri createCameraUri() {
        try {
            // The file is not created here; FileProvider only maps its path to a content uri. The
            // authority must match the provider declared for this package, or the call throws and
            // null is returned.
            File file = new File(getCacheDir(), "auth_camera_" + System.currentTimeMillis() + ".jpg");
            return FileProvider.getUriForFile(this, getPackageName() + ".updatefileprovider", file);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stops a result with no data unless it is a camera request with an output uri, because a
        // camera writing to EXTRA_OUTPUT can return null data. For example, the album with null
        // data returns here, while the camera with cameraUri set goes on.
        if (data == null && (requestCode != 1 || cameraUri == null)) {
            return;
        }
        String path = null;
        // UserIdCardCameraActivity hands back a finished file path, so no copy is made.
        if (data != null && requestCode == UserIdCardCameraActivity.REQUEST_CODE_CAMERA && resultCode == UserIdCardCameraActivity.RESULT_CODE_PHOTO) {
            path = data.getStringExtra("image_path");
        } else if (resultCode == Activity.RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            path = savePicture(requestCode, data);
        }
        // After any camera result, OK or cancelled, the output file is deleted through
        // FileProvider and the uri cleared. savePicture has already copied it into its own file.
        if (requestCode == 1 && cameraUri != null) {
            getContentResolver().delete(cameraUri, null, null);
            cameraUri = null;
        }
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // The slot keeps only the newest path. The load runnable is chosen by slot (0, 1,
        // otherwise the third) and posted, and that slot's label is hidden.
        picturePaths[currentSlot] = path;
        Runnable load = currentSlot == 0 ? new ImgCamera01LoadRunnable(this, path)
                : currentSlot == 1 ? new ImgCamera02LoadRunnable(this, path) : new ImgCamera03LoadRunnable(this, path);
        handler.post(load);
        (currentSlot == 0 ? mImgLabel01 : currentSlot == 1 ? mImgLabel02 : mImgLabel03).setVisibility(View.GONE);
    }

    private String savePicture(int requestCode, Intent data) {
        // The slot and the time in the name keep repeated picks from overwriting each other's
        // copy.
        File file = new File(getCacheDir(), "auth_" + currentSlot + "_" + System.currentTimeMillis() + ".jpg");
        Uri source = requestCode == 1 ? cameraUri : requestCode == 2 && data != null ? data.getData() : null;
        try (OutputStream out = new FileOutputStream(file)) {
            // Camera fallback with no output uri: the extras Bitmap is written as JPEG at quality
            // 90.
            if (requestCode == 1 && source == null && data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else if (source != null) {
                // A null stream from the resolver fails on read and ends in the catch below.
                try (InputStream in = getContentResolver().openInputStream(source)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    // Copies in 8 KB chunks until read returns -1 at end of stream.
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            // Any failure reports an error and returns null, so onActivityResult leaves the slot
            // as it was.
            showToast("图片读取失败");
            return null;
        }
        return file.getPath();
    }

    private void submit() {
        // Fields are trimmed and checked in order (name, number, code); the first empty one
        // reports an error and stops submit.
        String name = mTxtName.getText().toString().trim();
        String cardNumber = mTxtCardNumber.getText().toString().trim();
        String code = mTxtMsgCode.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(cardNumber)) {
            showToast("请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        if (!manual) {
            presenter.joinRoom(AuthSession.getCustomerId(), name, cardNumber, code);
            return;
        }
        List<String> list = new ArrayList<>();
        // Slots are checked in order 0, 1, 2, so the list keeps the order front, back, holding. If
        // slot 1 is empty, the check stops there after adding slot 0, and nothing is posted.
        for (String path : picturePaths) {
            if (TextUtils.isEmpty(path)) {
                showToast("请上传身份证照片");
                return;
            }
            list.add(path);
        }
        handler.post(new UploadImgsRunnable(this, list));
    }

    /** The three pictures are uploaded: send them with the name, number and code. */
    @Override
    public void showChatMessages(List<String> urls) {
        // Needs at least three URLs and uses the first three in order. The name, number and code
        // are read again now, so edits made during the upload are what gets sent.
        if (urls == null || urls.size() < 3) {
            showToast("上传失败");
            return;
        }
        presenter.sendCustomMessage(AuthSession.getCustomerId(), mTxtName.getText().toString().trim(),
                mTxtCardNumber.getText().toString().trim(), urls.get(0), urls.get(1), urls.get(2),
                mTxtMsgCode.getText().toString().trim());
    }

    /** The manual request was accepted and waits for review. */
    @Override
    public void onChatRefresh() {
        showToast("提交成功，请等待审核");
        finish();
    }

    /** Verified with the code. */
    @Override
    public void showChatNotice(String notice) {
        showToast(TextUtils.isEmpty(notice) ? "认证成功" : notice);
        finish();
    }

    @Override
    public void showChatError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void onChatEnd() {
        finish();
    }

    @Override
    public void onChatStart() {
    }

    @Override
    public void showChatEmpty() {
    }

    @Override
    protected void onDestroy() {
        // Disposing stops countdown ticks from reaching views after the page is gone; removing
        // callbacks drops image loads and an upload not yet run.
        if (countDown != null) {
            countDown.dispose();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
