package com.cybetra.yami.ui.live.view.fragment;

import com.cybetra.yami.ui.game.bean.MQEvent;

/**
 * One game-topic message of the room, handled on the main looper: the canvas game's seat, stroke
 * and room-event messages go to the room's canvas.
 */
class MqttMessageTask implements Runnable {

    final VideoLivingFragment fragment;
    final MQEvent event;

    MqttMessageTask(VideoLivingFragment fragment, MQEvent event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void run() {
        if (event.bizType == null || event.content == null) {
            return;
        }
        VideoLivingFragment.dispatchCanvasMessage(fragment, event.bizType, event.content);
    }
}
