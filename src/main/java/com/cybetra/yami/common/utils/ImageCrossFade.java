/*
 * Cross-fades an ImageView from what it currently shows to a new bitmap over 1000 ms, using a
 * two-layer TransitionDrawable with layer ids 0 and 1. When the view already holds a
 * TransitionDrawable, that drawable is reused: its top image moves to the bottom layer and the new
 * bitmap goes on top, so repeated calls chain one fade after another.
 */
package com.cybetra.yami.common.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

public class ImageCrossFade {

    public static void crossFade(ImageView imageView, Bitmap newBitmap) {
        Drawable oldDrawable = imageView.getDrawable();
        TransitionDrawable td = null;
        Drawable oldImageDrawable = null;
        if(oldDrawable instanceof TransitionDrawable){
            td = (TransitionDrawable) oldDrawable;
            // For a drawable built here, the layer with id 1 holds the bitmap faded in last time,
            // so it becomes the start of this fade.
            oldImageDrawable = td.findDrawableByLayerId(td.getId(1));
        }else if(oldDrawable instanceof BitmapDrawable){
            oldImageDrawable = oldDrawable;
        }else{
            // A null drawable or any other drawable type is replaced by a solid ColorDrawable, so
            // the fade still has a starting layer.
            oldImageDrawable = new ColorDrawable(0xFFC2C2C2);
        }
        if (td == null){
            // Layer ids 0 and 1 are set to match the layer indexes, which the reuse branch relies
            // on when looking layers up by id.
            td = new TransitionDrawable(new Drawable[]{oldImageDrawable, new BitmapDrawable(newBitmap)});
            td.setId(0, 0);
            td.setId(1, 1);
            td.setCrossFadeEnabled(true);
            imageView.setImageDrawable(td);
        }else{
            // The reused drawable stays on the view; layer 0 gets the previous top image and layer
            // 1 the new bitmap.
            td.setDrawableByLayerId(td.getId(0), oldImageDrawable);
            td.setDrawableByLayerId(td.getId(1), new BitmapDrawable(newBitmap));
        }
        td.startTransition(1000);
    }
}
