package com.cybetra.yami.ui.app;

/**
 * A recommendation popup that can take the user into the room it recommends (RecommendPopup).
 */
public interface IIntoRoom {
    void intoRoom();
}
