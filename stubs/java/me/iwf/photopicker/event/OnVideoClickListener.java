// Stand-in for PhotoPicker (me.iwf.photopicker; not served): told of a click on a video of the grid.
package me.iwf.photopicker.event;

import android.view.View;

public interface OnVideoClickListener {
    void onClick(View v, int position, boolean showCamera);
}
