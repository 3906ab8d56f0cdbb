// Stand-in for RongCloud calls (io.rong.calllib, not served; a media engine that can't run here): incoming call listener.
package io.rong.calllib;

public interface IRongReceivedCallListener {
    void onReceivedCall(RongCallSession callSession);

    void onCheckPermission(RongCallSession callSession);
}
