// Stand-in for CameraView (com.cjt2325.cameralibrary; not served; a camera): told when the camera or the microphone cannot be used.
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
