// Stand-in for IDCardCamera (com.wildma.idcardcamera; not served; a camera): the camera the preview opened (null when
// there is none).
package com.wildma.idcardcamera.camera;

import android.hardware.Camera;

public class CameraUtils {
    static Camera camera;

    @SuppressWarnings("deprecation")
    public static Camera getCamera() {
        return camera;
    }
}
