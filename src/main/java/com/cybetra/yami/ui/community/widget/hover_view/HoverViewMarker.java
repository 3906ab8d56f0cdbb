/*
 * Declares an empty package-private class with no fields or behaviour.
 */
package com.cybetra.yami.ui.community.widget.hover_view;

class HoverViewMarker {
    HoverViewMarker() {
    }
}
