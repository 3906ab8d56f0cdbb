/*
 * Looks up the add-more row's img_picture view when the holder is built and drops that reference
 * again in unbind.
 */
package com.cybetra.yami.ui.community.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class AddPictureAdapter$AddViewHolder_ViewBinding implements Unbinder {
  private AddPictureAdapter.AddViewHolder target;

  @UiThread
  public AddPictureAdapter$AddViewHolder_ViewBinding(AddPictureAdapter.AddViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the inflated row lacks img_picture or it is not an
    // ImageView, and the quoted field name appears in that error.
    target.imgPicture = Utils.findRequiredViewAsType(source, R.id.img_picture, "field 'imgPicture'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPictureAdapter.AddViewHolder target = this.target;
    // Because target is cleared right after this check, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPicture = null;
  }
}
