package com.cybetra.yami.ui.main.fragment;

/**
 * Posted by MainLiveSecondFragment once its app bar is laid out. What the page does then is shown
 * nowhere in the app (as for the party page's AppBarPostRunnable), so it does nothing.
 */
class AppBarPostTask implements Runnable {
    final MainLiveSecondFragment fragment;

    AppBarPostTask(MainLiveSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
    }
}
