/*
 * Click handler for the input field: posts the PluginClick-tagged event and closes any open plugin
 * panel through resetSelection.
 */
package com.garrolia.pick.im.plugin;

import android.view.View;

import org.simple.eventbus.EventBus;

class PluginClickListener implements View.OnClickListener {

    final InputComponent component;

    PluginClickListener(InputComponent component) {
        this.component = component;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post("input_words_chat_voice_actor_click","PluginClick");
        component.resetSelection();
    }
}
