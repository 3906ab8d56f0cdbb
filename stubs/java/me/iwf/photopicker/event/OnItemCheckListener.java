// Stand-in for PhotoPicker (me.iwf.photopicker; not served): asked before a picture is checked; false refuses.
package me.iwf.photopicker.event;

import me.iwf.photopicker.entity.Photo;

public interface OnItemCheckListener {
    boolean onItemCheck(int position, Photo path, int selectedItemCount);
}
