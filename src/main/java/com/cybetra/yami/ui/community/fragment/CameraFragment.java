/*
 * Hosts a camera preview by building a JCameraView inside the bound root layout and lets the user
 * switch photo or video framing between a square and a full-screen ratio. initPresenter must run
 * first: it measures the screen and seeds both ratio arrays. setPhotoMode either requests
 * permissions when no camera view exists yet or reapplies the ratio to the existing view.
 * toggleRatio and applyRatio both push an enable flag to the callback given through setCallback
 * and feature values to the view, so that callback must be set before either runs.
 */
package com.cybetra.yami.ui.community.fragment;

import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.AppUtils;
import com.cjt2325.cameralibrary.JCameraContract;
import com.cjt2325.cameralibrary.JCameraView;
import android.annotation.SuppressLint;
import com.quatatec.plus.statistic.community.SwitchContract;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.ui.live.utils.ScreenUtils2;

import java.io.File;

public class CameraFragment extends BaseFragment implements JCameraContract {
    public static final String picturePathKey = "cameraPicturePath";
    public static final String videoPathKey = "cameraVideoPath";
    public static final String videoTimeKey = "videoTime";
    /**
     * Receives the enable flag from toggleRatio and applyRatio, which call it without a null
     * check, so setCallback must come first.
     */
    private SwitchContract.View2 callback;
    /**
     * Stays null until initCameraView runs; setPhotoMode, onPause and onResume branch on this.
     */
    JCameraView cameraView;
    @BindView(R.id.root_view)
    RelativeLayout rootView;

    /**
     * Chooses which index and ratio array toggleRatio updates, and whether 257 or 258 is sent to
     * setFeatures.
     */
    private boolean isPhotoMode = true;
    /**
     * 1 means the next toggle applies a square, 2 means it applies full screen; each toggle flips
     * between them.
     */
    private int photoRatioIndex = 1;
    private int videoRatioIndex = 1;
    /**
     * Zero until initPresenter measures the screen.
     */
    private int screenWidth = 0;
    private int screenHeight = 0;

    /**
     * Last photo width and height chosen by toggleRatio, seeded by initPresenter as a square of
     * screen width.
     */
    private int[] photoRatio = new int[2];

    private int[] videoRatio = new int[2];

    /**
     * Joins the external storage root, the app name and "Camera", so recorded video lands in a
     * per-app Camera folder.
     */
    private String getVideoSavePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + AppUtils.getAppName() + "/Camera";
    }

    /**
     * Wires the contract, error, capture and ratio listeners before applyRatio and onResume, then
     * adds the view to rootView last, so rootView must already be bound and the callback already
     * set.
     */
    final void initCameraView() {
        this.cameraView = new JCameraView(this.context);
        this.cameraView.setContract(this);
        this.cameraView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        this.cameraView.setSaveVideoPath(getVideoSavePath());
        this.cameraView.setMediaQuality(4000000);
        this.cameraView.setErrorLisenter(new CameraErrorListener(this));
        this.cameraView.setJCameraLisenter(new CameraListener(this));
        this.cameraView.setCameraRatioLisenter(() -> toggleRatio());
        applyRatio();
        this.cameraView.onResume();
        // The view's back image closes the whole host activity, not just this fragment.
        this.cameraView.getImgBackView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CameraFragment.this.getActivity().finish();
            }
        });
        this.rootView.addView(this.cameraView);
    }

    /**
     * Example: on a 1080x2340 screen in photo mode with photoRatioIndex 1, the ratio becomes
     * 1080x1080 and the index becomes 2; the next press gives 1080x2340 and sets the index back to
     * 1. Any other index falls back to 1x1, and in video mode that fallback also turns enabled
     * off.
     */
    private void toggleRatio() {
        int ratioWidth;
        int ratioHeight;
        boolean enabled = true;
        if (this.isPhotoMode) {
            int photoIndex = this.photoRatioIndex;
            if (photoIndex == 1) {
                ratioWidth = this.screenWidth;
                ratioHeight = this.screenWidth;
                this.photoRatioIndex = 2;
            } else if (photoIndex == 2) {
                ratioWidth = this.screenWidth;
                ratioHeight = this.screenHeight;
                this.photoRatioIndex = 1;
            } else {
                ratioWidth = 1;
                ratioHeight = 1;
            }
            int[] ratio = this.photoRatio;
            ratio[0] = ratioWidth;
            ratio[1] = ratioHeight;
        } else {
            int videoIndex = this.videoRatioIndex;
            if (videoIndex == 1) {
                ratioWidth = this.screenWidth;
                ratioHeight = this.screenWidth;
                this.videoRatioIndex = 2;
            } else if (videoIndex == 2) {
                ratioWidth = this.screenWidth;
                ratioHeight = this.screenHeight;
                this.videoRatioIndex = 1;
            } else {
                ratioWidth = 1;
                ratioHeight = 1;
                enabled = false;
            }
            int[] ratio = this.videoRatio;
            ratio[0] = ratioWidth;
            ratio[1] = ratioHeight;
        }
        // The same flag goes to the callback and to the view's features, and the new ratio is sent
        // to the view last.
        this.callback.setEnabled(enabled);
        this.cameraView.setFeatures(this.isPhotoMode ? 257 : 258, enabled);
        this.cameraView.setRatio(this.isPhotoMode, ratioWidth, ratioHeight);
    }

    /**
     * Both branches apply the full-screen ratio, and a failure while setting the video ratio is
     * swallowed. The index fields are not reset, so the next toggle follows the stored index, not
     * the ratio applied here.
     */
    private void applyRatio() {
        if (this.isPhotoMode) {
            this.cameraView.setRatio(this.isPhotoMode, this.screenWidth, this.screenHeight);
        } else {
            try {
                this.cameraView.setRatio(this.isPhotoMode, this.screenWidth, this.screenHeight);
            } catch (Exception ignored) {
                // 忽略比例设置异常
            }
            int[] ratio = this.videoRatio;
            int savedWidth = ratio[0];
            int savedHeight = ratio[1];
        }
        // Always re-enables, whatever toggleRatio left disabled.
        this.callback.setEnabled(true);
        this.cameraView.setFeatures(this.isPhotoMode ? 257 : 258, true);
    }

    @Override
    public void initPresenter() {
        // Width comes from DensityUtils and height from ScreenUtils2. Both arrays start as a
        // width-by-width square, e.g. {1080, 1080}.
        this.screenWidth = DensityUtils.getScreenWidth(this.context);
        this.screenHeight = ScreenUtils2.getAppScreenHeight();
        int[] ratio = this.photoRatio;
        int width = this.screenWidth;
        ratio[0] = width;
        ratio[1] = width;
        int[] videoRatio = this.videoRatio;
        videoRatio[0] = width;
        videoRatio[1] = width;
    }

    @SuppressLint("WrongConstant")
    public void requestCameraPermissions() {
        // Asks for the storage and camera groups plus the explicit storage and audio permissions
        // in one request. CameraPermissionCallback is given this fragment to handle the result.
        PermissionUtils.permission("STORAGE", "CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO").callback(new CameraPermissionCallback(this)).request();
    }

    public void setPhotoMode(boolean z) {
        // The mode is stored before branching, so the view's later setup or applyRatio uses the
        // new mode.
        this.isPhotoMode = z;
        if (this.cameraView == null) {
            requestCameraPermissions();
        } else {
            applyRatio();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lifecycle calls reach the preview only once it exists.
        JCameraView jCameraView = this.cameraView;
        if (jCameraView != null) {
            jCameraView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        JCameraView jCameraView = this.cameraView;
        if (jCameraView != null) {
            jCameraView.onResume();
        }
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void recordStart() {
        // Posts ON_MUTE_STREAM_VOICE with true when recording starts.
        EventBusUtils.post("ON_MUTE_STREAM_VOICE", true);
    }

    @Override
    public void recordShort() {
        // Shows a toast saying the recording was too short.
        ToastUtils.showToast("时间太短啦，多录一会吧~");
    }

    public void setCallback(SwitchContract.View2 view2) {
        this.callback = view2;
    }

    @Override
    public int isUserVisible() {
        // Returns the layout resource id for this fragment rather than a visibility value.
        return R.layout.fragment_select_photograph;
    }
}
