/*
 * Reads and sets a hover panel's ViewState, optionally with smooth scrolling.
 */
package com.cybetra.yami.ui.community.widget.hover_view;

public interface HoverStateful {
    ViewState getState();

    void setState(ViewState viewState);

    void setState(ViewState viewState, boolean z);
}
