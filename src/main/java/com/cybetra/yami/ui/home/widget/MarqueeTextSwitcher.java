/*
 * Cycles a list of strings through one TextView on the main thread by reposting a single runnable
 * every 3000 ms. setTexts replaces the list and restarts from the first text, and stop cancels the
 * pending step.
 */
package com.cybetra.yami.ui.home.widget;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the given texts one after another in a TextView, one every few seconds, and tells the
 * listener each time the last one has been shown.
 */
public class MarqueeTextSwitcher {
    private static final long INTERVAL_MILLIS = 3000L;

    private final TextView textView;
    private final OnCycleFinishedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> texts = new ArrayList<>();
    private int index;

    /**
     * Shows the text at index, then advances it. With three texts it shows 0, 1 and 2; after 2 the
     * index wraps to 0 and the listener fires, and text 0 comes again 3 s later.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With an empty list the runnable does not repost, so the loop ends until setTexts
            // posts it again.
            if (texts.isEmpty()) {
                return;
            }
            textView.setText(texts.get(index));
            index++;
            if (index >= texts.size()) {
                index = 0;
                if (listener != null) {
                    listener.onCycleFinished();
                }
            }
            handler.postDelayed(this, INTERVAL_MILLIS);
        }
    };

    public MarqueeTextSwitcher(TextView textView, OnCycleFinishedListener listener) {
        this.textView = textView;
        this.listener = listener;
    }

    public void setTexts(List<String> list) {
        // Removing the pending step first keeps a single chain running, since posting next again
        // would otherwise start a second loop alongside it.
        stop();
        texts.clear();
        if (list != null) {
            texts.addAll(list);
        }
        index = 0;
        // Posted without delay, so the first text appears on the next main-loop pass.
        handler.post(next);
    }

    public void stop() {
        handler.removeCallbacks(next);
    }

    public interface OnCycleFinishedListener {
        void onCycleFinished();
    }
}
