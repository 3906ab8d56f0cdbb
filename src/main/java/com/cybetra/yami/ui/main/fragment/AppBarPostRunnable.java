package com.cybetra.yami.ui.main.fragment;

/**
 * Posted by MainPartySecondFragment once its app bar is laid out. What the page does then is shown nowhere
 * in the app, so it does nothing.
 */
class AppBarPostRunnable implements Runnable {
    final MainPartySecondFragment fragment;

    AppBarPostRunnable(MainPartySecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
    }
}
