/*
 * On each global layout, compares the window's visible bottom with the first recorded value. When
 * it shrinks, it posts the field-tap event and closes any open plugin panel.
 */
package com.garrolia.pick.im.plugin;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import org.simple.eventbus.EventBus;

class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final InputComponent component;

    KeyboardVisibilityListener(InputComponent component) {
        this.component = component;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        if (component.getActivity() != null) {
            component.getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        }
        if(component.keyboardBottom == 0){
            component.keyboardBottom = r.bottom;
        }

        // With a baseline of 2340 and a keyboard pushing the bottom to 1500, this fires;
        // isRapidClick limits it to once per 800 ms.
        if(component.keyboardBottom > r.bottom){
            if(component.isRapidClick()){
                return;
            }
            EventBus.getDefault().post("input_words_chat_voice_actor_click","PluginClick");
            component.resetSelection();
        }
    }
}
