/*
 * Contract for a displayable overlay: show it, close it, and expose its root view.
 */
package com.cybetra.yami.common.cpu;

import android.view.View;

public interface Overlay {
    void show();

    void close();

    View getView();
}
