package com.cybetra.yami.ui.msg.plugins;

/** The chat screen hosting the voice plugin: sends the voice the plugin recorded. */
public interface MsgPluginListener {

    void sendVoice(String path, int seconds);
}
