// Stand-in for CameraView (com.cjt2325.cameralibrary; not served; a camera): what the camera view tells its host about recording.
package com.cjt2325.cameralibrary;

public interface JCameraContract {
    void recordStart();

    void recordShort();
}
