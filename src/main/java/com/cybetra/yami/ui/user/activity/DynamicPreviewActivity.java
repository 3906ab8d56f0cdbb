/*
 * Previews one chosen photo, checks it, and either hands its path to the live screen or uploads
 * it. initView attaches the presenter and reads the PhotoBean and from_live_flag extras.
 * initPreview shows the size in megabytes, loads the image into the zoomable view and hooks up the
 * upload and return buttons. checkAndUpload requires a square image of at most 0.5 MB. In live
 * mode it posts the path over the event bus and finishes with RESULT_OK; otherwise the presenter
 * uploads the file, and onUploadSuccess stores the returned URL on the saved user and finishes
 * with RESULT_OK.
 */
package com.cybetra.yami.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.annotation.SuppressLint;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.garrolia.pick.core.util.MessageToast;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.mvp.user.contract.DynamicPreviewContract;
import com.cybetra.yami.mvp.user.presenter.DynamicPreviewPresenter;
import com.cybetra.yami.ui.live.model.LiveDynamicCoverBean;
import com.cybetra.yami.ui.user.bean.PhotoBean;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.view.ScaleTextView;

import java.io.File;
import java.text.DecimalFormat;

public class DynamicPreviewActivity extends BaseActivity<DynamicPreviewPresenter> implements DynamicPreviewContract.DynamicPreviewView {
    private static final String PHOTO_BEAN_KEY = "dynamic_preview_photo_bean";

    /**
     * The limit is in megabytes of 1024*1024 bytes. For example, 524,288 bytes gives exactly 0.5
     * and passes, while 524,289 bytes fails.
     */
    private final float maxSizeMb = 0.5f;
    private ImageView returnIcon;
    private TextView sizeText;
    private PhotoView photoView;
    private ScaleTextView uploadButton;

    private PhotoBean photoBean;
    private boolean fromLive = false;

    public static void start(Activity activity, PhotoBean photoBean, int requestCode, boolean fromLive) {
        Intent intent = new Intent(activity, DynamicPreviewActivity.class);
        // The PhotoBean travels as a Parcelable and is read back with getParcelableExtra in
        // initView.
        intent.putExtra(PHOTO_BEAN_KEY, photoBean);
        intent.putExtra("from_live_flag", fromLive);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_preview_layout;
    }

    @Override
    public void initView() {
        // Attached before any upload can be triggered, so the presenter's callbacks reach this
        // view.
        presenter.attachView(this);
        setTitleBarVisibility(View.GONE);
        photoBean = getIntent().getParcelableExtra(PHOTO_BEAN_KEY);
        fromLive = getIntent().getBooleanExtra("from_live_flag", false);
        returnIcon = findViewById(R.id.dynamic_preview_return_icon);
        sizeText = findViewById(R.id.dynamic_preview_size);
        uploadButton = findViewById(R.id.dynamic_photo_upload);
        photoView = findViewById(R.id.dynamic_preview_photo_view);
        initPreview();
    }

    @SuppressLint("SetTextI18n")
    private void initPreview() {
        // Without a photo, no size, image or upload listener is set here; only the return
        // container is wired.
        if (photoBean != null) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            // For example, 786,432 bytes becomes 0.75 and is shown with two decimals as "0.75".
            String sizeM = decimalFormat.format((float) photoBean.size / 1024.0 / 1024.0);
            sizeText.setText("大小：" + sizeM + "M");

            // Requested from Glide as a GIF, so an animated image plays inside the PhotoView.
            Glide.with(this).asGif().load(photoBean.uri).into(photoView);

            uploadButton.setOnClickListener(new UploadClickListener(DynamicPreviewActivity.this));
        }
        View previewReturnContainer = findViewById(R.id.preview_return_container);
        previewReturnContainer.setOnClickListener(new ReturnClickListener(this));
    }

    @Override
    public void initData() {

    }

    /**
     * Dereferences photoBean without a check, so it must only run when a photo was passed in.
     */
    final void checkAndUpload() {
        // Taps that ClickUtils judges too fast are dropped, so a quick double tap does not start
        // two uploads.
        if (ClickUtils.isFastClick()) return;
        LogUtils.debug("dynamicAlbum", "原始图片宽度：" + photoBean.width + "，高度：" + photoBean.height);
        // Requires exact equality, so a 500 by 501 image is rejected.
        if (photoBean.width != photoBean.height) {
            MessageToast.show("图片比例需为1:1");
            return;
        }
        // Uses the same megabyte conversion as the label, but compares the unrounded value, so a
        // displayed "0.50" can still fail.
        float size = (float) photoBean.size / 1024 / 1024;
        LogUtils.debug("dynamicAlbum", "原始图片大小：" + size);
        if (size > maxSizeMb) {
            MessageToast.show("图片大小不能超过" + maxSizeMb + "M");
            return;
        }
        LogUtils.debug("dynamicAlbum", "原始图片大小在" + maxSizeMb + "M以内");
        // Live mode skips the upload: the local path is posted, and RESULT_OK makes the album
        // screen close as well.
        if(fromLive){
            EventBusHelper.post("live_set_dynamic_cover_event",new LiveDynamicCoverBean(photoBean.path));
            setResult(Activity.RESULT_OK);
            finish();
        }else{
            presenter.uploadImage(new File(photoBean.path), "0", "2");
        }
    }

    @Override
    public void onUploadSuccess(String imgUrl) {
        User user = UserUtils.getUser();
        user.headPortraitUrl = imgUrl;
        UserUtils.saveUser(user);
        UserUtils.syncUserInfo();
        setResult(Activity.RESULT_OK);
        finish();
    }
}
