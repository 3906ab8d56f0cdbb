// Stand-in for CameraView (com.cjt2325.cameralibrary; not served; a camera device): the camera screen's view with its
// back button and settings; there is no camera here, so on onResume it reports onError to its ErrorListener and
// never delivers a picture or video.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

public class JCameraView extends FrameLayout {
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;

    public interface RatioListener {
        void onRatioClick();
    }

    private final ImageView imgBack;
    private JCameraContract contract;
    private ErrorListener errorListener;
    private JCameraListener jCameraListener;
    private RatioListener ratioListener;
    private String saveVideoPath;
    private int mediaQuality;
    private int features = BUTTON_STATE_ONLY_CAPTURE;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        imgBack = new ImageView(context);
        imgBack.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        addView(imgBack, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
    }

    public ImageView getImgBackView() {
        return imgBack;
    }

    public void setContract(JCameraContract contract) {
        this.contract = contract;
    }

    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
    }

    public void setMediaQuality(int quality) {
        mediaQuality = quality;
    }

    public void setErrorLisenter(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setJCameraLisenter(JCameraListener jCameraListener) {
        this.jCameraListener = jCameraListener;
    }

    public void setCameraRatioLisenter(RatioListener ratioListener) {
        this.ratioListener = ratioListener;
    }

    /** Which button the screen offers: BUTTON_STATE_ONLY_CAPTURE or BUTTON_STATE_ONLY_RECORDER. */
    public void setFeatures(int state, boolean enabled) {
        if (enabled) {
            features = state;
        }
    }

    public void setRatio(boolean photo, int width, int height) {
    }

    public void onResume() {
        if (errorListener != null) {
            errorListener.onError();
        }
    }

    /**
     * Does nothing here; the library's view stops the camera preview on pause.
     */
    public void onPause() {
    }
}
